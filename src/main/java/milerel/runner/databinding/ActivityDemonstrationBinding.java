/*
 * Wraps the activity_demonstration layout in typed view fields and holds one optional
 * DemonstrationActivity reference. Static inflate and bind calls check the root's layout tag, and
 * the constructor maps 13 slots, with the root in slot 0, into fields through sViewsWithIds.
 * mDirtyFlags is the only rebind state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view. The
 * activity reference is stored and returned without being applied.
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
 * Exposes the views of the demonstration screen, from the ViewPager through the indicator radio
 * buttons to the skip and next buttons.
 */
public class ActivityDemonstrationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a slot in the bindings array, starting at 1 because slot 0 is the
        // root. viewPager maps to 1, and adView, at 12, is the last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.dont_show_again, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.bottomBar, 4);
        sViewsWithIds.put(R.id.skip_button, 5);
        sViewsWithIds.put(R.id.circular_indicators_container, 6);
        sViewsWithIds.put(R.id.circular_indicator, 7);
        sViewsWithIds.put(R.id.radio_button1, 8);
        sViewsWithIds.put(R.id.radio_button2, 9);
        sViewsWithIds.put(R.id.radio_button3, 10);
        sViewsWithIds.put(R.id.next_button, 11);
        sViewsWithIds.put(R.id.adView, 12);
    }
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.support.constraint.ConstraintLayout bottomBar;
    @NonNull
    public final android.widget.RadioGroup circularIndicator;
    @NonNull
    public final android.support.constraint.ConstraintLayout circularIndicatorsContainer;
    @NonNull
    public final android.widget.CheckBox dontShowAgain;
    @NonNull
    public final android.view.View line1;
    @Nullable
    private milerel.runner.activities.DemonstrationActivity mDemostration;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.Button nextButton;
    @NonNull
    public final android.widget.RadioButton radioButton1;
    @NonNull
    public final android.widget.RadioButton radioButton2;
    @NonNull
    public final android.widget.RadioButton radioButton3;
    @NonNull
    public final android.widget.Button skipButton;

    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    /**
     * All bits are set at construction, so the binding reports pending until the first pass clears
     * them.
     */
    private long mDirtyFlags = -1L;
    public ActivityDemonstrationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observed local fields, which fits onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // 13 is one more than the highest slot (12, adView), so every mapped view has a place in
        // the array.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.AdView) bindings[12];
        this.bottomBar = (android.support.constraint.ConstraintLayout) bindings[4];
        this.circularIndicator = (android.widget.RadioGroup) bindings[7];
        this.circularIndicatorsContainer = (android.support.constraint.ConstraintLayout) bindings[6];
        this.dontShowAgain = (android.widget.CheckBox) bindings[2];
        this.line1 = (android.view.View) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping. That tag is the one bind checks.
        this.mboundView0.setTag(null);
        this.nextButton = (android.widget.Button) bindings[11];
        this.radioButton1 = (android.widget.RadioButton) bindings[8];
        this.radioButton2 = (android.widget.RadioButton) bindings[9];
        this.radioButton3 = (android.widget.RadioButton) bindings[10];
        this.skipButton = (android.widget.Button) bindings[5];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        // Sets the dirty bit and queues the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier flag bits with 0x2L. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Queues a call to executeBindings rather than running it now.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.demostration. The cast throws ClassCastException if a non-null object of
        // another type is passed under that id.
        if (variableId == BR.demostration) {
            setDemostration((milerel.runner.activities.DemonstrationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without marking anything dirty or requesting a rebind. Null is allowed.
     */
    public void setDemostration(@Nullable milerel.runner.activities.DemonstrationActivity Demostration) {
        this.mDemostration = Demostration;
    }
    @Nullable
    public milerel.runner.activities.DemonstrationActivity getDemostration() {
        return mDemostration;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to react to, so no change ever requests a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock is what makes hasPendingBindings return
        // false after this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityDemonstrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDemonstrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil to inflate activity_demonstration and return this binding type. It
        // attaches to root only if attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityDemonstrationBinding>inflate(inflater, milerel.runner.R.layout.activity_demonstration, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDemonstrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDemonstrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view to bind so its layout tag is checked.
        return bind(inflater.inflate(milerel.runner.R.layout.activity_demonstration, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDemonstrationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDemonstrationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag fails this equals check, and the RuntimeException message
        // includes the tag found.
        if (!"layout/activity_demonstration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDemonstrationBinding(bindingComponent, view);
    }
}
