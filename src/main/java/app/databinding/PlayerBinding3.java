/*
 * Base binding for the audio player screen. It receives 52 views through its constructor and
 * stores 51 of them in numbered fields, keeping imageView14 only as autoScrollIcon. It then points
 * a second set of named fields at those same objects, so one view can be reached under two or
 * three names. Two more views, controlsRow and menuButton, are not passed in at all: they are
 * looked up by id in root at the end of the constructor. Every alias is assigned after its source
 * field, and the base is told to track no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.PlayerAudioMotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerBinding3 extends ViewDataBinding {
    /**
     * The static block below fixes this constant at 0.
     */
    public static final int DEFAULT_VALUE;
    /**
     * The numbered fields hold the views exactly as the constructor receives them; the named
     * fields further down refer to the same objects.
     */
    public final AppCompatImageButton imageButton1;
    public final AppCompatImageButton imageButton2;
    public final AppCompatImageButton imageButton3;
    public final AppCompatImageButton imageButton4;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final AppCompatImageView imageView4;
    public final AppCompatImageButton imageButton5;
    public final AppCompatImageButton imageButton6;
    public final AppCompatImageView imageView5;
    public final AppCompatImageView imageView6;
    public final AppCompatImageButton imageButton7;
    public final AppCompatImageView imageView7;
    public final AppCompatImageView imageView8;
    public final AppCompatImageView imageView9;
    public final AppCompatImageView imageView10;
    public final AppCompatImageView imageView11;
    public final AppCompatImageView imageView12;
    public final AppCompatImageView imageView13;
    public final AppCompatImageButton imageButton8;
    public final ConstraintLayout constraintLayout1;
    public final RelativeLayout relativeLayout;
    public final ConstraintLayout constraintLayout2;
    public final LinearLayoutCompat linearLayout1;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout constraintLayout4;
    public final ConstraintLayout constraintLayout5;
    public final ConstraintLayout constraintLayout6;
    public final LinearLayoutCompat linearLayout2;
    public final LinearLayoutCompat linearLayout3;
    public final ProgressBar progressBar;
    public final ConstraintLayout constraintLayout7;
    /**
     * This slot has the app's own PlayerAudioMotionLayout type, so the subclass must pass a view
     * of that class here; it is exposed again as visualizer.
     */
    public final PlayerAudioMotionLayout motionLayout;
    public final SeekBar seekBar1;
    public final SeekBar seekBar2;
    public final RecyclerView recyclerView;
    public final View view;
    /**
     * This single switch backs two aliases, submediaSwitch and autoPlaySwitch, so toggling it
     * under either name changes both.
     */
    public final SwitchCompat switchCompat;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The same views under the names the program reads them by. */
    public final io.zenderen.zenderen.control.PlayerAudioMotionLayout visualizer;
    public final androidx.constraintlayout.widget.ConstraintLayout rootPanel;
    public final androidx.constraintlayout.widget.ConstraintLayout lyricsPanel;
    public final androidx.constraintlayout.widget.ConstraintLayout playerPanel;
    public final androidx.appcompat.widget.AppCompatImageView collapseButton;
    public final androidx.appcompat.widget.AppCompatImageView coverView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView artistText;
    public final android.widget.TextView albumText;
    public final android.widget.TextView positionText;
    public final android.widget.TextView durationText;
    public final androidx.appcompat.widget.AppCompatImageButton playButton;
    public final androidx.appcompat.widget.AppCompatImageButton prevButton;
    public final androidx.appcompat.widget.AppCompatImageButton nextButton;
    public final androidx.appcompat.widget.AppCompatImageButton repeatButton;
    /**
     * miniSeekBar is seekBar2, while seekBar further down is seekBar1; the two names address
     * different bars.
     */
    public final android.widget.SeekBar miniSeekBar;
    /**
     * submediaSwitch and autoPlaySwitch both end up pointing at switchCompat.
     */
    public final androidx.appcompat.widget.SwitchCompat submediaSwitch;
    public final androidx.appcompat.widget.SwitchCompat autoPlaySwitch;
    public final androidx.appcompat.widget.AppCompatImageView heartButton;
    public final androidx.appcompat.widget.AppCompatImageView likeButton;
    public final androidx.appcompat.widget.AppCompatImageView downloadButton;
    public final androidx.appcompat.widget.AppCompatImageView optionButton;
    public final android.widget.SeekBar seekBar;
    public final android.widget.ProgressBar loadingBar;
    public final androidx.recyclerview.widget.RecyclerView lyricList;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    public final androidx.appcompat.widget.AppCompatImageButton myAlbumButton;
    public final androidx.appcompat.widget.AppCompatImageButton moveSwiperButton;
    public final androidx.appcompat.widget.LinearLayoutCompat infoButtonGroup;
    public final androidx.appcompat.widget.LinearLayoutCompat infoRow;
    public final androidx.appcompat.widget.AppCompatImageView colorIcon;
    /** More views under the names the audio player reads them by. */
    public final TextView trackInfoText;
    public final TextView totalTimeText;
    public final TextView lyricText;
    public final TextView subtitleText;
    public final TextView speedLabel;
    public final LinearLayoutCompat titleRow;
    public final RelativeLayout miniPlayer;
    /** A row layout that the mapper looks up but does not pass (slot 32). */
    public final LinearLayoutCompat controlsRow;
    public final AppCompatImageView albumArt;
    public final AppCompatImageView thumbnailView;
    public final AppCompatImageView shuffleButton;
    public final AppCompatImageView likeIcon;
    public final View backgroundCover;
    public final ConstraintLayout repeatPanel;
    public final ConstraintLayout prevPanel;
    public final ConstraintLayout likeButtonPanel;
    public final ConstraintLayout nextPanel;
    public final AppCompatImageButton speedButton;
    public final AppCompatImageButton rewindButton;
    /** The icon of the lyric auto-scroll panel (the constructor's imageView14). */
    public final AppCompatImageView autoScrollIcon;
    /** The full player's play/pause icon and the button that opens the playlist. */
    public final AppCompatImageView playPauseIcon;
    /**
     * Found by id in root rather than passed in, so it is null when the inflated layout has no
     * view with that id.
     */
    public final AppCompatImageButton menuButton;

    public PlayerBinding3(DataBindingComponent bindingComponent, View root,
                          AppCompatImageButton imageButton1, AppCompatImageButton imageButton2,
                          AppCompatImageButton imageButton3, AppCompatImageButton imageButton4,
                          AppCompatImageView imageView1, AppCompatImageView imageView2,
                          AppCompatImageView imageView3, AppCompatImageView imageView4,
                          AppCompatImageButton imageButton5, AppCompatImageButton imageButton6,
                          AppCompatImageView imageView5, AppCompatImageView imageView6,
                          AppCompatImageButton imageButton7, AppCompatImageView imageView7,
                          AppCompatImageView imageView8, AppCompatImageView imageView9,
                          AppCompatImageView imageView10, AppCompatImageView imageView11,
                          AppCompatImageView imageView12, AppCompatImageView imageView13,
                          AppCompatImageView imageView14, AppCompatImageButton imageButton8,
                          ConstraintLayout constraintLayout1, RelativeLayout relativeLayout,
                          ConstraintLayout constraintLayout2, LinearLayoutCompat linearLayout1,
                          ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
                          ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
                          LinearLayoutCompat linearLayout2, LinearLayoutCompat linearLayout3,
                          ProgressBar progressBar, ConstraintLayout constraintLayout7,
                          PlayerAudioMotionLayout motionLayout, SeekBar seekBar1, SeekBar seekBar2,
                          RecyclerView recyclerView, View view, SwitchCompat switchCompat,
                          TextView textView1, TextView textView2, TextView textView3, TextView textView4,
                          TextView textView5, TextView textView6, TextView textView7, TextView textView8,
                          TextView textView9, TextView textView10, TextView textView11) {
        // The 0 is the observable local field count, so no field changes are tracked.
        super(bindingComponent, root, 0);
        // The assignments follow the parameter order. Since many neighbouring parameters share a
        // type, moving a line or swapping two arguments still compiles but binds the wrong view.
        this.imageButton1 = imageButton1;
        this.imageButton2 = imageButton2;
        this.imageButton3 = imageButton3;
        this.imageButton4 = imageButton4;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageButton5 = imageButton5;
        this.imageButton6 = imageButton6;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageButton7 = imageButton7;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        // imageView14 sits between imageView13 and imageButton8 in the parameter list. Keep its
        // slot when editing the signature, or every later argument shifts by one.
        this.autoScrollIcon = imageView14;
        this.imageButton8 = imageButton8;
        this.constraintLayout1 = constraintLayout1;
        this.relativeLayout = relativeLayout;
        this.constraintLayout2 = constraintLayout2;
        this.linearLayout1 = linearLayout1;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.progressBar = progressBar;
        this.constraintLayout7 = constraintLayout7;
        this.motionLayout = motionLayout;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.recyclerView = recyclerView;
        this.view = view;
        this.switchCompat = switchCompat;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        // Aliases: the names the program reads these views under.
        this.visualizer = this.motionLayout;
        // Panels map as rootPanel = constraintLayout7, lyricsPanel = constraintLayout2,
        // playerPanel = constraintLayout1; further down, repeatPanel = 3, nextPanel = 4, prevPanel
        // = 5 and likeButtonPanel = 6.
        this.rootPanel = this.constraintLayout7;
        this.lyricsPanel = this.constraintLayout2;
        this.playerPanel = this.constraintLayout1;
        // Image views map as collapseButton = imageView1, coverView = imageView6, and later
        // optionButton = 2, likeButton = 8, heartButton = 9, closeIcon = 10, downloadButton = 11,
        // colorIcon = 4.
        this.collapseButton = this.imageView1;
        this.coverView = this.imageView6;
        // Text views map as titleText = textView10, artistText = textView11, albumText =
        // textView2, positionText = textView7, durationText = textView8.
        this.titleText = this.textView10;
        this.artistText = this.textView11;
        this.albumText = this.textView2;
        this.positionText = this.textView7;
        this.durationText = this.textView8;
        // Transport buttons map as prevButton = imageButton1, playButton = imageButton2,
        // repeatButton = imageButton3, nextButton = imageButton4.
        this.playButton = this.imageButton2;
        this.prevButton = this.imageButton1;
        this.nextButton = this.imageButton4;
        this.repeatButton = this.imageButton3;
        this.miniSeekBar = this.seekBar2;
        this.submediaSwitch = this.switchCompat;
        this.autoPlaySwitch = this.switchCompat;
        this.heartButton = this.imageView9;
        this.likeButton = this.imageView8;
        this.downloadButton = this.imageView11;
        this.optionButton = this.imageView2;
        // seekBar is seekBar1 and loadingBar is progressBar.
        this.seekBar = this.seekBar1;
        this.loadingBar = this.progressBar;
        this.lyricList = this.recyclerView;
        this.closeIcon = this.imageView10;
        // myAlbumButton is imageButton7 and moveSwiperButton is imageButton5.
        this.myAlbumButton = this.imageButton7;
        this.moveSwiperButton = this.imageButton5;
        this.infoButtonGroup = this.linearLayout2;
        this.infoRow = this.linearLayout1;
        this.colorIcon = this.imageView4;
        // The second group of text aliases maps trackInfoText = textView1, totalTimeText =
        // textView3, lyricText = textView6, subtitleText = textView9, speedLabel = textView4.
        this.trackInfoText = this.textView1;
        this.totalTimeText = this.textView3;
        this.lyricText = this.textView6;
        this.subtitleText = this.textView9;
        this.speedLabel = this.textView4;
        // titleRow is linearLayout3; infoRow and infoButtonGroup above are linearLayout1 and
        // linearLayout2.
        this.titleRow = this.linearLayout3;
        // miniPlayer is the only RelativeLayout parameter.
        this.miniPlayer = this.relativeLayout;
        // findViewById searches root and its descendants and returns null when the id is absent.
        // Its generic result is cast to LinearLayoutCompat by assignment, so a view of another
        // class with this id throws ClassCastException here.
        this.controlsRow = root.findViewById(R.id.playerAudioRow32);
        // albumArt = imageView7, thumbnailView = imageView3, shuffleButton = imageView12, likeIcon
        // = imageView13.
        this.albumArt = this.imageView7;
        this.thumbnailView = this.imageView3;
        this.shuffleButton = this.imageView12;
        this.likeIcon = this.imageView13;
        // backgroundCover is the single plain View parameter.
        this.backgroundCover = this.view;
        this.repeatPanel = this.constraintLayout3;
        this.prevPanel = this.constraintLayout5;
        this.likeButtonPanel = this.constraintLayout6;
        this.nextPanel = this.constraintLayout4;
        // speedButton is imageButton6 and rewindButton is imageButton8.
        this.speedButton = this.imageButton6;
        this.rewindButton = this.imageButton8;
        // playPauseIcon is imageView5.
        this.playPauseIcon = this.imageView5;
        // The same by-id lookup as controlsRow, written with the fully qualified R class: null
        // when root has no such view.
        this.menuButton = root.findViewById(io.zenderen.zenderen.R.id.player_menu_button);
    }

}
