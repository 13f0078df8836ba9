/*
 * One-shot LiveData observers for the player panels, chosen by kind. Kind 0 blanks an offline
 * audio panel, detaches itself from the album view model's media item and passes the item to a
 * PlayerStateUpdater. Any other kind handles a voice player's playlist: it detaches itself and
 * resets the control icon, and for a non-null playlist it logs the play, may rebuild the current
 * track's media source and re-prepare the player, then copies the playlist into the current track
 * info and saves play history. The fragment must be the subclass each branch casts to, and
 * callback a PlayerStateUpdater.
 */
package app.ui3;

import android.view.View;
import androidx.lifecycle.Observer;

import app.views.ViewUtils;
import app.media.RoomHelper;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;
import app.player.MediaHelper;
import app.playlist.PlaylistBuilder;
import androidx.media3.datasource.cache.CacheDataSource;
import app.ui3.BackgroundTask;
import java.util.concurrent.Executor;
import app.ui4.ListSizeWatcher;

import io.zenderen.zenderen.fragment.OfflinePlayerAudioFragment;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.Playlist;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OfflinePlayerObserver implements Observer {
    public final int kind;
    /**
     * Cast to PlayerStateUpdater in both branches.
     */
    public final Object callback;
    /**
     * Id passed to getMediaItem or getPlaylist when this observer removes itself.
     */
    public final int targetId;
    public final BasePlayerPanel fragment;

    public OfflinePlayerObserver(BasePlayerPanel audioPlayerFragment, int targetId, Object callback, int kind) {
        this.kind = kind;
        this.fragment = audioPlayerFragment;
        this.targetId = targetId;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DrmSessionManager drmManager = null;
        int kind = this.kind;
        BasePlayerPanel audioPlayerFragment = this.fragment;
        int targetId = this.targetId;
        switch (kind) {
            case 0:
                MediaItem mediaItem = (MediaItem) obj;
                OfflinePlayerAudioFragment offlinePlayerAudioFragment = (OfflinePlayerAudioFragment) audioPlayerFragment;
                offlinePlayerAudioFragment.binding.coverImage.setImageDrawable(null);
                offlinePlayerAudioFragment.binding.titleText.setText("");
                offlinePlayerAudioFragment.binding.artistText.setText("");
                offlinePlayerAudioFragment.coverOverlay.setVisibility(View.INVISIBLE);
                offlinePlayerAudioFragment.detailOverlay.setVisibility(View.INVISIBLE);
                // The observer removes itself on the first value it receives, so later changes to
                // that LiveData do not reach it.
                offlinePlayerAudioFragment.albumViewModel.getMediaItem(targetId).removeObserver(this);
                // The stored card (a Card row) gives its values the names the panel reads.
                if (mediaItem != null) mediaItem.joinCardNames();
                ((PlayerStateUpdater) this.callback).onTrackChanged(mediaItem);
                break;
            default:
                // Non-zero kinds receive a Playlist, which may be null.
                Playlist playlist = (Playlist) obj;
                VoicePlayerFragment voicePlayerFragment = (VoicePlayerFragment) audioPlayerFragment;
                voicePlayerFragment.settingsViewModel.getPlaylist(targetId).removeObserver(this);
                // The icon is reset only while the controls are visible: an altLayout playlist
                // shows the active icon, a null or other playlist the inactive one, and both hide
                // the progress view.
                if (voicePlayerFragment.controlsVisible) {
                    if (playlist == null || !playlist.altLayout) {
                        voicePlayerFragment.binding.inactiveIcon.setVisibility(View.VISIBLE);
                        voicePlayerFragment.binding.progressView.setVisibility(View.INVISIBLE);
                        voicePlayerFragment.binding.inactiveIcon.setAlpha(1.0f);
                    } else {
                        voicePlayerFragment.binding.activeIcon.setVisibility(View.VISIBLE);
                        voicePlayerFragment.binding.progressView.setVisibility(View.INVISIBLE);
                        voicePlayerFragment.binding.activeIcon.setAlpha(1.0f);
                    }
                }
                // A null playlist stops after the icon reset; nothing is logged, played or saved.
                if (playlist == null) {
                    break;
                }
                // A null playlist has left the switch above, so this line may dereference playlist.
                RoomHelper.logPlay(voicePlayerFragment.activity, ViewUtils.getTrackId(playlist), ViewUtils.getTrackName(playlist), "", PlaylistBuilder.buildDescription(playlist), playlist.imageUrl, false);
                DownloadManager mediaDataSource = MediaHelper.getMediaDataSource(voicePlayerFragment.activity);
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                ListSizeWatcher listSizeWatcher = new ListSizeWatcher(atomicBoolean);
                mediaDataSource.getClass();
                mediaDataSource.addListener(listSizeWatcher);
                mediaDataSource.removeListener(listSizeWatcher);
                // The flag starts false and is read right after the watcher is added and removed;
                // only when it is true is the current track's source rebuilt.
                if (atomicBoolean.get()) {
                    voicePlayerFragment.stopPlayer();
                    androidx.media3.common.MediaItem playableItem = PlaylistBuilder.buildMediaItem(MediaHelper.getMediaDataSource(voicePlayerFragment.activity), voicePlayerFragment.currentPlaylist);
                    CacheDataSource.Factory sourceLoader = MediaHelper.getCache(voicePlayerFragment.activity);
                    DefaultExtractorsFactory extractorSet = new DefaultExtractorsFactory();
                    ProgressiveMediaSource.Factory progressiveFactory = new ProgressiveMediaSource.Factory(sourceLoader, extractorSet);
                    Object lock = new Object();
                    DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy();
                    // Both reads need localConfiguration, which a media item has only when it
                    // carries a URI; a null one throws here.
                    playableItem.localConfiguration.getClass();
                    playableItem.localConfiguration.getClass();
                    androidx.media3.common.MediaItem.DrmConfiguration drmConfig = playableItem.localConfiguration.drmConfiguration;
                    if (drmConfig == null) {
                        drmManager = DrmSessionManager.DRM_UNSUPPORTED;
                    } else {
                        synchronized (lock) {
                            if (!drmConfig.equals(null)) {
                                drmManager = new DefaultDrmSessionManagerProvider().get(playableItem);
                            }
                            drmManager.getClass();
                        }
                    }
                    DrmSessionManager sessionManager = drmManager;
                    // Every item gets the same DRM manager, and 1048576 bytes (1 MiB) sets how
                    // often the loader checks whether to keep loading.
                    ProgressiveMediaSource progressiveSource = progressiveFactory.setDrmSessionManagerProvider(item -> sessionManager).setLoadErrorHandlingPolicy(errorPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(playableItem);
                    // Inserting at position - 1 and then removing index position replaces the
                    // entry at position - 1: for position 3 the new source lands at index 2 and
                    // the old one, pushed to index 3, is removed.
                    int position = voicePlayerFragment.currentTrack.position;
                    voicePlayerFragment.primaryTracks.add(position - 1, progressiveSource);
                    voicePlayerFragment.primaryTracks.remove(position);
                    voicePlayerFragment.preparePlayer();
                }
                // From here on the playlist is non-null; the updater's fragment takes the playlist
                // and the derived track details.
                PlayerStateUpdater playerStateUpdater = (PlayerStateUpdater) this.callback;
                BasePlayerPanel audioPlayerFragment2 = playerStateUpdater.fragment;
                audioPlayerFragment2.currentPlaylist = playlist;
                // The voice fragment reads the same card under these names.
                voicePlayerFragment.playlist = playlist;
                voicePlayerFragment.playlistInfo = playlist;
                voicePlayerFragment.playerInfo = playlist;
                PlaybackInfo playbackInfo = audioPlayerFragment2.currentTrack;
                int albumNo = playlist.albumNo;
                playbackInfo.albumNo = albumNo;
                PlaylistBuilder playlistBuilder = audioPlayerFragment2.playlistBuilder;
                ArrayList arrayList = playlist.tracks;
                playlistBuilder.getClass();
                playbackInfo.title = PlaylistBuilder.buildTitle(albumNo, arrayList);
                Playlist playlist2 = audioPlayerFragment2.currentPlaylist;
                // The artist line joins title and artist with " | ", so title "Night" and artist
                // "Band" give "Night | Band", while an empty artist leaves just "Night"; artist
                // must be non-null.
                StringBuilder sb = new StringBuilder();
                sb.append(playlist2.title);
                sb.append(!playlist2.artist.isEmpty() ? " | " + playlist2.artist : "");
                playbackInfo.artistLine = sb.toString();
                playbackInfo.summary = playlist2.summary;
                playbackInfo.imageUrl = playlist2.imageUrl;
                playbackInfo.detail = playlist2.detail;
                // The card's length, which the lyric's last line runs to (PlayerListUpdater).
                playbackInfo.duration = playlist2.duration;
                // The background task runs only when the fragment prefers the network and the
                // title lacks the " VOICE CARD" suffix; the executor starts a new thread for each
                // task.
                if (audioPlayerFragment2.preferNetwork && !playbackInfo.title.endsWith(" VOICE CARD")) {
                    Executor taskRunner = command -> new Thread(command).start();
                    taskRunner.execute(new PlayerTask(audioPlayerFragment2, 2));
                }
                // Play history is saved for every non-null playlist, using the updater's
                // instrumental flag.
                audioPlayerFragment2.savePlayHistory(playerStateUpdater.instrumental);
                break;
        }
    }
}
