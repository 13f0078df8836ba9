/*
 * Holds every view of the player controls layout as a public final field, filled once by a
 * constructor that a concrete subclass calls with the inflated views. After the plain assignments,
 * the constructor fills five alias fields. Four of them copy fields that are already set, and one
 * takes a parameter that is stored nowhere else. Aliases and originals are the same view objects,
 * so a change made through either name shows through the other. Nothing here is observable: the
 * superclass is told there are zero local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.zenderen.zenderen.control.PlayerVoiceMotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlayerControlsBinding extends ViewDataBinding {
    /**
     * Constant 0, assigned in the static block rather than inline.
     */
    public static final int NONE;

    public final AppCompatImageButton prevButton;
    
    public final AppCompatImageButton playButton;
    
    public final AppCompatImageButton nextButton;
    
    public final AppCompatImageButton repeatButton;
    
    public final AppCompatImageView shuffleIcon;
    
    public final AppCompatImageView coverImage;
    
    public final AppCompatImageButton likeButton;
    
    public final AppCompatImageView shuffleButton;
    
    public final AppCompatImageView lyricsIcon;
    
    public final AppCompatImageView voiceIcon;
    
    public final AppCompatImageButton menuButton;
    
    public final AppCompatImageButton closeButton;
    
    public final AppCompatImageView thumbnailLeft;
    
    public final AppCompatImageView thumbnailRight;
    
    public final AppCompatImageView thumbnailTop;
    
    public final AppCompatImageView thumbnailBottom;
    
    public final AppCompatImageView overlayIcon;
    
    public final AppCompatImageView overlayBadge;
    
    public final AppCompatImageView overlayStar;
    
    public final AppCompatImageView overlayCheck;
    
    public final ConstraintLayout controlPanel;
    
    public final LinearLayoutCompat shareRow;
    
    public final LinearLayoutCompat repeatRow;
    
    public final LinearLayoutCompat moreRow;
    
    public final ConstraintLayout seekPanel;
    
    public final ProgressBar loadingBar;
    
    public final ConstraintLayout lyricsPanel;
    
    public final PlayerVoiceMotionLayout voiceMotionLayout;
    
    public final SeekBar progressSeek;
    
    public final SeekBar volumeSeek;
    
    public final TextView titleText;
    
    public final TextView artistText;
    
    public final TextView timeCurrentText;
    
    public final TextView timeTotalText;
    
    public final TextView lyricText;
    
    public final TextView nextTitleText;
    
    public final TextView queueText;
    
    public final TextView toastText;

    static {
        NONE = 0;
    }
    
    /** The same views under the names the program reads them by (statusIcon under shareButton). */
    public final androidx.constraintlayout.widget.ConstraintLayout captureLayout;
    /**
     * Same object as seekPanel.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    /**
     * Same object as lyricsPanel.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    /**
     * Takes the statusIcon constructor argument; this is the only field that keeps that view.
     */
    public final androidx.appcompat.widget.AppCompatImageView shareButton;
    /**
     * Same object as nextTitleText.
     */
    public final android.widget.TextView speedText;

    /**
     * Every parameter is a view from the player controls layout. A null argument is stored as it
     * is, since nothing here checks for null, and the field and any alias of it then stay null for
     * good.
     */
    public AbstractPlayerControlsBinding(final DataBindingComponent _bindingComponent,
            final View _root,
            final AppCompatImageButton prevButton,
            final AppCompatImageButton playButton,
            final AppCompatImageButton nextButton,
            final AppCompatImageButton repeatButton,
            final AppCompatImageView shuffleIcon,
            final AppCompatImageView coverImage,
            final AppCompatImageButton likeButton,
            final AppCompatImageView shuffleButton,
            final AppCompatImageView lyricsIcon, final AppCompatImageView voiceIcon,
            final AppCompatImageButton menuButton,
            final AppCompatImageButton closeButton,
            final AppCompatImageView thumbnailLeft,
            final AppCompatImageView thumbnailRight,
            final AppCompatImageView thumbnailTop,
            final AppCompatImageView thumbnailBottom,
            final AppCompatImageView overlayIcon,
            final AppCompatImageView overlayBadge,
            final AppCompatImageView overlayStar,
            final AppCompatImageView overlayCheck,
            final AppCompatImageView statusIcon,
            final ConstraintLayout controlPanel,
            final LinearLayoutCompat shareRow,
            final LinearLayoutCompat repeatRow,
            final LinearLayoutCompat moreRow, final ConstraintLayout seekPanel,
            final ProgressBar loadingBar, final ConstraintLayout lyricsPanel,
            final PlayerVoiceMotionLayout voiceMotionLayout,
            final SeekBar progressSeek, final SeekBar volumeSeek,
            final TextView titleText, final TextView artistText,
            final TextView timeCurrentText, final TextView timeTotalText,
            final TextView lyricText, final TextView nextTitleText,
            final TextView queueText, final TextView toastText) {
        // The first argument is always 0. The fields below are assigned in the same order as the
        // parameters, except statusIcon, which the program reads as shareButton.
        super(_bindingComponent, _root, 0);
        // These plain assignments are independent of one another, but all of them must run before
        // the alias block reads them.
        this.prevButton = prevButton;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.repeatButton = repeatButton;
        this.shuffleIcon = shuffleIcon;
        this.coverImage = coverImage;
        this.likeButton = likeButton;
        this.shuffleButton = shuffleButton;
        this.lyricsIcon = lyricsIcon;
        this.voiceIcon = voiceIcon;
        this.menuButton = menuButton;
        this.closeButton = closeButton;
        this.thumbnailLeft = thumbnailLeft;
        this.thumbnailRight = thumbnailRight;
        this.thumbnailTop = thumbnailTop;
        this.thumbnailBottom = thumbnailBottom;
        this.overlayIcon = overlayIcon;
        this.overlayBadge = overlayBadge;
        this.overlayStar = overlayStar;
        this.overlayCheck = overlayCheck;
        // Also published as captureLayout by the alias block below.
        this.controlPanel = controlPanel;
        this.shareRow = shareRow;
        this.repeatRow = repeatRow;
        this.moreRow = moreRow;
        // Also published as footerLayout.
        this.seekPanel = seekPanel;
        this.loadingBar = loadingBar;
        // Also published as headerLayout.
        this.lyricsPanel = lyricsPanel;
        this.voiceMotionLayout = voiceMotionLayout;
        this.progressSeek = progressSeek;
        this.volumeSeek = volumeSeek;
        this.titleText = titleText;
        this.artistText = artistText;
        this.timeCurrentText = timeCurrentText;
        this.timeTotalText = timeTotalText;
        this.lyricText = lyricText;
        // Also published as speedText.
        this.nextTitleText = nextTitleText;
        this.queueText = queueText;
        // Last plain assignment; the alias block must come after this line.
        this.toastText = toastText;
        // Aliases: the names the program reads these views under.
        this.captureLayout = this.controlPanel;
        this.footerLayout = this.seekPanel;
        this.headerLayout = this.lyricsPanel;
        // Reads the parameter rather than a field, because no statusIcon field exists to copy
        // from.
        this.shareButton = statusIcon;
        this.speedText = this.nextTitleText;
    }
}
