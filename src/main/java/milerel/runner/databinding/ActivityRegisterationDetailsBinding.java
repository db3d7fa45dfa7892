/*
 * Holds references to the views of the registration details layout and an optional
 * RegisterationDetailsActivity reference. The static block assigns each view id a slot number. The
 * constructor uses mapBindings to collect the views into an array of 19 slots and copies each one
 * into a typed field. The static inflate overloads either let DataBindingUtil build the binding or
 * inflate the layout and hand it to bind, which checks the root's tag before constructing. The
 * dirty flag tracks pending rebinds under the instance lock, although executeBindings only clears
 * it.
 */
package milerel.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import milerel.runner.BR;
import milerel.runner.R;
import milerel.runner.activities.RegisterationDetailsActivity;

import com.google.android.gms.ads.AdView;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityRegisterationDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AdView adView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final EditText confirmPassword;
    @NonNull
    public final CountryCodePicker countryCodeSpinner;
    @NonNull
    public final EditText email;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final TextView header;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText phoneNumber;
    @NonNull
    public final CircleImageView profilePic;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextView text1;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final Toolbar toolbar2;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final EditText username;
    /**
     * -1 sets every bit, so a pending rebind is reported from the start.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private RegisterationDetailsActivity mRegistrationDetails;

    public ActivityRegisterationDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, so there is nothing for onFieldChange to handle.
        super(bindingComponent, root, 0);
        // Fills 19 slots, 0 through 18. For example, R.id.country_code_spinner is mapped to 18, so
        // bindings[18] becomes countryCodeSpinner. A slot whose view type differs from its field's
        // type throws ClassCastException at the cast.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[17];
        this.appbar = (AppBarLayout) bindings[1];
        this.confirmPassword = (EditText) bindings[15];
        this.countryCodeSpinner = (CountryCodePicker) bindings[18];
        this.email = (EditText) bindings[13];
        this.guideline1 = (Guideline) bindings[6];
        this.guideline2 = (Guideline) bindings[7];
        this.guideline3 = (Guideline) bindings[11];
        this.header = (TextView) bindings[4];
        // bindings[0] is the root view itself.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag that bind matched on this root, so the binding can be attached by
        // setRootTag next.
        this.mboundView0.setTag(null);
        this.password = (EditText) bindings[14];
        this.phoneNumber = (EditText) bindings[12];
        this.profilePic = (CircleImageView) bindings[9];
        this.saveButton = (Button) bindings[16];
        this.text1 = (TextView) bindings[8];
        // The view with id toolbar is cast to ConstraintLayout, while toolbar2 is cast to
        // android.widget.Toolbar, so the layout's element types must stay in that arrangement.
        this.toolbar = (ConstraintLayout) bindings[3];
        this.toolbar2 = (Toolbar) bindings[2];
        this.toolbarBack = (ImageView) bindings[5];
        this.username = (EditText) bindings[10];
        setRootTag(root);
        // Forces an initial rebind through the same path used later.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, as no observable field exists.
        return false;
    }

    public void setRegistrationDetails(@Nullable RegisterationDetailsActivity RegistrationDetails) {
        // Assigns the field only. No flag is raised and no rebind is requested.
        this.mRegistrationDetails = RegistrationDetails;
    }

    @Nullable
    public RegisterationDetailsActivity getRegistrationDetails() {
        return this.mRegistrationDetails;
    }

    /**
     * The flags are set to zero under the same lock that invalidateAll uses, so updates from
     * other threads stay consistent.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Nonzero flags keep hasPendingBindings true until the next executeBindings clears
            // them.
            this.mDirtyFlags = 2;
        }
        // Requested after the synchronized block, once the dirty value is set.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked while holding the lock, so a concurrent write is not seen halfway.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.registrationDetails is handled here, unlike BR.register in the register binding.
        // Other ids return false, and a wrong type under it throws ClassCastException.
        if (variableId != BR.registrationDetails) {
            return false;
        }
        setRegistrationDetails((RegisterationDetailsActivity) variable);
        return true;
    }

    @NonNull
    public static ActivityRegisterationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Whether the inflated tree is added to root depends on attachToRoot. DataBindingUtil
        // returns the binding for the inflated root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_registeration_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach false yields a detached view, which bind then checks and
        // wraps.
        return bind(inflater.inflate(R.layout.activity_registeration_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterationDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterationDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag string passes. Any other tag, including null, throws with that tag in
        // the message.
        if ("layout/activity_registeration_details_0".equals(view.getTag())) {
            return new ActivityRegisterationDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The numbers must stay aligned with the casts in the constructor, since each one decides
        // which field a view lands in.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar2, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.toolbar_back, 5);
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.profile_pic, 9);
        sViewsWithIds.put(R.id.username, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.phone_number, 12);
        sViewsWithIds.put(R.id.email, 13);
        sViewsWithIds.put(R.id.password, 14);
        sViewsWithIds.put(R.id.confirm_password, 15);
        sViewsWithIds.put(R.id.save_button, 16);
        sViewsWithIds.put(R.id.adView, 17);
        sViewsWithIds.put(R.id.country_code_spinner, 18);
    }
}
