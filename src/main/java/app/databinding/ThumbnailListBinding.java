/*
 * Base class for a list layout that holds a thumbnail image, a content layout, a header bar, an
 * item list and empty-state text. The constructor stores the five views and sets two alias fields
 * to the same objects. No local observable fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView thumbnailImage;

  public final ConstraintLayout contentLayout;

  public final LinearLayoutCompat headerBar;

  public final RecyclerView itemList;

  public final TextView emptyText;

  static {
    DEFAULT_VALUE = 0;
  }

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.LinearLayoutCompat emptyView;
    public final androidx.recyclerview.widget.RecyclerView listView;

  public ThumbnailListBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView thumbnailImage, ConstraintLayout contentLayout,
      LinearLayoutCompat headerBar, RecyclerView itemList, TextView emptyText) {
    super(_bindingComponent, _root, 0);
    this.thumbnailImage = thumbnailImage;
    this.contentLayout = contentLayout;
    this.headerBar = headerBar;
    this.itemList = itemList;
    this.emptyText = emptyText;
        // Aliases: the names the program reads these views under.
        this.emptyView = this.headerBar;
        // listView is itemList, so an adapter set through either name drives the same
        // RecyclerView.
        this.listView = this.itemList;
  }
}
