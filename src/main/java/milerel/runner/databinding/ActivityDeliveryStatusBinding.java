/*
 * Wraps the activity_delivery_status layout in typed view fields and holds one optional
 * DeliveryStatusActivity reference. A static inflate or bind call checks the root's layout tag.
 * The constructor then uses sViewsWithIds so mapBindings can place each view that has an id into a
 * 33-slot array, and casts each slot into its field. Rebind state lives in mDirtyFlags:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports any set bit, and
 * executeBindings zeroes it without writing to any view. The activity reference is only stored and
 * read back.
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
 * Holds direct references to the views of one inflated delivery status screen, so callers reach
 * them without findViewById.
 */
public class ActivityDeliveryStatusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. For example, R.id.circle1 maps to
        // 16, so the constructor casts bindings[16] to the CheckBox circle1.
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 holds the root ConstraintLayout, which the
        // constructor reads into mboundView0.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.toolbar_back, 4);
        sViewsWithIds.put(R.id.const2, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.text, 9);
        sViewsWithIds.put(R.id.const1, 10);
        sViewsWithIds.put(R.id.text1, 11);
        sViewsWithIds.put(R.id.text2, 12);
        sViewsWithIds.put(R.id.text3, 13);
        sViewsWithIds.put(R.id.text4, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.circle1, 16);
        sViewsWithIds.put(R.id.circle2, 17);
        sViewsWithIds.put(R.id.circle3, 18);
        sViewsWithIds.put(R.id.circle4, 19);
        sViewsWithIds.put(R.id.guideline3, 20);
        sViewsWithIds.put(R.id.timer1, 21);
        sViewsWithIds.put(R.id.message1, 22);
        sViewsWithIds.put(R.id.timer2, 23);
        sViewsWithIds.put(R.id.message2, 24);
        sViewsWithIds.put(R.id.picked_image, 25);
        sViewsWithIds.put(R.id.timer3, 26);
        sViewsWithIds.put(R.id.message3, 27);
        sViewsWithIds.put(R.id.remarks, 28);
        sViewsWithIds.put(R.id.rating_bar, 29);
        sViewsWithIds.put(R.id.remarks_edittext, 30);
        sViewsWithIds.put(R.id.done_button, 31);
        // 32 is the highest slot, so the array passed through mapBindings must hold 33 entries,
        // which is the count the constructor gives it.
        sViewsWithIds.put(R.id.adView, 32);
    }
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.support.design.widget.AppBarLayout appbar;
    @NonNull
    public final android.widget.CheckBox circle1;
    @NonNull
    public final android.widget.CheckBox circle2;
    @NonNull
    public final android.widget.CheckBox circle3;
    @NonNull
    public final android.widget.CheckBox circle4;
    @NonNull
    public final android.support.constraint.ConstraintLayout const1;
    @NonNull
    public final android.support.constraint.ConstraintLayout const2;
    @NonNull
    public final android.widget.Button doneButton;
    @NonNull
    public final android.support.constraint.Guideline guideline1;
    @NonNull
    public final android.support.constraint.Guideline guideline2;
    @NonNull
    public final android.support.constraint.Guideline guideline3;
    @NonNull
    public final android.widget.TextView header;
    @Nullable
    private milerel.runner.activities.DeliveryStatusActivity mDeliveryStatus;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView message1;
    @NonNull
    public final android.widget.TextView message2;
    @NonNull
    public final android.widget.TextView message3;

    @NonNull
    public final android.widget.ImageView pickedImage;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.TextView remarks;
    @NonNull
    public final android.widget.EditText remarksEdittext;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.widget.TextView text4;
    @NonNull
    public final android.widget.TextView timer1;
    @NonNull
    public final android.widget.TextView timer2;
    @NonNull
    public final android.widget.TextView timer3;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull

    public final android.widget.ImageView toolbarBack;
    /**
     * -1L has all 64 bits set, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ActivityDeliveryStatusBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the number of observed local fields. With none, onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0);
        // Walks the view tree under root and fills a 33-slot array by the ids in sViewsWithIds.
        // Each field below takes its view from a fixed slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.AdView) bindings[32];
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.circle1 = (android.widget.CheckBox) bindings[16];
        this.circle2 = (android.widget.CheckBox) bindings[17];
        this.circle3 = (android.widget.CheckBox) bindings[18];
        this.circle4 = (android.widget.CheckBox) bindings[19];
        this.const1 = (android.support.constraint.ConstraintLayout) bindings[10];
        this.const2 = (android.support.constraint.ConstraintLayout) bindings[5];
        this.doneButton = (android.widget.Button) bindings[31];
        this.guideline1 = (android.support.constraint.Guideline) bindings[7];
        this.guideline2 = (android.support.constraint.Guideline) bindings[8];
        this.guideline3 = (android.support.constraint.Guideline) bindings[20];
        this.header = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root, which is the tag bind compared against before
        // construction.
        this.mboundView0.setTag(null);
        this.message1 = (android.widget.TextView) bindings[22];
        this.message2 = (android.widget.TextView) bindings[24];
        this.message3 = (android.widget.TextView) bindings[27];
        this.pickedImage = (android.widget.ImageView) bindings[25];
        this.progressBar = (android.widget.ProgressBar) bindings[15];
        this.ratingBar = (android.widget.RatingBar) bindings[29];
        this.remarks = (android.widget.TextView) bindings[28];
        this.remarksEdittext = (android.widget.EditText) bindings[30];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[6];
        this.text = (android.widget.TextView) bindings[9];
        this.text1 = (android.widget.TextView) bindings[11];
        this.text2 = (android.widget.TextView) bindings[12];
        this.text3 = (android.widget.TextView) bindings[13];
        this.text4 = (android.widget.TextView) bindings[14];
        this.timer1 = (android.widget.TextView) bindings[21];
        this.timer2 = (android.widget.TextView) bindings[23];
        this.timer3 = (android.widget.TextView) bindings[26];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.toolbarBack = (android.widget.ImageView) bindings[4];
        // Attaches this binding to the root view so the root can be tied back to it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them in, so any earlier bits are replaced.
                // The result is nonzero, so hasPendingBindings returns true until the next pass.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings. It runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever bit it is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.delivery_status is the only variable this binding accepts. Any other id leaves the
        // field as it is and returns false.
        if (variableId == BR.delivery_status) {
            setDeliveryStatus((milerel.runner.activities.DeliveryStatusActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, and null is
     * accepted.
     */
    public void setDeliveryStatus(@Nullable milerel.runner.activities.DeliveryStatusActivity DeliveryStatus) {
        this.mDeliveryStatus = DeliveryStatus;
    }
    @Nullable
    public milerel.runner.activities.DeliveryStatusActivity getDeliveryStatus() {
        return mDeliveryStatus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change report never triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clears the flags under the lock, so a concurrent invalidateAll either comes first or
        // leaves a nonzero value for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil attaches to root only when attachToRoot is true, and
        // returns this binding type for the layout.
        return android.databinding.DataBindingUtil.<ActivityDeliveryStatusBinding>inflate(inflater, milerel.runner.R.layout.activity_delivery_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout tag
        // check still applies.
        return bind(inflater.inflate(milerel.runner.R.layout.activity_delivery_status, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDeliveryStatusBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeliveryStatusBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Compares the string against the tag, so a null tag fails too and throws with the message
        // ending in "null".
        if (!"layout/activity_delivery_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeliveryStatusBinding(bindingComponent, view);
    }
}
