// Stand-in for the support library's Toolbar (com.android.support:appcompat-v7, not served here).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The platform toolbar under the support library's name. */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
