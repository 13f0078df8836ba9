/*
 * Holds a tabbed playlist screen's views: two recycler views, a tab layout, and a control bar with
 * previous, play and next icons. The constructor stores them and adds four alias fields that name
 * the two recycler views again. No local observable fields are declared.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlaylistTabsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerView playlistView;

  public final RecyclerView queueView;

  public final TabLayout tabLayout;

  public final LinearLayoutCompat controlBar;

  public final AppCompatImageView prevIcon;

  public final AppCompatImageView playIcon;

  public final AppCompatImageView nextIcon;

  static {
    DEFAULT_VALUE = 0;
  }

    /** The same views under the names the program reads them by. */
    public final androidx.recyclerview.widget.RecyclerView gridRecycler;
    public final androidx.recyclerview.widget.RecyclerView gridView;
    public final androidx.recyclerview.widget.RecyclerView listRecycler;
    public final androidx.recyclerview.widget.RecyclerView listView;

  public PlaylistTabsBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView prevIcon, AppCompatImageView playIcon, AppCompatImageView nextIcon,
      LinearLayoutCompat controlBar, RecyclerView playlistView, RecyclerView queueView,
      TabLayout tabLayout) {
    // Zero local observable fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.playlistView = playlistView;
    this.queueView = queueView;
    this.tabLayout = tabLayout;
    this.controlBar = controlBar;
    this.prevIcon = prevIcon;
    this.playIcon = playIcon;
    this.nextIcon = nextIcon;
        // Aliases: the names the program reads these views under.
        this.gridRecycler = this.queueView;
        this.gridView = this.queueView;
        this.listRecycler = this.playlistView;
        this.listView = this.playlistView;
  }
}
