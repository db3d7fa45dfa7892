// Stand-in for the support library's ConstraintLayout (com.android.support.constraint, not served here).
package android.support.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Lays its children out one under the other, unless android:orientation says otherwise. */
public class ConstraintLayout extends LinearLayout {
    /**
     * Constraints are ignored, unlike the real ConstraintLayout.
     */
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }
}
