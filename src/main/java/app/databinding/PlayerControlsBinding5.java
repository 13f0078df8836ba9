/*
 * Holds every view of the player controls layout for a concrete binding such as PlayerFullBinding.
 * The constructor stores 54 views passed in by position, then fills a few final aliases from those
 * fields and finds two row layouts by id under the root. Each alias holds the same object as its
 * source field, so either name reaches the same view. The aliases are set inside this constructor,
 * so a subclass can read them right after its super call, as PlayerFullBinding does with
 * qualityView.
 */
package app.databinding;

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
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding5 extends ViewDataBinding {
    /**
     * Blank final, given its value 0 by the static block further down.
     */
    public static final int DEFAULT_VALUE;

    /**
     * The fields below follow the constructor's parameter order, one per parameter, and being
     * final each keeps the view it was given for the binding's lifetime.
     */
    public final AppCompatImageView imageView;

    public final AppCompatImageView imageView0;

    /**
     * PlayerFullBinding names this one button both subtitleButton and fullscreenButton.
     */
    public final AppCompatImageButton imageButton;

    public final AppCompatImageButton imageButton0;

    public final AppCompatImageButton imageButton1;

    public final AppCompatImageView imageView1;

    public final AppCompatImageView imageView2;

    public final TextView textView;

    public final TextView textView0;

    /**
     * The castButton alias names this button.
     */
    public final AppCompatImageButton imageButton2;

    public final AppCompatImageView imageView3;

    public final AppCompatImageButton imageButton3;

    public final AppCompatImageView imageView4;

    public final AppCompatImageView imageView5;

    public final AppCompatImageView imageView6;

    public final AppCompatImageView imageView7;

    public final AppCompatImageView imageView8;

    public final AppCompatImageView imageView9;

    /**
     * PlayerFullBinding exposes this layout as both rewindOverlay and progressView.
     */
    public final LinearLayoutCompat linearLayoutCompat;

    public final RelativeLayout relativeLayout;

    /**
     * Source of seekPanel; PlayerFullBinding adds no alias for it.
     */
    public final ConstraintLayout constraintLayout;

    public final LinearLayoutCompat linearLayoutCompat0;

    public final LinearLayoutCompat linearLayoutCompat1;

    public final ConstraintLayout constraintLayout0;

    public final LinearLayoutCompat linearLayoutCompat2;

    public final ConstraintLayout constraintLayout1;

    public final LinearLayoutCompat linearLayoutCompat3;

    public final ConstraintLayout constraintLayout2;

    public final ConstraintLayout constraintLayout3;

    /**
     * PlayerFullBinding also exposes this view as playButton.
     */
    public final MediaRouteButton mediaRouteButton;

    /**
     * Also reachable as motionLayout and playerLayout.
     */
    public final PlayerVideoMotionLayout playerVideoMotionLayout;

    /**
     * Also reachable as chapterScroll and chapterScrollView.
     */
    public final NestedScrollView scrollView;

    public final TextView textView1;

    public final PlayerView playerView;

    /**
     * The same SeekBar is anchorView here and progressBar in PlayerFullBinding; seekBar0 is a
     * separate bar.
     */
    public final SeekBar seekBar;

    public final LinearLayoutCompat linearLayoutCompat4;

    public final SeekBar seekBar0;

    /**
     * Also reachable as chapterList.
     */
    public final RecyclerView recyclerView;

    public final View dividerView;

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

    public final TextView textView12;

    public final TextView textView13;

    public final TextView textView14;

    public final ConstraintLayout constraintLayout4;

    public final ConstraintLayout constraintLayout5;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The same views under the names the program reads them by. */
    public final io.zenderen.zenderen.control.PlayerVideoMotionLayout motionLayout;
    public final io.zenderen.zenderen.control.PlayerVideoMotionLayout playerLayout;
    public final androidx.recyclerview.widget.RecyclerView chapterList;
    public final androidx.core.widget.NestedScrollView chapterScroll;
    public final androidx.core.widget.NestedScrollView chapterScrollView;
    /** The add-to-my-album button (slot 54): its click opens the album list, so it is not the media route button. */
    public final AppCompatImageButton castButton;
    /** Panels whose backgrounds fullscreen clears: slot 38, the top bar (slot 2) and the seek bar container (slot 21). */
    public final ConstraintLayout seekPanel;
    public final ConstraintLayout centerPanel;
    public final ConstraintLayout menuPanel;
    /** The fullscreen toggle (slot 4): fullscreen swaps its fold/enter icon. */
    public final AppCompatImageView qualityView;
    /** The two row layouts that the mapper casts but does not pass (slots 48 and 51), shown beside the video in fullscreen. */
    public final LinearLayoutCompat shuffleView;
    public final LinearLayoutCompat sideView;
    /** A view of this layout whose context sizes the fullscreen margins. */
    public final View anchorView;

    public PlayerControlsBinding5(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView imageView, AppCompatImageView imageView0, AppCompatImageButton imageButton,
            AppCompatImageButton imageButton0, AppCompatImageButton imageButton1, AppCompatImageView imageView1,
            AppCompatImageView imageView2, TextView textView, TextView textView0, AppCompatImageButton imageButton2,
            AppCompatImageView imageView3, AppCompatImageButton imageButton3, AppCompatImageView imageView4,
            AppCompatImageView imageView5, AppCompatImageView imageView6, AppCompatImageView imageView7,
            AppCompatImageView imageView8, AppCompatImageView imageView9, LinearLayoutCompat linearLayoutCompat,
            RelativeLayout relativeLayout, ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat0,
            LinearLayoutCompat linearLayoutCompat1, ConstraintLayout constraintLayout0,
            LinearLayoutCompat linearLayoutCompat2, ConstraintLayout constraintLayout1,
            LinearLayoutCompat linearLayoutCompat3, ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3, MediaRouteButton mediaRouteButton,
            PlayerVideoMotionLayout playerVideoMotionLayout, NestedScrollView scrollView, TextView textView1,
            PlayerView playerView, SeekBar seekBar, LinearLayoutCompat linearLayoutCompat4, SeekBar seekBar0,
            RecyclerView recyclerView, View dividerView, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9,
            TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14,
            ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5) {
        // The 0 means ViewDataBinding tracks no observable fields for this layout.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.imageView0 = imageView0;
        this.imageButton = imageButton;
        this.imageButton0 = imageButton0;
        this.imageButton1 = imageButton1;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.textView0 = textView0;
        this.imageButton2 = imageButton2;
        this.imageView3 = imageView3;
        this.imageButton3 = imageButton3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.linearLayoutCompat = linearLayoutCompat;
        this.relativeLayout = relativeLayout;
        this.constraintLayout = constraintLayout;
        this.linearLayoutCompat0 = linearLayoutCompat0;
        this.linearLayoutCompat1 = linearLayoutCompat1;
        this.constraintLayout0 = constraintLayout0;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.constraintLayout1 = constraintLayout1;
        this.linearLayoutCompat3 = linearLayoutCompat3;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.mediaRouteButton = mediaRouteButton;
        this.playerVideoMotionLayout = playerVideoMotionLayout;
        this.scrollView = scrollView;
        this.textView1 = textView1;
        this.playerView = playerView;
        this.seekBar = seekBar;
        this.linearLayoutCompat4 = linearLayoutCompat4;
        this.seekBar0 = seekBar0;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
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
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        // Aliases: the names the program reads these views under.
        this.motionLayout = this.playerVideoMotionLayout;
        // Both names hold the one PlayerVideoMotionLayout, just as chapterScroll and
        // chapterScrollView below both hold scrollView.
        this.playerLayout = this.playerVideoMotionLayout;
        this.chapterList = this.recyclerView;
        this.chapterScroll = this.scrollView;
        this.chapterScrollView = this.scrollView;
        this.castButton = this.imageButton2;
        // The three panel aliases point at constraintLayout, constraintLayout1 and
        // constraintLayout2; PlayerFullBinding exposes the last two again as topBar and
        // seekBarContainer.
        this.seekPanel = this.constraintLayout;
        this.centerPanel = this.constraintLayout1;
        this.menuPanel = this.constraintLayout2;
        // qualityView is imageView8. PlayerFullBinding reads it to set shareButton, which works
        // because this line runs during that subclass's super call.
        this.qualityView = this.imageView8;
        // Both lookups search the tree under _root and yield null when the id is absent, and a
        // view of another type under either id throws ClassCastException on assignment;
        // PlayerFullBinding's idToIndex lists these ids as slots 48 and 51.
        this.shuffleView = _root.findViewById(R.id.playerVideoRow48);
        this.sideView = _root.findViewById(R.id.controlsContainer);
        // anchorView is the seekBar field, typed as a plain View.
        this.anchorView = this.seekBar;
    }

}
