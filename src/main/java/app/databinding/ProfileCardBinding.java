/*
 * Abstract binding for a profile card; it stores ten views passed in by a subclass and exposes the
 * title view a second time as detailText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {

    /**
     * detailText, declared below, points at titleText, so text set through either field lands on
     * the same view.
     */
    public final TextView nameText, titleText, subtitleText, dateText;
    public final RoundedImageView avatarView;
    public final AppCompatImageView editIcon, shareIcon, closeIcon;
    public final ConstraintLayout headerLayout;
    public final LinearLayoutCompat actionRow;

    /** The same views under the names the program reads them by. */
    public final android.widget.TextView detailText;

    public ProfileCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull RoundedImageView avatar, @NonNull AppCompatImageView edit,
    @NonNull AppCompatImageView share, @NonNull AppCompatImageView close, @NonNull ConstraintLayout header, @NonNull LinearLayoutCompat actions, @NonNull TextView name,
    @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView date) {
        // Zero observable fields. The arguments come as avatar, three icons, header, action row,
        // then four texts; this differs from the declaration order, so the assignments below show
        // the mapping.
        super(bindingComponent, view, 0);

        this.avatarView = avatar;
        this.editIcon = edit;
        this.shareIcon = share;
        this.closeIcon = close;
        this.headerLayout = header;
        this.actionRow = actions;
        this.nameText = name;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.dateText = date;
        // Aliases: the names the program reads these views under.
        this.detailText = this.titleText;
    }
}
