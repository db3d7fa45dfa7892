// Stand-in for the support library's Guideline (com.android.support.constraint, not served here).
package android.support.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An invisible marker that takes no room. */
public class Guideline extends View {
    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
