// Stand-in for the support library's Fragment (com.android.support:support-v4, not served here).
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A part of an activity with its own view and the activity's lifecycle. */
public class Fragment {
    FragmentActivity mHost;
    Fragment mParentFragment;
    View mView;
    String mTag;
    private Bundle mArguments;
    private FragmentManager mChildFragmentManager;

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(mHost, this);
        }
        return mChildFragmentManager;
    }

    /**
     * If the fragment is not attached, mHost is null and this throws NullPointerException; the
     * support library throws IllegalStateException.
     */
    public final String getString(int resId) {
        return mHost.getString(resId);
    }

    public void onAttach(Activity activity) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onLowMemory() {
    }
}
