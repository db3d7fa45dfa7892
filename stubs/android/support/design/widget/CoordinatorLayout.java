// Stand-in for the design library's CoordinatorLayout (com.android.support:design, not served here).
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stacks the app bar above the content. */
public class CoordinatorLayout extends LinearLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The real one overlaps children instead of stacking them.
        setOrientation(VERTICAL);
    }
}
