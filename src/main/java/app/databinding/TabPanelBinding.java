package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import io.zenderen.zenderen.control.WrapWidthTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Base for a tabbed panel with header, icon, title, divider and list. It has no observable locals.
 */
abstract public class TabPanelBinding extends ViewDataBinding {
    public static final int BIND_INDEX =0;
    public final AppCompatImageView iconView;
    public final RelativeLayout headerLayout;
    public final LinearLayoutCompat listLayout;
    public final RecyclerView recyclerView;
    public final View dividerView;
    public final TabLayout tabLayout;
    public final WrapWidthTextView titleView;

    /** The same views under the names the program reads them by. */
    public final io.zenderen.zenderen.control.WrapWidthTextView sortText;
    /** The row shown when no active album is left in the list; set by the layout's binding. */
    public RelativeLayout emptyView;

    public TabPanelBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            AppCompatImageView iconView,
            RelativeLayout headerLayout,
            LinearLayoutCompat listLayout,
            RecyclerView recyclerView,
            View dividerView,
            TabLayout tabLayout,
            WrapWidthTextView titleView) {
        // Zero observed locals means no field-change callbacks reach the subclass.
        super(_bindingComponent, _root, BIND_INDEX);
        // Field order differs from the slot order used by subclasses, so each argument must match
        // its parameter by type and role.
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        // Aliases: the names the program reads these views under.
        this.sortText = this.titleView;
    }
}
