/*
 * Holds the views of a profile card as final fields: a rounded avatar, a text container and three
 * text views, all set by one positional constructor. Two alias fields point at the same avatar and
 * subtitle objects under other names.
 */
package app.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding5 extends ViewDataBinding {

                       public final android.widget.TextView countText;
                   public final RoundedImageView avatarImage;
                   public final LinearLayoutCompat infoContainer;
                       public final android.widget.TextView nameText;
                public final android.widget.TextView subtitleText;

    /** The same views under the names the program reads them by. */
    public final android.widget.TextView descriptionText;
    public final com.makeramen.roundedimageview.RoundedImageView image;

                /**
                 * The parameter order (avatar, container, name, subtitle, count) differs from the
                 * field order. nameText, subtitleText and countText share a type, so swapping them
                 * compiles but moves the texts between fields.
                 */
                public ProfileCardBinding5(DataBindingComponent component, android.view.View root, RoundedImageView avatarImageParam, LinearLayoutCompat infoContainerParam, android.widget.TextView nameTextParam, android.widget.TextView subtitleTextParam, android.widget.TextView countTextParam) {
                           super(component, root, 0);
                    this.countText = countTextParam;
                   this.avatarImage = avatarImageParam;
                      this.infoContainer = infoContainerParam;
                      this.nameText = nameTextParam;
                   this.subtitleText = subtitleTextParam;
        // Aliases: the names the program reads these views under.
        this.descriptionText = this.subtitleText;
        this.image = this.avatarImage;
                }

}
