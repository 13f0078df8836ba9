package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingBase;
import binding.BindingComponent;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding for a header with a rounded avatar, two layouts, an action bar and three texts. It
 * has no observable variables.
 */
public abstract class RoundedHeaderBinding extends BindingBase {
    public final RoundedImageView avatar;

    public final ConstraintLayout container;

    public final ConstraintLayout footerLayout;

    public final LinearLayoutCompat actionBar;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView countView;

    public RoundedHeaderBinding(BindingComponent component, View root,
                                   RoundedImageView avatar, ConstraintLayout container,
                                   ConstraintLayout footerLayout, LinearLayoutCompat actionBar,
                                   TextView titleView, TextView subtitleView, TextView countView) {
        // 0 observable fields. Every view is assigned once and passed positionally by subclasses.
        super(0, root, component);
        this.avatar = avatar;
        this.container = container;
        this.footerLayout = footerLayout;
        this.actionBar = actionBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }
}
