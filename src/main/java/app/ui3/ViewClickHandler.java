/*
 * A single click listener serves many controls of the player panel, with kind choosing the action.
 * The actions cover stepping tracks on the primary or secondary player, opening the playlist
 * screen, and cycling repeat, shuffle and lyric size. Others toggle the lyric overlay and favorite
 * state, open a web page, album dialog or sleep-timer sheet, and run layout transitions. Most
 * toggles write static fields on UserPrefs and then call a panel method, such as updateRepeatMode,
 * updateShuffleMode or preparePlayers, so the panel picks up the new value. Kinds 0 and 3, 15 and
 * 20, and 4 and the default share behaviour.
 */
package app.ui3;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.media3.exoplayer.ExoPlayer;

import album.link.CountdownTask;
import album.link.TimerStartListener;
import app.adapter.ContentAdapter;
import androidx.media3.common.BasePlayer;
import app.databinding.ScrollLayoutBinding;
import app.heartbeat.DialogsAndFlags;
import app.dialogs.SheetDialogHelper;
import app.helper.UiHelper;
import app.listeners.ClickDispatcher;
import util.AppUtils;
import app.player.AppPreferences;
import app.player.PlayerState;
import app.player.UserPrefs;
import app.media.RoomHelper;
import app.ui2.AlbumSelectDialog;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.activity.WebviewActivity;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.models.MediaItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.Timer;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 20 each have their own case; any other value falls through to the default, which
     * steps to the previous track.
     */
    public final int kind;
    public final BasePlayerPanel owner;

    public ViewClickHandler(BasePlayerPanel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BasePlayerPanel audioPlayerFragment = owner;
                audioPlayerFragment.getClass();
                UserPrefs.getInstance().getClass();
                // When UserPrefs.isFirstRun is true the primary player steps forward, otherwise
                // the secondary one; case 14 flips that same flag.
                RoomHelper.playNext(UserPrefs.isFirstRun ? audioPlayerFragment.primaryPlayer : audioPlayerFragment.secondaryPlayer);
                return;
            case 1:
                BasePlayerPanel audioPlayerFragment2 = owner;
                audioPlayerFragment2.getClass();
                Intent intent = new Intent(audioPlayerFragment2.activity, (Class<?>) PlaylistActivity.class);
                // Objects.equals treats a missing PLAYER_TYPE entry as not VOICE, so the type then
                // comes from the current album's content type.
                intent.putExtra("playlist_type", !Objects.equals(audioPlayerFragment2.settingsMap.get("PLAYER_TYPE"), "VOICE") ? AppUtils.getContentType(audioPlayerFragment2.currentAlbum) : "VOICE");
                // Cases 1 and 2 differ only in this player_status extra, CONTRACT here and EXPAND
                // below.
                intent.putExtra("player_status", "CONTRACT");
                audioPlayerFragment2.activityLauncher.launch(intent);
                // Passing 0 and 0 turns off the enter and exit animations for the activity switch.
                audioPlayerFragment2.activity.overridePendingTransition(0, 0);
                return;
            case 2:
                BasePlayerPanel audioPlayerFragment3 = owner;
                audioPlayerFragment3.getClass();
                Intent intent2 = new Intent(audioPlayerFragment3.activity, (Class<?>) PlaylistActivity.class);
                intent2.putExtra("playlist_type", !Objects.equals(audioPlayerFragment3.settingsMap.get("PLAYER_TYPE"), "VOICE") ? AppUtils.getContentType(audioPlayerFragment3.currentAlbum) : "VOICE");
                intent2.putExtra("player_status", "EXPAND");
                audioPlayerFragment3.activityLauncher.launch(intent2);
                audioPlayerFragment3.activity.overridePendingTransition(0, 0);
                return;
            case 3:
                BasePlayerPanel audioPlayerFragment4 = owner;
                audioPlayerFragment4.getClass();
                UserPrefs.getInstance().getClass();
                // This is the same next-track step as case 0.
                RoomHelper.playNext(UserPrefs.isFirstRun ? audioPlayerFragment4.primaryPlayer : audioPlayerFragment4.secondaryPlayer);
                return;
            case 4:
                BasePlayerPanel audioPlayerFragment5 = owner;
                audioPlayerFragment5.getClass();
                UserPrefs.getInstance().getClass();
                // Unlike playNext, stepping back also receives the panel's track list.
                RoomHelper.playPrevious(UserPrefs.isFirstRun ? audioPlayerFragment5.primaryPlayer : audioPlayerFragment5.secondaryPlayer, audioPlayerFragment5.trackList);
                return;
            case 5:
                BasePlayerPanel audioPlayerFragment6 = owner;
                // Without a primary player the repeat mode is left alone and no toast appears.
                if (audioPlayerFragment6.primaryPlayer != null) {
                    UserPrefs.getInstance().getClass();
                    // The repeat mode cycles off (0), all (2), one (1), off, with a toast for the
                    // new mode; any other value is left as it is, though updateRepeatMode still runs.
                    int repeatMode = UserPrefs.repeatMode;
                    if (repeatMode != 0) {
                        if (repeatMode != 1) {
                            if (repeatMode == 2) {
                                UserPrefs.getInstance().getClass();
                                UserPrefs.repeatMode = 1;
                                UiHelper.showToast(audioPlayerFragment6.activity, audioPlayerFragment6.getResources().getString(R.string.toast_repeat_one));
                            }
                        } else {
                            UserPrefs.getInstance().getClass();
                            UserPrefs.repeatMode = 0;
                            UiHelper.showToast(audioPlayerFragment6.activity, audioPlayerFragment6.getResources().getString(R.string.toast_repeat_off));
                        }
                    } else {
                        UserPrefs.getInstance().getClass();
                        UserPrefs.repeatMode = 2;
                        UiHelper.showToast(audioPlayerFragment6.activity, audioPlayerFragment6.getResources().getString(R.string.toast_repeat_all));
                    }
                    // The panel method runs after the static mode is written, so it reads the new
                    // value.
                    audioPlayerFragment6.updateRepeatMode();
                    return;
                }
                return;
            case 6:
                BasePlayerPanel audioPlayerFragment7 = owner;
                if (audioPlayerFragment7.primaryPlayer != null) {
                    UserPrefs userPrefs = UserPrefs.getInstance();
                    UserPrefs.getInstance().getClass();
                    // Flips the shuffle mode, which picks between the shuffle-on and shuffle-off
                    // toast below before the players take it.
                    boolean shuffleEnabled = !UserPrefs.shuffleEnabled;
                    userPrefs.getClass();
                    // The new value is stored before the toast reads it back, so the toast shows
                    // the state now in force.
                    UserPrefs.shuffleEnabled = shuffleEnabled;
                    Activity activity = audioPlayerFragment7.activity;
                    Resources resources = audioPlayerFragment7.getResources();
                    UserPrefs.getInstance().getClass();
                    UiHelper.showToast(activity, resources.getString(UserPrefs.shuffleEnabled ? R.string.toast_shuffle_on : R.string.toast_shuffle_off));
                    // updateShuffleMode runs last so the panel and players pick up the stored
                    // flag.
                    audioPlayerFragment7.updateShuffleMode();
                    return;
                }
                return;
            case 7:
                BasePlayerPanel audioPlayerFragment8 = owner;
                // Both the language dialog and the toast need a live activity, so a tap during
                // teardown does nothing.
                if (UiHelper.isActivityAlive(audioPlayerFragment8.activity)) {
                    if (!audioPlayerFragment8.lyricLines.isEmpty()) {
                        DialogsAndFlags.showLanguageDialog(audioPlayerFragment8.activity, audioPlayerFragment8, audioPlayerFragment8.languageList);
                    } else {
                        UiHelper.showToast(audioPlayerFragment8.activity, audioPlayerFragment8.getResources().getString(R.string.toast_not_translated));
                    }
                }
                return;
            case 8:
                BasePlayerPanel audioPlayerFragment9 = owner;
                // Favoriting needs lyric lines and colorFilterEnabled; failing either check shows
                // the not-possible toast and leaves autoPlay unchanged.
                if (!audioPlayerFragment9.lyricLines.isEmpty() && audioPlayerFragment9.colorFilterEnabled) {
                    audioPlayerFragment9.autoPlay = !audioPlayerFragment9.autoPlay;
                    // autoPlay holds the toggled state, and setFavorite receives the new value
                    // with true as its second argument.
                    audioPlayerFragment9.setFavorite(audioPlayerFragment9.autoPlay, true);
                    return;
                } else {
                    UiHelper.showToast(audioPlayerFragment9.activity, audioPlayerFragment9.getResources().getString(R.string.toast_favorite_not_possible));
                    return;
                }
            case 9:
                BasePlayerPanel audioPlayerFragment10 = owner;
                if (!audioPlayerFragment10.lyricLines.isEmpty()) {
                    // With no lyric lines the tap does nothing. Otherwise the flipped
                    // lyricsAvailable value is also stored in UserPrefs.isNotificationOn, and the
                    // visuals follow.
                    audioPlayerFragment10.lyricsAvailable = !audioPlayerFragment10.lyricsAvailable;
                    UserPrefs userPrefs2 = UserPrefs.getInstance();
                    boolean lyricsOn = audioPlayerFragment10.lyricsAvailable;
                    userPrefs2.getClass();
                    UserPrefs.isNotificationOn = lyricsOn;
                    if (audioPlayerFragment10.lyricsAvailable) {
                        // Turning on tints fadeCover, switches the repeat panel to the blur-on
                        // background and scrolls the lyrics; turning off clears the tint and
                        // restores the blur-off background.
                        UiHelper.applyColorFilter(audioPlayerFragment10.activity, audioPlayerFragment10.fadeCover);
                        audioPlayerFragment10.repeatPanel.setBackgroundResource(R.drawable.background_panels_blur_on);
                        audioPlayerFragment10.scrollLyricsToCurrent(false);
                        return;
                    } else {
                        audioPlayerFragment10.fadeCover.clearColorFilter();
                        audioPlayerFragment10.repeatPanel.setBackgroundResource(R.drawable.background_panels_blur_off);
                        return;
                    }
                }
                return;
            case 10:
                BasePlayerPanel audioPlayerFragment11 = owner;
                audioPlayerFragment11.getClass();
                UserPrefs userPrefs3 = UserPrefs.getInstance();
                UserPrefs.getInstance().getClass();
                int lyricSize = UserPrefs.getLyricSize();
                // the lyric size cycles through 1..4
                int i3 = 1;
                // Example: a stored size of 2 becomes 3, and a size of 4 wraps back to 1.
                if (lyricSize != 4) {
                    UserPrefs.getInstance().getClass();
                    i3 = UserPrefs.getLyricSize() + 1;
                }
                userPrefs3.getClass();
                AppPreferences.getInstance().getClass();
                // SharedPreferences.apply updates the in-memory values at once and writes to disk
                // in the background.
                AppPreferences.prefs.edit().putInt("LYRIC_SIZE", i3).apply();
                TextView textView = audioPlayerFragment11.speedLabel;
                UserPrefs.getInstance().getClass();
                // The label shows the size after an X, for example X3.
                textView.setText("X" + UserPrefs.getLyricSize());
                ContentAdapter contentAdapter = audioPlayerFragment11.lyricAdapter;
                UserPrefs.getInstance().getClass();
                contentAdapter.textScale = UserPrefs.getLyricSize();
                // notifyDataSetChanged rebinds every visible row, so each line picks up the new
                // textScale.
                contentAdapter.notifyDataSetChanged();
                return;
            case 11:
                BasePlayerPanel audioPlayerFragment12 = owner;
                // The web page needs the current album for its title and link URL, so nothing
                // opens without one.
                if (UiHelper.isActivityAlive(audioPlayerFragment12.activity) && audioPlayerFragment12.currentAlbum != null) {
                    // openPlayerSettings runs before the web page opens; like case 12, this needs
                    // a current album.
                    audioPlayerFragment12.openPlayerSettings();
                    Intent intent3 = new Intent(audioPlayerFragment12.activity, (Class<?>) WebviewActivity.class);
                    intent3.putExtra("title", audioPlayerFragment12.currentAlbum.title);
                    intent3.putExtra("url", audioPlayerFragment12.currentAlbum.linkUrl);
                    intent3.putExtra("show_close", true);
                    intent3.putExtra("show_header", true);
                    audioPlayerFragment12.startActivity(intent3);
                    return;
                }
                return;
            case 12:
                BasePlayerPanel audioPlayerFragment13 = owner;
                if (UiHelper.isActivityAlive(audioPlayerFragment13.activity) && audioPlayerFragment13.currentAlbum != null) {
                    // fullscreenMode is set before updateLyricsView so the view refresh reads the
                    // new mode.
                    audioPlayerFragment13.fullscreenMode = true;
                    audioPlayerFragment13.updateLyricsView();
                    return;
                }
                return;
            case 13:
                final BaseViewModelFragment baseFragment = owner;
                baseFragment.getClass();
                // Durations line up by index with the labels below. For example, row 2 takes 60
                // from this list and the one-minute label from the next.
                final ArrayList arrayList = new ArrayList(Arrays.asList(0, 30, 60, 90, 180, 240, 300));
                // Seven labels for seven durations; label 0 is the "off" string, whose row stops
                // the countdown instead of starting one.
                final ArrayList arrayList2 = new ArrayList(Arrays.asList(Integer.valueOf(R.string.setting_player_sleep_off), Integer.valueOf(R.string.setting_player_sleep_30sec), Integer.valueOf(R.string.setting_player_sleep_one_min), Integer.valueOf(R.string.setting_player_sleep_one_and_half_min), Integer.valueOf(R.string.setting_player_sleep_three_min), Integer.valueOf(R.string.setting_player_sleep_four_min), Integer.valueOf(R.string.setting_player_sleep_five_min)));
                final SheetDialogHelper sheetDialogHelper = new SheetDialogHelper(27);
                final Activity activity2 = baseFragment.activity;
                final AppController appController = baseFragment.appController;
                // requireNonNull makes a layout without sheet_scroll fail here with
                // NullPointerException.
                View sheetView = DialogsAndFlags.showDialog(activity2, R.layout.scroll_layout).findViewById(R.id.sheet_scroll);
                Objects.requireNonNull(sheetView);
                final ScrollLayoutBinding scrollLayoutBinding = ScrollLayoutBinding.bind(sheetView);
                scrollLayoutBinding.titleText.setText(activity2.getResources().getString(R.string.content_setting_player_sleep));
                scrollLayoutBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_setting_player_sleep, 0, 0, 0);
                // appController.ready is read once; that single value decides both whether the
                // action rows are hidden and whether the countdown restarts.
                final boolean timerRunning = appController.ready;
                for (int i4 = 0; i4 < arrayList.size(); i4++) {
                    LinearLayoutCompat linearLayoutCompat = new LinearLayoutCompat(activity2, null);
                    PlayerState playerState = PlayerState.getInstance();
                    String label = activity2.getResources().getString(((Integer) arrayList2.get(i4)).intValue());
                    playerState.getClass();
                    // Every row is bound unselected, whatever timer is active.
                    PlayerState.bindOptionItem(activity2, linearLayoutCompat, Boolean.FALSE, label);
                    scrollLayoutBinding.actionLayout.addView(linearLayoutCompat);
                    // Each row's listener gets the duration list and its own index to start the
                    // matching timer; the "off" row gets the sheet's cancel listener.
                    linearLayoutCompat.setOnClickListener(i4 == 0 ? new ClickDispatcher(scrollLayoutBinding, activity2, appController, sheetDialogHelper) : new TimerStartListener(sheetDialogHelper, activity2, scrollLayoutBinding, appController, arrayList, i4));
                }
                DialogsAndFlags.setActionHidden(scrollLayoutBinding, timerRunning);
                if (timerRunning) {
                    Timer timer = appController.timer;
                    // Any previous timer is cancelled before a new one is created, so only one
                    // countdown ticks on the controller.
                    if (timer != null) {
                        timer.cancel();
                    }
                    appController.timer = new Timer();
                    // CountdownTask runs at once, then every 1000 ms on the Timer's own background
                    // thread.
                    appController.timer.schedule(new CountdownTask(scrollLayoutBinding, activity2, appController, sheetDialogHelper), 0L, 1000L);
                }
                // Tapping the sheet's content area uses the same listener as the off row.
                scrollLayoutBinding.contentLayout.setOnClickListener(new ClickDispatcher(scrollLayoutBinding, activity2, appController, sheetDialogHelper));
                return;
            case 14:
                BasePlayerPanel audioPlayerFragment15 = owner;
                audioPlayerFragment15.getClass();
                UserPrefs userPrefs4 = UserPrefs.getInstance();
                UserPrefs.getInstance().getClass();
                boolean isFirstRun = !UserPrefs.isFirstRun;
                userPrefs4.getClass();
                UserPrefs.isFirstRun = isFirstRun;
                SwitchCompat switchCompat = audioPlayerFragment15.submediaSwitch;
                UserPrefs.getInstance().getClass();
                // The switch is set from the stored flag after the flip, so it shows the value
                // that preparePlayers will use.
                switchCompat.setChecked(UserPrefs.isFirstRun);
                audioPlayerFragment15.preparePlayers();
                return;
            case 15:
                BasePlayerPanel audioPlayerFragment16 = owner;
                ExoPlayer exoPlayer = audioPlayerFragment16.primaryPlayer;
                if (exoPlayer != null) {
                    // With the player playing, this opens the player settings; when paused, it
                    // updates the share state. Without a primary player it does nothing, and case
                    // 20 repeats this.
                    if (((BasePlayer) exoPlayer).isPlaying()) {
                        audioPlayerFragment16.openPlayerSettings();
                        return;
                    } else {
                        audioPlayerFragment16.updateShareState();
                        return;
                    }
                }
                return;
            case 16:
                BasePlayerPanel audioPlayerFragment17 = owner;
                if (UiHelper.isActivityAlive(audioPlayerFragment17.activity)) {
                    MediaItem mediaItem = audioPlayerFragment17.currentAlbum;
                    if (mediaItem != null) {
                        // The dialog gets mode 0 and the album id as a string, and it is shown in
                        // the child fragment manager under the tag myAlbumListDialog.
                        AlbumSelectDialog.newInstance(0, String.valueOf(mediaItem.id)).show(audioPlayerFragment17.getChildFragmentManager(), "myAlbumListDialog");
                    }
                }
                return;
            case 17:
                BasePlayerPanel audioPlayerFragment18 = owner;
                // The panel transitions to its end state before navigating. currentTrack must be
                // non-null here, or reading its ids throws NullPointerException.
                audioPlayerFragment18.expandLayout.transitionToEnd();
                audioPlayerFragment18.mainActivity.navigateToCard(audioPlayerFragment18.currentTrack.albumId, audioPlayerFragment18.currentTrack.cardId);
                return;
            case 18:
                // The seek-start handling lives in the panel; this listener only forwards the tap.
                owner.onSeekStarted();
                return;
            case 19:
                // Unlike case 17, this only runs the layout transition and navigates nowhere.
                owner.expandLayout.transitionToEnd();
                return;
            case 20:
                BasePlayerPanel audioPlayerFragment19 = owner;
                ExoPlayer exoPlayer2 = audioPlayerFragment19.primaryPlayer;
                if (exoPlayer2 != null) {
                    if (((BasePlayer) exoPlayer2).isPlaying()) {
                        audioPlayerFragment19.openPlayerSettings();
                        return;
                    } else {
                        audioPlayerFragment19.updateShareState();
                        return;
                    }
                }
                return;
            default:
                BasePlayerPanel audioPlayerFragment20 = owner;
                audioPlayerFragment20.getClass();
                UserPrefs.getInstance().getClass();
                // Any kind not matched above steps back to the previous track, like case 4.
                RoomHelper.playPrevious(UserPrefs.isFirstRun ? audioPlayerFragment20.primaryPlayer : audioPlayerFragment20.secondaryPlayer, audioPlayerFragment20.trackList);
                return;
        }
    }
}
