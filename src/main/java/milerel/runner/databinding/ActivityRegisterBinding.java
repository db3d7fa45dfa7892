/*
 * Keeps direct references to the views of the register screen layout, plus an optional
 * RegisterActivity reference, so callers reach views through fields instead of looking them up by
 * id. The static block fills sViewsWithIds when the class loads. The constructor then has
 * mapBindings gather the view tree into an array indexed by those numbers and casts each slot into
 * its field. Every static inflate and bind path ends in the constructor, and bind rejects a view
 * whose tag does not name this layout. mDirtyFlags, read and written under the instance lock,
 * records whether a rebind is still pending.
 */
package milerel.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import milerel.runner.BR;
import milerel.runner.R;
import milerel.runner.activities.RegisterActivity;

import com.google.android.gms.ads.AdView;
import com.hbb20.CountryCodePicker;

public class ActivityRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AdView adView;
    @NonNull
    public final CardView card;
    @NonNull
    public final View centerDivider;
    @NonNull
    public final CountryCodePicker countryCode;
    @NonNull
    public final Guideline giudeline1;
    @NonNull
    public final AppCompatButton laterTextView;
    @NonNull
    public final ConstraintLayout loginContainer;
    @NonNull
    public final AppCompatButton loginNextButton;
    @NonNull
    public final TextView loginText;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final EditText mobileNumber;
    @NonNull
    public final ConstraintLayout mobileNumberContainer;
    @NonNull
    public final ImageView phoneImageview;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout verficationCodeEditextContainer;
    @NonNull
    public final ImageView verficationCodeImageview;
    @NonNull
    public final TextView verficationCodeText;
    @NonNull
    public final EditText verifcationCodeEdittext;
    @NonNull
    public final AppCompatButton verificationCodeNextButton;
    @NonNull
    public final ConstraintLayout verificationContainer;
    /**
     * Starts at -1, with every bit set, so the binding already counts as pending before the
     * constructor runs. Zero means nothing is pending.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private RegisterActivity mRegister;

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Walks the tree under root and places each view whose id is in sViewsWithIds at its
        // mapped index, with root at index 0. For example, R.id.adView maps to 19, so bindings[19]
        // becomes adView below. Each cast must match the view type in the layout, or construction
        // throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[19];
        this.card = (CardView) bindings[3];
        this.centerDivider = (View) bindings[8];
        this.countryCode = (CountryCodePicker) bindings[7];
        this.giudeline1 = (Guideline) bindings[1];
        this.laterTextView = (AppCompatButton) bindings[18];
        this.loginContainer = (ConstraintLayout) bindings[4];
        this.loginNextButton = (AppCompatButton) bindings[11];
        this.loginText = (TextView) bindings[5];
        // Slot 0 holds the root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that bind checked on this same view, before setRootTag attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.mobileNumber = (EditText) bindings[9];
        this.mobileNumberContainer = (ConstraintLayout) bindings[6];
        this.phoneImageview = (ImageView) bindings[10];
        this.topLayout = (ConstraintLayout) bindings[2];
        this.verficationCodeEditextContainer = (ConstraintLayout) bindings[14];
        this.verficationCodeImageview = (ImageView) bindings[16];
        this.verficationCodeText = (TextView) bindings[13];
        this.verifcationCodeEdittext = (EditText) bindings[15];
        this.verificationCodeNextButton = (AppCompatButton) bindings[17];
        this.verificationContainer = (ConstraintLayout) bindings[12];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered for changes to arrive from.
        return false;
    }

    public void setRegister(@Nullable RegisterActivity Register) {
        // Only stores the reference. It neither sets dirty flags nor requests a rebind.
        this.mRegister = Register;
    }

    @Nullable
    public RegisterActivity getRegister() {
        return this.mRegister;
    }

    /**
     * The flags are reset under the lock so that a concurrent invalidateAll is not lost
     * halfway. Nothing else happens because there are no bound expressions.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the flags to 0.
            this.mDirtyFlags = 2;
        }
        // Runs after the lock is released, once the flag is already visible as nonzero.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writers, so it sees the latest value set by
            // invalidateAll or executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.register is accepted. Any other id returns false so the caller can tell it was
        // not handled, and a non-RegisterActivity value under it throws ClassCastException.
        if (variableId != BR.register) {
            return false;
        }
        setRegister((RegisterActivity) variable);
        return true;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns the binding it creates for that view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact tag. A null tag, or one from another layout, falls
        // through to the exception, whose message shows the tag that was found.
        if ("layout/activity_register_0".equals(view.getTag())) {
            return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Each index here must match the slot cast in the constructor. Changing one side alone
        // puts the wrong view, or a wrongly typed one, into a field.
        sViewsWithIds.put(R.id.giudeline1, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.login_container, 4);
        sViewsWithIds.put(R.id.login_text, 5);
        sViewsWithIds.put(R.id.mobile_number_container, 6);
        sViewsWithIds.put(R.id.country_code, 7);
        sViewsWithIds.put(R.id.center_divider, 8);
        sViewsWithIds.put(R.id.mobile_number, 9);
        sViewsWithIds.put(R.id.phone_imageview, 10);
        sViewsWithIds.put(R.id.login_next_button, 11);
        sViewsWithIds.put(R.id.verification_container, 12);
        sViewsWithIds.put(R.id.verfication_code_text, 13);
        sViewsWithIds.put(R.id.verfication_code_editext_container, 14);
        sViewsWithIds.put(R.id.verifcation_code_edittext, 15);
        sViewsWithIds.put(R.id.verfication_code_imageview, 16);
        sViewsWithIds.put(R.id.verification_code_next_button, 17);
        sViewsWithIds.put(R.id.later_textView, 18);
        sViewsWithIds.put(R.id.adView, 19);
    }
}
