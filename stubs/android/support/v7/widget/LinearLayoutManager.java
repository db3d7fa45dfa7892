// Stand-in for the support library's LinearLayoutManager (com.android.support:recyclerview-v7, not served here).
package android.support.v7.widget;

import android.content.Context;

/** Rows one under the other, which is how the RecyclerView stand-in shows them. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
