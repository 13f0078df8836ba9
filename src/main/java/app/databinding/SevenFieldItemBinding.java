package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;


/**
 * Base binding for an item with one icon, a container and seven TextViews. It has no observable
 * variables.
 */
public abstract class SevenFieldItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatImageView icon;

    public final ConstraintLayout container;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView dateView;

    public final TextView timeView;

    public final TextView valueView;

    public final TextView durationView;

    public final TextView extraView;

    static {
        // The value is always 0.
        DEFAULT_VALUE = 0;
    }

    /** The same views under the names the program reads them by. */
    public final android.widget.TextView countView;

    /** Inflates dialog_ticketscan and returns its binding. */
    public static SevenFieldItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_ticketscan, null, false, null);
    }

    public SevenFieldItemBinding(DataBindingComponent component, View root,
                                    AppCompatImageView icon, ConstraintLayout container,
                                    TextView titleView, TextView subtitleView,
                                    TextView dateView, TextView timeView,
                                    TextView valueView, TextView durationView, TextView extraView) {
        // 0 observable fields.
        super(component, root, 0);
        this.icon = icon;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.valueView = valueView;
        this.durationView = durationView;
        this.extraView = extraView;
        // Aliases: the names the program reads these views under. The ticket count goes in the
        // one text view the name (valueView) and the phone (timeView) leave free.
        this.countView = this.durationView;
    }
}
