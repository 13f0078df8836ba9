package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base binding for the player info layout; it observes no fields, hence the 0 passed to the
 * superclass.
 */
public abstract class PlayerInfoBinding extends Z.k {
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

  public PlayerInfoBinding(Z.c_2 _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageButton backButton,
      ConstraintLayout controlLayout, ConstraintLayout infoLayout, TextView titleText,
      TextView artistText, TextView timeText, TextView durationText) {
    // Constructor parameter order differs from field order, so subclasses must pass views in
    // parameter order.
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.controlLayout = controlLayout;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.artistText = artistText;
    this.timeText = timeText;
    this.durationText = durationText;
  }
}
