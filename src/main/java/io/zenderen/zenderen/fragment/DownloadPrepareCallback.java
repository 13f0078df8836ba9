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
        // A prepare failure is only logged. That file is never queued, so the completed count may
        // not reach the total.
        Log.d("TAG_ZENDEREN", "onPrepareError : " + this.downloadTask.title + " :: " + ex.getMessage());
    }
}
