/*
 * A concrete binding for the large player controls layout, with no bound variables. The
 * constructor hands 38 ready views to PlayerBinding2, and the only state kept here is a dirty flag
 * guarded by this object's lock. invalidateAll sets the flag and requests a rebind;
 * executeBindings clears it; hasPendingBindings reads it. Because no expressions or observable
 * fields exist, a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class PlayerControlsBinding4 extends PlayerBinding2 {

    // view id -> slot in the mapped bindings array
    public static final SparseIntArray viewIds;

    /**
     * Defaults to 0, and the constructor does not call invalidateAll. A new instance therefore
     * reports no pending bindings until something invalidates it.
     */
    public long dirtyFlags;

    static {
        // A SparseIntArray gives a lookup from view id to slot without boxing. The 49 entries fill
        // slots 1 to 49, and slot 0 is left for the root view, matching the other bindings here.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.infoLayout, 1);
        viewIds.put(R.id.rightPanel, 2);
        viewIds.put(R.id.cardLargeImage3, 3);
        viewIds.put(R.id.cardLargePanel4, 4);
        viewIds.put(R.id.thumbImage, 5);
        viewIds.put(R.id.cardLargeMenuIcon, 6);
        viewIds.put(R.id.cardLargeRow7, 7);
        viewIds.put(R.id.detailView, 8);
        viewIds.put(R.id.frameView, 9);
        viewIds.put(R.id.infoText, 10);
        viewIds.put(R.id.valueView, 11);
        viewIds.put(R.id.cardLargeAlbumText, 12);
        viewIds.put(R.id.cardLargeLyricText, 13);
        viewIds.put(R.id.cardLargeRow14, 14);
        viewIds.put(R.id.avatar, 15);
        viewIds.put(R.id.cardLargeLayout16, 16);
        viewIds.put(R.id.bufferProgress, 17);
        viewIds.put(R.id.moreButton, 18);
        viewIds.put(R.id.likeButton, 19);
        viewIds.put(R.id.topPanel, 20);
        viewIds.put(R.id.miniCover, 21);
        viewIds.put(R.id.cardLargeOverlayView, 22);
        viewIds.put(R.id.actionRow, 23);
        viewIds.put(R.id.seekProgress, 24);
        viewIds.put(R.id.cardLargeRow25, 25);
        viewIds.put(R.id.cardLargeTitleText, 26);
        viewIds.put(R.id.shadowView, 27);
        viewIds.put(R.id.totalTimeText, 28);
        viewIds.put(R.id.dimView, 29);
        viewIds.put(R.id.currentTimeText, 30);
        viewIds.put(R.id.cardLargeArtistText, 31);
        viewIds.put(R.id.cardLargeStatusText, 32);
        viewIds.put(R.id.cardLargeShuffleIcon, 33);
        viewIds.put(R.id.cardLargeRow34, 34);
        viewIds.put(R.id.cardLargePrevButton, 35);
        viewIds.put(R.id.cardLargeLayout36, 36);
        viewIds.put(R.id.loadProgress, 37);
        viewIds.put(R.id.cardLargeCloseButton, 38);
        viewIds.put(R.id.imageButton6, 39);
        viewIds.put(R.id.leftPanel, 40);
        viewIds.put(R.id.cardLargeCoverImage, 41);
        viewIds.put(R.id.cardLargeAvatarImage, 42);
        viewIds.put(R.id.cardLargeText43, 43);
        viewIds.put(R.id.cardLargeLyricsIcon, 44);
        viewIds.put(R.id.badgeIcon, 45);
        viewIds.put(R.id.cardLargeDateText, 46);
        viewIds.put(R.id.galleryListInsideView4, 47);
        viewIds.put(R.id.bottomPanel, 48);
        viewIds.put(R.id.backgroundImage, 49);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is evaluated here. Resetting the flag under the lock is the whole
                // rebind, so views keep whatever state other code gave them.
                dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use, so a concurrent invalidateAll is
        // seen. No included bindings are consulted, so the result depends on dirtyFlags alone.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false || false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x1 before requestRebind, so when the scheduled executeBindings runs it
            // finds work pending and clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        // With no observable fields registered, no field change can mark this binding dirty.
        return false;
    }

    public PlayerControlsBinding4(DataBindingComponent bindingComponent, View root_,
            View dimContainer, View dimLayout, View headerLayout, View progressLayout,
            RoundedImageView trackCover, AppCompatImageButton playButton, AppCompatImageButton previousButton,
            AppCompatImageButton nextButton, AppCompatImageView trackIcon, RoundedImageView trackImage,
            AppCompatImageButton trackRepeat, AppCompatImageButton trackLike, RoundedImageView onAlbum,
            RoundedImageView onAvatar, AppCompatImageView onBadge, RoundedImageView onBaseCharacterSection,
            AppCompatImageView onBaseCharacter, AppCompatImageView onBaseCharacterValue,
            AppCompatImageButton onButtons, RelativeLayout onCharacterH1, RelativeLayout onCharacterH1Value,
            RelativeLayout onCharacterH2, RelativeLayout onCharacterH2Value, ConstraintLayout onCoverSection,
            ProgressBar onCurrentTime, ProgressBar onDetailHeader, ProgressBar onDetailButtons,
            TextView onDetailDetail, TextView onDetailDuration, TextView onDetailEmail, TextView onDetailFcFileName,
            TextView onDetailGenre, TextView onDetailRelease, TextView onDetailSubTitle, TextView onDetailTitle,
            TextView onDetailTrackTitle, TextView onDetailLabel, TextView onDetailValue) {
        // The views are forwarded in exactly the parent's parameter order. Several parameters
        // share a type, such as the eleven TextViews, so a swapped pair would compile but put the
        // wrong view in a parent field.
        super(bindingComponent, root_, dimContainer, dimLayout, headerLayout, progressLayout, trackCover, playButton, previousButton, nextButton, trackIcon, trackImage, trackRepeat, trackLike, onAlbum, onAvatar, onBadge, onBaseCharacterSection, onBaseCharacter, onBaseCharacterValue, onButtons, onCharacterH1, onCharacterH1Value, onCharacterH2, onCharacterH2Value, onCoverSection, onCurrentTime, onDetailHeader, onDetailButtons, onDetailDetail, onDetailDuration, onDetailEmail, onDetailFcFileName, onDetailGenre, onDetailRelease, onDetailSubTitle, onDetailTitle, onDetailTrackTitle, onDetailLabel, onDetailValue);
    }

}
