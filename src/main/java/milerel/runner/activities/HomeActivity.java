/*
 * Books a delivery from the home form and shows the drawer that leads to the job lists and to
 * sign-out. On submit, the flow runs checkForm, then locate for both addresses, then
 * getRouteDetails, then newJob, and ends on OrderPlacedActivity. The two located addresses are
 * stored in the pickUp and delivery fields, which the later network callbacks read. One progress
 * dialog stays up from the route request until the job request answers. The user's id, name, phone
 * and image are read from CommonObjects preferences, and a created job's id is written back there
 * as JOB_ID.
 */
package milerel.runner.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import milerel.runner.R;
import milerel.runner.databinding.ActivityHomeBinding;
import milerel.runner.databinding.AppBarHomeBinding;
import milerel.runner.databinding.NavHeaderHomeBinding;
import milerel.runner.helperclasses.ApiManager;
import milerel.runner.helperclasses.CommonObjects;
import milerel.runner.helperclasses.Constants;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Books a delivery: the form's two addresses are located with the Geocoder, the route gives
 * distance and time, the cost is the distance at the per-km rate (R.string.cost_per_km). The
 * drawer opens the job lists and signs out.
 */
public class HomeActivity extends AppCompatActivity {
    ActivityHomeBinding binding;
    /**
     * The included app-bar layout holds every form control, so all form reads and writes go
     * through this field rather than through binding.
     */
    AppBarHomeBinding form;
    /** The date and time chosen for a scheduled job; null until chosen. */
    String date, time;
    /**
     * Set on each submit. getRouteDetails and newJob both read these fields, so each must be
     * non-null before a request starts.
     */
    Address pickUp, delivery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.setHome(this);
        // initView must run after form is assigned, because every listener it sets touches form.
        form = binding.homeMainLayout;

