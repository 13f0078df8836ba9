/*
 * Abstract base for a layout with content and footer ConstraintLayouts and a label, each kept in a
 * final field set by the constructor. BIND_INDEX, which is zero, goes to the superclass as the
 * count of observed fields, so none are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


abstract public class TwoLayoutTextBinding extends ViewDataBinding {
    public static final int BIND_INDEX =0;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final TextView labelView;

    /** The same views under the names the program reads them by. */
    public static final int BINDING_TYPE = BIND_INDEX;

    public TwoLayoutTextBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            TextView labelView) {
        super(_bindingComponent, _root, BIND_INDEX);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.labelView = labelView;
    }
}
