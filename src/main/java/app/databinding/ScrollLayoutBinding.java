/*
 * Holds the views of a scrolling layout as final fields, set once by the constructor with a local
 * field count of 0, and adds four alias fields. bind() attaches a binding to an already inflated
 * view through ViewDataBinding's static bind, using the scroll_layout id, and casts the result.
 * actionLayout gets two second names, container and fullControls. miniControls is contentLayout
 * and miniLabel is subtitleText.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public abstract class ScrollLayoutBinding extends ViewDataBinding {
    public final LinearLayoutCompat actionLayout;

    public final ConstraintLayout contentLayout;

    public final LinearLayoutCompat headerLayout;

    public final ScrollView scrollContainer;

    public final TextView subtitleText;

    public final TextView titleText;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    public final androidx.appcompat.widget.LinearLayoutCompat fullControls;
    public final androidx.constraintlayout.widget.ConstraintLayout miniControls;
    public final android.widget.TextView miniLabel;

    public ScrollLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            LinearLayoutCompat actionLayout, ConstraintLayout contentLayout,
            LinearLayoutCompat headerLayout, ScrollView scrollContainer, TextView subtitleText,
            TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.scrollContainer = scrollContainer;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // Aliases: the names the program reads these views under.
        this.container = this.actionLayout;
        this.fullControls = this.actionLayout;
        this.miniControls = this.contentLayout;
        // The aliases copy fields assigned above and must stay after them; moved earlier, these
        // finals would stay null.
        this.miniLabel = this.subtitleText;
    }

    public static ScrollLayoutBinding bind(View view) {
        // The cast throws ClassCastException if the returned binding is not a ScrollLayoutBinding.
        // The null argument means no custom binding component is used.
        return (ScrollLayoutBinding) bind(null, view, R.layout.scroll_layout);
    }
}
