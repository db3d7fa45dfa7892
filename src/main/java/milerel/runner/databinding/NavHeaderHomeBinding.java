/*
 * Ties the nav_header_home layout to one object, exposing the profile picture and the two text
 * views under its root ConstraintLayout. Both inflate paths and the bind methods end in the
 * constructor, which maps the views and then marks the binding dirty. The layout declares no
 * variables, so setVariable stores nothing. Dirty state lives only in mDirtyFlags, which
 * invalidateAll sets and executeBindings clears, each under the instance lock.
 */
package milerel.runner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milerel.runner.R;

public class NavHeaderHomeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot in the mapped array, with slot 0 for the root: nav_profile_pic
        // at 1, nav_username at 2 and nav_mobile_number at 3. The constructor's casts read these
        // same indices.
        sViewsWithIds.put(R.id.nav_profile_pic, 1);
        sViewsWithIds.put(R.id.nav_username, 2);
        sViewsWithIds.put(R.id.nav_mobile_number, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootView;
    @NonNull
    public final android.widget.TextView navMobileNumber;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView navProfilePic;
    @NonNull
    public final android.widget.TextView navUsername;
    /**
     * Starts with all bits set; any nonzero value means hasPendingBindings reports true.
     */
    private long mDirtyFlags = -1L;

    public NavHeaderHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 4 slots, which is the root plus the three ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.navMobileNumber = (android.widget.TextView) bindings[3];
        // The slot-1 view is cast to CircleImageView, so the layout's nav_profile_pic must be that
        // type or the cast fails here.
        this.navProfilePic = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.navUsername = (android.widget.TextView) bindings[2];
        // The root's layout tag was just cleared; this stores the binding on the root in its
        // place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag is all hasPendingBindings checks, so this keeps the binding
                // pending until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, since the layout has no variables to hold.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps invalidateAll and this method from racing on the flags.
            mDirtyFlags = 0;
        }
    }

    /** Inflates the views included in the layout static binding class. */
    @NonNull
    public static NavHeaderHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the views included in the layout static binding class. */
    @NonNull
    public static NavHeaderHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into the parent and build the binding from the resulting
        // root.
        return android.databinding.DataBindingUtil.<NavHeaderHomeBinding>inflate(inflater, R.layout.nav_header_home, root, attachToRoot, bindingComponent);
    }
    /** Inflates the views included in the layout static binding class. */
    @NonNull
    public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return NavHeaderHomeBinding.inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Inflates the views included in the layout static binding class. */
    @NonNull
    public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach returns the layout's own root, which bind
        // then checks and wraps.
        return bind(inflater.inflate(R.layout.nav_header_home, null, false), bindingComponent);
    }
    /** Binds the views included in the layout static binding class. */
    @NonNull
    public static NavHeaderHomeBinding bind(@NonNull android.view.View view) {
        return NavHeaderHomeBinding.bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Binds the views included in the layout static binding class. */
    @NonNull
    public static NavHeaderHomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag fails this check too, because equals on the constant string returns false
        // for null.
        if (!"layout/nav_header_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NavHeaderHomeBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
