/*
 * Holds the player layout's views as final fields: panels, progress bars, image buttons, rounded
 * images, icons and text views. The constructor stores each argument, then sets a group of alias
 * fields to the same objects, so one view can be reached under two names. No local observable
 * fields are declared, and the binding logic is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerBinding2 extends ViewDataBinding {
  public final ProgressBar loadProgress;

  public final AppCompatImageView shuffleIcon;

  public final ProgressBar seekProgress;

  public final ConstraintLayout controlsLayout;

  public final TextView statusText;

  public final TextView currentTimeText;

  public final TextView totalTimeText;

  public final TextView artistText;

  public final TextView titleText;

  public final RelativeLayout topPanel;

  public final RelativeLayout bottomPanel;

  public final RelativeLayout leftPanel;

  public final RelativeLayout rightPanel;

  public final AppCompatImageButton playButton;

  public final AppCompatImageButton prevButton;

  public final AppCompatImageButton nextButton;

  public final AppCompatImageButton likeButton;

  public final AppCompatImageButton moreButton;

  public final AppCompatImageButton repeatButton;

  public final View overlayView;

  public final View shadowView;

  public final View dimView;

  public final View frameView;

  public final TextView albumText;

  public final AppCompatImageView menuIcon;

  public final AppCompatImageView lyricsIcon;

  public final TextView lyricText;

  public final ProgressBar bufferProgress;

  public final TextView countText;

  public final RoundedImageView miniCover;

  public final RoundedImageView backgroundImage;

  public final RoundedImageView coverImage;

  public final AppCompatImageView badgeIcon;

  public final TextView nameText;

  public final RoundedImageView avatarImage;

  public final TextView dateText;

  public final TextView infoText;

  public final RoundedImageView thumbImage;

    /** The same views under the names the program reads them by. */
    public final android.widget.TextView audioAlbumText;
    public final androidx.appcompat.widget.AppCompatImageView audioBadgeIcon;
    public final android.widget.ProgressBar audioBufferProgress;
    public final com.makeramen.roundedimageview.RoundedImageView audioCover;
    public final android.widget.TextView audioDateText;
    public final android.widget.TextView audioLyricText;
    public final android.widget.TextView audioNameText;
    public final android.widget.RelativeLayout audioPanel;
    public final android.widget.TextView audioStatusText;
    public final com.makeramen.roundedimageview.RoundedImageView bannerImage;
    public final androidx.appcompat.widget.AppCompatImageButton movieButton;
    public final android.widget.ProgressBar audioProgress;
    public final android.widget.ProgressBar loadingIndicator;

  /**
   * Many parameters share a type: four View, five RoundedImageView, six AppCompatImageButton, four
   * RelativeLayout, three ProgressBar and eleven TextView. An argument passed in the wrong
   * position therefore compiles and binds the wrong view. Keep callers in this exact order.
   */
  public PlayerBinding2(DataBindingComponent _bindingComponent, View _root,
      View overlayView, View shadowView, View dimView, View frameView,
      RoundedImageView miniCover, AppCompatImageButton playButton,
      AppCompatImageButton prevButton, AppCompatImageButton nextButton,
      AppCompatImageView shuffleIcon, RoundedImageView backgroundImage,
      AppCompatImageButton likeButton, AppCompatImageButton moreButton,
      RoundedImageView coverImage, RoundedImageView avatarImage, AppCompatImageView menuIcon,
      RoundedImageView thumbImage, AppCompatImageView lyricsIcon, AppCompatImageView badgeIcon,
      AppCompatImageButton repeatButton, RelativeLayout topPanel, RelativeLayout bottomPanel,
      RelativeLayout leftPanel, RelativeLayout rightPanel, ConstraintLayout controlsLayout,
      ProgressBar loadProgress, ProgressBar seekProgress, ProgressBar bufferProgress,
      TextView statusText, TextView currentTimeText, TextView totalTimeText,
      TextView artistText, TextView titleText, TextView albumText, TextView lyricText,
      TextView countText, TextView nameText, TextView dateText, TextView infoText) {
    // Zero local observable fields, so ViewDataBinding watches nothing in this layout for changes.
    super(_bindingComponent, _root, 0);
    this.loadProgress = loadProgress;
    this.shuffleIcon = shuffleIcon;
    this.seekProgress = seekProgress;
    this.controlsLayout = controlsLayout;
    this.statusText = statusText;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
    this.artistText = artistText;
    this.titleText = titleText;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.playButton = playButton;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.likeButton = likeButton;
    this.moreButton = moreButton;
    this.repeatButton = repeatButton;
    this.overlayView = overlayView;
    this.shadowView = shadowView;
    this.dimView = dimView;
    this.frameView = frameView;
    this.albumText = albumText;
    this.menuIcon = menuIcon;
    this.lyricsIcon = lyricsIcon;
    this.lyricText = lyricText;
    this.bufferProgress = bufferProgress;
    this.countText = countText;
    this.miniCover = miniCover;
    this.backgroundImage = backgroundImage;
    this.coverImage = coverImage;
    this.badgeIcon = badgeIcon;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.infoText = infoText;
    this.thumbImage = thumbImage;
        // Aliases: the names the program reads these views under.
        this.audioAlbumText = this.albumText;
        this.audioBadgeIcon = this.badgeIcon;
        this.audioBufferProgress = this.bufferProgress;
        // audioCover is miniCover, and bannerImage is backgroundImage. coverImage, avatarImage and
        // thumbImage keep only their own names.
        this.audioCover = this.miniCover;
        this.audioDateText = this.dateText;
        this.audioLyricText = this.lyricText;
        this.audioNameText = this.nameText;
        // audioPanel is topPanel. The bottom, left and right panels have no alias.
        this.audioPanel = this.topPanel;
        this.audioStatusText = this.statusText;
        this.bannerImage = this.backgroundImage;
        // movieButton is the same object as nextButton. A click listener set through one name
        // replaces a listener set through the other.
        this.movieButton = this.nextButton;
        // Two ProgressBar aliases cross names: audioProgress is loadProgress and loadingIndicator
        // is seekProgress. bufferProgress is reached as audioBufferProgress.
        this.audioProgress = this.loadProgress;
        this.loadingIndicator = this.seekProgress;
  }
}
