/*
 * Shows the delivery progress of the job whose id is stored in preferences and, once the third
 * stage is reached, lets the user rate it. onCreate fetches the job details, whose four status
 * strings set the stage circles, the times and a target percentage. animateProgessTo then fills
 * the progress bar up to that target. The status fields kept from the response later decide what
 * the done button does: reviewJob posts the rating and remarks, and both the done button and the
 * back key lead to HomeActivity.
 */
package milerel.runner.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import milerel.runner.R;
import milerel.runner.databinding.ActivityDeliveryStatusBinding;
import milerel.runner.helperclasses.ApiManager;
import milerel.runner.helperclasses.CommonObjects;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryStatusActivity extends AppCompatActivity{

    ActivityDeliveryStatusBinding binding;
    /**
     * Target percentage for the bar (0, 33, 66 or 100), taken from the last non-empty status in
     * getJobDetails.
     */
    int progress;
    /**
     * Status strings from the job details; they stay null until the details response arrives.
     */
    String status1,status2,status3,status4;
    /**
     * Count of animation steps taken, which is also the value shown on the progress bar.
     */
    private int animationStep;
    /**
     * Kept in a field so the lambda can post itself again to continue the animation.
     */
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_status);

        getJobDetails();
        loadAds();
        // Before the details arrive, or while the third status is empty, the button just returns
        // home. The new-task and clear-task flags leave home as the only screen in the task.
        binding.doneButton.setOnClickListener(view -> {
            if(status3 != null && !status3.isEmpty())
                reviewJob();
            else{
                Intent intent = new Intent(DeliveryStatusActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

    }

    private void loadAds(){
        // The ad view stays hidden until onAdLoaded fires, so a failed load leaves no blank space.
        binding.adView.setVisibility(View.GONE);
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });

    }


    private void getJobDetails() {
        // Without a connection nothing is requested and no dialog is shown, so every stage stays
        // unset.
        if (CommonObjects.checkInternetConnection(this)) {
            CommonObjects.showProgressDialog(DeliveryStatusActivity.this);

            ApiManager.getApiService().job_deatils(CommonObjects.getStringfromPreferences("USER_ID"),
                    CommonObjects.getStringfromPreferences("JOB_ID")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    try {
                        // A reply whose message is anything but "success" changes no view; the
                        // finally block still closes the progress dialog.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        if(jsonObject.getString("message").equals("success")){

                            // The toast appears only when the starting intent carries the extra
                            // "from" set to "newJob".
                            if(getIntent().getExtras()!=null&& getIntent().getExtras().getString("from", "").equals("newJob")){
                                Toast.makeText(DeliveryStatusActivity.this, "Job Created Successfully", Toast.LENGTH_SHORT).show();
                            }

                            JSONObject details = jsonObject.getJSONObject("detail");
                            status1 = details.getString("status1");
                            status2 = details.getString("status2");
                            status3 = details.getString("status3");
                            status4 = details.getString("status4");
                            // An empty rating leaves the bar unchanged; otherwise the string is
                            // parsed, so "4.5" shows four and a half stars.
                            if(!details.getString("rating").isEmpty()) {
                                binding.ratingBar.setRating(Float.parseFloat(details.getString("rating")));
                            }

                            // The stage checks run in order and each later non-empty status
                            // overwrites progress. With status1 and status2 set but status3 and
                            // status4 empty, the target is 33.
                            if(!status1.isEmpty()){
                                binding.circle1.setChecked(true);
                                binding.timer1.setText(status1);
                                binding.timer1.setVisibility(View.VISIBLE);
                                binding.message1.setVisibility(View.VISIBLE);
                                progress=0;

                            }
                            if(!status2.isEmpty()) {
                                binding.timer2.setText(status2);
                                binding.timer2.setVisibility(View.VISIBLE);
                                binding.message2.setVisibility(View.VISIBLE);
                                progress=33;
                                // The picked-up image is considered only once the second stage has
                                // a time; an empty image1 hides the image view.
                                if(!details.getString("image1").isEmpty()) {
                                    binding.pickedImage.setVisibility(View.VISIBLE);
                                    Glide.with(DeliveryStatusActivity.this).load(details.getString("image1")).into(binding.pickedImage);
                                }else{
                                    binding.pickedImage.setVisibility(View.GONE);
                                }
                            }
                            if(!status3.isEmpty()) {
                                binding.timer3.setText(status3);
                                binding.timer3.setVisibility(View.VISIBLE);
                                binding.message3.setVisibility(View.VISIBLE);
                                // The remarks and rating inputs appear with the third stage, which
                                // is also when the done button switches to reviewJob.
                                binding.remarksEdittext.setVisibility(View.VISIBLE);
                                binding.ratingBar.setVisibility(View.VISIBLE);
                                binding.remarks.setVisibility(View.VISIBLE);
                                progress=66;
                            }

                            if(!status4.isEmpty()) {
                                progress=100;

                            }

                            animateProgessTo(progress);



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
    }

    private void animateProgessTo(final int progress) {

        animationStep = 0;

        final Handler handler = new Handler();
        // Each run moves the bar forward by one and posts itself again until the step reaches the
        // target. With a target of 66 it runs 66 times, checks circle2 at step 33 and circle3 at
        // step 66, then stops because 66 is not below 66. Most steps wait 10 ms and the step after
        // 33 waits 50 ms.
        runnable = () -> {

                // This check runs before the increment, so it fires on the second run, when the
                // step is already 1.
                if(animationStep==1){
                    binding.circle1.setChecked(true);
                }
            animationStep++;
            if (animationStep == 33) {
                binding.circle2.setChecked(true);
            }
            if (animationStep == 66) {
                binding.circle3.setChecked(true);
            }
            if (animationStep == 100) {
                binding.circle4.setChecked(true);
            }

                binding.progressBar.setProgress(animationStep);

            // Pause a little longer at each milestone
            if(animationStep < progress) {
                if (animationStep == 33)
                    handler.postDelayed(runnable, 50);
                else if (animationStep == 66)
                    handler.postDelayed(runnable, 50);
                else
                    handler.postDelayed(runnable, 10);
            }
        };

        // The first step is posted rather than run directly, so it runs on the handler's looper
        // after the current callback returns.
        handler.post(runnable);
    }


    private void reviewJob() {
        if (CommonObjects.checkInternetConnection(this)) {
            CommonObjects.showProgressDialog(DeliveryStatusActivity.this);

            // The rating is sent as the float's string form, so 3.5 stars becomes "3.5", followed
            // by the remarks text as typed.
            ApiManager.getApiService().review(CommonObjects.getStringfromPreferences("USER_ID"),
                    CommonObjects.getStringfromPreferences("JOB_ID"),binding.ratingBar.getRating()+"",
                    binding.remarksEdittext.getText().toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());

                                // Whatever the server reports, its "alert" text is shown and the
                                // app returns home with a cleared task. A reply without "alert"
                                // throws JSONException before navigation, so the user stays on
                                // this screen.
                                Toast.makeText(DeliveryStatusActivity.this, jsonObject.getString("alert"), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(DeliveryStatusActivity.this, HomeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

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
    }


    @Override
    public void onBackPressed() {
        // Back always opens HomeActivity and closes this screen, without clearing the rest of the
        // task.
        startActivity(new Intent(this,HomeActivity.class));
        finish();
    }

    /**
     * Takes a View so that a layout click handler can route to the same back behaviour.
     */
    public void onBackPressed(View view) {
        onBackPressed();
    }


}
