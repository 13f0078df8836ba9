/*
 * Reacts to a new current MediaItem on a BasePlayerPanel. It records the item and shows an error
 * state when an offline player has none. It then copies the item's fields into currentTrack and
 * re-prepares each of the item's media sources that is already downloaded. Finally it loads
 * related data on a new thread and saves play history. The instrumental flag given at construction
 * is only passed on to savePlayHistory.
 */
package app.ui3;

import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import util.AppUtils;
import app.player.MediaHelper;
import java.util.concurrent.Executor;
import io.zenderen.zenderen.fragment.DownloadPrepareCallback;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.MediaItem;

import java.io.IOException;
import java.util.Objects;

public final class PlayerStateUpdater {

    public final BasePlayerPanel fragment;
    public final boolean instrumental;

    public PlayerStateUpdater(BasePlayerPanel fragment, boolean instrumental) {
        this.fragment = fragment;
        this.instrumental = instrumental;
    }

    public void onTrackChanged(@Nullable MediaItem mediaItem) {
        fragment.currentAlbum = mediaItem;

        // With no item on an offline player, the cover is cleared and the error title is shown in
        // the title and artist fields. The toast appears only when no init_play parameter is
        // pending, and that parameter is removed either way, so a later empty item does show the
        // toast.
        if (fragment.currentAlbum == null && Objects.equals(fragment.settingsMap.get("PLAYER_TYPE"), "AUDIO_OFFLINE")) {
            fragment.coverView.setImageDrawable(null);
            fragment.setLoadingState(false, true);
            fragment.lyricTitleText.setText(fragment.activity.getResources().getString(R.string.player_error_title));
            fragment.lyricTitleText.setVisibility(View.VISIBLE);
            if (fragment.pendingParams.get("init_play") == null) {
                AppUtils.showToast(fragment.activity, fragment.activity.getResources().getString(R.string.player_error_title));
            }
            fragment.pendingParams.remove("init_play");
            fragment.artistText.setText(fragment.activity.getResources().getString(R.string.player_error_title));
            fragment.albumText.setVisibility(View.GONE);
        }

        // A null item stops here for every player type, after any offline error display above.
        if (fragment.currentAlbum == null) {
            return;
        }
        if (Objects.equals(fragment.settingsMap.get("PLAYER_TYPE"), "AUDIO_ONLINE")) {
            // Online only: the rewind button shows when rewindUrl is non-null and non-empty.
            if (fragment.currentAlbum.rewindUrl != null && !fragment.currentAlbum.rewindUrl.isEmpty()) {
                fragment.rewindButton.setVisibility(View.VISIBLE);
            } else {
                fragment.rewindButton.setVisibility(View.GONE);
            }
        }
        fragment.currentTrack.albumId = fragment.currentAlbum.albumId;
        fragment.currentTrack.songId = fragment.currentAlbum.songId;
        fragment.currentTrack.songTitle = fragment.currentAlbum.songTitle;
        fragment.currentTrack.artistName = fragment.currentAlbum.artistName;
        // A DVD album plays its videoUrl, and any other album its audioUrl.
        fragment.currentTrack.mediaUrl = fragment.currentAlbum.albumType.equals("DVD") ? fragment.currentAlbum.videoUrl : fragment.currentAlbum.audioUrl;
        String instrumentalUrl = fragment.currentTrack.instUrl = fragment.currentAlbum.instUrl;
        fragment.currentTrack.duration = fragment.currentAlbum.duration;
        fragment.currentTrack.lyricsUrl = fragment.currentAlbum.lyricsUrl;
        fragment.currentTrack.captionUrl = fragment.currentAlbum.captionUrl;
        fragment.currentTrack.imageUrl = fragment.currentAlbum.imageUrl;

        // One pass for the main media, a second one when an instrumental version exists
        int urlCount = 1;
        String srcType;
        int i;
        try {
            if (!instrumentalUrl.isEmpty()) {
                urlCount = 2;
            }
            // Pass 0 uses source type MEDIA, and pass 1 uses INST and marks the song id as
            // instrumental through appendInstSuffix. For example, an item with an instUrl runs
            // both passes, while one with an empty instUrl runs only the MEDIA pass.
            for (i = 0; i < urlCount; i++) {
                srcType = "MEDIA";

                boolean isInst;
                if (i == 0) {
                    isInst = false;
                } else {
                    isInst = true;
                    srcType = "INST";
                }

                // Only sources that isDownloaded reports for their cache key are prepared. A
                // DownloadRequest keyed by the cache key, with an empty stream-key list and the
                // suffix as its URI, is built together with a DownloadHelper. Both go to a
                // DownloadPrepareCallback, which also receives the panel and source type before
                // prepare is called.
                if (AppUtils.isDownloaded(MediaHelper.getDownloadManager(fragment.activity), AppUtils.buildCacheKey(srcType, fragment.currentAlbum))) {
                    String cacheKey = AppUtils.buildCacheKey(srcType, fragment.currentAlbum);
                    String suffix = AppUtils.getSuffix(srcType, fragment.currentAlbum);
                    androidx.media3.common.MediaItem downloadItem = AppUtils.buildMediaItem(AppUtils.appendInstSuffix(fragment.currentAlbum.songId, isInst), fragment.currentAlbum.songTitle, fragment.currentTrack.coverUrl, cacheKey, suffix, null);
                    com.google.common.collect.ImmutableList unusedList = com.google.common.collect.ImmutableList.of();
                    androidx.media3.exoplayer.offline.DownloadRequest request = new androidx.media3.exoplayer.offline.DownloadRequest.Builder(cacheKey, Uri.parse(suffix)).setStreamKeys(unusedList).build();
                    androidx.media3.exoplayer.offline.DownloadHelper ds = androidx.media3.exoplayer.offline.DownloadHelper.forMediaItem(fragment.activity, downloadItem, new androidx.media3.exoplayer.DefaultRenderersFactory(fragment.activity), MediaHelper.createHttpFactory());
                    DownloadPrepareCallback listener = new DownloadPrepareCallback();
                    listener.panel = fragment;
                    listener.mediaType = srcType;
                    listener.request = request;
                    listener.helper = ds;
                    ds.prepare(listener);
                }
            }
        } catch (IOException e) {
            // An IOException from this work is rethrown unchecked, which ends the method before
            // the background task and the history save.
            throw new RuntimeException(e);
        }

        // Each call starts a new thread to run PlayerTask kind 0, which makes the repository call
        // for the current album.
        Executor holder = command -> new Thread(command).start();
        holder.execute(new PlayerTask(fragment, 0));

        fragment.savePlayHistory(instrumental);
    }
}
