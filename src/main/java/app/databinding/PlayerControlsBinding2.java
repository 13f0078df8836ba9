package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

/**
 * Binding with twenty views; the constructor's parameter order is the contract every subclass must
 * follow.
 */
public abstract class PlayerControlsBinding2 extends ViewDataBinding {
  public final View surface;

  public final AppCompatImageView playIcon;

  public final AppCompatImageView nextIcon;

  public final AppCompatImageView prevIcon;

  public final AppCompatImageButton playButton;

  public final AppCompatImageView volumeIcon;

  public final AppCompatImageView repeatIcon;

  public final AppCompatImageButton shuffleButton;

  public final ConstraintLayout controls;

  public final LinearLayoutCompat seekRow;

  public final ConstraintLayout timeBar;

  public final ConstraintLayout volumeBar;

  public final LinearLayoutCompat buttonRow;

  public final ConstraintLayout extraBar;

  public final FrameLayout adContainer;

  public final ProgressBar progress;

  public final View overlay;

  public final TextView elapsedText;

  public final TextView durationText;

  public final TextView titleText;

  public final TextView artistText;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.LinearLayoutCompat actionRow;
    public final android.widget.FrameLayout container;
    public final androidx.appcompat.widget.AppCompatImageView pauseIcon;
    /** The overlay panel (slot 5) that the mapper casts but does not pass; it fades in as the play button hides. */
    public final ConstraintLayout rootView;
    /** The panel hidden with the action row when the hide animation ends (slot 6). */
    public final ConstraintLayout bottomLayout;
    /** The two ConstraintLayout panels left (slots 2 and 19) under the names AlbumViewHolder4 reads as buttonRow and adContainer. */
    public final ConstraintLayout buttonRowLayout;
    public final ConstraintLayout adContainerLayout;

  public PlayerControlsBinding2(DataBindingComponent component, View root, View surface,
      AppCompatImageView playIcon, AppCompatImageView nextIcon, AppCompatImageView prevIcon,
      AppCompatImageButton playButton, AppCompatImageView volumeIcon,
      AppCompatImageView repeatIcon, AppCompatImageButton shuffleButton,
      ConstraintLayout controls, LinearLayoutCompat seekRow, ConstraintLayout timeBar,
      ConstraintLayout volumeBar, LinearLayoutCompat buttonRow, ConstraintLayout extraBar,
      FrameLayout adContainer, ProgressBar progress, View overlay, TextView elapsedText,
      TextView durationText, TextView titleText, TextView artistText) {
    // Passes 0 as the first argument to the ViewDataBinding constructor, the same value the other bindings
    // pass.
    super(component, root, 0);
    // Each view is stored as received with no null check, so a view absent from the layout leaves
    // its field null.
    this.surface=surface;
    this.playIcon=playIcon;
    this.nextIcon=nextIcon;
    this.prevIcon=prevIcon;
    this.playButton=playButton;
    this.volumeIcon=volumeIcon;
    this.repeatIcon=repeatIcon;
    this.shuffleButton=shuffleButton;
    this.controls=controls;
    this.seekRow=seekRow;
    this.timeBar=timeBar;
    this.volumeBar=volumeBar;
    this.buttonRow=buttonRow;
    this.extraBar=extraBar;
    this.adContainer=adContainer;
    this.progress=progress;
    this.overlay=overlay;
    this.elapsedText=elapsedText;
    this.durationText=durationText;
    this.titleText=titleText;
    this.artistText=artistText;
        // Aliases: the names the program reads these views under.
        this.actionRow = this.seekRow;
        this.container = this.adContainer;
        this.pauseIcon = this.playIcon;
        this.rootView = root.findViewById(R.id.unboundLayout);
        this.bottomLayout = this.timeBar;
        this.buttonRowLayout = root.findViewById(R.id.unboundPanel);
        this.adContainerLayout = this.extraBar;
  }
}
