/*
 * Keeps the views of a scrolling detail layout as final fields: an action box, a NestedScrollView,
 * a divider and seven TextViews. A subclass passes them in once. Each view is stored under its
 * constructor name and then under an alias. The six numbered text views map in order to subtitle,
 * date, summary, time, description header and note.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollDetailBaseBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.LinearLayoutCompat actionContainer;
    public final android.widget.TextView dateView;
    public final android.widget.TextView descriptionHeader;
    public final android.widget.TextView noteView;
    public final android.view.View separator;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView summaryView;
    public final android.widget.TextView timeView;
    public final android.widget.TextView titleView;

    /**
     * Seven TextView parameters in a row means order alone decides which text becomes which alias.
     * For example, the argument passed as second becomes dateView.
     */
    public ScrollDetailBaseBinding(DataBindingComponent _bindingComponent, View _root,
        LinearLayoutCompat actionWrap, NestedScrollView contentWrap, View divView
        , TextView title, TextView first, TextView second, TextView third
        , TextView fourth, TextView fifth, TextView sixth) {
        // The 0 is the observable count, matching the subclasses' onFieldChange().
        super(_bindingComponent, _root, 0);
        this.actionWrap = actionWrap;
        this.contentWrap = contentWrap;
        this.divView = divView;
        this.title = title;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        // Aliases: the names the program reads these views under.
        this.actionContainer = this.actionWrap;
        this.dateView = this.second;
        this.descriptionHeader = this.fifth;
        this.noteView = this.sixth;
        this.separator = this.divView;
        this.subtitleView = this.first;
        this.summaryView = this.third;
        this.timeView = this.fourth;
        this.titleView = this.title;
    }

    public final LinearLayoutCompat actionWrap;

    /**
     * contentWrap has no alias; ScrollDetailBinding passes the root here.
     */
    public final NestedScrollView contentWrap;

    public final View divView;

    public final TextView title;

    public final TextView first;

    public final TextView second;

    public final TextView third;

    public final TextView fourth;

    public final TextView fifth;

    public final TextView sixth;

}
