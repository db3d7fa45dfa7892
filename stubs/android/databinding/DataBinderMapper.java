// Stand-in for the data-binding runtime's DataBinderMapper (android.databinding, not served here).
package android.databinding;

import android.view.View;

/** Maps layouts to their binding classes; the app's own DataBinderMapperImpl fills it in. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
