// Stand-in for the support library's FragmentManager (com.android.support:support-v4, not served here).
package android.support.v4.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

/** Keeps an activity's fragments, adds their views to their containers and runs their lifecycle. */
public class FragmentManager {
    private final FragmentActivity mHost;
    private final Fragment mParent;
    private final ArrayList<Fragment> mAdded = new ArrayList<>();
    private boolean mStarted;

    FragmentManager(FragmentActivity host) {
        this(host, null);
    }

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : mAdded) {
            if (tag != null && tag.equals(fragment.mTag)) {
                return fragment;
            }
        }
        return null;
    }

    void add(int containerViewId, Fragment fragment, String tag) {
        fragment.mHost = mHost;
        fragment.mParentFragment = mParent;
        fragment.mTag = tag;
        mAdded.add(fragment);
        fragment.onAttach(mHost);
        if (containerViewId != 0) {
            // If no view has this id, the container is null and addView throws
            // NullPointerException; the support library throws IllegalArgumentException instead.
            ViewGroup container = mHost.findViewById(containerViewId);
            fragment.mView = fragment.onCreateView(LayoutInflater.from(mHost), container, null);
            if (fragment.mView != null) {
                container.addView(fragment.mView);
            }
        }
        if (mStarted) {
            fragment.onStart();
        }
    }

    void remove(Fragment fragment) {
        if (!mAdded.remove(fragment)) {
            return;
        }
        if (fragment.mView != null && fragment.mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.mView.getParent()).removeView(fragment.mView);
        }
        if (mStarted) {
            fragment.onStop();
        }
        fragment.onDestroy();
        fragment.onDetach();
    }

    void dispatchStart() {
        mStarted = true;
        for (Fragment fragment : new ArrayList<>(mAdded)) {
            fragment.onStart();
        }
    }

    void dispatchStop() {
        mStarted = false;
        for (Fragment fragment : new ArrayList<>(mAdded)) {
            fragment.onStop();
        }
    }

    void dispatchDestroy() {
        for (Fragment fragment : new ArrayList<>(mAdded)) {
            remove(fragment);
        }
    }

    void dispatchLowMemory() {
        for (Fragment fragment : new ArrayList<>(mAdded)) {
            fragment.onLowMemory();
        }
    }
}
