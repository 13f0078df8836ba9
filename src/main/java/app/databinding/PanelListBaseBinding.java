/*
 * Keeps a panel's views, three LinearLayoutCompat boxes, a RecyclerView, a divider view and three
 * TextViews, as final fields, set once from views a subclass passes in. The constructor copies
 * each view to its own field and then to alias fields. In ListPanelBinding the first box is the
 * layout root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PanelListBaseBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /** The same views under the names the program reads them by. */
    public static final int NO_BINDING_ID = ZERO;
    public final androidx.appcompat.widget.LinearLayoutCompat centerPanel;
    public final android.widget.TextView countText;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.LinearLayoutCompat rightPanel;
    public final android.widget.TextView selectedCountText;
    public final android.widget.TextView titleView;

    /**
     * Eight views arrive in this order. The three boxes share a type, and so do the three
     * TextViews, so a swapped argument compiles and moves a view to the wrong field and alias.
     */
    public PanelListBaseBinding(DataBindingComponent _bindingComponent, View _root,
        LinearLayoutCompat leftBox, LinearLayoutCompat centerBox, LinearLayoutCompat rightBox
        , RecyclerView list, View lineView, TextView rightTitle
        , TextView rightBottom, TextView title) {
        // Passes 0 as the observable count, matching the subclasses' onFieldChange().
        super(_bindingComponent, _root, 0);
        this.leftBox = leftBox;
        this.centerBox = centerBox;
        this.rightBox = rightBox;
        this.list = list;
        this.lineView = lineView;
        this.rightTitle = rightTitle;
        this.rightBottom = rightBottom;
        this.title = title;
        // Aliases: the names the program reads these views under.
        this.centerPanel = this.centerBox;
        this.countText = this.rightTitle;
        this.itemList = this.list;
        // itemList and recyclerView are both the same RecyclerView, list.
        this.recyclerView = this.list;
        this.rightPanel = this.rightBox;
        this.selectedCountText = this.rightBottom;
        this.titleView = this.title;
    }

    /**
     * leftBox has no alias; ListPanelBinding passes the root view here.
     */
    public final LinearLayoutCompat leftBox;

    public final LinearLayoutCompat centerBox;

    public final LinearLayoutCompat rightBox;

    public final RecyclerView list;

    /**
     * lineView is the divider; it has no alias.
     */
    public final View lineView;

    public final TextView rightTitle;

    public final TextView rightBottom;

    public final TextView title;

}
