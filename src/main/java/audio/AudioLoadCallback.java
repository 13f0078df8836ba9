/*
 * Runs when the observed audio list changes: kind 11 resets the album register screen's download
 * counters and, for each track with a stream URL, builds a download request and DownloadHelper and
 * starts its prepare with a DownloadPrepareCallback. The screen's fields are the shared state:
 * this method clears them, fills downloadFilePaths, and sets downloadListener and progressTicker.
 * With no URL collected it calls onDownloadComplete; otherwise it registers the listener with the
 * download manager and posts the ticker on the screen's handler.
 */
package audio;

import android.net.Uri;

import androidx.lifecycle.Observer;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadRequest;

import app.player.MediaHelper;

import data.DownloadTask;

import io.zenderen.zenderen.fragment.AlbumRegisterFragment;
import io.zenderen.zenderen.fragment.DownloadListener;
import io.zenderen.zenderen.fragment.DownloadPrepareCallback;
import io.zenderen.zenderen.fragment.ProgressTicker;

import java.util.ArrayList;

/**
 * Observers of an album's audio list, one kind per caller: 11 the album register screen's
 * download. Each track with a stream is queued for download under its stream URL, the screen
 * listens to the download manager for finished files and its ticker shows the progress; an album
 * without any stream is done at once.
 */
public final class AudioLoadCallback implements Observer<Object> {
    public final int kind;
    public final AlbumRegisterFragment fragment;

    public AudioLoadCallback(int kind, AlbumRegisterFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        AlbumRegisterFragment fragment = this.fragment;
        // Other kinds, or a screen whose binding or activity is gone, return before any counter is
        // reset.
        if (this.kind != 11 || fragment.binding == null || fragment.activity == null) {
            return;
        }
        DownloadManager manager = MediaHelper.getDownloadManager(fragment.activity);
        // Counters and paths are cleared on each new list, so nothing from an earlier run carries
        // over.
        fragment.totalFileCount = -1;
        fragment.completedFileCount = 0;
        fragment.downloadedBytes = 0L;
        fragment.currentFileBytes = 0L;
        fragment.downloadFilePaths.clear();
        // A value that is not an ArrayList, such as null, adds no paths and so ends in
        // onDownloadComplete below.
        if (value instanceof ArrayList) {
            for (Object entry : (ArrayList) value) {
                io.zenderen.zenderen.models.MediaItem track = (io.zenderen.zenderen.models.MediaItem) entry;
                String url = track.audioStreamingUrl;
                if (url == null || url.isEmpty()) {
                    continue;
                }
                DownloadRequest request = new DownloadRequest.Builder(url, Uri.parse(url)).build();
                DownloadHelper helper = DownloadHelper.forMediaItem(fragment.activity, MediaItem.fromUri(url),
                        new DefaultRenderersFactory(fragment.activity), MediaHelper.createHttpFactory());
                DownloadTask task = new DownloadTask();
                task.title = track.title;
                // One path per track that gets a request: three tracks with two non-empty URLs
                // give two entries.
                fragment.downloadFilePaths.add(url);
                helper.prepare(new DownloadPrepareCallback(fragment, url, request, helper, task));
            }
        }
        if (fragment.downloadFilePaths.isEmpty()) {
            fragment.onDownloadComplete();
            return;
        }
        // Reached only when at least one path was queued.
        fragment.downloadListener = new DownloadListener(fragment);
        manager.addListener(fragment.downloadListener);
        fragment.progressTicker = new ProgressTicker(fragment);
        fragment.handler.post(fragment.progressTicker);
    }
}
