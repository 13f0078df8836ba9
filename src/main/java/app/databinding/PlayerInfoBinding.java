/*
 * Base class for player info bindings. It holds the root, control and info layouts, a back button
 * and four text views, and gives them second names through alias fields. No local observable
 * fields are declared; subclasses add the dirty tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerInfoBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout controlLayout;

  public final AppCompatImageButton backButton;

  public final ConstraintLayout infoLayout;

  public final TextView artistText;

  public final TextView durationText;

  public final TextView timeText;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageButton actionButton;
    public final android.widget.TextView finalPriceText;
    public final androidx.constraintlayout.widget.ConstraintLayout firstButton;
    /**
     * Static initializers run in textual order. The static block above has already set
     * DEFAULT_VALUE to 0 when this line runs, so layoutVersion reads 0.
     */
    public static final int layoutVersion = DEFAULT_VALUE;
    public final android.widget.TextView priceText;
    public final android.widget.TextView salePriceText;
    public final androidx.constraintlayout.widget.ConstraintLayout secondButton;

  public PlayerInfoBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageButton backButton,
      ConstraintLayout controlLayout, ConstraintLayout infoLayout, TextView titleText,
      TextView artistText, TextView timeText, TextView durationText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.controlLayout = controlLayout;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.artistText = artistText;
    this.timeText = timeText;
    this.durationText = durationText;
        // Aliases: the names the program reads these views under.
        this.actionButton = this.backButton;
        this.finalPriceText = this.timeText;
        this.firstButton = this.controlLayout;
        // The price names map to existing text views: priceText is artistText, finalPriceText is
        // timeText and salePriceText is durationText. Text set through either name shows in the
        // same view.
        this.priceText = this.artistText;
        this.salePriceText = this.durationText;
        this.secondButton = this.infoLayout;
  }
}
