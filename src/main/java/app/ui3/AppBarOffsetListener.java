/*
 * Reacts to app bar scrolling for three screens, chosen by mode: 0 is album detail, 1 is album
 * edit and any other value is the voice book screen. Each branch compares the offset with the
 * negated bottom of a header view and stores the result in a fragment flag. It acts only when that
 * flag changes, so repeated offsets cost nothing. The first two branches show the toolbar title
 * once the flag turns false. The last branch fades the content view and the main activity's
 * counter layout.
 */
package app.ui3;

import prefs.PrefsWriter;

import com.google.android.material.appbar.AppBarLayout;

import util.AppUtils;

import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.fragment.MyAlbumDetailFragment;
import io.zenderen.zenderen.fragment.MyAlbumEditFragment;
import io.zenderen.zenderen.fragment.VoiceBookFragment;

import java.util.Objects;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Обновляет заголовок тулбара и видимость элементов при скроллинге appbar.
     *
     * @param appBarLayout AppBarLayout, отправивший событие
     * @param verticalOffset вертикальное смещение appbar от начального состояния
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // mode decides which fragment type owner is cast to; a mismatch throws ClassCastException.
        switch (this.mode) {
            case 0: {
                MyAlbumDetailFragment myAlbumDetailFragment = (MyAlbumDetailFragment) this.owner;
                // The offset is 0 when fully expanded and grows negative as the bar collapses.
                // With an infoPanel bottom of 300, offsets down to -300 give true; from -301 the
                // flag is false and the title is shown.
                boolean isFirstLoad = verticalOffset >= myAlbumDetailFragment.binding.infoPanel.getBottom() * -1;
                if (myAlbumDetailFragment.isFirstLoad != isFirstLoad) {
                    myAlbumDetailFragment.isFirstLoad = isFirstLoad;
                    myAlbumDetailFragment.mainActivity.setToolbarTitle(
                            myAlbumDetailFragment.album.title, !myAlbumDetailFragment.isFirstLoad);
                }
                break;
            }
            case 1: {
                MyAlbumEditFragment myAlbumEditFragment = (MyAlbumEditFragment) this.owner;
                // Same test against headerLayout. The title is the trimmed text of the title
                // input, and requireNonNull throws if getText returns null.
                boolean isCollapsed = verticalOffset >= myAlbumEditFragment.binding.headerLayout.getBottom() * -1;
                if (myAlbumEditFragment.collapsed != isCollapsed) {
                    myAlbumEditFragment.collapsed = isCollapsed;
                    myAlbumEditFragment.mainActivity.setToolbarTitle(
                            Objects.requireNonNull(
                                    myAlbumEditFragment.binding.titleInput.getText()).toString().trim(),
                            !myAlbumEditFragment.collapsed);
                }
                break;
            }
            default: {
                VoiceBookFragment voiceBookFragment = (VoiceBookFragment) this.owner;
                // Here the threshold is the bottom of tabLayout.
                boolean firstLoad = verticalOffset >= voiceBookFragment.binding.tabLayout.getBottom() * -1;
                if (voiceBookFragment.firstLoad != firstLoad) {
                    voiceBookFragment.firstLoad = firstLoad;
                    // AppUtils.fadeView receives 200 and the inverse of the flag, the same pair
                    // passed for the counter layout below.
                    AppUtils.fadeView(voiceBookFragment.binding.contentView, 200, !voiceBookFragment.firstLoad);
                    MainActivity activity = voiceBookFragment.mainActivity;
                    // The counts last stored on the fragment are written into the activity's two
                    // counter texts before the counter layout fades.
                    int lastCount = voiceBookFragment.lastCount;
                    int lastMaxCount = voiceBookFragment.lastMaxCount;
                    boolean visible = !voiceBookFragment.firstLoad;
                    // счётчики в тулбаре главного экрана
                    PrefsWriter.setCountText(lastCount, activity.mainBinding.countText);
                    PrefsWriter.setCountText(lastMaxCount, activity.mainBinding.maxCountText);
                    AppUtils.fadeView(activity.binding.counterLayout, 200, visible);
                }
                break;
            }
        }
    }

    /**
     * Set once in the constructor. owner must be the fragment type that matches mode, or the casts
     * in onOffsetChanged fail.
     */
    public final int mode;
    public final BaseViewModelFragment owner;

    public AppBarOffsetListener(BaseViewModelFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
