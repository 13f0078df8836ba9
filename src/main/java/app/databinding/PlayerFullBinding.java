/*
 * Concrete binding for the player controls layout. The constructor forwards 54 views to
 * PlayerControlsBinding5, then gives most of them further final names, so many views are reachable
 * under two names here and under more in the base class. Two more fields, speedButton and
 * chapterMarkers, are found by id under the root after the super call. The binding keeps one dirty
 * flag: invalidateAll() sets it and requests a rebind, executeBindings() clears it without
 * updating any view, and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.PlayerVideoMotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

/**
 * Final: every binding method here only reads or writes dirtyFlags.
 */
public final class PlayerFullBinding extends PlayerControlsBinding5 {
    /**
     * Starts at 0, so nothing is pending until invalidateAll() is called.
     */
    public long dirtyFlags;

    /**
     * Maps 60 view ids to slots 1 to 60 for mapBindings. The constructor receives its views as
     * arguments and does not read it, but the two ids it looks up, repeatButton and infoBar, are
     * slots 36 and 7.
     */
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.textView0, 1);
        idToIndex.put(R.id.relativeLayout, 2);
        idToIndex.put(R.id.imageView1, 3);
        idToIndex.put(R.id.sleepIcon, 4);
        idToIndex.put(R.id.lyrics_panel, 5);
        idToIndex.put(R.id.volumeBar, 6);
        idToIndex.put(R.id.infoBar, 7);
        idToIndex.put(R.id.statusText, 8);
        idToIndex.put(R.id.textView2, 9);
        idToIndex.put(R.id.playerVideoPlayerView, 10);
        idToIndex.put(R.id.playerVideoGuideline11, 11);
        idToIndex.put(R.id.playerVideoGuideline12, 12);
        idToIndex.put(R.id.playerVideoConstraintLayout4, 13);
        idToIndex.put(R.id.linearLayoutCompat, 14);
        idToIndex.put(R.id.playerVideoImageView, 15);
        idToIndex.put(R.id.playerVideoTextView4, 16);
        idToIndex.put(R.id.playerVideoConstraintLayout5, 17);
        idToIndex.put(R.id.linearLayoutCompat2, 18);
        idToIndex.put(R.id.imageView0, 19);
        idToIndex.put(R.id.textView10, 20);
        idToIndex.put(R.id.constraintLayout2, 21);
        idToIndex.put(R.id.linearLayoutCompat4, 22);
        idToIndex.put(R.id.progressBar, 23);
        idToIndex.put(R.id.playerVideoGuideline24, 24);
        idToIndex.put(R.id.textView5, 25);
        idToIndex.put(R.id.linearLayoutCompat1, 26);
        idToIndex.put(R.id.textView8, 27);
        idToIndex.put(R.id.textView7, 28);
        idToIndex.put(R.id.playerVideoRelativeLayout, 29);
        idToIndex.put(R.id.playerVideoImageView5, 30);
        idToIndex.put(R.id.playerVideoTextView6, 31);
        idToIndex.put(R.id.mediaRouteButton, 32);
        idToIndex.put(R.id.nextButton, 33);
        idToIndex.put(R.id.playButton, 34);
        idToIndex.put(R.id.prevButton, 35);
        idToIndex.put(R.id.repeatButton, 36);
        idToIndex.put(R.id.constraintLayout0, 37);
        idToIndex.put(R.id.playerVideoConstraintLayout, 38);
        idToIndex.put(R.id.durationText, 39);
        idToIndex.put(R.id.lyricText, 40);
        idToIndex.put(R.id.imageView2, 41);
        idToIndex.put(R.id.playerVideoTextView, 42);
        idToIndex.put(R.id.imageView6, 43);
        idToIndex.put(R.id.imageView9, 44);
        idToIndex.put(R.id.imageView5, 45);
        idToIndex.put(R.id.imageView4, 46);
        idToIndex.put(R.id.scrollView, 47);
        idToIndex.put(R.id.playerVideoRow48, 48);
        idToIndex.put(R.id.thirdRow, 49);
        idToIndex.put(R.id.textView, 50);
        idToIndex.put(R.id.controlsContainer, 51);
        idToIndex.put(R.id.titleText, 52);
        idToIndex.put(R.id.artistText, 53);
        idToIndex.put(R.id.imageButton5, 54);
        idToIndex.put(R.id.imageButton7, 55);
        idToIndex.put(R.id.divider_view, 56);
        idToIndex.put(R.id.linearLayoutCompat0, 57);
        idToIndex.put(R.id.playerVideoImageView7, 58);
        idToIndex.put(R.id.textView1, 59);
        idToIndex.put(R.id.queueList, 60);
    }

    /** The same views under the names the program reads them by. */
    public final android.widget.TextView subtitleView;
    public final android.widget.SeekBar progressBar;
    public final android.widget.SeekBar miniProgress;
    public final androidx.appcompat.widget.AppCompatImageView miniPlayButton;
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
    // Texts: the info rows, the time rows, the mini player, the seek overlays and the chapter rows.
    public final TextView titleInfo;
    public final TextView currentTime;
    public final TextView totalTime;
    public final TextView elapsedText;
    public final TextView miniTitle;
    public final TextView miniArtist;
    public final TextView title;
    public final TextView artist;
    public final TextView durationInfo;
    public final TextView chapterTitle;
    public final TextView chapterCount;
    public final TextView castInfo;
    public final TextView rewindText;
    public final TextView forwardText;
    public final TextView subtitleText;
    // Images and buttons.
    public final AppCompatImageView rewindIcon;
    public final AppCompatImageView forwardIcon;
    public final AppCompatImageView chapterIcon;
    public final AppCompatImageView thumbnailView;
    public final AppCompatImageView backButton;
    public final AppCompatImageView shareButton;
    /**
     * The cast route button (slot 32). PlayerVideoObserver clicks it once the cast URL has arrived,
     * which opens the device chooser; the images of the layout carry no click listener.
     */
    public final MediaRouteButton playButton;
    public final AppCompatImageView miniNextButton;
    public final AppCompatImageView miniPlaylistButton;
    public final AppCompatImageView castOverlay;
    public final AppCompatImageButton subtitleButton;
    public final AppCompatImageButton fullscreenButton;
    public final AppCompatImageButton languageButton;
    public final AppCompatImageButton settingsButton;
    /** The fourth button of the bottom row (slot 36), cast by the mapper but not passed. */
    public final AppCompatImageButton speedButton;
    public final AppCompatImageButton closeButton;
    // Layouts.
    public final LinearLayoutCompat segmentLayout;
    public final LinearLayoutCompat chapterBar;
    public final ConstraintLayout seekBarContainer;
    public final ConstraintLayout rewindArea;
    public final ConstraintLayout forwardArea;
    public final LinearLayoutCompat rewindOverlay;
    public final LinearLayoutCompat progressView;
    public final LinearLayoutCompat forwardOverlay;
    public final LinearLayoutCompat durationView;
    public final RelativeLayout chapterLayout;
    public final RelativeLayout chapterButton;
    public final LinearLayoutCompat chapterSection;
    public final View chapterHeader;
    /** The row shown while seeking (slot 7), cast by the mapper but not passed. */
    public final LinearLayoutCompat chapterMarkers;
    public final LinearLayoutCompat contentLayout;
    public final LinearLayoutCompat infoLayout;
    public final ConstraintLayout centerControls;
    public final ConstraintLayout controlsView;
    public final ConstraintLayout topBar;
    public final ConstraintLayout toolbar;
    public final LinearLayoutCompat overlayPanel;
    public final LinearLayoutCompat bottomBar;

    public PlayerFullBinding( DataBindingComponent bindingComponent,  View root, AppCompatImageView imageView, AppCompatImageView imageView0, AppCompatImageButton imageButton, AppCompatImageButton imageButton0, AppCompatImageButton imageButton1, AppCompatImageView imageView1, AppCompatImageView imageView2, TextView textView, TextView textView0, AppCompatImageButton imageButton2, AppCompatImageView imageView3, AppCompatImageButton imageButton3, AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView6, AppCompatImageView imageView7, AppCompatImageView imageView8, AppCompatImageView imageView9, LinearLayoutCompat linearLayoutCompat, RelativeLayout relativeLayout, ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat0, LinearLayoutCompat linearLayoutCompat1, ConstraintLayout constraintLayout0, LinearLayoutCompat linearLayoutCompat2, ConstraintLayout constraintLayout1, LinearLayoutCompat linearLayoutCompat3, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, MediaRouteButton mediaRouteButton, PlayerVideoMotionLayout playerVideoMotionLayout,  NestedScrollView scrollView, TextView textView1, PlayerView playerView, SeekBar seekBar, LinearLayoutCompat linearLayoutCompat4, SeekBar seekBar0, RecyclerView recyclerView, View dividerView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5) {
        // Must come first, because the base constructor stores the 54 views and its own aliases,
        // and every line below reads those fields.
        super(bindingComponent, root, imageView, imageView0, imageButton, imageButton0, imageButton1, imageView1, imageView2, textView, textView0, imageButton2, imageView3, imageButton3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, linearLayoutCompat, relativeLayout, constraintLayout, linearLayoutCompat0, linearLayoutCompat1, constraintLayout0, linearLayoutCompat2, constraintLayout1, linearLayoutCompat3, constraintLayout2, constraintLayout3, mediaRouteButton, playerVideoMotionLayout, scrollView, textView1, playerView, seekBar, linearLayoutCompat4, seekBar0, recyclerView, dividerView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, constraintLayout4, constraintLayout5);
        // Aliases: the names the program reads these views under.
        this.subtitleView = this.textView5;
        // progressBar, the base's seekBar and its anchorView are one SeekBar; miniProgress is the
        // separate seekBar0.
        this.progressBar = this.seekBar;
        this.miniProgress = this.seekBar0;
        // miniPlayButton is imageView6; the mini next and playlist buttons below are imageView4
        // and imageView9.
        this.miniPlayButton = this.imageView6;
        this.mainContainer = this.constraintLayout3;
        // Each text alias from here to subtitleText takes a different one of textView0 to
        // textView14, for example miniTitle is textView12 and miniArtist is textView11; only
        // textView5 has a second name, subtitleView.
        this.titleInfo = this.textView0;
        this.currentTime = this.textView3;
        this.totalTime = this.textView7;
        this.elapsedText = this.textView8;
        this.miniTitle = this.textView12;
        this.miniArtist = this.textView11;
        this.title = this.textView13;
        this.artist = this.textView2;
        this.durationInfo = this.textView9;
        this.chapterTitle = this.textView6;
        this.chapterCount = this.textView1;
        this.castInfo = this.textView14;
        this.rewindText = this.textView4;
        this.forwardText = this.textView10;
        this.subtitleText = this.textView5;
        this.rewindIcon = this.imageView;
        this.forwardIcon = this.imageView0;
        this.chapterIcon = this.imageView5;
        this.thumbnailView = this.imageView2;
        this.backButton = this.imageView1;
        // qualityView was set in the base constructor, so it already holds imageView8 here, and
        // shareButton and qualityView are that one view.
        this.shareButton = this.qualityView;
        this.playButton = this.mediaRouteButton;
        this.miniNextButton = this.imageView4;
        this.miniPlaylistButton = this.imageView9;
        this.castOverlay = this.imageView3;
        // subtitleButton and fullscreenButton are both imageButton; a View keeps only one click
        // listener, so a listener set through one name replaces any set through the other.
        this.subtitleButton = this.imageButton;
        this.fullscreenButton = this.imageButton;
        this.languageButton = this.imageButton0;
        this.settingsButton = this.imageButton1;
        // findViewById returns null if no view under root has repeatButton's id, leaving
        // speedButton null; a view of another type there throws ClassCastException on this
        // assignment.
        this.speedButton = root.findViewById(R.id.repeatButton);
        this.closeButton = this.imageButton3;
        // Among the layout aliases these pairs share one view: segmentLayout and chapterBar,
        // rewindOverlay and progressView, forwardOverlay and durationView, chapterLayout and
        // chapterButton, contentLayout and infoLayout, centerControls and controlsView, topBar and
        // toolbar, overlayPanel and bottomBar.
        this.segmentLayout = this.linearLayoutCompat4;
        this.chapterBar = this.linearLayoutCompat4;
        // seekBarContainer is the base's menuPanel, and topBar and toolbar below are the base's
        // centerPanel, so a background or visibility change shows under all of those names.
        this.seekBarContainer = this.constraintLayout2;
        this.rewindArea = this.constraintLayout4;
        this.forwardArea = this.constraintLayout5;
        this.rewindOverlay = this.linearLayoutCompat;
        this.progressView = this.linearLayoutCompat;
        this.forwardOverlay = this.linearLayoutCompat2;
        this.durationView = this.linearLayoutCompat2;
        // chapterLayout and chapterButton are both the base's relativeLayout, the only
        // RelativeLayout among these layouts.
        this.chapterLayout = this.relativeLayout;
        this.chapterButton = this.relativeLayout;
        this.chapterSection = this.linearLayoutCompat0;
        // chapterHeader is the divider view, typed as a plain View.
        this.chapterHeader = this.dividerView;
        // Same lookup rules as speedButton: null when the id is missing, and ClassCastException if
        // the view found is not a LinearLayoutCompat.
        this.chapterMarkers = root.findViewById(R.id.infoBar);
        this.contentLayout = this.linearLayoutCompat3;
        this.infoLayout = this.linearLayoutCompat3;
        this.centerControls = this.constraintLayout0;
        this.controlsView = this.constraintLayout0;
        this.topBar = this.constraintLayout1;
        this.toolbar = this.constraintLayout1;
        this.overlayPanel = this.linearLayoutCompat1;
        this.bottomBar = this.linearLayoutCompat1;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        // Returns false for every field id, since nothing observable is bound and no change can
        // mark the binding dirty.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        // Clears the flag under the lock without writing to any view, so the views keep whatever
        // state callers set through the fields above.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
       
    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll() and executeBindings() take, so a
        // reader sees the latest write; 0 means nothing is pending.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        // The flag is set to 1 inside the lock, and requestRebind() is called only after the lock
        // is released; it schedules the pending bindings to run later on the UI thread.
        synchronized (this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }
}
