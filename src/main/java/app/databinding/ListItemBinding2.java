/*
 * Gathers one list layout's views into a single object. The constructor stores the 42 views passed
 * by a concrete binding, then points a second set of final fields at those same view objects, and
 * finally finds two more row layouts by id. An alias holds the same reference, not a copy, so a
 * visibility change or click listener set through one name shows under every other name for that
 * view. Several aliases share one view, which matters when two of them are written one after the
 * other.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.WrapWidthTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: the concrete subclass supplies the binding methods and passes every view to the
 * constructor below.
 */
public abstract class ListItemBinding2 extends ViewDataBinding {
    public final AppCompatImageView addView;
    public final AppCompatImageView pinView;
    public final CheckBox selectBox;
    public final AppCompatImageView playView;
    public final AppCompatImageView shareView;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView deleteView;
    public final AppCompatImageView downloadView;
    public final AppCompatImageView likeView;
    public final AppCompatImageView moreView;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat rowLayoutA;
    public final LinearLayoutCompat rowLayoutB;
    public final LinearLayoutCompat rowLayoutC;
    public final LinearLayoutCompat rowLayoutD;
    public final LinearLayoutCompat rowLayoutE;
    public final LinearLayoutCompat rowLayoutF;
    public final ConstraintLayout contentLayout;
    public final LinearLayoutCompat actionLayoutA;
    public final LinearLayoutCompat actionLayoutB;
    public final LinearLayoutCompat actionLayoutC;
    public final LinearLayoutCompat actionLayoutD;
    public final LinearLayoutCompat actionLayoutE;
    public final LinearLayoutCompat actionLayoutF;
    public final LinearLayoutCompat actionLayoutG;
    public final SeekBar progressBar;
    public final RecyclerView listView;
    /**
     * The three dividers, rootLayout and contentLayout get no alias and are reached only by these
     * names.
     */
    public final View dividerA;
    public final View dividerB;
    public final View dividerC;
    public final TextView commentText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView likesText;
    public final TextView ratingText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView viewsText;
    public final WrapWidthTextView descriptionText;
    public final TextView footerText;

    /** The same views under the names the program reads them by. */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.SeekBar seekBar;
    public final android.widget.CheckBox cbSelectAll;
    public final io.zenderen.zenderen.control.WrapWidthTextView txtPlayerDescription;
    public final io.zenderen.zenderen.control.WrapWidthTextView sortText;
    public final androidx.appcompat.widget.AppCompatImageView btnDeleteSelected;
    public final androidx.appcompat.widget.AppCompatImageView btnPlay;
    public final androidx.appcompat.widget.AppCompatImageView playButton;
    public final android.view.View root;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.LinearLayoutCompat tabAudio;
    /**
     * audioBadge is the same LinearLayoutCompat as tabAudio, and the same holds for each tab and
     * badge pair below.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat audioBadge;
    public final androidx.appcompat.widget.LinearLayoutCompat tabVideo;
    public final androidx.appcompat.widget.LinearLayoutCompat videoBadge;
    public final androidx.appcompat.widget.LinearLayoutCompat tabStory;
    public final androidx.appcompat.widget.LinearLayoutCompat storyBadge;
    public final androidx.appcompat.widget.LinearLayoutCompat tabVoice;
    public final androidx.appcompat.widget.LinearLayoutCompat voiceBadge;
    public final androidx.appcompat.widget.AppCompatImageView imgAudio;
    public final androidx.appcompat.widget.AppCompatImageView imgVideo;
    public final androidx.appcompat.widget.AppCompatImageView imgStory;
    public final androidx.appcompat.widget.AppCompatImageView imgVoice;
    public final android.widget.TextView txtAudio;
    public final android.widget.TextView audioCount;
    public final android.widget.TextView txtVideo;
    public final android.widget.TextView videoCount;
    public final android.widget.TextView txtStory;
    public final android.widget.TextView storyCount;
    public final android.widget.TextView txtVoice;
    public final android.widget.TextView voiceCount;
    public final androidx.appcompat.widget.LinearLayoutCompat btnSelectAll;
    public final android.widget.TextView tvSelectAll;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutNormalMode;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutNowPlaying;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutSelectionActions;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutSelectionBottom;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutEmpty;
    public final android.widget.TextView txtEmpty;
    public final androidx.appcompat.widget.LinearLayoutCompat btnPlayerMode;
    public final androidx.appcompat.widget.AppCompatImageView imgPlayerMode;
    /** The same views under the names the playlist screen reads them by (slots 4 to 16, 22 and 35 to 36). */
    public final TextView txtPlayerMode;
    public final TextView txtTitle;
    public final TextView tvSelectedCount;
    public final TextView txtSelectMode;
    public final AppCompatImageView imgSelectMode;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView btnVideoOption;
    public final AppCompatImageView btnShuffle;
    public final LinearLayoutCompat btnEdit;
    public final LinearLayoutCompat btnClear;
    /** The two row layouts that the mapper looks up but does not pass (slots 35 and 13). */
    public final LinearLayoutCompat btnCancelEdit;
    public final LinearLayoutCompat btnRepeat;

