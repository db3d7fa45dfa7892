/*
 * Signs a user in with e-mail and password and stores the returned profile as the local session.
 * The button handler checks both fields and the connection before login sends the credentials, the
 * messaging token and the platform. A "success" reply copies the profile fields into preferences
 * and marks the user as logged in before HomeActivity opens. The sign-up link leaves for
 * RegisterActivity instead.
 */
package milerel.runner.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import milerel.runner.R;
import milerel.runner.databinding.ActivityLoginBinding;
import milerel.runner.helperclasses.ApiManager;
import milerel.runner.helperclasses.CommonObjects;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_login);

        initView();
    }

    private void initView() {
        binding.loginButton.setOnClickListener(view -> {
            String email = binding.email.getText().toString().trim();
            // The password is not trimmed, so leading and trailing spaces count as part of it,
            // unlike the e-mail.
            String password = binding.password.getText().toString();
            boolean valid = true;
            // Both checks always run, so both errors can show at once. The request is sent only
            // when both pass and a connection is present.
            if (!email.matches(CommonObjects.emailPattern)) {
                binding.email.setError(getString(R.string.please_enter_a_valid_email));
                valid = false;
            }
            if (password.isEmpty()) {
                binding.password.setError(getString(R.string.please_enter_a_password));
                valid = false;
            }
            if (valid && CommonObjects.checkInternetConnection(this)) {
                login(email, password);
            }
        });

        binding.phoneSignUp.setOnClickListener(view -> {
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            // The login screen is finished, so Back from registration does not return here.
            finish();
        });
    }

    private void login(String email, String password) {
        CommonObjects.showProgressDialog(this);

        // Sends the current messaging token and the literal "android" with the credentials.
        ApiManager.getApiService().login(email, password, FirebaseInstanceId.getInstance().getToken(), "android")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            String msg = jsonObject.getString("alert");
                            // The alert text is shown for every parsed reply, whether it reports
                            // success or failure.
                            Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                            if (jsonObject.getString("message").equals("success")) {
                                JSONObject detail = jsonObject.getJSONObject("detail");
                                CommonObjects.insertIntoPreferences(LoginActivity.this, "USER_ID", detail.getString("uid"));
                                // The leading "+" is removed, so "+44" is stored as "44".
                                // RegisterationDetailsActivity parses this stored value with
                                // Integer.parseInt.
                                CommonObjects.insertIntoPreferences(LoginActivity.this, "COUNTRY_CODE", detail.getString("country").replace("+", ""));
                                CommonObjects.insertIntoPreferences(LoginActivity.this, "USER_PHONE", detail.getString("phone"));
                                CommonObjects.insertIntoPreferences(LoginActivity.this, "USERNAME", detail.getString("username"));
                                CommonObjects.insertIntoPreferences(LoginActivity.this, "USER_EMAIL", detail.getString("email"));
                                CommonObjects.insertIntoPreferences(LoginActivity.this, "USER_IMAGE", detail.getString("image"));
                                // IS_LOGGED_IN is written last, after every profile field is
                                // stored.
                                CommonObjects.insertIntoPreferences(LoginActivity.this, "IS_LOGGED_IN", true);
                                startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                                finish();
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        } finally {
                            // The dialog closes whatever the parse result, and onFailure closes it
                            // too.
                            CommonObjects.stopProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        CommonObjects.stopProgressDialog();
                    }
                });
    }
}
