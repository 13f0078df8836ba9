/*
 * Base binding that holds the seven views of a check row in final public fields, set once by the
 * constructor from views its subclass supplies. It passes 0 to ViewDataBinding as its count of
 * observed fields, so it registers no observables. checkBox is a second name for check.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckRowItemBinding extends ViewDataBinding {
    public final CheckBox check;

    public final AppCompatImageView icon;

    public final RoundedImageView avatar;

    public final AppCompatImageView badge;

    public final ConstraintLayout row;

    public final TextView nameView;

    public final TextView infoView;

    /** The same views under the names the program reads them by. */
    public final android.widget.CheckBox checkBox;

    public CheckRowItemBinding(DataBindingComponent component, View root, CheckBox check, AppCompatImageView icon,
                               RoundedImageView avatar, AppCompatImageView badge,
                               ConstraintLayout row, TextView nameView, TextView infoView) {
        super(component, root, 0);
        this.check = check;
        this.icon = icon;
        this.avatar = avatar;
        this.badge = badge;
        this.row = row;
        this.nameView = nameView;
        this.infoView = infoView;
        // Aliases: the names the program reads these views under.
        this.checkBox = this.check;
    }
}
