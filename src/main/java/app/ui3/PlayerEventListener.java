/*
 * Relays Media3 player events to a BasePlayerPanel: kind 0 handles one player, tagged exoPlayer,
 * and every other kind handles the second, tagged instPlayer. State and media-item changes go to
 * the panel's static handlers with that tag, errors clear playWhenReady on the matching controller
 * player, and volume changes stop playback. Play-when-ready changes are mirrored from one player
 * to the other, gated by UserPrefs.isFirstRun. Kind 0 acts only while that flag is true and other
 * kinds only while it is false, so the two kinds never react to the same flag value.
 */
package app.ui3;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import app.viewmodel.UserSession;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import app.media.RoomHelper;
import app.player.UserPrefs;
import io.zenderen.zenderen.models.DetailResponse;

public final class PlayerEventListener
implements Player.Listener {
    public final BasePlayerPanel owner;
    public final int kind;

    public PlayerEventListener(BasePlayerPanel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        switch (kind) {
          case 0: {
            BasePlayerPanel.handlePlaybackState(owner, "exoPlayer", playbackState);
            return;
          }
          default: {
            BasePlayerPanel.handlePlaybackState(owner, "instPlayer", playbackState);
            return;
          }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        switch (kind) {
          case 0: {
            // Kind 0 clears playWhenReady on musicPlayer, and other kinds do the same on
            // videoPlayer.
            owner.appController.musicPlayer.setPlayWhenReady(false);
            return;
          }
          default: {
            owner.appController.videoPlayer.setPlayWhenReady(false);
            return;
          }
        }
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    	BasePlayerPanel basePlayerPanel = owner;
        switch (kind) {
          case 0: {
            UserPrefs userPrefs = UserPrefs.getInstance();
            userPrefs.getClass();
            boolean bl2 = UserPrefs.isPaused;
            // While UserPrefs.isPaused is set and the current album exists and is not restricted,
            // only the panel's two ExoPlayers are stopped; otherwise RoomHelper.stopAll acts on
            // the whole controller. Both kinds behave the same here.
            if (bl2 && basePlayerPanel.currentAlbum != null && !basePlayerPanel.currentAlbum.restricted) {
                ExoPlayer exoPlayer = basePlayerPanel.primaryPlayer;
                RoomHelper.stopPlayer(exoPlayer);
                ExoPlayer exoPlayer2 = basePlayerPanel.secondaryPlayer;
                RoomHelper.stopPlayer(exoPlayer2);
            } else {
            	RoomHelper.stopAll(basePlayerPanel.appController);
            }
            return;
          }
          default: {
            basePlayerPanel = owner;
            UserPrefs userPrefs = UserPrefs.getInstance();
            userPrefs.getClass();
            boolean bl2 = UserPrefs.isPaused;
            if (bl2 && basePlayerPanel.currentAlbum != null && !basePlayerPanel.currentAlbum.restricted) {
                ExoPlayer exoPlayer = basePlayerPanel.primaryPlayer;
                RoomHelper.stopPlayer(exoPlayer);
                ExoPlayer exoPlayer2 = basePlayerPanel.secondaryPlayer;
                RoomHelper.stopPlayer(exoPlayer2);
            } else {
            	RoomHelper.stopAll(basePlayerPanel.appController);
            }
            return;
          }
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        switch (kind) {
          case 0: {
            BasePlayerPanel.switchTrack(owner, "exoPlayer", mediaItem, reason);
            return;
          }
          default: {
            BasePlayerPanel.switchTrack(owner, "instPlayer", mediaItem, reason);
            return;
          }
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        BasePlayerPanel basePlayerPanel = owner;
        switch (kind) {
          case 0: {
        	UserPrefs userPrefs = UserPrefs.getInstance();
            userPrefs.getClass();
            // Kind 0 does nothing unless isFirstRun is true. The flag is read again before
            // mirroring, and the icons are updated either way.
            boolean bl2 = UserPrefs.isFirstRun;
            if (bl2) {
                userPrefs = UserPrefs.getInstance();
                userPrefs.getClass();
                bl2 = UserPrefs.isFirstRun;
                if (bl2) {
                    ExoPlayer exoPlayer = basePlayerPanel.secondaryPlayer;
                    if (exoPlayer != null) {
                        // Mirrors this player's playWhenReady onto the secondary player when one
                        // exists.
                        exoPlayer.setPlayWhenReady(playWhenReady);
                    }
                }
                basePlayerPanel.setPlayingIcons(playWhenReady);
                // For reason 5, the lyric index is reset to -1 and the share state is refreshed,
                // but only when the primary player and the session's DetailResponse exist and
                // checkSession passes with true. For any other reason, a playWhenReady of true
                // notifies the controller.
                if (reason == 5) {
                	basePlayerPanel.activeLyricIndex = -1;
                	basePlayerPanel.playbackState.getClass();
                    DetailResponse detailResponse = (DetailResponse)UserSession.get().getValue();
                    ExoPlayer exoPlayer2 = basePlayerPanel.primaryPlayer;
                    if (exoPlayer2 != null && detailResponse != null && RoomHelper.checkSession(basePlayerPanel.appController, true)) {
                        basePlayerPanel.updateShareState();
                    }
                } else if (playWhenReady) {
                	RoomHelper.notifyPlaying(basePlayerPanel.appController);
                }
                return;
            }
            return;
          }
          default: {
            UserPrefs userPrefs = UserPrefs.getInstance();
            userPrefs.getClass();
            boolean bl2 = UserPrefs.isFirstRun;
            // Other kinds mirror kind 0: they act only while isFirstRun is false, copy the value
            // onto the primary player, and for reason 5 check the secondary player with
            // checkSession(false).
            if (!bl2) {
                userPrefs = UserPrefs.getInstance();
                userPrefs.getClass();
                bl2 = UserPrefs.isFirstRun;
                if (!bl2) {
                    ExoPlayer exoPlayer = basePlayerPanel.primaryPlayer;
                    if (exoPlayer != null) {
                        exoPlayer.setPlayWhenReady(playWhenReady);
                    }
                }
                basePlayerPanel.setPlayingIcons(playWhenReady);
                if (reason == 5) {
                	basePlayerPanel.activeLyricIndex = -1;
                    basePlayerPanel.playbackState.getClass();
                    DetailResponse detailResponse = (DetailResponse)UserSession.get().getValue();
                    ExoPlayer exoPlayer2 = basePlayerPanel.secondaryPlayer;
                    if (exoPlayer2 != null && detailResponse != null && RoomHelper.checkSession(basePlayerPanel.appController, false)) {
                        basePlayerPanel.updateShareState();
                    }
                } else if (playWhenReady) {
                	RoomHelper.notifyPlaying(basePlayerPanel.appController);
                }
                return;
            }
            return;
          }

        }
    }
}
