/*
 * Base binding for a selectable row holding a button, a check box, a layout and two text views,
 * plus the mutable ItemModel that a subclass shows. It reserves one observed-field slot, which
 * MaterialRelativeBinding uses for the model. agreeCheckBox, confirmButton and warningText are
 * second names for existing views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import io.zenderen.zenderen.models.ItemModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeRowItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Read by MaterialRelativeBinding.executeBindings on each pass, so a new value appears only
     * after a rebind is requested.
     */
    public ItemModel item;

    public final MaterialButton playButton;

    public final CheckBox selectCheck;

    public final RelativeLayout rowLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The same views under the names the program reads them by. */
    public final android.widget.CheckBox agreeCheckBox;
    /**
     * Static initializers run in text order, so the static block has already set DEFAULT_VALUE and
     * this is 0.
     */
    public static final int bindingId = DEFAULT_VALUE;
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final android.widget.TextView warningText;

    public RelativeRowItemBinding(DataBindingComponent component, View root,
                                     MaterialButton playButton, CheckBox selectCheck,
                                     RelativeLayout rowLayout,
                                     TextView titleView, TextView subtitleView) {
        // 1 reserves the single observed-field slot, slot 0, that
        // MaterialRelativeBinding.registerMember fills.
        super(component, root, 1);
        this.playButton = playButton;
        this.selectCheck = selectCheck;
        this.rowLayout = rowLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // Aliases: the names the program reads these views under.
        this.agreeCheckBox = this.selectCheck;
        // Final aliases: confirmButton is playButton and warningText is titleView, so both names
        // always refer to the same views.
        this.confirmButton = this.playButton;
        this.warningText = this.titleView;
    }
}
