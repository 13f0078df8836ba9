/*
 * Base binding for a list screen with a tab bar, two lists, two floating buttons, two material
 * buttons, four panels, a divider, a progress bar and two texts. It stores the fifteen views it
 * receives and then exposes ten aliases that point at the same objects, grouped by the screen's
 * inquiry and notice sections. bottomPanel carries two aliases, contentList and noticeEmptyView,
 * so both names act on one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View dividerView;
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    public final FloatingActionButton addButton;
    public final FloatingActionButton playFab;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout middlePanel;
    public final ConstraintLayout bottomPanel;
    public final ConstraintLayout footerPanel;
    public final ProgressBar loadingBar;
    public final RecyclerView listView;
    public final RecyclerView gridView;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        // The static block assigns the constant its only value, 0.
        DEFAULT_VALUE = 0;
    }

    /** The same views under the names the program reads them by. */
    public final androidx.constraintlayout.widget.ConstraintLayout contentList;
    public final android.widget.TextView inquiryEmptyText;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton inquiryFooter;
    public final androidx.recyclerview.widget.RecyclerView inquiryListView;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton noticeFooter;
    public final androidx.recyclerview.widget.RecyclerView noticeListView;
    public final androidx.constraintlayout.widget.ConstraintLayout inquiryContent;
    public final androidx.constraintlayout.widget.ConstraintLayout inquiryEmptyView;
    public final androidx.constraintlayout.widget.ConstraintLayout noticeContent;
    public final androidx.constraintlayout.widget.ConstraintLayout noticeEmptyView;

    public ListScreenBinding3(DataBindingComponent bindingComponent, View root,
            View dividerView, MaterialButton leftButton, MaterialButton rightButton,
            FloatingActionButton addButton, FloatingActionButton playFab, ConstraintLayout topPanel,
            ConstraintLayout middlePanel, ConstraintLayout bottomPanel, ConstraintLayout footerPanel, ProgressBar loadingBar,
            RecyclerView listView, RecyclerView gridView, TabLayout tabLayout, TextView titleText,
            TextView subtitleText) {
        // The 0 is the number of observable local fields, so no field changes are tracked for this
        // binding.
        super(bindingComponent, root, 0);
        this.dividerView = dividerView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.addButton = addButton;
        this.playFab = playFab;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.footerPanel = footerPanel;
        this.loadingBar = loadingBar;
        this.listView = listView;
        this.gridView = gridView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Aliases: the names the program reads these views under.
        this.contentList = this.bottomPanel;
        // The inquiry section reads titleText as its empty text, addButton as its footer, listView
        // as its list, topPanel as its content and middlePanel as its empty view.
        this.inquiryEmptyText = this.titleText;
        this.inquiryFooter = this.addButton;
        this.inquiryListView = this.listView;
        // The notice section reads playFab as its footer, gridView as its list, footerPanel as its
        // content and bottomPanel as its empty view.
        this.noticeFooter = this.playFab;
        this.noticeListView = this.gridView;
        this.inquiryContent = this.topPanel;
        this.inquiryEmptyView = this.middlePanel;
        this.noticeContent = this.footerPanel;
        // Every alias copies a final field assigned above, so these lines must stay below those
        // assignments.
        this.noticeEmptyView = this.bottomPanel;
    }

}
