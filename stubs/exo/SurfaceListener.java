package exo;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Stand-in for the listener the served media3 ExoPlayerImpl registers on a spherical surface view
 * (private there): the player that draws into the view's surface.
 */
public final class SurfaceListener {

    public final ExoPlayer player;

    public SurfaceListener(ExoPlayer player) {
        this.player = player;
    }
}
