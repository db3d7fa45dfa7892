/*
 * Wraps the activity_home layout, a DrawerLayout with a navigation view, and nests the included
 * app_bar_home layout as the child binding homeMainLayout. The constructor maps 6 slots: the root
 * in slot 0, the included layout in slot 1, and other views from sViewsWithIds. It then registers
 * the child as observed local field 0. Invalidation, pending checks, lifecycle owner and execution
 * are all passed down to the child, so the parent and child rebind together. A BR._all change from
 * the child sets bit 0x1 in mDirtyFlags.
 */
package milerel.runner.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import milerel.runner.BR;
import milerel.runner.R;

public class ActivityHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 is the total slot count, the same number the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Under the view in slot 0 (the root), the include tagged app_bar_home is inflated from
        // R.layout.app_bar_home, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_home"},
            new int[] {1},
            new int[] {milerel.runner.R.layout.app_bar_home});
        // Numbering continues from 2 because slots 0 and 1 are taken by the root and the included
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
        sViewsWithIds.put(R.id.nav_sign_out, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.sign_out_text, 5);
    }
    // views
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @Nullable
    public final milerel.runner.databinding.AppBarHomeBinding homeMainLayout;
    @NonNull
    public final android.widget.ImageView imageView2;
    @Nullable
    private milerel.runner.activities.HomeActivity mHome;
    @NonNull
    public final android.support.constraint.ConstraintLayout navSignOut;
    @NonNull
    public final android.support.design.widget.NavigationView navView;
    @NonNull
    public final android.widget.TextView signOutText;
    /**
     * All bits are set until the first pass, so the binding reports pending from construction.
     */
    private long mDirtyFlags = -1L;
    public ActivityHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed local field, id 0, which setContainedBinding fills with
        // the child binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.homeMainLayout = (milerel.runner.databinding.AppBarHomeBinding) bindings[1];
        // Registers the child so its changes reach onFieldChange with localFieldId 0.
        setContainedBinding(this.homeMainLayout);
        this.imageView2 = (android.widget.ImageView) bindings[4];
        this.navSignOut = (android.support.constraint.ConstraintLayout) bindings[3];
        this.navView = (android.support.design.widget.NavigationView) bindings[2];
        this.signOutText = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L stands apart from 0x1L, the bit that onChangeHomeMainLayout sets for child
                // changes.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child first, so that the same pass rebinds both layouts.
        homeMainLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending when its own flags are clear but the child still has work.
        if (homeMainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.home is the only accepted id. Any other id returns false and leaves mHome as it is.
        if (variableId == BR.home) {
            setHome((milerel.runner.activities.HomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No flag is set and no rebind is requested.
     */
    public void setHome(@Nullable milerel.runner.activities.HomeActivity Home) {
        this.mHome = Home;
    }
    @Nullable
    public milerel.runner.activities.HomeActivity getHome() {
        return mHome;
    }

    @Override
    public void setLifecycleOwner(@Nullable  LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout follows the same lifecycle as this one.
        homeMainLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the child binding registered in the constructor. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeMainLayout((milerel.runner.databinding.AppBarHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeMainLayout(milerel.runner.databinding.AppBarHomeBinding HomeMainLayout, int fieldId) {
        // BR._all means the whole child binding changed. Other field ids are ignored and return
        // false, so no rebind is requested for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(homeMainLayout);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_home through DataBindingUtil, which builds this binding along with its
        // included child.
        return android.databinding.DataBindingUtil.<ActivityHomeBinding>inflate(inflater, milerel.runner.R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view to bind, which checks the root tag
        // before construction.
        return bind(inflater.inflate(milerel.runner.R.layout.activity_home, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or mismatched root tag throws here before any child binding is created.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }
}
