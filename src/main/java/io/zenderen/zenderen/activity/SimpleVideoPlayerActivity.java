/*
 * Plays one video whose address arrives as the "video_url" intent extra. onCreate turns that extra
 * into videoUri and builds a single ExoPlayer tied to the layout's player view. onStart wraps the
 * address in a progressive media source over an HTTP-capable data source and starts playback, or
 * shows a toast when there is no address. onStop pauses and onDestroy releases that same player,
 * so all three rely on onCreate having run first.
 */
package io.zenderen.zenderen.activity;

import androidx.media3.common.MediaItem;

import io.zenderen.zenderen.R;
import util.AppUtils;

import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

import androidx.media3.exoplayer.ExoPlayer;

import app.listeners.BaseActivity;

import app.databinding.PlayerBaseBinding;

import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import androidx.databinding.DataBindingUtil;

import android.net.Uri;
import android.os.Bundle;

import util.Constants;

public class SimpleVideoPlayerActivity extends BaseActivity {
    public PlayerBaseBinding binding;
    public ExoPlayer player;
    public Uri videoUri;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PlayerBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_simplevideoplayer);
        Bundle extra = getIntent().getExtras();
        // A launch without extras, or without this key, leaves videoUri null, and onStart then
        // shows the error toast instead of playing.
        if (extra != null) {
            String videoUrl = extra.getString("video_url");
            if (videoUrl != null) {
                videoUri = Uri.parse(videoUrl);
            }
        }

        // The null check keeps one player per activity instance and binds it to the view just
        // once.
        if (player == null) {
            player = new ExoPlayer.Builder(this).build();
            binding.playerView.setPlayer(player);
        }
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    /**
     * Only pauses: the player and its buffers survive until onDestroy releases them.
     */
    @Override public final void onStop() {
        super.onStop();
        if (player != null) {
            player.pause();
        }
    }

    @Override public final void onStart() {
        super.onStart();
        DefaultHttpDataSource.Factory httpConfig = new DefaultHttpDataSource.Factory();
        // Every HTTP request this data source makes carries this user agent.
        // DefaultDataSource.Factory routes http(s) URIs here and reads local and content URIs
        // itself.
        httpConfig.setUserAgent(Constants.getUserAgent(this, "ZENDEREN"));
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this, httpConfig);
        if (videoUri != null) {
            // Builds a progressive media source for the video URI by hand
            Uri uri = videoUri;
            MediaItem mediaItem = MediaItem.fromUri(uri);
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);

            ExoPlayer currentPlayer = this.player;
            // Passing true resets the position, so each onStart, including a return from the
            // background, plays the video again from its start.
            currentPlayer.setMediaSource(mediaSource, true);
            player.prepare();
            player.setPlayWhenReady(true);
        } else {
            // Runs on every onStart while videoUri is null, so the toast appears again each time
            // the screen comes back.
            AppUtils.showToast(this, "Loading Error");
        }

    }
}
