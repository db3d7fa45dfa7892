/*
 * Runs the intro screens: a view pager with indicator radio buttons kept in step in both
 * directions, a next button that advances page by page, and a skip button. Leaving the intro goes
 * to HomeActivity when IS_LOGGED_IN is stored as true and to LoginActivity otherwise. The "don't
 * show again" box writes SHOW_DEMO_PAGES, which onCreate reads to skip straight past these pages.
 */
package milerel.runner.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import milerel.runner.R;
import milerel.runner.adapters.DemoViewPagerAdapter;
import milerel.runner.databinding.ActivityDemonstrationBinding;
import milerel.runner.helperclasses.CommonObjects;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class DemonstrationActivity extends AppCompatActivity {

    ActivityDemonstrationBinding binding;
    /**
     * Set by the first back press and never cleared, so any later press leaves the screen.
     */
    private boolean isBackPressedTwice =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_demonstration);


        // The skip listener is registered in initView, so the preference check must come after it
        // or the performed click would do nothing.
        initView();
        // With "don't show again" stored, the app opens where Skip leads.
        if (CommonObjects.getBooleanfromPreferences("SHOW_DEMO_PAGES")) binding.skipButton.performClick();
    }

    private void initView() {
        loadAds();
        binding.viewPager.setAdapter(new DemoViewPagerAdapter(getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Only positions 0 to 2 have indicators; any other page leaves the current
                // selection as it is.
                switch (position) {
                    case 0:
                        binding.radioButton1.setChecked(true);
                        break;
                    case 1:
                        binding.radioButton2.setChecked(true);
                        break;
                    case 2:
                        binding.radioButton3.setChecked(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });




        binding.radioButton1.setOnClickListener(view -> binding.viewPager.setCurrentItem(0,true));
        binding.radioButton2.setOnClickListener(view -> binding.viewPager.setCurrentItem(1,true));
        binding.radioButton3.setOnClickListener(view -> binding.viewPager.setCurrentItem(2,true));
        // Finishing right after starting the next screen keeps the intro off the back stack.
        binding.skipButton.setOnClickListener(view -> {
            if(CommonObjects.getBooleanfromPreferences("IS_LOGGED_IN")) {
                startActivity(new Intent(DemonstrationActivity.this, HomeActivity.class));
                finish();
            }else{
                startActivity(new Intent(DemonstrationActivity.this, LoginActivity.class));
                finish();
            }
        });
        binding.nextButton.setOnClickListener(view -> {

            // On the last page, position 2, next behaves like skip; on the earlier pages it moves
            // one page forward with a smooth scroll.
            switch (binding.viewPager.getCurrentItem()) {
                case 0:
                    binding.viewPager.setCurrentItem(1, true);
                    break;
                case 1:
                    binding.viewPager.setCurrentItem(2, true);
                    break;
                case 2:
                    if(CommonObjects.getBooleanfromPreferences("IS_LOGGED_IN")) {
                        startActivity(new Intent(DemonstrationActivity.this, HomeActivity.class));
                        finish();
                    }else{
                        startActivity(new Intent(DemonstrationActivity.this, LoginActivity.class));
                        finish();
                    }

                    break;
                default:
                    break;
            }
        });

        // The stored value follows every toggle, so unticking the box again stops the automatic
        // skip on the next launch.
        binding.dontShowAgain.setOnCheckedChangeListener((compoundButton, b) -> CommonObjects.insertIntoPreferences(DemonstrationActivity.this,"SHOW_DEMO_PAGES",b));
    }

    private void loadAds(){
        // Hidden until an ad loads, so a failed request takes no space; the failure callback only
        // toasts the numeric error code.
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
                Toast.makeText(DemonstrationActivity.this, i+"", Toast.LENGTH_SHORT).show();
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

    @Override
    public void onBackPressed() {
        // The first press only warns with a toast; the second performs the normal back action.
        if(!isBackPressedTwice){
            isBackPressedTwice =true;
            Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show();
        }else {
            super.onBackPressed();
        }
    }
}
