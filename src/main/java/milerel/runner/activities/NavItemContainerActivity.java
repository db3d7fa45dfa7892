/*
 * Shows one of three job lists for the signed-in user, chosen by the "from" extra of the launching
 * intent, with a banner ad that appears only once it loads. onCreate sets the heading and passes a
 * JSON array key ("history", "schedule" or "active") to getJobsList. getJobsList fetches all of
 * the user's jobs in one request, and decodeResponse takes only that key's array from the reply.
 * It turns each entry into a JobData row and hands the rows to a JobListAdapter on the list view.
 */
package milerel.runner.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import milerel.runner.R;
import milerel.runner.adapters.JobListAdapter;
import milerel.runner.databinding.ActivityNavItemContainerBinding;
import milerel.runner.helperclasses.ApiManager;
import milerel.runner.helperclasses.CommonObjects;
import milerel.runner.pojos.JobData;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NavItemContainerActivity extends AppCompatActivity {
    ActivityNavItemContainerBinding binding;
    /**
     * Rebuilt from scratch on every decodeResponse call, so the list holds only the rows of the
     * latest reply.
     */
    ArrayList<JobData> job_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_nav_item_container);

        loadAds();

        Bundle bundle = getIntent().getExtras();
        // Without extras no heading is set and nothing is fetched.
        if (bundle != null) {
            if (bundle.getString("from").equals("history")) {
                binding.textView.setText(getString(R.string.job_list_history));
                getJobsList("history");
            } else if (bundle.getString("from").equals("scheduled")) {
                binding.textView.setText(getString(R.string.job_list_scheduled));
                getJobsList("schedule");
            } else {
                binding.textView.setText(getString(R.string.job_list_deliverying));
                getJobsList("active");
            }
        }

    }

    /**
     * array_name is the key of the JSON array to read from the reply. When there is no connection
     * the method returns at once, with no dialog and no message.
     */
    private void getJobsList(final String array_name) {
        if (CommonObjects.checkInternetConnection(this)) {
            CommonObjects.showProgressDialog(this);

            // The same endpoint serves all three lists for the stored USER_ID. The reply is
            // handled asynchronously in decodeResponse, and the progress dialog stays up until
            // then.
            ApiManager.getApiService().getJobs(
                    CommonObjects.getStringfromPreferences("USER_ID"))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            decodeResponse(response,array_name);
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // On a network failure only the dialog is closed, so the list stays
                            // empty and the user sees no message.
                            CommonObjects.stopProgressDialog();
                        }
                    });
        }
    }

    private void loadAds() {

        // The ad view stays hidden until onAdLoaded, so a failed load leaves no blank space.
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
     * The server's "alert" text is shown whatever the outcome. Rows are built only when "message"
     * equals "success". For example, with array_name "history" and a reply holding a two-entry
     * "history" array, two JobData rows with id, date, time, pick_up and delivery are shown.
     */
    private void decodeResponse(Response<ResponseBody> response,String array_name) {
        try {
            job_list = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(response.body().string());
            String msg = jsonObject.getString("alert");
            Toast.makeText(NavItemContainerActivity.this, msg, Toast.LENGTH_SHORT).show();
            if (jsonObject.getString("message").equals("success")) {
                JSONArray jsonArray = jsonObject.getJSONArray(array_name);
                for (int i = 0 ; i < jsonArray.length() ; i++){
                    JSONObject obj = jsonArray.getJSONObject(i);

                    JobData jobData = new JobData();
                    jobData.setId(obj.getString("id"));
                    jobData.setDate(obj.getString("date"));
                    jobData.setTime(obj.getString("time"));
                    jobData.setPick(obj.getString("pick_up"));
                    jobData.setDelivery(obj.getString("delivery"));

                    job_list.add(jobData);
                }
                binding.list.setLayoutManager(new LinearLayoutManager(NavItemContainerActivity.this));
                binding.list.setAdapter(new JobListAdapter(job_list, NavItemContainerActivity.this));
            }

        } catch (JSONException | IOException e) {
            e.printStackTrace();
        } finally {
            // This closes the dialog on success, on a non-success reply and on a parse or read
            // error alike.
            CommonObjects.stopProgressDialog();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Takes a View so it can serve as a click handler, and does the same as the system back key.
     */
    public void onNavBackPressed(View view) {
        onBackPressed();
    }
}
