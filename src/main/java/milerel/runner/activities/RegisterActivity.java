/*
 * Verifies a phone number with Firebase phone authentication and then registers the user with the
 * app's server. The next button checks the number's length and starts verification. Either
 * Firebase returns a credential at once, or onCodeSent hides the number form and keeps the
 * verification id for the code the user types. SigninWithPhone signs in with that credential and,
 * on success, registerUser sends the number, country code and Firebase device token to the server.
 * It then saves the returned profile in preferences and opens RegisterationDetailsActivity. The
 * "later" link skips all of this, and onBackPressed steps back from the code stage before needing
 * a double press to leave.
 */
package milerel.runner.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import milerel.runner.R;
import milerel.runner.databinding.ActivityRegisterBinding;
import milerel.runner.helperclasses.ApiManager;
import milerel.runner.helperclasses.CommonObjects;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends AppCompatActivity {
    ActivityRegisterBinding binding;

    /** Vars for phone auth */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private FirebaseAuth auth;
    /**
     * Set in onCodeSent and combined with the typed code to build the credential.
     */
    private String mVerificationId;
    /**
     * Set by the first back press on the number form; a second press then leaves the screen.
     */
    Boolean isBackPressedTwice = false;
    Animation shake;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_register);

        initView();

    }


    private void initView() {
        loadAds();

        auth = FirebaseAuth.getInstance();

        shake = AnimationUtils.loadAnimation(this, R.anim.shake);

        binding.loginNextButton.setOnClickListener(view -> {
            // A tap here re-arms the double-press rule, so the next back press only shows the hint
            // again.
            isBackPressedTwice = false;
            if (CommonObjects.checkInternetConnection(this)) {
                // Accepts 7 to 14 characters: a 6-character number is rejected and a 14-character
                // one passes. The selected country code with "+" is put in front.
                if (binding.mobileNumber.getText().toString().length() > 6 && binding.mobileNumber.getText().toString().length() < 15) {
                    CommonObjects.showProgressDialog(this);

                    // Firebase waits up to 60 seconds for auto-retrieval, and the callbacks are
                    // tied to this activity.
                    PhoneAuthProvider.getInstance().verifyPhoneNumber(binding.countryCode.getSelectedCountryCodeWithPlus() +
                                    binding.mobileNumber.getText().toString(),
                            60, TimeUnit.SECONDS,
                            this,
                            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                                @Override
                                public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                                    CommonObjects.stopProgressDialog();
                                    SigninWithPhone(phoneAuthCredential);
                                }

                                @Override
                                public void onVerificationFailed(FirebaseException e) {
                                    CommonObjects.stopProgressDialog();
                                    Toast.makeText(RegisterActivity.this, "Verification failed" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken token) {
                                    CommonObjects.stopProgressDialog();
                                    binding.loginContainer.setVisibility(View.GONE);
                                    Toast.makeText(RegisterActivity.this, "A verification message is sent to " + binding.mobileNumber.getText().toString() + " along with an Verification Code." +
                                            " Please enter the Verification Code and press NEXT to complete the verification process.", Toast.LENGTH_LONG).show();
                                    mVerificationId = s;
                                    mResendToken = token;
                                }
                            });
                } else {
                    binding.mobileNumberContainer.startAnimation(shake);
                    binding.mobileNumber.setError("Please enter valid Mobile Number");
                }
            }
        });

        binding.verificationCodeNextButton.setOnClickListener(view -> {
            if (CommonObjects.checkInternetConnection(this)) {
                String verificationCode = binding.verifcationCodeEdittext.getText().toString();
                // Only emptiness is checked here; whether the code is right is decided by the
                // Firebase sign-in.
                if (verificationCode.length() != 0) {
                    PhoneAuthCredential phoneAuthCredential = PhoneAuthProvider.getCredential(mVerificationId, verificationCode);
                    CommonObjects.showProgressDialog(this);
                    SigninWithPhone(phoneAuthCredential);
                } else {
                    binding.verficationCodeEditextContainer.startAnimation(shake);
                    binding.verifcationCodeEdittext.setError("Incorrect OTP");
                    Toast.makeText(this, "Incorrect OTP", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.laterTextView.setOnClickListener(view -> {
            // Skipping stores IS_LOGGED_IN as false and finishes this screen, so back from the
            // home screen does not return here.
            CommonObjects.insertIntoPreferences(RegisterActivity.this, "IS_LOGGED_IN", false);
            startActivity(new Intent(RegisterActivity.this, HomeActivity.class));
            finish();
        });

    }

    private void loadAds() {

        binding.adView.setVisibility(View.GONE);
        AdRequest adRequest = new AdRequest.Builder().build();

        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });


    }

    /**
     * Sign-in completes asynchronously. Success goes on to registerUser, while any failure is
     * reported as an incorrect code.
     */
    private void SigninWithPhone(PhoneAuthCredential credential) {
        auth.signInWithCredential(credential).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                CommonObjects.stopProgressDialog();
                registerUser();
            } else {
                CommonObjects.stopProgressDialog();
                binding.verficationCodeEditextContainer.startAnimation(shake);
                binding.verifcationCodeEdittext.setError("Incorrect OTP");
                Toast.makeText(this, "Incorrect OTP", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void registerUser() {

        // The token can be null or empty. In both cases getToken is called again with its result
        // discarded, a message is shown, and registration runs only on a later call.
        String deviceToken = FirebaseInstanceId.getInstance().getToken();
        if (deviceToken != null) {
            if (!deviceToken.isEmpty()) {

                if (CommonObjects.checkInternetConnection(this)) {
                    CommonObjects.showProgressDialog(this);

                    // Sends the number without its country code, the country code without "+" and
                    // the platform name "android".
                    ApiManager.getApiService().register(binding.mobileNumber.getText().toString(), binding.countryCode.getSelectedCountryCode(), deviceToken, "android")
                            .enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.body().string());
                                        String msg = jsonObject.getString("alert");
                                        Toast.makeText(RegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
                                        if (jsonObject.getString("message").equals("success")) {
                                            JSONObject detail = jsonObject.getJSONObject("detail");
                                            CommonObjects.insertIntoPreferences(RegisterActivity.this, "USER_ID", detail.getString("uid"));
                                            // Any "+" in the returned country is removed before it
                                            // is stored.
                                            CommonObjects.insertIntoPreferences(RegisterActivity.this, "COUNTRY_CODE",detail.getString("country").replace("+",""));
                                            CommonObjects.insertIntoPreferences(RegisterActivity.this, "USER_PHONE", detail.getString("phone"));
                                            CommonObjects.insertIntoPreferences(RegisterActivity.this, "USERNAME", detail.getString("username"));
                                            CommonObjects.insertIntoPreferences(RegisterActivity.this, "USER_EMAIL", detail.getString("email"));
                                            CommonObjects.insertIntoPreferences(RegisterActivity.this, "USER_IMAGE", detail.getString("image"));
                                            // Runs only after the profile is saved, and finishing
                                            // keeps back from returning to the sign-in screen.
                                            startActivity(new Intent(RegisterActivity.this, RegisterationDetailsActivity.class));
                                            finish();
                                        }
                                    } catch (JSONException | IOException e) {
                                        e.printStackTrace();
                                    } finally {
                                        CommonObjects.stopProgressDialog();
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    CommonObjects.stopProgressDialog();
                                }
                            });

                }
            } else {
                FirebaseInstanceId.getInstance().getToken();
                Toast.makeText(RegisterActivity.this, "Device Token is empty", Toast.LENGTH_SHORT).show();
            }
        } else {
            FirebaseInstanceId.getInstance().getToken();
            Toast.makeText(RegisterActivity.this, "Device Token is empty", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.loginContainer.getVisibility() == View.GONE) {
            binding.loginContainer.setVisibility(View.VISIBLE);
        } else if (!isBackPressedTwice) {
            isBackPressedTwice = true;
            Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }
}
