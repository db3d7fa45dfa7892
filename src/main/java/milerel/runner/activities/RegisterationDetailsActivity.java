/*
 * Completes a user's profile. It pre-fills the phone and country from preferences, lets the user
 * pick a picture, checks name, e-mail and matching passwords, and sends it all as one multipart
 * form. Chosen images come back through onActivityResult and are kept in imageFile until save. A
 * "success" reply writes the returned profile into preferences, sets IS_LOGGED_IN and opens
 * HomeActivity. The stored user id goes with the form as uid, so an earlier step must have stored
 * it.
 */
package milerel.runner.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import milerel.runner.R;
import milerel.runner.databinding.ActivityRegisterationDetailsBinding;
import milerel.runner.helperclasses.ApiManager;
import milerel.runner.helperclasses.CommonObjects;
import milerel.runner.helperclasses.Constants;
import milerel.runner.helperclasses.ImageHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterationDetailsActivity extends AppCompatActivity {
    ActivityRegisterationDetailsBinding binding;
    /**
     * Null until a picture is picked. While null, no image part is sent.
     */
    File imageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_registeration_details);

        initView();
    }

    private void initView() {
        loadAds();

        binding.phoneNumber.setText(CommonObjects.getStringfromPreferences(Constants.USER_PHONE));
        String countryCode = CommonObjects.getStringfromPreferences(Constants.COUNTRY_CODE);
        // An empty stored code leaves the spinner's default country. A non-empty one must be
        // digits only, because it goes through Integer.parseInt.
        if (!countryCode.isEmpty()) {
            binding.countryCodeSpinner.setCountryForPhoneCode(Integer.parseInt(countryCode));
        }

        binding.profilePic.setOnClickListener(view -> ImageHelper.displayMediaPickerDialog(this));

        binding.saveButton.setOnClickListener(view -> {
            String username = binding.username.getText().toString().trim();
            String email = binding.email.getText().toString().trim();
            String password = binding.password.getText().toString();
            boolean valid = true;
            if (username.isEmpty()) {
                binding.username.setError(getString(R.string.please_enter_your_name));
                valid = false;
            }
            // Every check runs, so all errors show together.
            if (!email.matches(CommonObjects.emailPattern)) {
                binding.email.setError(getString(R.string.please_enter_a_valid_email));
                valid = false;
            }
            // The confirmation is compared only when a password is present. An empty password gets
            // its own error and skips the match check.
            if (password.isEmpty()) {
                binding.password.setError(getString(R.string.please_enter_a_password));
                valid = false;
            } else if (!password.equals(binding.confirmPassword.getText().toString())) {
                binding.confirmPassword.setError(getString(R.string.passwords_do_not_match));
                valid = false;
            }
            if (valid && CommonObjects.checkInternetConnection(this)) {
                updateProfile(username, email, password);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current picture and imageFile as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri = null;
        if (requestCode == Constants.CAMERA_REQUEST) {
            // The camera returns no data Uri here. The photo is read from the file
            // ImageHelper.photoFile set before launching the camera.
            uri = Uri.fromFile(ImageHelper.photoFile);
        } else if (requestCode == Constants.GALLERY_REQUEST && data != null) {
            uri = data.getData();
        }
        if (uri != null) {
            File picked = ImageHelper.getCompressedImageFile(this, uri);
            // If compression fails, the picture chosen earlier is kept.
            if (picked != null) {
                imageFile = picked;
                binding.profilePic.setImageBitmap(BitmapFactory.decodeFile(imageFile.getAbsolutePath()));
            }
        }
    }

    private void updateProfile(String username, String email, String password) {
        // The uid, name, e-mail, password, phone and country are always sent. The country comes
        // from the spinner's current selection, not from preferences.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("uid", CommonObjects.getStringfromPreferences(Constants.USER_ID))
                .addFormDataPart("username", username)
                .addFormDataPart("email", email)
                .addFormDataPart("password", password)
                .addFormDataPart("phone", binding.phoneNumber.getText().toString())
                .addFormDataPart("country", binding.countryCodeSpinner.getSelectedCountryCode());
        if (imageFile != null) {
            body.addFormDataPart("image", imageFile.getName(), RequestBody.create(MediaType.parse("image/*"), imageFile));
        }

        // The dialog opens only after the form is built, and both callbacks close it.
        CommonObjects.showProgressDialog(this);

        ApiManager.getApiService().update(body.build())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            String msg = jsonObject.getString("alert");
                            Toast.makeText(RegisterationDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                            // Only "success" stores the returned profile. The alert above is shown
                            // in either case.
                            if (jsonObject.getString("message").equals("success")) {
                                JSONObject detail = jsonObject.getJSONObject("detail");
                                CommonObjects.insertIntoPreferences(RegisterationDetailsActivity.this, Constants.USERNAME, detail.getString("username"));
                                CommonObjects.insertIntoPreferences(RegisterationDetailsActivity.this, Constants.USER_EMAIL, detail.getString("email"));
                                CommonObjects.insertIntoPreferences(RegisterationDetailsActivity.this, Constants.USER_IMAGE, detail.getString("image"));
                                CommonObjects.insertIntoPreferences(RegisterationDetailsActivity.this, Constants.USER_PHONE, detail.getString("phone"));
                                CommonObjects.insertIntoPreferences(RegisterationDetailsActivity.this, Constants.IS_LOGGED_IN, true);
                                startActivity(new Intent(RegisterationDetailsActivity.this, HomeActivity.class));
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

    private void loadAds() {

        // Hidden until an ad loads, so a failed load leaves no gap.
        binding.adView.setVisibility(View.GONE);
        AdRequest adRequest = new AdRequest.Builder().build();

        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.adView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Takes a View so a layout click can go straight to the normal back behaviour.
     */
    public void onBackPressed(View view) {
        onBackPressed();
    }
}
