/*
 * Keeps the one ScrollView that the scroll-based bindings need, passing the component and root to
 * ViewDataBinding with 0 observable fields before storing the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollViewBindingBase extends ViewDataBinding {
    public final ScrollView scrollView;

    public ScrollViewBindingBase(final DataBindingComponent dataBindingComponent, final View view, final ScrollView scrollView) {
        // The 0 is passed on unchanged to ViewDataBinding.
        super(dataBindingComponent, view, 0);
        this.scrollView = scrollView;
    }
}
