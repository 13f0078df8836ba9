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

/**
 * Binding for a layout with no bound expressions. It only tracks whether a rebind is pending, and
 * every view reference is passed through to the parent unchanged.
 */
public final class PlayerControlsBinding4 extends PlayerBinding2 {

    // view id -> slot in the mapped bindings array
    public static final SparseIntArray viewIds;

    /**
     * Bit 0x1 means a full rebind is pending. A value of zero means nothing is pending.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362584, 1);
        viewIds.put(2131362599, 2);
        viewIds.put(2131361947, 3);
        viewIds.put(2131362598, 4);
        viewIds.put(2131362391, 5);
        viewIds.put(2131362390, 6);
        viewIds.put(2131362545, 7);
        viewIds.put(2131363265, 8);
        viewIds.put(2131361971, 9);
        viewIds.put(2131363444, 10);
        viewIds.put(2131363264, 11);
        viewIds.put(2131363260, 12);
        viewIds.put(2131363261, 13);
        viewIds.put(2131362542, 14);
        viewIds.put(2131362411, 15);
        viewIds.put(2131362762, 16);
        viewIds.put(2131363048, 17);
        viewIds.put(2131362368, 18);
        viewIds.put(2131362365, 19);
        viewIds.put(2131362523, 20);
        viewIds.put(2131362344, 21);
        viewIds.put(2131361950, 22);
        viewIds.put(2131362576, 23);
        viewIds.put(2131363043, 24);
        viewIds.put(2131362521, 25);
        viewIds.put(2131363253, 26);
        viewIds.put(2131361963, 27);
        viewIds.put(2131363251, 28);
        viewIds.put(2131361964, 29);
        viewIds.put(2131363250, 30);
        viewIds.put(2131363252, 31);
        viewIds.put(2131363249, 32);
        viewIds.put(2131362348, 33);
        viewIds.put(2131362520, 34);
        viewIds.put(2131362346, 35);
        viewIds.put(2131362522, 36);
        viewIds.put(2131363034, 37);
        viewIds.put(2131362347, 38);
        viewIds.put(2131362345, 39);
        viewIds.put(2131362593, 40);
        viewIds.put(2131362382, 41);
        viewIds.put(2131362383, 42);
        viewIds.put(2131363298, 43);
        viewIds.put(2131362397, 44);
        viewIds.put(2131362398, 45);
        viewIds.put(2131363299, 46);
        viewIds.put(2131363300, 47);
        viewIds.put(2131362528, 48);
        viewIds.put(2131362351, 49);
    }

    /**
     * There are no expressions to evaluate, so a rebind only clears the pending flag.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }

    }

    /**
     * Reports true only while invalidateAll has set a flag that executeBindings has not yet
     * cleared. There are no child bindings to consult.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false || false;
    }

    /**
     * Marks everything dirty and then schedules a rebind. The flag must be set before
     * requestRebind, or the scheduled pass would see nothing pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return false;
    }

    /**
     * Takes views that have already been resolved, in the order the parent constructor expects.
     * Reordering these parameters would attach views to the wrong fields.
     */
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
        super(bindingComponent, root_, dimContainer, dimLayout, headerLayout, progressLayout, trackCover, playButton, previousButton, nextButton, trackIcon, trackImage, trackRepeat, trackLike, onAlbum, onAvatar, onBadge, onBaseCharacterSection, onBaseCharacter, onBaseCharacterValue, onButtons, onCharacterH1, onCharacterH1Value, onCharacterH2, onCharacterH2Value, onCoverSection, onCurrentTime, onDetailHeader, onDetailButtons, onDetailDetail, onDetailDuration, onDetailEmail, onDetailFcFileName, onDetailGenre, onDetailRelease, onDetailSubTitle, onDetailTitle, onDetailTrackTitle, onDetailLabel, onDetailValue);
    }

}
