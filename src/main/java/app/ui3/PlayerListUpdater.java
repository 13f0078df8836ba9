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

/**
 * Applies a loaded list to the player panel; mode 0 treats it as captions, 1 as lyrics, and any
 * other value as the content list.
 */
public final class PlayerListUpdater {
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

    /**
     * A null list is ignored in every mode, so the panel keeps its earlier lines and lyricsLoaded
     * does not change.
     */
    public final void applyResult(@Nullable ArrayList<?> data) {
        BasePlayerPanel fragment = this.fragment;
        switch (mode) {
            case 0 -> applyCaptionResult(fragment, (ArrayList<LyricLine>) data);
            case 1 -> applyLyricResult(fragment, (ArrayList<LyricLine>) data);
            default -> applyContentResult(fragment, (ArrayList<LyricLine>) data);
        }
    }

    private static void applyCaptionResult(BasePlayerPanel f, ArrayList<LyricLine> captions) {
        if (captions == null) {
            return;
        }
        f.timedLines.clear();
        if (captions.isEmpty()) {
            f.lyricText.setText("");
            f.lyricSearchComplete = true;
            f.syncIndicator.setVisibility(View.GONE);
            return;
        }
        f.timedLines.addAll(captions);
        f.syncIndicator.setVisibility(captions.get(0).showBadge ? View.VISIBLE : View.GONE);
        // The last caption has no natural end, so it is stretched to the track length; duration is
        // in seconds, so 180 gives 180000 ms.
        captions.get(captions.size() - 1).endTime = (long) f.currentTrack.duration * 1000;

        f.lyricSearchComplete = true;
        // Highlighting starts at the player's current position, so captions that load mid-track
        // line up at once.
        int captionIdx = f.findLyricIndex((int) f.player.getCurrentPosition());
        f.activeLyricIndex = captionIdx;
        f.lyricIndex = captionIdx;
        f.lyricAnimating = false;
        f.highlightLyricLine(f.lyricIndex);
    }

    private static void applyLyricResult(BasePlayerPanel f, ArrayList<LyricLine> lyricLines) {
        if (lyricLines == null) {
            return;
        }
        f.lyricLineSet.clear();
        f.lyricLineSet.addAll(lyricLines);
        // Only a non-empty list notifies the adapter with a range; an empty one does a full
        // refresh and falls back to the track's lyric language.
        if (!lyricLines.isEmpty()) {
            f.lyricAdapter.notifyItemRangeChanged(0, lyricLines.size());
            // A first line with empty text counts as "no lyric text", which forces the favorite
            // off.
            f.colorFilterEnabled = !lyricLines.get(0).text.isEmpty();
            if (!f.colorFilterEnabled) {
                f.autoPlay = false;
            }
            f.setFavorite(f.autoPlay, false);
        } else {
            f.lyricAdapter.notifyDataSetChanged();
            f.languageCode = f.currentTrack.lyricLanguage;
        }
        f.subtitleText.setText(AppUtils.getLanguageShortName(f.languageCode));

        // Resetting the previous index to -1 makes the next highlight pass treat every line as
        // changed.
        f.activeLyricIndex = -1;
        f.lyricIndex = f.findLyricIndex(f.player.getCurrentPosition());
        f.lyricSearchComplete = true;
        if (f.lyricsAvailable) {
            f.scrollLyricsToCurrent(false);
        }
        f.syncLyricHighlight(true, (int) f.player.getCurrentPosition());
    }

