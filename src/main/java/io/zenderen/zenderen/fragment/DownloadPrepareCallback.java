package io.zenderen.zenderen.fragment;

import android.util.Log;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;

import data.DownloadTask;

import java.io.IOException;

import p6.j_2;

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
    public void a() {
        final AlbumRegisterFragment fragment = this.fragment;
        // In forced mode, any existing download for this path is removed first, so the file is
        // fetched fresh.
        if (fragment.forceDownload) {
            j_2.d(fragment.activity, this.filePath);
        }
        j_2.c(fragment.activity, this.downloadRequest);
        this.downloadHelper.d();
    }

    @Override
    public void b(final IOException ex) {
        // A prepare failure is only logged. That file is never queued, so the completed count may
        // not reach the total.
        Log.d("TAG_ZENDEREN", "onPrepareError : " + this.downloadTask.title + " :: " + ex.getMessage());
    }
}
