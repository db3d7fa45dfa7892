/*
 * Holds direct references to the fourteen id-bearing views and the root of one inflated
 * activity_order_placed layout, plus the OrderPlacedActivity set as its layout variable. The
 * constructor is the only place views are looked up: mapBindings returns a 15-slot array, and each
 * field is cast from the slot the static table gave its id. Creation goes through inflate, which
 * either defers to DataBindingUtil or checks the root tag via bind, or through bind on a view
 * inflated elsewhere. A single dirty-flag long, guarded by the binding's monitor, is set on
 * construction and by invalidateAll and cleared by executeBindings.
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
 * Binds the activity_order_placed layout: the progress shown while the order is placed, then the
 * distance, time, cost, discount code and proceed views. Its toolbar back calls
 * OrderPlacedActivity.onBackPressed(View) from the layout.
 */
public class ActivityOrderPlacedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; slot numbers must stay unique and between 1 and 14 while the array holds
     * 15, or views would overwrite each other or fall outside the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 hold the id views and slot 0 holds the root, so mapBindings is called with
        // 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressbar_container, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.toolbar_back, 3);
        sViewsWithIds.put(R.id.main_const, 4);
        sViewsWithIds.put(R.id.distance_value, 5);
        sViewsWithIds.put(R.id.time_value, 6);
        sViewsWithIds.put(R.id.cost_value, 7);
        sViewsWithIds.put(R.id.discount_value, 8);
        sViewsWithIds.put(R.id.net_cost_value, 9);
        sViewsWithIds.put(R.id.discount_code, 10);
        sViewsWithIds.put(R.id.verify_button, 11);
        sViewsWithIds.put(R.id.discount_text, 12);
        sViewsWithIds.put(R.id.proceed_button, 13);
        sViewsWithIds.put(R.id.adView, 14);
    }
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.widget.TextView costValue;
    @NonNull
    public final android.widget.EditText discountCode;
    @NonNull
    public final android.widget.TextView discountText;
    @NonNull
    public final android.widget.TextView discountValue;
    @NonNull
    public final android.widget.TextView distanceValue;
    @NonNull
    public final android.support.constraint.ConstraintLayout mainConst;
    @NonNull
    public final android.widget.TextView netCostValue;
    @NonNull
    public final android.widget.Button proceedButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.support.constraint.ConstraintLayout progressbarContainer;
    @NonNull
    public final android.widget.TextView timeValue;
    @NonNull
    public final android.widget.ImageView toolbarBack;
    @NonNull
    public final android.widget.Button verifyButton;
    /**
     * Null until setOrderPlaced, or setVariable with BR.orderPlaced, supplies the activity.
     */
    @Nullable
    private milerel.runner.activities.OrderPlacedActivity mOrderPlaced;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Starts at -1 until the constructor's invalidateAll replaces it; zero is the only value that
     * means no pending bindings.
     */
    private long mDirtyFlags = -1L;
    public ActivityOrderPlacedBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.cost_value was put at 7, so costValue is cast from bindings[7]; a view
        // whose type differs from its cast below throws ClassCastException at construction.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.AdView) bindings[14];
        this.costValue = (android.widget.TextView) bindings[7];
        this.discountCode = (android.widget.EditText) bindings[10];
        this.discountText = (android.widget.TextView) bindings[12];
        this.discountValue = (android.widget.TextView) bindings[8];
        this.distanceValue = (android.widget.TextView) bindings[5];
        this.mainConst = (android.support.constraint.ConstraintLayout) bindings[4];
        this.netCostValue = (android.widget.TextView) bindings[9];
        this.proceedButton = (android.widget.Button) bindings[13];
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressbarContainer = (android.support.constraint.ConstraintLayout) bindings[1];
        this.timeValue = (android.widget.TextView) bindings[6];
        this.toolbarBack = (android.widget.ImageView) bindings[3];
        this.verifyButton = (android.widget.Button) bindings[11];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the root's layout tag after mapBindings has read it, then calling setRootTag,
        // moves the root's tag from the layout name to this binding; bind on this same root would
        // afterwards throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; requestRebind then schedules
                // executeBindings, which sets the value back to zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same monitor as the writes, since a plain long field is not guaranteed
        // to be read atomically.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false without storing anything for any id other than BR.orderPlaced; an object
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (variableId == BR.orderPlaced) {
            setOrderPlaced((milerel.runner.activities.OrderPlacedActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the stored activity, null included, without touching mDirtyFlags or asking for a
     * rebind.
     */
    public void setOrderPlaced(@Nullable milerel.runner.activities.OrderPlacedActivity OrderPlaced) {
        this.mOrderPlaced = OrderPlaced;
    }
    @Nullable
    public milerel.runner.activities.OrderPlacedActivity getOrderPlaced() {
        return mOrderPlaced;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered by the super call, so no change reports a need to
        // rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all this does; the views stay as the layout inflated them.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id; with attachToRoot false,
        // root only supplies layout parameters.
        return android.databinding.DataBindingUtil.<ActivityOrderPlacedBinding>inflate(inflater, milerel.runner.R.layout.activity_order_placed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_* attributes are not turned into layout
        // parameters; bind then checks the root tag.
        return bind(inflater.inflate(milerel.runner.R.layout.activity_order_placed, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderPlacedBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderPlacedBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than exactly layout/activity_order_placed_0, null included, throws before
        // any binding exists, and the message carries the tag that was found.
        if (!"layout/activity_order_placed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderPlacedBinding(bindingComponent, view);
    }
}