    private static void applyContentResult(BasePlayerPanel f, ArrayList<LyricLine> items) {
        if (items == null) {
            return;
        }

        ContentAdapter listAdapter;
        // The header offset comes from an adapter chosen by player type; other types use 0.
        // PLAYER_TYPE must be set, because a switch on a null String throws.
        int headerOffset = switch (f.settingsMap.get("PLAYER_TYPE")) {
            case "AUDIO_OFFLINE" -> {
                TitleAdapter titleAdapter = (TitleAdapter) f.createInstance(TitleAdapter.class);
                yield titleAdapter.getItemCount();
            }
            case "AUDIO_ONLINE" -> {
                listAdapter = (ContentAdapter) f.createInstance(ContentAdapter.class);
                f.lyricAdapter = listAdapter;
                yield listAdapter.getItemCount();
            }
            default -> 0;
        };

        f.timedLines.clear();
        f.timedLines.addAll(items);

        if (!f.timedLines.isEmpty()) {
            ((LyricLine) ListUtils.getFromEnd(1, f.timedLines)).endTime = (long) f.currentTrack.duration * 1000;

            f.activeLyricIndex = -1;
            f.lyricIndex = f.findLyricIndex(0);

            f.syncLyricHighlight(true, (int) f.player.getCurrentPosition());

            if (f.lyricTitleText != null) {
                f.lyricTitleText.setVisibility(View.INVISIBLE);
            }

            if (f.lyricContainer != null) {
                f.lyricContainer.post(new PlayerTask(f, 1));
            }

            switch (f.settingsMap.get("PLAYER_TYPE")) {
                case "AUDIO_OFFLINE" -> {
                    f.lyricSearchComplete = true;
                    return;
                }
                case "AUDIO_ONLINE" -> {
                    f.backgroundCover.setVisibility(View.GONE);
                    f.subtitleText.setVisibility(View.VISIBLE);
                    f.prevPanel.setBackgroundResource(R.drawable.player_lotate_black);
                    f.repeatPanel.setVisibility(View.VISIBLE);
                    f.nextPanel.setVisibility(View.VISIBLE);

                    UserPrefs.getInstance();
                    if (UserPrefs.isNotificationOn) {
                        AppUtils.applyTint(f.activity, f.fadeCover);
                        f.repeatPanel.setBackgroundResource(R.drawable.player_lotate_black);
                    } else {
                        f.fadeCover.clearColorFilter();
                        f.repeatPanel.setBackgroundResource(R.drawable.player_lotate_white);
                    }

                    // Starting at headerOffset skips the adapter's header rows, so the
                    // item ranges line up with adapter positions.
                    f.lyricAdapter.notifyItemRangeInserted(headerOffset, items.size());
                    f.lyricAdapter.notifyItemRangeChanged(0, headerOffset);
                    f.refreshLanguageLyrics();
                    return;
                }
                default -> {
                    return;
                }
            }
        }

        // Reached only when the list is empty: online mode restores the cover-only layout and
        // clears the favorite state.
        switch (f.settingsMap.get("PLAYER_TYPE")) {
            case "AUDIO_ONLINE" -> {
                f.backgroundCover.setVisibility(View.VISIBLE);
                f.subtitleText.setVisibility(View.GONE);
                f.prevPanel.setBackgroundResource(R.drawable.player_lotate_white);
                f.lyricAdapter.notifyItemRangeChanged(0, headerOffset);
                f.repeatPanel.setVisibility(View.GONE);
                f.nextPanel.setVisibility(View.GONE);
                f.likeIcon.setColorFilter(new PorterDuffColorFilter(f.activity.getColor(R.color.MAIN_COLOR), PorterDuff.Mode.SRC_IN));
                f.autoPlay = false;
            }
            default -> {
            }
        }

        if (f.lyricTitleText != null) {
            // The empty message depends on whether the item came from a playlist; currentAlbum
            // must be non-null here.
            f.lyricTitleText.setText(f.currentAlbum.fromPlaylist ? f.activity.getResources().getString(R.string.main_playlist_no_result) : f.activity.getResources().getString(R.string.mypage_like_no_result));
            f.lyricTitleText.setVisibility(View.VISIBLE);
        }

        if (f.lyricContainer != null) {
            f.lyricContainer.setVisibility(View.INVISIBLE);
        }

        f.lyricSearchComplete = true;
    }
}
