/*
 * Binds the home app bar layout, a CoordinatorLayout root holding a toolbar, a scroll view and the
 * pickup, delivery, item, remarks and schedule inputs, to typed fields so callers use them without
 * id lookups. The class declares no binding variable, so it only holds views and a dirty flag.
 * When the class loads, the static block maps 34 view ids to slots 1 to 34. The constructor asks
 * mapBindings for a 35-slot array and casts each slot into its field. The inflate overloads and
 * bind both end in the constructor, and bind accepts only a root tagged for this layout.
 */
package milerel.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import milerel.runner.R;

import com.google.android.gms.ads.AdView;

public class AppBarHomeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AdView adView;
    @NonNull
    public final ConstraintLayout const1;
    @NonNull
    public final Button dateButton;
    @NonNull
    public final EditText deliveryContactDetails;
    @NonNull
    public final TextView deliveryDetails;
    @NonNull
    public final ConstraintLayout deliveryDetailsContainer;
    @NonNull
    public final ConstraintLayout deliveryDetailsContainer1;
    @NonNull
    public final TextView deliverypoint;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView hamburger;
    @NonNull
    public final TextView header;
    @NonNull
    public final TextView itemDetails;
    @NonNull
    public final Spinner itemDetailsSpinner;
    @NonNull
    public final ImageView locationImageView1;
    @NonNull
    public final ImageView locationImageview2;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final ImageView phoneImageview1;
    @NonNull
    public final ImageView phoneImageview2;
    @NonNull
    public final TextView pickUpDetails;
    @NonNull
    public final ConstraintLayout pickUpPointContainer;
    @NonNull
    public final ConstraintLayout pickupContactDetailsContainer;
    @NonNull
    public final EditText pickupContactDetailsEditext;
    @NonNull
    public final TextView pickuplocationEdittext;
    @NonNull
    public final EditText remarksEdittext;
    @NonNull
    public final Spinner scheduleSpinner;
    @NonNull
    public final ImageView scheduleSpinnerArrow;
    @NonNull
    public final ConstraintLayout scheduleSpinnerContainer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView setSchedule;
    @NonNull
    public final ImageView spinnerArrow;
    @NonNull
    public final ConstraintLayout spinnerContainer;
    @NonNull
    public final Button submit;
    @NonNull
    public final Button timeButton;
    @NonNull
    public final Toolbar toolbar;
    /**
     * -1 marks every bit dirty, so the binding reports pending work before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public AppBarHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, so no field-change callbacks can occur.
        super(bindingComponent, root, 0);
        // The size 35 covers the root at slot 0 plus the 34 mapped views. For example,
        // R.id.delivery_details__container maps to 19, so bindings[19] becomes
        // deliveryDetailsContainer1, while R.id.delivery_details_container maps to 16 and fills
        // deliveryDetailsContainer. A view whose type does not match its cast throws
        // ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[34];
        this.const1 = (ConstraintLayout) bindings[5];
        this.dateButton = (Button) bindings[31];
        this.deliveryContactDetails = (EditText) bindings[20];
        this.deliveryDetails = (TextView) bindings[15];
        this.deliveryDetailsContainer = (ConstraintLayout) bindings[16];
        this.deliveryDetailsContainer1 = (ConstraintLayout) bindings[19];
        this.deliverypoint = (TextView) bindings[17];
        this.guideline1 = (Guideline) bindings[6];
        this.guideline2 = (Guideline) bindings[7];
        this.hamburger = (ImageView) bindings[3];
        this.header = (TextView) bindings[2];
        this.itemDetails = (TextView) bindings[22];
        this.itemDetailsSpinner = (Spinner) bindings[24];
        this.locationImageView1 = (ImageView) bindings[10];
        this.locationImageview2 = (ImageView) bindings[18];
        // The root in slot 0 is a CoordinatorLayout for this layout, unlike the ConstraintLayout
        // roots of the other bindings.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Drops the layout tag that bind matched, ahead of setRootTag linking the binding to this
        // root.
        this.mboundView0.setTag(null);
        this.phoneImageview1 = (ImageView) bindings[14];
        this.phoneImageview2 = (ImageView) bindings[21];
        this.pickUpDetails = (TextView) bindings[8];
        this.pickUpPointContainer = (ConstraintLayout) bindings[9];
        this.pickupContactDetailsContainer = (ConstraintLayout) bindings[12];
        this.pickupContactDetailsEditext = (EditText) bindings[13];
        this.pickuplocationEdittext = (TextView) bindings[11];
        this.remarksEdittext = (EditText) bindings[26];
        this.scheduleSpinner = (Spinner) bindings[29];
        this.scheduleSpinnerArrow = (ImageView) bindings[30];
        this.scheduleSpinnerContainer = (ConstraintLayout) bindings[28];
        this.scrollView = (NestedScrollView) bindings[4];
        this.setSchedule = (TextView) bindings[27];
        this.spinnerArrow = (ImageView) bindings[25];
        this.spinnerContainer = (ConstraintLayout) bindings[23];
        this.submit = (Button) bindings[33];
        this.timeButton = (Button) bindings[32];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the result is false in every case.
        return false;
    }

    protected void executeBindings() {
        // Only resets the flag, because the layout has no expressions or variables to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses 1, a single nonzero flag. Any nonzero value means a rebind is pending.
            this.mDirtyFlags = 1;
        }
        // Placed after the lock is released, so the rebind request never runs while this
        // instance's lock is held.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value without storing anything, since the class has no
        // variable field to set.
        return true;
    }

    @NonNull
    public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component and calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding for it.
        return DataBindingUtil.inflate(inflater, R.layout.app_bar_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then sends the view through bind for the tag check.
        return bind(inflater.inflate(R.layout.app_bar_home, null, false), bindingComponent);
    }

    @NonNull
    public static AppBarHomeBinding bind(@NonNull View view) {
        // Default-component shortcut for the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this string exactly. Null or any other layout's tag leads to the
        // RuntimeException, which reports the tag found.
        if ("layout/app_bar_home_0".equals(view.getTag())) {
            return new AppBarHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Each slot number must match the index cast in the constructor. Renumbering one entry
        // without its cast sends a different view, or a different type, into that field.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.hamburger, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.const1, 5);
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.pick_up_details, 8);
        sViewsWithIds.put(R.id.pick_up_point_container, 9);
        sViewsWithIds.put(R.id.location_imageView1, 10);
        sViewsWithIds.put(R.id.pickuplocation_edittext, 11);
        sViewsWithIds.put(R.id.pickup_contact_details_container, 12);
        sViewsWithIds.put(R.id.pickup_contact_details_Editext, 13);
        sViewsWithIds.put(R.id.phone_imageview1, 14);
        sViewsWithIds.put(R.id.delivery_details, 15);
        sViewsWithIds.put(R.id.delivery_details_container, 16);
        sViewsWithIds.put(R.id.deliverypoint, 17);
        sViewsWithIds.put(R.id.location_imageview2, 18);
        sViewsWithIds.put(R.id.delivery_details__container, 19);
        sViewsWithIds.put(R.id.delivery_contact_details, 20);
        sViewsWithIds.put(R.id.phone_imageview2, 21);
        sViewsWithIds.put(R.id.item_details, 22);
        sViewsWithIds.put(R.id.spinner_container, 23);
        sViewsWithIds.put(R.id.item_details_spinner, 24);
        sViewsWithIds.put(R.id.spinner_arrow, 25);
        sViewsWithIds.put(R.id.remarks_edittext, 26);
        sViewsWithIds.put(R.id.set_schedule, 27);
        sViewsWithIds.put(R.id.schedule_spinner_container, 28);
        sViewsWithIds.put(R.id.schedule_spinner, 29);
        sViewsWithIds.put(R.id.schedule_spinner_arrow, 30);
        sViewsWithIds.put(R.id.date_button, 31);
        sViewsWithIds.put(R.id.time_button, 32);
        // submit and adView take the last two slots, 33 and 34, which is why the array size is 35.
        sViewsWithIds.put(R.id.submit, 33);
        sViewsWithIds.put(R.id.adView, 34);
    }
}
