/*
 * Shows the distance, time and cost of a placed order and lets the user apply a discount code
 * before going on to the delivery status screen. initView steps a progress bar to 100 and then
 * reveals the content, and it fills the figures from intent extras. verifyDiscountCode asks the
 * server about a code and, if the job qualifies, sets the shared fields discount and new_cost. The
 * proceed button reads discount: if it is non-zero, updatePrice sends the discounted price to the
 * server before moving on; otherwise it opens DeliveryStatusActivity directly.
 */
package milerel.runner.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import milerel.runner.R;
import milerel.runner.databinding.ActivityOrderPlacedBinding;
import milerel.runner.helperclasses.ApiManager;
import milerel.runner.helperclasses.CommonObjects;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.io.IOException;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderPlacedActivity extends AppCompatActivity {

    /**
     * cost is the base price from the extras, rounded to two decimals. new_cost is the price after
     * the discount and is set only by a successful code check.
     */
    Double cost, new_cost;
    /**
     * Runs from 0 to 100, one step per run of the handler runnable.
     */
    int progress;
    Handler handler;
    Runnable run;
    /**
     * A value of 0.0 means no discount is applied. Any other value makes the proceed button go
     * through updatePrice.
     */
    Double discount;
    private ActivityOrderPlacedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_order_placed);
        initView();
    }

    private void initView() {

        loadAds();

        handler = new Handler();
        progress = 0;
        discount = 0.0;
        // Each run advances the bar by one and posts itself again 30 ms later while progress is
        // below 100. The first run happens after 100 ms, so the hundredth run falls at about 100 +
        // 99 × 30 = 3070 ms.
        run = () -> {
            progress++;
            binding.progressBar.setProgress(progress);
            if (progress < 100) {
                handler.postDelayed(run, 30);
            }

            // At 100 no further post is made, so the content swap happens exactly once.
            if (progress == 100) {
                Log.i("i=", "equal");
                binding.progressBar.setProgress(100);
                binding.progressbarContainer.setVisibility(View.GONE);
                binding.mainConst.setVisibility(View.VISIBLE);
                binding.toolbarBack.setVisibility(View.VISIBLE);
            }
        };

        handler.postDelayed(run, 100);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            binding.distanceValue.setText(bundle.getString("distance") + " km");
            binding.timeValue.setText(bundle.getString("delivery_time") + " min");
            // Until a code is applied, the cost and the net cost show the same value from the
            // extras.
            binding.costValue.setText("RM " + bundle.getString("cost"));
            binding.netCostValue.setText("RM " + bundle.getString("cost"));
            cost = Double.parseDouble(bundle.getString("cost"));
            // Formatting with Locale.US keeps a '.' decimal separator, which parseDouble needs.
            // For example, 12.3456 becomes "12.35" and then 12.35.
            cost = Double.parseDouble(String.format(Locale.US, "%.2f", cost));
        }

        binding.proceedButton.setOnClickListener(view -> {
            // discount becomes non-zero only after a code is accepted and the cost meets its
            // minimum.
            if (discount != 0.0) {
                updatePrice();
            } else {
                Intent intent = new Intent(OrderPlacedActivity.this, DeliveryStatusActivity.class);
                intent.putExtra("from", "newJob");
                startActivity(intent);
            }
        });

        binding.verifyButton.setOnClickListener(view -> {
            Animation shake = AnimationUtils.loadAnimation(OrderPlacedActivity.this, R.anim.shake);

            String code = binding.discountCode.getText().toString();
            // An empty field never reaches the server; it only shakes and shows an error.
            if (!code.isEmpty()) {
                verifyDiscountCode(code);
            } else {
                binding.discountCode.startAnimation(shake);
                binding.discountCode.setError(getString(R.string.please_enter_a_valid_discount_code));
                Toast.makeText(OrderPlacedActivity.this, getString(R.string.please_enter_a_valid_discount_code), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sends the user and job ids from preferences, the code currently in the field, and the
     * discount and new_cost computed by verifyDiscountCode.
     */
    private void updatePrice() {
        CommonObjects.showProgressDialog(this);

        ApiManager.getApiService().updateDiscountedPrice(
                CommonObjects.getStringfromPreferences("USER_ID"),
                CommonObjects.getStringfromPreferences("JOB_ID"),
                binding.discountCode.getText().toString(),
                discount,
                new_cost)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {

                            JSONObject jsonObject = new JSONObject(response.body().string());
                            String msg = jsonObject.getString("alert");
                            Toast.makeText(OrderPlacedActivity.this, msg, Toast.LENGTH_SHORT).show();
                            if (jsonObject.getString("message").equals("success")) {
                                Intent intent = new Intent(OrderPlacedActivity.this, DeliveryStatusActivity.class);
                                intent.putExtra("from", "newJob");
                                // Clearing the task removes this screen and the ones before it, so
                                // back from the status screen cannot return to the order.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }


                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        } finally {
                            // The dialog closes whether or not the reply parsed.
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

        // The ad stays hidden unless one actually loads.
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

    private void verifyDiscountCode(String code) {
        // A new code drops the discount of the one before until the server accepts it.
        discount = 0.0;
        // Restores the shown net cost to the undiscounted text and clears the old discount line
        // and message while the request is pending.
        binding.netCostValue.setText(binding.costValue.getText());
        binding.discountValue.setText("-RM " + discount);
        binding.discountText.setText("");
        CommonObjects.showProgressDialog(OrderPlacedActivity.this);

        ApiManager.getApiService().discount(
                CommonObjects.getStringfromPreferences("USER_ID"), code)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {

                            JSONObject jsonObject = new JSONObject(response.body().string());
                            String msg = jsonObject.getString("alert");
                            Toast.makeText(OrderPlacedActivity.this, msg, Toast.LENGTH_SHORT).show();
                            if (jsonObject.getString("message").equals("success")) {
                                JSONObject obj = jsonObject.getJSONObject("detail");
                                Double percent = Double.parseDouble(obj.getString("percent"));
                                Double amount = Double.parseDouble(obj.getString("amount"));
                                Double minimum = Double.parseDouble(obj.getString("minimum"));

                                // new_cost starts equal to cost, so it stays at the full price
                                // when the minimum is not met or when both percent and amount are
                                // zero.
                                new_cost = cost;

                                // Below the minimum only a red note is shown, and discount stays
                                // 0.0, so proceed skips updatePrice.
                                if (cost < minimum) {
                                    binding.discountText.setTextColor(Color.RED);
                                    binding.discountText.setText("*Discount code is valid only for jobs with minimum cost RM" + String.format("%.2f", minimum));
                                } else {
                                    binding.discountText.setTextColor(Color.GREEN);
                                    // A percentage wins over a fixed amount. For example, cost
                                    // 50.00 with percent 10 gives a discount of 5.0 and a new_cost
                                    // of 45.00.
                                    if (percent != 0.0) {
                                        discount = (cost * percent) / 100;

                                        new_cost = cost - discount;

                                        binding.discountText.setText("Discount code applied." +
                                                "\nDiscount value = RM " + String.format("%.2f", (cost * percent) / 100) +
                                                "\nNet. Cost = RM " + String.format("%.2f", new_cost));

                                    } else if (amount != 0.0) {
                                        // For example, cost 8.00 with amount 10 gives -2.0, which
                                        // is clamped to 0.0 below, while discount stays 10.0.
                                        discount = amount;

                                        new_cost = cost - amount;

                                        if (new_cost < 0) {
                                            new_cost = 0.0;
                                        }

                                        binding.discountText.setText("Discount code applied." +
                                                "\nDiscount value = RM " + String.format("%.2f", amount) +
                                                "\nNet. Cost = RM " + String.format("%.2f", new_cost));
                                    }

                                    // When both percent and amount are zero, this still shows the
                                    // full cost and a zero discount, and the message stays empty.
                                    binding.netCostValue.setText("RM " + String.format("%.2f", new_cost));
                                    // The discount is shown without formatting, so 5.0 appears as
                                    // "-RM 5.0".
                                    binding.discountValue.setText("-RM " + discount);
                                }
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

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * View overload so the layout can bind it as a click handler; it runs the normal back action.
     */
    public void onBackPressed(View view) {
        onBackPressed();
    }
}
