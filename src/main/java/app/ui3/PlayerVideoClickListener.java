/*
 * Handles clicks for many controls of the video player fragment; the integer chosen at
 * construction picks the branch that onClick runs. Branches read and write the fragment's fields
 * directly: they open bottom sheets wired to PlayerClickListener, start PlaylistActivity, toggle
 * playback or fullscreen, or navigate to a card. The rewind and forward branches count repeated
 * taps, show an overlay and seek by 10 seconds. Each tap also restarts a one-second
 * PlayerVideoRunnable on the fragment's seekHandler.
 */
package app.ui3;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.databinding.OverlayBinding2;
import app.databinding.PanelBaseBinding;
import app.media.RoomHelper;
import app.ui2.AlbumSelectDialog;
import com.google.android.gms.cast.framework.CastContext;
import util.AppUtils;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class PlayerVideoClickListener implements View.OnClickListener {

    /**
     * Values 0 to 13 each have their own case; any other value runs the default forward-seek
     * branch.
     */
    public final int action;
    public final PlayerVideoFragment fragment;

    public PlayerVideoClickListener(PlayerVideoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Disk cache strategy shared by the image loads in the two seek branches; it is created on
        // every click, whatever the branch.
        com.bumptech.glide.load.engine.DiskCacheStrategy targetDrawable = com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC;
        PlayerVideoFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                fragment.binding.playerLayout.transitionToEnd();
                return;

            case 1:
                ArrayList arrayList = PlayerVideoFragment.playbackSpeeds;
                fragment.getClass();
                // Opens PlaylistActivity with fixed "VIDEO" and "EXPAND" extras. Calling
                // overridePendingTransition(0, 0) right after startActivity turns off the window
                // transition animation.
                Intent intent = new Intent(fragment.activity, PlaylistActivity.class);
                intent.putExtra("playlist_type", "VIDEO");
                intent.putExtra("player_status", "EXPAND");
                fragment.startActivity(intent);
                fragment.activity.overridePendingTransition(0, 0);
                return;

            case 2:
                arrayList = PlayerVideoFragment.playbackSpeeds;
                // When canHandleClick returns false, the click does nothing.
                if (AppUtils.canHandleClick(fragment.activity)) {
                    AppUtils.logEvent(fragment.activity, "\uBE44\uB514\uC624\uD50C\uB808\uC774\uC5B4", "\uC5B8\uC5B4\uBCC0\uACBD");
                    // The language panel opens only when subtitle cues are loaded; with none, a
                    // toast is shown instead.
                    if (!fragment.subtitleCues.isEmpty()) {
                        fragment.populateSettings("LANGUAGE");
                        return;
                    }
                    AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.player_video_click_toast));
                    return;
                }
                return;

            case 3:
                arrayList = PlayerVideoFragment.playbackSpeeds;
                if (AppUtils.canHandleClick(fragment.activity)) {
                    androidx.appcompat.app.AppCompatDialog dialog = fragment.showBottomDialog(R.layout.bottom_sheet_dialog_videoplayer_setting_layout);
                    View view = dialog.findViewById(R.id.design_bottom_sheet);
                    // Fails with NullPointerException here, before binding, if the sheet layout
                    // has no design_bottom_sheet view.
                    Objects.requireNonNull(view);
                    OverlayBinding2 binding = OverlayBinding2.bind(view);
                    // The two rows get PlayerClickListener actions 2 and 3, and each listener is
                    // given the dialog.
                    binding.topLayout.setOnClickListener(new PlayerClickListener(fragment, dialog, 2));
                    binding.bottomLayout.setOnClickListener(new PlayerClickListener(fragment, dialog, 3));
                    return;
                }
                return;

            case 4:
                arrayList = PlayerVideoFragment.playbackSpeeds;
                if (AppUtils.canHandleClick(fragment.activity)) {
                    androidx.appcompat.app.AppCompatDialog dialog = fragment.showBottomDialog(R.layout.bottom_sheet_dialog_videoplayer_cast_layout);
                    View view = dialog.findViewById(R.id.design_bottom_sheet);
                    Objects.requireNonNull(view);
                    PanelBaseBinding binding = PanelBaseBinding.bind(view);
                    CastContext castContext = fragment.castContext;
                    // The title row takes the first drawable and color only when a CastContext
                    // exists and its cast state is not 1. A missing CastContext or state 1 gives
                    // the second pair.
                    if (castContext != null && castContext.getCastState() != 1) {
                        binding.titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.player_video_click_title_view, 0, 0, 0);
                        binding.titleView.setTextColor(fragment.activity.getColor(R.color.album_title_text_2));
                    } else {
                        binding.titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.player_video_click_title_view_2, 0, 0, 0);
                        binding.titleView.setTextColor(fragment.activity.getColor(R.color.focus_color_footer_view));
                    }
                    // The subtitle row takes the first style only when all three hold: a card is
                    // loaded, that card has a next entry, and the local player is in use.
                    if (fragment.card != null && fragment.card.hasNext && fragment.useLocalPlayer) {
                        binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.player_video_click_subtitle_view, 0, 0, 0);
                        binding.subtitleView.setTextColor(fragment.activity.getColor(R.color.album_title_text_2));
                    } else {
                        binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.player_video_click_subtitle_view_2, 0, 0, 0);
                        binding.subtitleView.setTextColor(fragment.activity.getColor(R.color.focus_color_footer_view));
                    }
                    binding.leftPanel.setOnClickListener(new PlayerClickListener(fragment, dialog, 0));
                    binding.rightPanel.setOnClickListener(new PlayerClickListener(fragment, dialog, 1));
                    return;
                }
                return;

            case 5:
                fragment.binding.playerLayout.transitionToEnd();
                // Runs the same layout transition as case 0, then navigates by the current
                // episode's album number and card number.
                fragment.mainActivity.navigateToCard(fragment.currentEpisode.albumNo, fragment.currentEpisode.cardNo);
                return;

            case 6:
                arrayList = PlayerVideoFragment.playbackSpeeds;
                if (AppUtils.canHandleClick(fragment.activity) && fragment.card != null) {
                    // Needs a loaded card. Its id is passed as a string, and the dialog is shown
                    // under the tag "myAlbumListDialog".
                    AlbumSelectDialog.newInstance(0, String.valueOf(fragment.card.id)).show(fragment.getChildFragmentManager(), "myAlbumListDialog");
                    return;
                }
                return;

            case 7:
                arrayList = PlayerVideoFragment.playbackSpeeds;
                AppUtils.logEvent(fragment.activity, "\uBE44\uB514\uC624\uD50C\uB808\uC774\uC5B4", "\uC804\uCCB4\uD654\uBA74");
                // Leaving fullscreen is always allowed, while entering it requires the local
                // player; otherwise the click only logs the event.
                if (fragment.useLocalPlayer || fragment.isFullscreen) {
                    fragment.setFullscreen(!fragment.isFullscreen);
                    return;
                }
                return;

            case 8:
                arrayList = PlayerVideoFragment.playbackSpeeds;
                // Cases 8 and 9 do the same thing.
                fragment.showPlaylistDialog();
                return;

            case 9:
                arrayList = PlayerVideoFragment.playbackSpeeds;
                fragment.showPlaylistDialog();
                return;

            case 10:
                arrayList = PlayerVideoFragment.playbackSpeeds;
                fragment.togglePlayPause();
                return;

            case 11:
                // Previous needs the episode list as well as the player; next needs only the
                // player.
                RoomHelper.playPrevious(fragment.player, fragment.episodes);
                return;

            case 12:
                RoomHelper.playNext(fragment.player);
                return;

            case 13:
                // Seek back 10 seconds per tap and show the rewind overlay
                fragment.binding.rewindOverlay.setVisibility(View.VISIBLE);
                // pendingProgress counts rewind taps, and the label shows that count times 10:
                // three taps show 30 followed by the label string. The seek itself always moves
                // 10000 ms from the current position, not by the count.
                fragment.pendingProgress++;
                com.bumptech.glide.Glide.with(fragment).load(R.drawable.player_video_click_rewind_icon).optionalTransform(com.bumptech.glide.integration.webp.decoder.WebpDrawable.class, new com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation(new CenterCrop())).diskCacheStrategy(targetDrawable).into(fragment.binding.rewindIcon);
                TextView rewindLabel = fragment.binding.rewindText;
                Locale locale = Locale.ROOT;
                rewindLabel.setText(fragment.pendingProgress * 10 + fragment.getResources().getString(R.string.player_video_click_rewind_label));
                // The target is the position minus 10000 ms, clamped at 0: from 25000 it goes to
                // 15000, and from 7000 it goes to 0.
                fragment.updateProgress(true, fragment.getCurrentPosition() > 10000L ? (int) fragment.getCurrentPosition() - 10000 : 0L);
                
                Runnable runnable = fragment.autoHideRunnable;
                Handler handler = fragment.seekHandler;
                // Removing the earlier runnable before posting a new one makes each tap restart
                // the one-second window. The posted runnable therefore fires once, a second after
                // the last tap; without the removal, every tap would leave its own pending run.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                
                fragment.autoHideRunnable = new PlayerVideoRunnable(fragment, 0);
                handler.postDelayed(fragment.autoHideRunnable, 1000L);
                return;

            default:
                // Seek forward 10 seconds per tap and show the forward overlay
                fragment.binding.forwardOverlay.setVisibility(View.VISIBLE);
                // pendingDuration counts forward taps in the same way; the label reuses the rewind
                // label string resource.
                fragment.pendingDuration++;
                com.bumptech.glide.Glide.with(fragment).load(R.drawable.player_video_click_forward_icon).optionalTransform(com.bumptech.glide.integration.webp.decoder.WebpDrawable.class, new com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation(new CenterCrop())).diskCacheStrategy(targetDrawable).into(fragment.binding.forwardIcon);
                TextView forwardLabel = fragment.binding.forwardText;
                Locale locale2 = Locale.ROOT;
                forwardLabel.setText(fragment.pendingDuration * 10 + fragment.getResources().getString(R.string.player_video_click_rewind_label));
                // Moves 10000 ms ahead only when more than 10000 ms remain, otherwise to the end.
                // With duration 60000 and position 55000, 5000 ms remain, so the target is 60000.
                fragment.updateProgress(true, fragment.getDuration() - fragment.getCurrentPosition() > 10000L ? (int) fragment.getCurrentPosition() + 10000 : (int) fragment.getDuration());
                
                Runnable forwardRunnable = fragment.tapRunnable;
                Handler seekHandler2 = fragment.seekHandler;
                if (forwardRunnable != null) {
                    seekHandler2.removeCallbacks(forwardRunnable);
                }
                
                // Kept in tapRunnable, separate from the rewind's autoHideRunnable, so the two
                // timers are cancelled independently even though both use seekHandler.
                fragment.tapRunnable = new PlayerVideoRunnable(fragment, 1);
                seekHandler2.postDelayed(fragment.tapRunnable, 1000L);
                return;
        }
    }
}
