package io.zenderen.zenderen.activity;

import media.ClippingBuilder;
import media.ClippingProperties;
import media.DrmConfigBuilder;
import media.DrmConfiguration;
import media.LiveConfigBuilder;
import media.LiveConfiguration;
import media.LocalConfiguration;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import media.RequestMetadata;

import collect.ImmutableArrayList;

import util.AppUtils;

import datasource.HttpRequestConfig;

import androidx.media3.exoplayer.ExoPlayer;
import exoplayer.PlayerBuilder;

import app.listeners.BaseActivity;

import drm.DefaultDrmManager;
import drm.DrmSessionManager;

import shared.DrmHelper;

import app.databinding.PlayerBaseBinding;

import support.ContextDataSourceFactory;

import source.ExtractorsSupplier;
import app.mediasource.ProgressiveSource;

import upstream.LoadErrorHandler;

import androidx.databinding.DataBindingUtil;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import extractor.LoadEventListener;

import util.Constants;

/**
 * Plays one progressive video whose address arrives in the "video_url" extra; the player lives
 * from onCreate until onDestroy.
 */
public class SimpleVideoPlayerActivity extends BaseActivity {
    public PlayerBaseBinding binding;
    public ExoPlayer player;
    public Uri videoUri;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PlayerBaseBinding) DataBindingUtil.setContentView(this, 2131558445);
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            String videoUrl = extra.getString("video_url");
            videoUri = Uri.parse(videoUrl);
        }

        // The player is built only once per activity instance, so later onStart calls reuse it and
        // just replace its media.
        if (player == null) {
            player = new PlayerBuilder(this).build();
            binding.playerView.setPlayer(player);
        }
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // Released only here, so playback keeps its resources across onStop and onStart and frees
        // them only when the activity is destroyed.
        if (player != null) {
            player.release();
        }
    }

    @Override public final void onStart() {
        super.onStart();
        // The data source factory and media source are rebuilt on every start, so coming back to
        // the screen restarts playback from a fresh source.
        HttpRequestConfig httpConfig = new HttpRequestConfig(0);
        httpConfig.userAgent = Constants.getUserAgent(this, "ZENDEREN");
        ContextDataSourceFactory dataSourceFactory = new ContextDataSourceFactory(this, httpConfig);
        // With no "video_url" extra, videoUri stays null and only a toast is shown; the player is
        // left with no media.
        if (videoUri != null) {
            // Builds a progressive media source for the video URI by hand
            LoadEventListener extractorsFactory = new LoadEventListener();
            ExtractorsSupplier extractorsSupplier = new ExtractorsSupplier(0, extractorsFactory);
            Object lock = new Object();
            LoadErrorHandler errorHandler = new LoadErrorHandler();
            Uri uri = videoUri;
            MediaItem emptyItem = MediaItem.EMPTY;
            ClippingBuilder clippingBuilder = new ClippingBuilder();
            DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
            List streamKeys = Collections.EMPTY_LIST;
            ImmutableArrayList subtitles = ImmutableArrayList.EMPTY;
            LiveConfigBuilder liveBuilder = new LiveConfigBuilder();
            RequestMetadata requestMetadata = RequestMetadata.EMPTY;
            // This check holds here because the DRM builder is new and untouched: a license URI is
            // only allowed once a scheme is set.
            com.bumptech.glide.c_2.s(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
            DefaultDrmManager drmManager = null;
            LocalConfiguration localConfiguration;
            if (uri != null) {
                localConfiguration = new LocalConfiguration(uri, null,
                        drmBuilder.scheme != null ? new DrmConfiguration(drmBuilder) : null, null, streamKeys, null,
                        subtitles, -9223372036854775807L);
            } else {
                localConfiguration = null;
            }
            ClippingProperties clipping = new ClippingProperties(clippingBuilder);
            LiveConfiguration liveConfiguration = new LiveConfiguration(liveBuilder);
            MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
            MediaItem mediaItem = new MediaItem("", clipping, localConfiguration, liveConfiguration, mediaMetadata,
                    requestMetadata);
            // These getClass calls fail fast with a NullPointerException when uri is null, before
            // any DRM or source work starts.
            localConfiguration.getClass();
            mediaItem.localConfiguration.getClass();
            DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
            DrmSessionManager sessionManager;
            // No scheme was set on drmBuilder, so drmConfiguration is null here and the
            // unsupported session manager is always used.
            if (drmConfiguration == null) {
                sessionManager = DrmSessionManager.UNSUPPORTED;
            } else {
                synchronized (lock) {
                    if (!drmConfiguration.equals(null)) {
                        drmManager = DrmHelper.createManager(drmConfiguration);
                    }
                    drmManager.getClass();
                    sessionManager = drmManager;
                }
            }
            ProgressiveSource mediaSource = new ProgressiveSource(mediaItem, dataSourceFactory, extractorsSupplier,
                    sessionManager, errorHandler, 1048576, null);

            ExoPlayer currentPlayer = this.player;
            currentPlayer.verifyApplicationThread();
            List sources = Collections.singletonList(mediaSource);
            currentPlayer.verifyApplicationThread();
            currentPlayer.verifyApplicationThread();
            // Replaces any earlier playlist with this single source, starting from the default
            // position, and resets player state.
            currentPlayer.setMediaSourcesInternal(sources, -1, -9223372036854775807L, true);
            player.prepare();
            player.setPlayWhenReady(true);
        } else {
            AppUtils.showToast(this, "Loading Error");
        }

    }
}
