// Stand-in for the support library's ViewPager (com.android.support:support-v4, not served here).
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** Shows the current page of its adapter and tells its listeners when another is selected. */
public class ViewPager extends FrameLayout {
    private final ArrayList<OnPageChangeListener> mListeners = new ArrayList<>();
    private PagerAdapter mAdapter;
    private Object mCurrentPage;
    private int mCurItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null && mCurrentPage != null) {
            mAdapter.destroyItem(this, mCurItem, mCurrentPage);
        }
        mAdapter = adapter;
        mCurItem = 0;
        mCurrentPage = adapter.getCount() > 0 ? adapter.instantiateItem(this, 0) : null;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        if (item == mCurItem) {
            return;
        }
        mAdapter.destroyItem(this, mCurItem, mCurrentPage);
        mCurItem = item;
        mCurrentPage = mAdapter.instantiateItem(this, item);
        for (OnPageChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onPageSelected(item);
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
