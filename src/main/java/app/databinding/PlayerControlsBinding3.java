/*
 * Holds the player control screen's views: the player, control and visualizer layouts, the
 * motion-layout visualizer, image buttons, icon views, two seek bars, a switch, a queue list and
 * text views. The constructor copies each view into its final field and sets two alias fields to
 * views already stored. No local observable fields are declared, so any change tracking is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.control.OfflinePlayerAudioMotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView shareIcon;

  public final OfflinePlayerAudioMotionLayout visualizer;

  public final ConstraintLayout controlLayout;

  public final ConstraintLayout playerLayout;

  public final LinearLayoutCompat infoBar;

  public final AppCompatImageView equalizerIcon;

  public final TextView artistText;

  public final AppCompatImageButton nextButton;

  public final AppCompatImageView sleepIcon;

  public final ConstraintLayout visualizerLayout;

  public final AppCompatImageButton playButton;

  public final AppCompatImageView shuffleIcon;

  public final SwitchCompat repeatSwitch;

  public final SeekBar volumeBar;

  public final AppCompatImageView speedIcon;

  public final AppCompatImageButton prevButton;

  public final TextView statusText;

  public final AppCompatImageView likeIcon;

  public final TextView titleText;

  public final AppCompatImageView volumeIcon;

  public final RecyclerView queueList;

  public final TextView speedText;

  public final AppCompatImageView moreIcon;

  public final LinearLayoutCompat actionBar;

  public final TextView timeText;

  public final AppCompatImageButton repeatButton;

  public final View overlayView;

  public final SeekBar progressBar;

  public final TextView lyricText;

  public final ProgressBar seekLoader;

  public final TextView durationText;

  public final AppCompatImageView loopIcon;

  public final AppCompatImageView artImage;

  static {
    DEFAULT_VALUE = 0;
  }

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageView shuffleToggle;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageView coverImage;

  /**
   * Many parameters share a type (AppCompatImageView, AppCompatImageButton, TextView,
   * ConstraintLayout). An argument passed in the wrong position still compiles and lands in the
   * wrong field, so callers must follow this order exactly.
   */
  public PlayerControlsBinding3(DataBindingComponent _bindingComponent, View _root,
      View overlayView, AppCompatImageButton playButton, AppCompatImageButton prevButton,
      AppCompatImageButton nextButton, AppCompatImageButton repeatButton, AppCompatImageView artImage,
      AppCompatImageView shuffleIcon, AppCompatImageView moreIcon, AppCompatImageView likeIcon,
      AppCompatImageView volumeIcon, AppCompatImageView speedIcon, AppCompatImageView loopIcon,
      AppCompatImageView equalizerIcon, AppCompatImageView sleepIcon,
      AppCompatImageView shareIcon, AppCompatImageView backIcon,
      ConstraintLayout playerLayout, ConstraintLayout controlLayout,
      LinearLayoutCompat infoBar, LinearLayoutCompat actionBar, ProgressBar seekLoader,
      ConstraintLayout visualizerLayout, OfflinePlayerAudioMotionLayout visualizer,
      SeekBar progressBar, SeekBar volumeBar, RecyclerView queueList,
      SwitchCompat repeatSwitch, TextView titleText, TextView artistText, TextView timeText,
      TextView durationText, TextView lyricText, TextView speedText, TextView statusText) {
    // Zero local observable fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.overlayView = overlayView;
    this.playButton = playButton;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.repeatButton = repeatButton;
    this.artImage = artImage;
    this.shuffleIcon = shuffleIcon;
    this.moreIcon = moreIcon;
    this.likeIcon = likeIcon;
    this.volumeIcon = volumeIcon;
    this.speedIcon = speedIcon;
    this.loopIcon = loopIcon;
    this.equalizerIcon = equalizerIcon;
    this.sleepIcon = sleepIcon;
    this.shareIcon = shareIcon;
    this.playerLayout = playerLayout;
    this.controlLayout = controlLayout;
    this.infoBar = infoBar;
    this.actionBar = actionBar;
    this.seekLoader = seekLoader;
    this.visualizerLayout = visualizerLayout;
    this.visualizer = visualizer;
    // progressBar holds a SeekBar, not a ProgressBar. The ProgressBar argument is stored in
    // seekLoader.
    this.progressBar = progressBar;
    this.volumeBar = volumeBar;
    this.queueList = queueList;
    this.repeatSwitch = repeatSwitch;
    this.titleText = titleText;
    this.artistText = artistText;
    this.timeText = timeText;
    this.durationText = durationText;
    this.lyricText = lyricText;
    this.speedText = speedText;
    this.statusText = statusText;
        // Aliases: the names the program reads these views under.
        this.shuffleToggle = this.shuffleIcon;
        // Aliases: the names the program reads these views under.
        this.coverImage = this.speedIcon;
  }
}