    public ListItemBinding2(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView addView, AppCompatImageView pinView, CheckBox selectBox,
            AppCompatImageView playView, AppCompatImageView shareView, AppCompatImageView leftIcon,
            AppCompatImageView rightIcon, AppCompatImageView deleteView, AppCompatImageView downloadView,
            AppCompatImageView likeView, AppCompatImageView moreView, ConstraintLayout rootLayout,
            LinearLayoutCompat rowLayoutA, LinearLayoutCompat rowLayoutB, LinearLayoutCompat rowLayoutC,
            LinearLayoutCompat rowLayoutD, LinearLayoutCompat rowLayoutE, LinearLayoutCompat rowLayoutF,
            ConstraintLayout contentLayout, LinearLayoutCompat actionLayoutA, LinearLayoutCompat actionLayoutB,
            LinearLayoutCompat actionLayoutC, LinearLayoutCompat actionLayoutD, LinearLayoutCompat actionLayoutE,
            LinearLayoutCompat actionLayoutF, LinearLayoutCompat actionLayoutG, SeekBar progressBar,
            RecyclerView listView, View dividerA, View dividerB, View dividerC, TextView commentText,
            TextView countText, TextView dateText, TextView likesText, TextView ratingText,
            TextView subtitleText, TextView timeText, TextView titleText, TextView viewsText,
            WrapWidthTextView descriptionText, TextView footerText) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.addView = addView;
        this.pinView = pinView;
        this.selectBox = selectBox;
        this.playView = playView;
        this.shareView = shareView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.deleteView = deleteView;
        this.downloadView = downloadView;
        this.likeView = likeView;
        this.moreView = moreView;
        this.rootLayout = rootLayout;
        this.rowLayoutA = rowLayoutA;
        this.rowLayoutB = rowLayoutB;
        this.rowLayoutC = rowLayoutC;
        this.rowLayoutD = rowLayoutD;
        this.rowLayoutE = rowLayoutE;
        this.rowLayoutF = rowLayoutF;
        this.contentLayout = contentLayout;
        this.actionLayoutA = actionLayoutA;
        this.actionLayoutB = actionLayoutB;
        this.actionLayoutC = actionLayoutC;
        this.actionLayoutD = actionLayoutD;
        this.actionLayoutE = actionLayoutE;
        this.actionLayoutF = actionLayoutF;
        this.actionLayoutG = actionLayoutG;
        this.progressBar = progressBar;
        this.listView = listView;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.commentText = commentText;
        this.countText = countText;
        this.dateText = dateText;
        this.likesText = likesText;
        this.ratingText = ratingText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.viewsText = viewsText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        // Aliases: the names the program reads these views under.
        this.recyclerView = this.listView;
        this.seekBar = this.progressBar;
        this.cbSelectAll = this.selectBox;
        // txtPlayerDescription and sortText both hold descriptionText, so text set through either
        // name replaces text set through the other.
        this.txtPlayerDescription = this.descriptionText;
        // The option sheet opened from this view writes the chosen description back into it.
        this.sortText = this.descriptionText;
        // deleteView is also assigned to imgStory further down, so btnDeleteSelected and imgStory
        // are one view.
        this.btnDeleteSelected = this.deleteView;
        // btnPlay and playButton both name playView; a View keeps only one click listener, so a
        // listener set through one name replaces any set through the other.
        this.btnPlay = this.playView;
        this.playButton = this.playView;
        // getRoot() returns the root handed to the super call, so root and _root are the same
        // view.
        this.root = getRoot();
        // Aliases: the names the program reads these views under.
        this.tabAudio = this.actionLayoutC;
        // Each media tab shares its layout with its badge, and each label shares its TextView with
        // its count: audio uses actionLayoutC and ratingText, video actionLayoutE and timeText,
        // story actionLayoutD and subtitleText, voice actionLayoutF and titleText.
        this.audioBadge = this.actionLayoutC;
        this.tabVideo = this.actionLayoutE;
        this.videoBadge = this.actionLayoutE;
        this.tabStory = this.actionLayoutD;
        this.storyBadge = this.actionLayoutD;
        this.tabVoice = this.actionLayoutF;
        this.voiceBadge = this.actionLayoutF;
        this.imgAudio = this.rightIcon;
        this.imgVideo = this.downloadView;
        this.imgStory = this.deleteView;
        this.imgVoice = this.likeView;
        // Because txtAudio and audioCount are one TextView, calling setText("Audio") on the first
        // and then setText("3") on the second leaves that view showing 3.
        this.txtAudio = this.ratingText;
        this.audioCount = this.ratingText;
        this.txtVideo = this.timeText;
        this.videoCount = this.timeText;
        this.txtStory = this.subtitleText;
        this.storyCount = this.subtitleText;
        this.txtVoice = this.titleText;
        this.voiceCount = this.titleText;
        // The select-all row is actionLayoutG with viewsText as its label, a different view from
        // cbSelectAll, which is the selectBox check box.
        this.btnSelectAll = this.actionLayoutG;
        this.tvSelectAll = this.viewsText;
        // The mode rows use rowLayoutA to D and rowLayoutF, while rowLayoutE is exposed separately
        // as btnEdit below.
        this.layoutNormalMode = this.rowLayoutA;
        this.layoutNowPlaying = this.rowLayoutB;
        this.layoutSelectionActions = this.rowLayoutC;
        this.layoutSelectionBottom = this.rowLayoutD;
        this.layoutEmpty = this.rowLayoutF;
        // txtEmpty reuses dateText, which no other alias names.
        this.txtEmpty = this.dateText;
        this.btnPlayerMode = this.actionLayoutA;
        this.imgPlayerMode = this.leftIcon;
        // From here to btnClear each alias names a different view, and none of them repeats a view
        // aliased above.
        this.txtPlayerMode = this.footerText;
        this.txtTitle = this.commentText;
        this.tvSelectedCount = this.countText;
        this.txtSelectMode = this.likesText;
        this.imgSelectMode = this.moreView;
        this.btnBack = this.pinView;
        this.btnVideoOption = this.addView;
        this.btnShuffle = this.shareView;
        this.btnEdit = this.rowLayoutE;
        this.btnClear = this.actionLayoutB;
        // findViewById searches the tree under _root and returns null when no view has the id,
        // leaving the field null; a view of another type under that id throws ClassCastException
        // when it is assigned to these LinearLayoutCompat fields.
        this.btnCancelEdit = _root.findViewById(R.id.playlistRowFour);
        this.btnRepeat = _root.findViewById(R.id.playlistView13);
    }
}
