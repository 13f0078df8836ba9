/*
 * Base binding for a header that holds an avatar, two constraint layouts, an action bar and three
 * text views in final fields. The constructor only stores them and tells ViewDataBinding it
 * observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RoundedHeaderBinding extends ViewDataBinding {
    public final RoundedImageView avatar;

    public final ConstraintLayout container;

    public final ConstraintLayout footerLayout;

    public final LinearLayoutCompat actionBar;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView countView;

    public RoundedHeaderBinding(DataBindingComponent component, View root,
                                   RoundedImageView avatar, ConstraintLayout container,
                                   ConstraintLayout footerLayout, LinearLayoutCompat actionBar,
                                   TextView titleView, TextView subtitleView, TextView countView) {
        // 0 observed fields: this binding registers no model and reacts to no field changes.
        super(component, root, 0);
        this.avatar = avatar;
        this.container = container;
        this.footerLayout = footerLayout;
        this.actionBar = actionBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }
}
