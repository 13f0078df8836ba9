/*
 * Holds every view of the player controls as a final field, set by position in one constructor
 * that subclasses call with views already found. After storing them, the constructor points a set
 * of alias fields at the same objects, so each view can be read under a second name. It also looks
 * up one container by id inside the root itself. Passing 0 to ViewDataBinding means the binding
 * observes no fields.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlBinding extends ViewDataBinding {

   public static final int DEFAULT_FLAG = 0;

   /**
    * The fields are declared in a different order from the parameters. Only the constructor's
    * assignments decide which argument lands in which field.
    */
   public final android.view.View bottomOverlay;
   public final AppCompatImageView castIcon;
   public final LinearLayoutCompat controlsContainer;
   public final AppCompatImageView coverImage;
   public final android.widget.TextView durationText;
   public final AppCompatImageView fullscreenIcon;
   public final AppCompatImageView lockIcon;
   public final ConstraintLayout rootLayout;
   public final android.widget.ProgressBar loadingBar;
   public final AppCompatImageButton nextButton;
   public final AppCompatImageView qualityIcon;
   public final android.widget.TextView qualityText;
   public final ConstraintLayout qualityContainer;
   public final ConstraintLayout infoPanel;
   public final AppCompatImageButton playButton;
   public final AppCompatImageButton previousButton;
   public final AppCompatImageButton repeatButton;
   public final android.widget.SeekBar brightnessSeekBar;
   public final io.zenderen.zenderen.control.PlayerSmartPhotoCardMotionLayout motionLayout;
   public final AppCompatImageView rotateIcon;
   public final AppCompatImageView pipIcon;
   public final LinearLayoutCompat speedContainer;
   public final android.widget.TextView speedText;
   public final com.google.android.flexbox.FlexboxLayout tagList;
   public final LinearLayoutCompat menuRowOne;
   public final LinearLayoutCompat menuRowTwo;
   public final LinearLayoutCompat menuRowThree;
   public final android.widget.TextView statusText;
   public final android.widget.TextView counterText;
   public final android.widget.TextView titleText;
   public final android.widget.SeekBar progressSeekBar;
   public final android.widget.SeekBar volumeSeekBar;
   public final ConstraintLayout seekContainer;
   public final android.widget.TextView timeText;
   public final android.view.View topOverlay;
   public final android.widget.TextView artistText;
   public final android.widget.TextView albumText;
   public final AppCompatImageView moreIcon;
   public final AppCompatImageView shareIcon;
   public final AppCompatImageView lyricsIcon;
   public final android.widget.TextView lyricsText;
   public final AppCompatImageView volumeIcon;
   public final AppCompatImageView closeIcon;
   public final AppCompatImageView expandIcon;
   public final AppCompatImageView zoomIcon;


    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageView actionButton;
    /**
     * activeIcon is the lockIcon view, and actionButton above it is expandIcon. Neither is a
     * separate view, so a change made through one name shows through the other.
     */
    public final androidx.appcompat.widget.AppCompatImageView activeIcon;
    /**
     * Unlike the other aliases, this one is found by id in the root rather than copied from a
     * parameter. It is null when the root's view tree has no thirdRow view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout cardContainer;
    /**
     * collapseButton is the closeIcon view, and inactiveIcon below it is rotateIcon.
     */
    public final androidx.appcompat.widget.AppCompatImageView collapseButton;
    public final androidx.appcompat.widget.AppCompatImageView inactiveIcon;
    /**
     * overlayView is topOverlay and progressView is bottomOverlay. progressBar, between them, is
     * the loadingBar view, not a separate ProgressBar.
     */
    public final android.view.View overlayView;
    public final android.widget.ProgressBar progressBar;
    public final android.view.View progressView;

   /**
    * Each parameter maps to the field with the same name minus "Param". PlayerBinding4 passes its
    * arguments in this exact order, so adding, removing or moving a parameter means changing both
    * constructors.
    */
   public PlayerControlBinding(
         DataBindingComponent component,
         android.view.View root,
         android.view.View topOverlayParam,
         android.view.View bottomOverlayParam,
         AppCompatImageView coverImageParam,
         AppCompatImageButton playButtonParam,
         AppCompatImageButton nextButtonParam,
         AppCompatImageButton previousButtonParam,
         AppCompatImageButton repeatButtonParam,
         AppCompatImageView lockIconParam,
         AppCompatImageView shareIconParam,
         AppCompatImageView moreIconParam,
         AppCompatImageView lyricsIconParam,
         AppCompatImageView castIconParam,
         AppCompatImageView qualityIconParam,
         AppCompatImageView volumeIconParam,
         AppCompatImageView closeIconParam,
         AppCompatImageView expandIconParam,
         AppCompatImageView zoomIconParam,
         AppCompatImageView fullscreenIconParam,
         AppCompatImageView rotateIconParam,
         AppCompatImageView pipIconParam,
         // accepted but not kept in a field
         AppCompatImageView genderIcon,
         LinearLayoutCompat controlsContainerParam,
         ConstraintLayout seekContainerParam,
         LinearLayoutCompat speedContainerParam,
         ConstraintLayout qualityContainerParam,
         com.google.android.flexbox.FlexboxLayout tagListParam,
         LinearLayoutCompat menuRowOneParam,
         LinearLayoutCompat menuRowTwoParam,
         LinearLayoutCompat menuRowThreeParam,
         ConstraintLayout infoPanelParam,
         android.widget.ProgressBar loadingBarParam,
         ConstraintLayout rootLayoutParam,
         io.zenderen.zenderen.control.PlayerSmartPhotoCardMotionLayout motionLayoutParam,
         android.widget.SeekBar progressSeekBarParam,
         android.widget.SeekBar volumeSeekBarParam,
         android.widget.SeekBar brightnessSeekBarParam,
         android.widget.TextView titleTextParam,
         android.widget.TextView artistTextParam,
         android.widget.TextView albumTextParam,
         android.widget.TextView timeTextParam,
         android.widget.TextView durationTextParam,
         android.widget.TextView lyricsTextParam,
         android.widget.TextView speedTextParam,
         android.widget.TextView qualityTextParam,
         android.widget.TextView counterTextParam,
         android.widget.TextView statusTextParam
   ) {
      // 0 is the count of observed local fields, so no observable field is registered for change
      // callbacks.
      super(component, root, 0);
      // Each view is stored as given. A null argument leaves its field null for the binding's
      // whole life, because the fields are final.
      this.topOverlay = topOverlayParam;
      this.bottomOverlay = bottomOverlayParam;
      this.coverImage = coverImageParam;
      this.playButton = playButtonParam;
      this.nextButton = nextButtonParam;
      this.previousButton = previousButtonParam;
      this.repeatButton = repeatButtonParam;
      this.lockIcon = lockIconParam;
      this.shareIcon = shareIconParam;
      this.moreIcon = moreIconParam;
      this.lyricsIcon = lyricsIconParam;
      this.castIcon = castIconParam;
      this.qualityIcon = qualityIconParam;
      this.volumeIcon = volumeIconParam;
      this.closeIcon = closeIconParam;
      this.expandIcon = expandIconParam;
      this.zoomIcon = zoomIconParam;
      this.fullscreenIcon = fullscreenIconParam;
      this.rotateIcon = rotateIconParam;
      this.pipIcon = pipIconParam;
      this.controlsContainer = controlsContainerParam;
      this.seekContainer = seekContainerParam;
      this.speedContainer = speedContainerParam;
      this.qualityContainer = qualityContainerParam;
      this.tagList = tagListParam;
      this.menuRowOne = menuRowOneParam;
      this.menuRowTwo = menuRowTwoParam;
      this.menuRowThree = menuRowThreeParam;
      this.infoPanel = infoPanelParam;
      this.loadingBar = loadingBarParam;
      this.rootLayout = rootLayoutParam;
      this.motionLayout = motionLayoutParam;
      this.progressSeekBar = progressSeekBarParam;
      this.volumeSeekBar = volumeSeekBarParam;
      this.brightnessSeekBar = brightnessSeekBarParam;
      this.titleText = titleTextParam;
      this.artistText = artistTextParam;
      this.albumText = albumTextParam;
      this.timeText = timeTextParam;
      this.durationText = durationTextParam;
      this.lyricsText = lyricsTextParam;
      this.speedText = speedTextParam;
      this.qualityText = qualityTextParam;
      this.counterText = counterTextParam;
      this.statusText = statusTextParam;
        // Aliases: the names the program reads these views under.
        this.actionButton = this.expandIcon;
        this.activeIcon = this.lockIcon;
        // The card part (thirdRow), apart from the main part (rootLayout): the mapper finds it but
        // does not hand it in.
        this.cardContainer = root.findViewById(io.zenderen.zenderen.R.id.thirdRow);
        this.collapseButton = this.closeIcon;
        this.inactiveIcon = this.rotateIcon;
        this.overlayView = this.topOverlay;
        this.progressBar = this.loadingBar;
        this.progressView = this.bottomOverlay;
   }

}
