/*
 * Holds the five views of a panel layout, each passed in already resolved, and adds a root field
 * that other code reads for the binding's root view. The base class is told there are no observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {
    /** The same views under the names the program reads them by. */
    public final android.view.View root;

  /**
   * Inside this constructor the name root means the parameter, so the root field is filled from
   * getRoot, which returns the same view that was passed to super.
   */
  public PanelBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView image, ConstraintLayout firstContainer,
      ConstraintLayout secondContainer, TextView titleText, View divider) {
    super(bindingComponent, root, 0);
    this.image = image;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.titleText = titleText;
    this.divider = divider;
        // Aliases: the names the program reads these views under.
        this.root = getRoot();
  }

  public final AppCompatImageView image;

  public final ConstraintLayout firstContainer;

  public final ConstraintLayout secondContainer;

  public final TextView titleText;

  public final View divider;
}
