package io.zenderen.zenderen.fragment;

import android.util.Log;

import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;

import data.DownloadTask;

import java.io.IOException;

import io.zenderen.zenderen.common.MyDownload;

/**
 * Once a download has been prepared, it queues the request and then releases the helper.
 */
public final class DownloadPrepareCallback implements DownloadHelper.Callback
{
    public final AlbumRegisterFragment fragment;
    public final String filePath;
    public final DownloadRequest downloadRequest;
    public final DownloadHelper downloadHelper;
    public final DownloadTask downloadTask;
    /** The player panel whose cached source is queued again; set with the no-argument form. */
    public androidx.fragment.app.Fragment panel;
    /** "MEDIA" or "INST": which source of the panel's track the request is for. */
    public String mediaType;
    /** The request queued once the helper is prepared (player panel form). */
    public DownloadRequest request;
    /** The helper released after queueing (player panel form). */
    public DownloadHelper helper;

    /** The player panel form: the panel fills panel, mediaType, request and helper. */
    public DownloadPrepareCallback() {
        this(null, null, null, null, null);
    }

    public DownloadPrepareCallback(AlbumRegisterFragment fragment, String filePath, DownloadRequest downloadRequest,
            DownloadHelper downloadHelper, DownloadTask downloadTask) {
        this.fragment = fragment;
        this.filePath = filePath;
        this.downloadRequest = downloadRequest;
        this.downloadHelper = downloadHelper;
        this.downloadTask = downloadTask;
    }

    @Override
    public void onPrepared(DownloadHelper helper) {
        if (this.panel != null) {
            DownloadService.sendAddDownload(this.panel.requireActivity(), MyDownload.class, this.request, false);
            this.helper.release();
            return;
        }
        final AlbumRegisterFragment fragment = this.fragment;
        // In forced mode, any existing download for this path is removed first, so the file is
        // fetched fresh.
        if (fragment.forceDownload) {
            DownloadService.sendRemoveDownload(fragment.activity, MyDownload.class, this.filePath, false);
        }
        DownloadService.sendAddDownload(fragment.activity, MyDownload.class, this.downloadRequest, false);
        this.downloadHelper.release();
    }

    @Override
    public void onPrepareError(DownloadHelper helper, final IOException ex) {
        // A prepare failure is logged and the helper released. That file is never queued, so the
        // completed count may not reach the total.
        Log.d("TAG_ZENDEREN", "onPrepareError : " + (this.panel != null ? this.mediaType : this.downloadTask.title) + " :: " + ex.getMessage());
        helper.release();
    }
}
