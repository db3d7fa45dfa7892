// Stand-in for the support library's FragmentPagerAdapter (com.android.support:support-v4, not served here).
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

/** A pager adapter whose pages are fragments, added to the pager while they are shown. */
public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager mFragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Always calls getItem; the real adapter reuses a tagged fragment.
        Fragment fragment = getItem(position);
        mFragmentManager.beginTransaction()
                .add(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + position)
                .commit();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mFragmentManager.beginTransaction().remove((Fragment) object).commit();
    }
}
