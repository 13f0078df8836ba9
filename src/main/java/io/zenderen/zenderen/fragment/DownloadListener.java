/*
 * Turns Media3 download manager events into the fragment's file counts; only onDownloadChanged
 * does any work. The first change with a known content length fixes totalFileCount at the number
 * of current downloads. After that, completed is total minus the downloads still present. Each
 * time that number changes, the changed download's bytes are added, and when completed reaches
 * total the fragment's onDownloadComplete runs.
 */
package io.zenderen.zenderen.fragment;

import android.util.Log;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.Requirements;

public final class DownloadListener implements DownloadManager.Listener {
    public final AlbumRegisterFragment fragment;

    public DownloadListener(final AlbumRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadChanged(final DownloadManager downloadManager, final Download download, final Exception finalException) {
        // Byte counts are recorded even when the view is gone, but counting waits for a binding.
        fragment.currentFileBytes = download.getBytesDownloaded();
        if (fragment.binding != null) {
            // 총 다운로드 파일 갯수 갱신
            if (fragment.totalFileCount == -1 && download.contentLength > 0L) {
                fragment.totalFileCount = downloadManager.getCurrentDownloads().size();
            }
            final int total = fragment.totalFileCount;
            if (total > 0 && fragment.completedFileCount != total - downloadManager.getCurrentDownloads().size()) {
                // 완료된 파일 개수 갱신
                fragment.completedFileCount = fragment.totalFileCount - downloadManager.getCurrentDownloads().size();
                // Adds only the bytes of the download that triggered this event.
                fragment.downloadedBytes += fragment.currentFileBytes;
                Log.d("TAG_ZENDEREN", download.request.id + " - 다운로드 현황 : " + fragment.completedFileCount + "/" + fragment.totalFileCount);
                // 모든 파일이 완료되었을 때만 완료 처리
                if (fragment.completedFileCount == fragment.totalFileCount) {
                    fragment.onDownloadComplete();
                }
            }
        }
    }

    @Override
    public void onDownloadRemoved(final DownloadManager downloadManager, final Download download) {
    }

    @Override
    public void onDownloadsPausedChanged(final DownloadManager downloadManager, final boolean downloadsPaused) {
    }

    @Override
    public void onIdle(final DownloadManager downloadManager) {
    }

    @Override
    public void onInitialized(final DownloadManager downloadManager) {
    }

    @Override
    public void onRequirementsStateChanged(final DownloadManager downloadManager, final Requirements requirements, final int notMetRequirements) {
    }

    @Override
    public void onWaitingForRequirementsChanged(final DownloadManager downloadManager, final boolean isIdle) {
    }
}
