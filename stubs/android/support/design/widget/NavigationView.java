// Stand-in for the design library's NavigationView (com.android.support:design, not served here).
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** The drawer's panel: its header on top, then its own rows. */
public class NavigationView extends LinearLayout {
    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addHeaderView(View view) {
        addView(view, 0);
    }
}
