/*
 * Applies a freshly loaded list of LyricLine items to a BasePlayerPanel, with mode choosing how.
 * Mode 0 loads timed captions into timedLines, and mode 1 loads lyric lines into lyricLineSet and
 * the lyric adapter. Any other mode loads the content list and rearranges the panel according to
 * the PLAYER_TYPE setting. Each path returns at once on a null list, and all of them read and
 * write the panel's views directly, so they belong on the main thread.
 */
package app.ui3;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import androidx.annotation.Nullable;

import app.adapter.ContentAdapter;
import app.adapter.TitleAdapter;
import util.AppUtils;
import app.player.UserPrefs;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.LyricLine;
import util.ListUtils;

import java.util.ArrayList;

public final class PlayerListUpdater {
    /**
     * 0 for captions, 1 for lyrics, anything else for content; the unchecked casts in applyResult
     * assume the list holds LyricLine items.
     */
    public final int mode;
    public final BasePlayerPanel fragment;

    public PlayerListUpdater(BasePlayerPanel panel, int type) {
        this.mode = type;
        this.fragment = panel;
    }

    /** applyResult under the name ScreenObserver (kinds 22 and 23) calls. */
    public final void updateList(ArrayList<?> data) {
        applyResult(data);
    }

    public final void applyResult(@Nullable ArrayList<?> data) {
        BasePlayerPanel fragment = this.fragment;
        switch (mode) {
            case 0 -> applyCaptionResult(fragment, (ArrayList<LyricLine>) data);
            case 1 -> applyLyricResult(fragment, (ArrayList<LyricLine>) data);
            default -> applyContentResult(fragment, (ArrayList<LyricLine>) data);
        }
    }

    private static void applyCaptionResult(BasePlayerPanel playerPanel, ArrayList<LyricLine> captions) {
        if (captions == null) {
            return;
        }
        // timedLines is cleared before the empty check, so an empty result also removes the
        // previous captions.
        playerPanel.timedLines.clear();
        if (captions.isEmpty()) {
            playerPanel.lyricText.setText("");
            playerPanel.lyricSearchComplete = true;
            playerPanel.syncIndicator.setVisibility(View.GONE);
            return;
        }
        playerPanel.timedLines.addAll(captions);
        // The sync badge follows only the first caption's showBadge flag.
        playerPanel.syncIndicator.setVisibility(captions.get(0).showBadge ? View.VISIBLE : View.GONE);
        // Stretches the last caption to the track's end. duration is cast to long before the
        // multiplication, so a duration of 215 gives an endTime of 215000 without any risk of int
        // overflow.
        captions.get(captions.size() - 1).endTime = (long) playerPanel.currentTrack.duration * 1000;

        playerPanel.lyricSearchComplete = true;
        // The caption at the player's current position becomes both the active and the current
        // index; lyricAnimating is cleared before that line is highlighted.
        int captionIdx = playerPanel.findLyricIndex((int) playerPanel.player.getCurrentPosition());
        playerPanel.activeLyricIndex = captionIdx;
        playerPanel.lyricIndex = captionIdx;
        playerPanel.lyricAnimating = false;
        playerPanel.highlightLyricLine(playerPanel.lyricIndex);
    }

    private static void applyLyricResult(BasePlayerPanel playerPanel, ArrayList<LyricLine> lyricLines) {
        if (lyricLines == null) {
            return;
        }
        // lyricLineSet is replaced as a whole. A non-empty result is announced as a range change
        // over its size, and an empty one as a full data set change.
        playerPanel.lyricLineSet.clear();
        playerPanel.lyricLineSet.addAll(lyricLines);
        if (!lyricLines.isEmpty()) {
            playerPanel.lyricAdapter.notifyItemRangeChanged(0, lyricLines.size());
            // colorFilterEnabled is true only when the first line has text; when it is false,
            // autoPlay is forced off before setFavorite applies it.
            playerPanel.colorFilterEnabled = !lyricLines.get(0).text.isEmpty();
            if (!playerPanel.colorFilterEnabled) {
                playerPanel.autoPlay = false;
            }
            playerPanel.setFavorite(playerPanel.autoPlay, false);
        } else {
            playerPanel.lyricAdapter.notifyDataSetChanged();
            // With no lines, the language falls back to the current track's lyricLanguage before
            // the subtitle label is set.
            playerPanel.languageCode = playerPanel.currentTrack.lyricLanguage;
        }
        playerPanel.subtitleText.setText(AppUtils.getLanguageShortName(playerPanel.languageCode));

        // activeLyricIndex is reset to -1 while lyricIndex is recomputed from the player position.
        // Scrolling runs only when lyricsAvailable is set, and the highlight sync always runs
        // afterwards with the same position.
        playerPanel.activeLyricIndex = -1;
        playerPanel.lyricIndex = playerPanel.findLyricIndex(playerPanel.player.getCurrentPosition());
        playerPanel.lyricSearchComplete = true;
        if (playerPanel.lyricsAvailable) {
            playerPanel.scrollLyricsToCurrent(false);
        }
        playerPanel.syncLyricHighlight(true, (int) playerPanel.player.getCurrentPosition());
    }

