/*
 * Wraps the fragment_demostration_pages layout: it finds the root ConstraintLayout, the image and
 * the two text views, and holds one DemonstrationPages value. The static inflate and bind methods
 * lead to bind or to DataBindingUtil, and either way a new instance is built over the inflated
 * root. The constructor maps the views, clears the root's tag and then calls invalidateAll. That
 * sets mDirtyFlags, which hasPendingBindings reads and executeBindings resets to zero under the
 * same lock. The stored DemonstrationPages value is only kept and returned; nothing in the binding
 * writes it to a view.
 */
package milerel.runner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milerel.runner.BR;
import milerel.runner.R;
import milerel.runner.fragments.DemonstrationPages;

public class FragmentDemostrationPagesBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so imageView lands at 1, text1 at 2 and text at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.text, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootView;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView text1;
    // variables
    @Nullable
    private DemonstrationPages mDemonstrationPage;
    /**
     * Starts as -1, with every bit set, and the constructor's invalidateAll then replaces it. Any
     * nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public FragmentDemostrationPagesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 4 is the array size: the root plus the three ids in sViewsWithIds. This count must
        // grow if an id is added there.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.rootView = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout marker from the root once it is mapped; setRootTag then ties this
        // binding to the root view.
        this.rootView.setTag(null);
        this.text = (android.widget.TextView) bindings[3];
        this.text1 = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Because of this call, a fresh binding reports pending work until executeBindings runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.demonstrationPage is the only one this layout takes; any other id returns false and
        // stores nothing.
        if (variableId == BR.demonstrationPage) {
            setDemonstrationPage((DemonstrationPages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and asks for no rebind.
     */
    public void setDemonstrationPage(@Nullable DemonstrationPages DemonstrationPage) {
        this.mDemonstrationPage = DemonstrationPage;
    }

    @Nullable
    public DemonstrationPages getDemonstrationPage() {
        return mDemonstrationPage;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock so a concurrent invalidate is not lost; no
            // view is updated from them.
            mDirtyFlags = 0;
        }
    }

    /** Inflates the views included in the layout static binding class. */
    @NonNull
    public static FragmentDemostrationPagesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the views included in the layout static binding class. */
    @NonNull
    public static FragmentDemostrationPagesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, attaching it when
        // attachToRoot is true, and returns the binding for its root.
        return android.databinding.DataBindingUtil.<FragmentDemostrationPagesBinding>inflate(inflater, R.layout.fragment_demostration_pages, root, attachToRoot, bindingComponent);
    }
    /** Inflates the views included in the layout static binding class. */
    @NonNull
    public static FragmentDemostrationPagesBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentDemostrationPagesBinding.inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Inflates the views included in the layout static binding class. */
    @NonNull
    public static FragmentDemostrationPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then sends the root through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_demostration_pages, null, false), bindingComponent);
    }
    /** Binds the views included in the layout static binding class. */
    @NonNull
    public static FragmentDemostrationPagesBinding bind(@NonNull android.view.View view) {
        return FragmentDemostrationPagesBinding.bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Binds the views included in the layout static binding class. */
    @NonNull
    public static FragmentDemostrationPagesBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails the equals check and throws
        // instead of being cast into the wrong fields.
        if (!"layout/fragment_demostration_pages_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDemostrationPagesBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super registers no observed fields, so there is no change for this
        // method to handle.
        return false;
    }
}
