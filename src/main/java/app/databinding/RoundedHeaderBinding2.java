/*
 * Abstract base for a header layout with a divider, a root container, a rounded image, left and
 * right containers and three texts, each stored once in a final field. It observes no fields,
 * because BIND_INDEX, which is zero, is passed to the superclass as the field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


abstract public class RoundedHeaderBinding2 extends ViewDataBinding {
    public static final int BIND_INDEX =0;
    public final View dividerView;
    public final ConstraintLayout rootLayout;
    public final RoundedImageView imageView;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView detailView;

    /** The same views under the names the program reads them by. */
    public final android.widget.TextView artistView;

    public RoundedHeaderBinding2(
            DataBindingComponent _bindingComponent,
            View _root,
            View dividerView,
            ConstraintLayout rootLayout,
            RoundedImageView imageView,
            RelativeLayout leftLayout,
            RelativeLayout rightLayout,
            TextView labelView,
            TextView valueView,
            TextView detailView) {
        super(_bindingComponent, _root, BIND_INDEX);
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.labelView = labelView;
        this.valueView = valueView;
        // detailView is also published as artistView just below, and both names hold the same
        // reference, so a change made through one shows through the other.
        this.detailView = detailView;
        // Aliases: the names the program reads these views under.
        this.artistView = this.detailView;
    }
}
