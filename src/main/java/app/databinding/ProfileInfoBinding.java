/*
 * Base binding holding an icon image, a rounded avatar image, a LinearLayoutCompat and four
 * TextViews, each also exposed under a second field name. Subclasses find the views and pass them
 * in, and the 0 to ViewDataBinding means no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class ProfileInfoBinding extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    public final TextView countText;
    public final TextView dateText;
    public final AppCompatImageView iconImage;
    public final LinearLayoutCompat infoLayout;
    public final TextView nameText;
    public final TextView statusText;

    /** The same views under the names the program reads them by. */
    public final android.widget.TextView durationText;
    public final androidx.appcompat.widget.LinearLayoutCompat itemLayout;
    public final com.makeramen.roundedimageview.RoundedImageView thumbnailView;
    public final android.widget.TextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView typeIcon;

    /**
     * Order matters: icon, avatar, layout, then name, date, count and status text; the four
     * TextViews share a type, so a swap compiles but shows data in the wrong view.
     */
    public ProfileInfoBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, RoundedImageView roundedImageView, LinearLayoutCompat linearLayoutCompat, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(dataBindingComponent, view, 0);
        this.iconImage = appCompatImageView;
        this.avatarImage = roundedImageView;
        this.infoLayout = linearLayoutCompat;
        this.nameText = textView;
        this.dateText = textView2;
        this.countText = textView3;
        this.statusText = textView4;
        // Aliases: the names the program reads these views under.
        this.durationText = this.countText;
        // Each alias is the same object as its source, e.g. durationText == countText, so a change
        // through either name changes one view.
        this.itemLayout = this.infoLayout;
        this.thumbnailView = this.avatarImage;
        this.titleText = this.nameText;
        this.typeIcon = this.iconImage;
    }
}
