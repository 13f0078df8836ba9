/*
 * Base class for gallery-page bindings. It holds final references to the included app bar binding
 * and the page's views, and registers one local observable field with ViewDataBinding. It also
 * exposes the pager a second time as viewPager. Subclasses build it from views already mapped out
 * of the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.zenderen.zenderen.control.GalleryViewPager;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GalleryPageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageTextRowBinding appBar;

  public final ConstraintLayout contentLayout;

  public final LinearLayoutCompat actionBar;

  public final GalleryViewPager galleryPager;

  public final TextView titleText;

  public final TextView subtitleText;

  static {
    DEFAULT_VALUE = 0;
  }

    /** The same views under the names the program reads them by. */
    public final io.zenderen.zenderen.control.GalleryViewPager viewPager;

  public GalleryPageBinding(DataBindingComponent _bindingComponent, View _root,
      ImageTextRowBinding appBar, ConstraintLayout contentLayout,
      LinearLayoutCompat actionBar, TextView titleText, TextView subtitleText,
      GalleryViewPager galleryPager) {
    // The 1 reserves one local observable field slot in ViewDataBinding. The subclass reports app
    // bar changes through it.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.actionBar = actionBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.galleryPager = galleryPager;
        // Aliases: the names the program reads these views under.
        this.viewPager = this.galleryPager;
  }
}
