package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the databinding runtime's DataBinderMapper (the runtime is not served): turns an
 * inflated layout into its generated binding.
 */
public abstract class DataBinderMapper {

    /** Returns the binding for a layout inflated into one root view, or null if it is not known. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Returns the binding for a layout of several root views (a merge), or null if not known. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** Returns the layout id whose root carries the tag "layout/name_0", or 0 if it is not known. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** Returns the mappers of the libraries this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