    private static void applyContentResult(BasePlayerPanel playerPanel, ArrayList<LyricLine> items) {
        if (items == null) {
            return;
        }

        ContentAdapter listAdapter;
        // headerOffset is the row count of the adapter for this player type. Offline it is a
        // TitleAdapter's count, and online it is a new ContentAdapter's count, which also replaces
        // lyricAdapter. Any other type gives 0. The string switch throws NullPointerException if
        // PLAYER_TYPE is missing from settingsMap.
        int headerOffset = switch (playerPanel.settingsMap.get("PLAYER_TYPE")) {
            case "AUDIO_OFFLINE" -> {
                TitleAdapter titleAdapter = (TitleAdapter) playerPanel.createInstance(TitleAdapter.class);
                yield titleAdapter.getItemCount();
            }
            case "AUDIO_ONLINE" -> {
                listAdapter = (ContentAdapter) playerPanel.createInstance(ContentAdapter.class);
                playerPanel.lyricAdapter = listAdapter;
                yield listAdapter.getItemCount();
            }
            default -> 0;
        };

        playerPanel.timedLines.clear();
        playerPanel.timedLines.addAll(items);

        if (!playerPanel.timedLines.isEmpty()) {
            ((LyricLine) ListUtils.getFromEnd(1, playerPanel.timedLines)).endTime = (long) playerPanel.currentTrack.duration * 1000;

            playerPanel.activeLyricIndex = -1;
            // lyricIndex is looked up from position 0 here, while the highlight below is synced to
            // the player's current position.
            playerPanel.lyricIndex = playerPanel.findLyricIndex(0);

            playerPanel.syncLyricHighlight(true, (int) playerPanel.player.getCurrentPosition());

            if (playerPanel.lyricTitleText != null) {
                playerPanel.lyricTitleText.setVisibility(View.INVISIBLE);
            }

            if (playerPanel.lyricContainer != null) {
                // PlayerTask kind 1 is posted to run later on the main thread, where it calls
                // onSongEnded and makes the container visible again; the title text is hidden
                // before that.
                playerPanel.lyricContainer.post(new PlayerTask(playerPanel, 1));
            }

            switch (playerPanel.settingsMap.get("PLAYER_TYPE")) {
                case "AUDIO_OFFLINE" -> {
                    // Offline playback needs no layout change, so loading is only marked complete.
                    playerPanel.lyricSearchComplete = true;
                    return;
                }
                case "AUDIO_ONLINE" -> {
                    // Online playback with content hides the background cover and shows the
                    // subtitle, repeat and next panels; the cover tint and the repeat background
                    // follow UserPrefs.isNotificationOn.
                    playerPanel.backgroundCover.setVisibility(View.GONE);
                    playerPanel.subtitleText.setVisibility(View.VISIBLE);
                    playerPanel.prevPanel.setBackgroundResource(R.drawable.player_lotate_black);
                    playerPanel.repeatPanel.setVisibility(View.VISIBLE);
                    playerPanel.nextPanel.setVisibility(View.VISIBLE);

                    // getInstance() is called and its result discarded before the static
                    // isNotificationOn flag is read.
                    UserPrefs.getInstance();
                    if (UserPrefs.isNotificationOn) {
                        AppUtils.applyTint(playerPanel.activity, playerPanel.fadeCover);
                        playerPanel.repeatPanel.setBackgroundResource(R.drawable.player_lotate_black);
                    } else {
                        playerPanel.fadeCover.clearColorFilter();
                        playerPanel.repeatPanel.setBackgroundResource(R.drawable.player_lotate_white);
                    }

                    // Starting at headerOffset skips the adapter's header rows, so the
                    // item ranges line up with adapter positions.
                    playerPanel.lyricAdapter.notifyItemRangeInserted(headerOffset, items.size());
                    // The header rows from 0 up to headerOffset are then redrawn, and the language
                    // lyrics refreshed.
                    playerPanel.lyricAdapter.notifyItemRangeChanged(0, headerOffset);
                    playerPanel.refreshLanguageLyrics();
                    return;
                }
                default -> {
                    return;
                }
            }
        }

        // Reached only with an empty list. Online playback shows the background cover and hides
        // the subtitle, repeat and next panels. It also tints the like icon with MAIN_COLOR and
        // turns autoPlay off.
        switch (playerPanel.settingsMap.get("PLAYER_TYPE")) {
            case "AUDIO_ONLINE" -> {
                playerPanel.backgroundCover.setVisibility(View.VISIBLE);
                playerPanel.subtitleText.setVisibility(View.GONE);
                playerPanel.prevPanel.setBackgroundResource(R.drawable.player_lotate_white);
                playerPanel.lyricAdapter.notifyItemRangeChanged(0, headerOffset);
                playerPanel.repeatPanel.setVisibility(View.GONE);
                playerPanel.nextPanel.setVisibility(View.GONE);
                playerPanel.likeIcon.setColorFilter(new PorterDuffColorFilter(playerPanel.activity.getColor(R.color.MAIN_COLOR), PorterDuff.Mode.SRC_IN));
                playerPanel.autoPlay = false;
            }
            default -> {
            }
        }

        if (playerPanel.lyricTitleText != null) {
            // The no-result message depends on whether the current album came from a playlist, and
            // the list container is hidden so that only this message shows.
            playerPanel.lyricTitleText.setText(playerPanel.currentAlbum.fromPlaylist ? playerPanel.activity.getResources().getString(R.string.main_playlist_no_result) : playerPanel.activity.getResources().getString(R.string.mypage_like_no_result));
            playerPanel.lyricTitleText.setVisibility(View.VISIBLE);
        }

        if (playerPanel.lyricContainer != null) {
            playerPanel.lyricContainer.setVisibility(View.INVISIBLE);
        }

        playerPanel.lyricSearchComplete = true;
    }
}