        initView();
    }

    private void initView() {
        loadAds();
        setNavHeader();

        form.hamburger.setOnClickListener(view -> binding.drawerLayout.openDrawer(Gravity.START));

        form.scheduleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Spinner position 1 means a scheduled job and shows the date and time buttons.
                // Any other position hides them, and isScheduled uses the same test.
                int visibility = position == 1 ? View.VISIBLE : View.GONE;
                form.dateButton.setVisibility(visibility);
                form.timeButton.setVisibility(visibility);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        form.dateButton.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(this, (picker, year, month, day) -> {
                // DatePickerDialog reports months starting at 0, so the picked month is raised by
                // one. Month 2 is written as 03.
                date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
                form.dateButton.setText(date);
                form.dateButton.setError(null);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        form.timeButton.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            new TimePickerDialog(this, (picker, hour, minute) -> {
                // The dialog shows a 12-hour clock (the false argument), but the callback hour
                // runs 0 to 23. Picking 2:05 pm stores "14:05".
                time = String.format(Locale.US, "%02d:%02d", hour, minute);
                form.timeButton.setText(time);
                form.timeButton.setError(null);
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
        });

        form.submit.setOnClickListener(view -> {
            if (checkForm()) {
                pickUp = locate(form.pickuplocationEdittext);
                delivery = locate(form.deliverypoint);
                // Both addresses are looked up before the null test, so if both fail, both fields
                // show an error. The route is requested only when both are found and a connection
                // is present.
                if (pickUp != null && delivery != null && CommonObjects.checkInternetConnection(this)) {
                    getRouteDetails();
                }
            }
        });

        binding.navSignOut.setOnClickListener(view -> signOut());
    }

    private void setNavHeader() {
        NavHeaderHomeBinding header = NavHeaderHomeBinding.inflate(getLayoutInflater());
        header.navUsername.setText(CommonObjects.getStringfromPreferences(Constants.USERNAME));
        header.navMobileNumber.setText(CommonObjects.getStringfromPreferences(Constants.USER_PHONE));
        String image = CommonObjects.getStringfromPreferences(Constants.USER_IMAGE);
        // With an empty stored image URL, the header picture keeps whatever the layout gives it.
        if (!image.isEmpty()) {
            // No cross-fade: CircleImageView cannot draw Glide's transition drawable.
            Glide.with(this).load(image).placeholder(R.drawable.ic_profile).dontAnimate().into(header.navProfilePic);
        }
        binding.navView.addHeaderView(header.getRoot());
    }

    private void loadAds() {
        // The ad view stays hidden until an ad actually loads, so a failed load leaves no blank
        // space.
        form.adView.setVisibility(View.GONE);
        AdRequest adRequest = new AdRequest.Builder().build();
        form.adView.loadAd(adRequest);
        form.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                form.adView.setVisibility(View.VISIBLE);
            }
        });
    }

    /** Marks every required field left empty; a scheduled job needs its date and time. */
    private boolean checkForm() {
        boolean valid = true;
        // Every field is checked without stopping at the first failure, so all missing fields get
        // marked at once. Text that is only whitespace counts as empty.
        for (TextView field : new TextView[]{form.pickuplocationEdittext, form.pickupContactDetailsEditext,
                form.deliverypoint, form.deliveryContactDetails}) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(getString(R.string.required_field));
                valid = false;
            }
        }
        // date and time are checked only for scheduled jobs. A value picked earlier still counts
        // after switching back and forth on the spinner.
        if (isScheduled()) {
            if (date == null) {
                form.dateButton.setError(getString(R.string.required_field));
                valid = false;
            }
            if (time == null) {
                form.timeButton.setError(getString(R.string.required_field));
                valid = false;
            }
        }
        return valid;
    }

    private boolean isScheduled() {
        return form.scheduleSpinner.getSelectedItemPosition() == 1;
    }

    /** The first place the Geocoder finds for the field's text, or null with the field marked. */
    private Address locate(TextView field) {
        try {
            // Asks for at most one match and uses the first. A lookup error (IOException) and an
            // empty result both fall through to the error below.
            List<Address> addresses = new Geocoder(this).getFromLocationName(field.getText().toString(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        field.setError(getString(R.string.address_not_found));
        return null;
    }

    private void getRouteDetails() {
        // The dialog is stopped here only when the call fails. On success it stays open through
        // newJob, whose callback stops it.
        CommonObjects.showProgressDialog(this);

        ApiManager.getMapsService().getRouteDetails("metric",
                pickUp.getLatitude() + "," + pickUp.getLongitude(),
                delivery.getLatitude() + "," + delivery.getLongitude(),
                getString(R.string.google_maps_key))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // The route reply is read as rows[0].elements[0], the single origin
                            // and destination pair sent in the request.
                            JSONObject element = new JSONObject(response.body().string())
                                    .getJSONArray("rows").getJSONObject(0)
                                    .getJSONArray("elements").getJSONObject(0);
                            // Distance comes in metres and duration in seconds. A reply of 5400
                            // and 754 gives 5.4 km and round(12.57) = 13 minutes.
                            double km = element.getJSONObject("distance").getDouble("value") / 1000;
                            long minutes = Math.round(element.getJSONObject("duration").getDouble("value") / 60);
                            // The cost is the kilometres times the rate in R.string.cost_per_km.
                            // At a rate of 2.5, 5.4 km costs 13.50. All three values are formatted
                            // with Locale.US, so the decimal separator is always a point.
                            double cost = km * Double.parseDouble(getString(R.string.cost_per_km));
                            newJob(String.format(Locale.US, "%.2f", km), String.valueOf(minutes),
                                    String.format(Locale.US, "%.2f", cost));
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            // The dialog is stopped only on a parse error, because a successful
                            // parse hands over to newJob, which stops it.
                            CommonObjects.stopProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        CommonObjects.stopProgressDialog();
                    }
                });
    }

    private void newJob(final String distance, final String minutes, final String cost) {
        Date now = new Date();

        // A scheduled job sends "1" with the picked date and time. Any other job sends "0" with
        // the current date and time, in the same yyyy-MM-dd and HH:mm formats the pickers produce.
        ApiManager.getApiService().new_job(
                CommonObjects.getStringfromPreferences(Constants.USER_ID),
                form.pickuplocationEdittext.getText().toString(),
                String.valueOf(pickUp.getLatitude()),
                String.valueOf(pickUp.getLongitude()),
                form.pickupContactDetailsEditext.getText().toString(),
                form.deliverypoint.getText().toString(),
                String.valueOf(delivery.getLatitude()),
                String.valueOf(delivery.getLongitude()),
                form.deliveryContactDetails.getText().toString(),
                form.itemDetailsSpinner.getSelectedItem().toString(),
                form.remarksEdittext.getText().toString(),
                isScheduled() ? "1" : "0",
                isScheduled() ? date : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now),
                isScheduled() ? time : new SimpleDateFormat("HH:mm", Locale.US).format(now),
                distance, minutes, cost)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            // Only the message "success" counts as success. Then the returned
                            // detail.id is stored as JOB_ID, and the three route values go to the
                            // confirmation screen as extras.
                            if (jsonObject.getString("message").equals("success")) {
                                CommonObjects.insertIntoPreferences(HomeActivity.this, Constants.JOB_ID,
                                        jsonObject.getJSONObject("detail").getString("id"));
                                Intent intent = new Intent(HomeActivity.this, OrderPlacedActivity.class);
                                intent.putExtra("distance", distance);
                                intent.putExtra("delivery_time", minutes);
                                intent.putExtra("cost", cost);
                                startActivity(intent);
                            } else {
                                // On any other message, the server's alert text is shown and the
                                // form stays open for another try.
                                Toast.makeText(HomeActivity.this, jsonObject.getString("alert"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        } finally {
                            // finally closes the dialog that getRouteDetails opened, whatever the
                            // reply was.
                            CommonObjects.stopProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        CommonObjects.stopProgressDialog();
                    }
                });
    }

    /** The drawer's job lists, wired with android:onClick in activity_home. */
    public void onNavItemSelected(View view) {
        binding.drawerLayout.closeDrawer(Gravity.START);
        Intent intent = new Intent(this, NavItemContainerActivity.class);
        // Any drawer item other than scheduled or history opens the active-job list.
        if (view.getId() == R.id.nav_scheduled) {
            intent.putExtra("from", "scheduled");
        } else if (view.getId() == R.id.nav_history) {
            intent.putExtra("from", "history");
        } else {
            intent.putExtra("from", "active");
        }
        startActivity(intent);
    }

    private void signOut() {
        // Without a connection, nothing happens and the user stays signed in.
        if (CommonObjects.checkInternetConnection(this)) {
            CommonObjects.showProgressDialog(this);

            ApiManager.getApiService().logout(CommonObjects.getStringfromPreferences(Constants.USER_ID))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().string());
                                Toast.makeText(HomeActivity.this, jsonObject.getString("alert"), Toast.LENGTH_SHORT).show();
                            } catch (JSONException | IOException e) {
                                e.printStackTrace();
                            } finally {
                                CommonObjects.stopProgressDialog();
                            }
                            // Signed out on this device whatever the server answered.
                            CommonObjects.clearPreferences();
                            startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                            finish();
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A failed request leaves the stored session intact, so the user stays
                            // on this screen and is still signed in.
                            CommonObjects.stopProgressDialog();
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when the drawer is already
        // shut.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }
}
