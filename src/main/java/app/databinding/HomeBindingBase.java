/*
 * Stores fourteen views of one layout in typed public fields and then exposes several of them
 * again under second names, so one view can be reached through two or three fields. Construction
 * hands the component and root to ViewDataBinding with a field count of 0 and assigns the primary
 * fields in parameter order. Only afterwards does it copy them into the alias fields, which relies
 * on the primaries already being set. HomeBinding supplies the views and the rebind flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RoundedImageView avatar;
    public final AppCompatImageView searchIcon;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView closeIcon;
    public final LinearLayoutCompat footerLayout;
    public final CoordinatorLayout rootLayout;
    public final LinearLayoutCompat toolbarLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView captionText;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The same views under the names the program reads them by. */
    public final android.widget.TextView emptyText;
    public final androidx.appcompat.widget.LinearLayoutCompat infoLayout;
    public final android.widget.TextView labelText;
    public final androidx.recyclerview.widget.RecyclerView trackRecycler;

    /** The same views under the names the program reads them by. */
    public final com.makeramen.roundedimageview.RoundedImageView albumImage;
    public final com.makeramen.roundedimageview.RoundedImageView roundedImage;
    public final androidx.appcompat.widget.AppCompatImageView badgeImage;
    public final androidx.appcompat.widget.AppCompatImageView flacBadge;
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    public final androidx.appcompat.widget.AppCompatImageView emptyImage;
    public final androidx.appcompat.widget.LinearLayoutCompat playButton;

    /**
     * Parameter order is the contract with HomeBinding, which passes its views by position.
     * Swapping two parameters of the same type, such as two of the four AppCompatImageViews or two
     * of the four TextViews, would still compile and bind the wrong views.
     */
    public HomeBindingBase(final DataBindingComponent dataBindingComponent, final View view, final RoundedImageView avatar, final AppCompatImageView searchIcon, final AppCompatImageView menuIcon, final AppCompatImageView backIcon, final AppCompatImageView closeIcon, final LinearLayoutCompat footerLayout, final CoordinatorLayout rootLayout, final LinearLayoutCompat toolbarLayout, final ConstraintLayout contentLayout, final RecyclerView recyclerList, final TextView titleText, final TextView subtitleText, final TextView detailText, final TextView captionText) {
        // The 0 and the component go to ViewDataBinding before any field is assigned.
        super(dataBindingComponent, view, 0);
        this.avatar = avatar;
        this.searchIcon = searchIcon;
        this.menuIcon = menuIcon;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.footerLayout = footerLayout;
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.contentLayout = contentLayout;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.captionText = captionText;
        // Aliases: the names the program reads these views under.
        this.emptyText = this.detailText;
        // emptyText is the same TextView as detailText, and labelText is the same as captionText,
        // so text set through either name replaces what the other shows.
        this.infoLayout = this.footerLayout;
        this.labelText = this.captionText;
        this.trackRecycler = this.recyclerList;
        // Aliases: the names the program reads these views under.
        this.albumImage = this.avatar;
        // Two aliases point at the avatar, so avatar, albumImage and roundedImage are one view,
        // and a change made through any of them shows in all three.
        this.roundedImage = this.avatar;
        this.badgeImage = this.menuIcon;
        this.flacBadge = this.searchIcon;
        this.emptyLayout = this.contentLayout;
        this.emptyImage = this.closeIcon;
        // Each alias copies a field assigned above, so these assignments must stay after the
        // primary ones.
        this.playButton = this.toolbarLayout;
    }
}
