/*
 * Holds direct references to the three id-bearing views and the root of one inflated
 * activity_nav_item_container layout, plus the NavItemContainerActivity set as its layout
 * variable. Views are looked up once, in the constructor, from the array mapBindings fills.
 * Callers reach the constructor through bind, either directly or from an inflate overload, or
 * through DataBindingUtil. Pending work is one long guarded by the binding's monitor: construction
 * and invalidateAll set it, hasPendingBindings reports it, and executeBindings clears it.
 */
package milerel.runner.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import milerel.runner.BR;
import milerel.runner.R;

/**
 * Binds the activity_nav_item_container layout: the list title, the job list and the banner. Its
 * back control calls NavItemContainerActivity.onNavBackPressed(View) from the layout.
 */
public class ActivityNavItemContainerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot of the mapBindings array that the constructor reads that view
     * from.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the id views and slot 0 holds the root, so mapBindings is called with
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.adView, 3);
    }
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public final android.widget.TextView textView;
    @Nullable
    private milerel.runner.activities.NavItemContainerActivity mNavItems;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Starts nonzero, so the binding reports pending work even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityNavItemContainerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 4-slot array with the tagged root at index 0 and each id view at its table slot;
        // every cast below relies on the layout's view types and throws ClassCastException on a
        // mismatch.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.AdView) bindings[3];
        this.list = (android.support.v7.widget.RecyclerView) bindings[2];
        this.textView = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The layout tag is cleared only after mapBindings has used it, and setRootTag then stores
        // this binding on the root; bind called on this same root would now throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Stores only BR.navItems and returns false for every other id; a non-null object of another
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (variableId == BR.navItems) {
            setNavItems((milerel.runner.activities.NavItemContainerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the stored activity without setting a dirty flag or requesting a rebind.
     */
    public void setNavItems(@Nullable milerel.runner.activities.NavItemContainerActivity NavItems) {
        this.mNavItems = NavItems;
    }
    @Nullable
    public milerel.runner.activities.NavItemContainerActivity getNavItems() {
        return mNavItems;
    }

    /**
     * The super call registered zero observable fields, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityNavItemContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNavItemContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNavItemContainerBinding>inflate(inflater, milerel.runner.R.layout.activity_nav_item_container, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNavItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNavItemContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, so its root tag gets the same
        // check as a view inflated elsewhere.
        return bind(inflater.inflate(milerel.runner.R.layout.activity_nav_item_container, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNavItemContainerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNavItemContainerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the exact tag layout/activity_nav_item_container_0 passes; null or any other tag
        // throws, with the found tag in the message.
        if (!"layout/activity_nav_item_container_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNavItemContainerBinding(bindingComponent, view);
    }
}
