/*
 * Supplies the onboarding pager with three pages. Each page is a new DemonstrationPages fragment
 * whose arguments carry a text resource id and an image resource id.
 */
package milerel.runner.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import milerel.runner.R;
import milerel.runner.fragments.DemonstrationPages;

/**
 * The three onboarding pages, each a DemonstrationPages fragment given its text and image.
 */
public class DemoViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The two arrays are read at the same position, and getCount uses TEXTS. Both must keep the
     * same length, or a page will go out of bounds.
     */
    private static final int[] TEXTS = {R.string.demo_page_text1, R.string.demo_page_text2, R.string.demo_page_text3};
    private static final int[] IMAGES = {R.drawable.demo_page1, R.drawable.demo_page2, R.drawable.demo_page3};

    public DemoViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment receives resource ids, not loaded strings or images, under the keys "text"
        // and "image".
        Bundle arguments = new Bundle();
        arguments.putInt("text", TEXTS[position]);
        arguments.putInt("image", IMAGES[position]);
        DemonstrationPages page = new DemonstrationPages();
        page.setArguments(arguments);
        return page;
    }

    @Override
    public int getCount() {
        return TEXTS.length;
    }
}
