/*
 * Holds the views of a checkable list item as final fields, set once by a constructor that
 * subclasses call with views they have already found. Each view is stored under its constructor
 * name and then under one or more alias names, so both sets of fields point at the same objects.
 * The check box has two aliases, checkBox and selectBox.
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

public abstract class ItemCheckableBaseBinding extends ViewDataBinding {

    /** The same views under the names the program reads them by. */
    public final android.view.View activeOverlay;
    public final android.widget.TextView artistText;
    public final androidx.appcompat.widget.AppCompatImageView categoryIcon;
    public final android.widget.CheckBox checkBox;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatImageView dragHandle;
    public final androidx.appcompat.widget.AppCompatImageView playIcon;
    public final android.widget.CheckBox selectBox;
    public final com.makeramen.roundedimageview.RoundedImageView thumbnailImage;
    public final android.widget.TextView titleText;

    /**
     * Nine views come in this order; the parameters share types (three AppCompatImageView, two
     * TextView), so a swapped argument still compiles and sends the wrong view to the field and
     * its alias.
     */
    public ItemCheckableBaseBinding(DataBindingComponent _bindingComponent, View _root,
        View border, CheckBox check, AppCompatImageView left
        , AppCompatImageView leftIcon, RoundedImageView logo, AppCompatImageView logoIcon, ConstraintLayout root
        , TextView sub, TextView title) {
        // The 0 is the number of observable fields the library should track; this binding tracks
        // none.
        super(_bindingComponent, _root, 0);
        this.border = border;
        this.check = check;
        this.left = left;
        this.leftIcon = leftIcon;
        this.logo = logo;
        this.logoIcon = logoIcon;
        this.root = root;
        this.sub = sub;
        this.title = title;
        // Aliases: the names the program reads these views under.
        this.activeOverlay = this.border;
        this.artistText = this.sub;
        this.categoryIcon = this.logoIcon;
        this.checkBox = this.check;
        this.contentLayout = this.root;
        this.dragHandle = this.left;
        this.playIcon = this.leftIcon;
        // selectBox is a second alias of check, so it is the same CheckBox object as checkBox; a
        // state change made through one name shows through the other.
        this.selectBox = this.check;
        this.thumbnailImage = this.logo;
        this.titleText = this.title;
    }

    /**
     * Being final, each of these fields keeps the view passed to the constructor for the binding's
     * lifetime.
     */
    public final View border;

    public final CheckBox check;

    public final AppCompatImageView left;

    public final AppCompatImageView leftIcon;

    public final RoundedImageView logo;

    public final AppCompatImageView logoIcon;

    public final ConstraintLayout root;

    public final TextView sub;

    public final TextView title;

}
