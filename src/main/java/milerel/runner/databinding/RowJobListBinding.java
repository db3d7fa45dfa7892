/*
 * Wraps one row_job_list item: it finds the date text, the from and to labels, the two dot images
 * and the dashes image inside a LinearLayout root. Inflating or binding leads to the constructor,
 * which fills the seven-slot array from mapBindings and assigns each field by slot index. The
 * layout has no variables, so the only state is mDirtyFlags. That field is set by invalidateAll,
 * read by hasPendingBindings and reset by executeBindings, always under the instance lock.
 */
package milerel.runner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milerel.runner.R;

public class RowJobListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.from, 2);
        sViewsWithIds.put(R.id.fromDot, 3);
        sViewsWithIds.put(R.id.dashes, 4);
        sViewsWithIds.put(R.id.to, 5);
        sViewsWithIds.put(R.id.toDot, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView dashes;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView from;
    @NonNull
    public final android.widget.ImageView fromDot;
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView to;
    @NonNull
    public final android.widget.ImageView toDot;
    /**
     * All bits are set from the start, and invalidateAll then narrows this to a single bit; either
     * way it counts as pending.
     */
    private long mDirtyFlags = -1L;

    public RowJobListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 7 covers the root in slot 0 plus the six ids in sViewsWithIds, so each index cast
        // below stays in range.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dashes = (android.widget.ImageView) bindings[4];
        this.date = (android.widget.TextView) bindings[1];
        this.from = (android.widget.TextView) bindings[2];
        this.fromDot = (android.widget.ImageView) bindings[3];
        // The root is cast to LinearLayout, so the layout's top element must be one for this to
        // succeed.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Removing the marker tag here leaves the root free for setRootTag, which stores this
        // binding on it.
        this.rootView.setTag(null);
        this.to = (android.widget.TextView) bindings[5];
        this.toDot = (android.widget.ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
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
        // No variable is declared for this row, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock; no view is written from them.
            mDirtyFlags = 0;
        }
    }

    /** Inflates the views included in the layout static binding class. */
    @NonNull
    public static RowJobListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the views included in the layout static binding class. */
    @NonNull
    public static RowJobListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil handles both the attach and no-attach cases and returns the binding
        // built over the inflated root.
        return android.databinding.DataBindingUtil.<RowJobListBinding>inflate(inflater, R.layout.row_job_list, root, attachToRoot, bindingComponent);
    }
    /** Inflates the views included in the layout static binding class. */
    @NonNull
    public static RowJobListBinding inflate(@NonNull LayoutInflater inflater) {
        return RowJobListBinding.inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Inflates the views included in the layout static binding class. */
    @NonNull
    public static RowJobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent given, the inflated row is a standalone view; bind then confirms its tag
        // before wrapping it.
        return bind(inflater.inflate(R.layout.row_job_list, null, false), bindingComponent);
    }
    /** Binds the views included in the layout static binding class. */
    @NonNull
    public static RowJobListBinding bind(@NonNull android.view.View view) {
        return RowJobListBinding.bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Binds the views included in the layout static binding class. */
    @NonNull
    public static RowJobListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from row_job_list carries this tag. Any other view, or a null tag,
        // throws before the constructor runs.
        if (!"layout/row_job_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowJobListBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the 0 passed to super), so there is never a change
        // to report.
        return false;
    }
}
