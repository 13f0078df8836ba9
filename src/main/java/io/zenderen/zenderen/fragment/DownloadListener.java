package io.zenderen.zenderen.fragment;

import android.util.Log;

import p6.c_2;
import p6.f;

/**
 * Counts finished files from the shrinking size of the manager's list and calls completion once
 * every file is done.
 */
public final class DownloadListener implements f.c_2 {
    public final AlbumRegisterFragment fragment;

    public DownloadListener(final AlbumRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(final f downloadManager, final c_2 download) {
        fragment.currentFileBytes = download.h.a;
        if (fragment.binding != null) {
            // 총 다운로드 파일 갯수 갱신
            if (fragment.totalFileCount == -1 && download.e > 0L) {
                fragment.totalFileCount = downloadManager.m.size();
            }
            final int total = fragment.totalFileCount;
            // The count is only acted on when it changes. For example, with a total of 5 and 2
            // files left, 3 files are complete. The finished file's bytes are then added once.
            if (total > 0 && fragment.completedFileCount != total - downloadManager.m.size()) {
                // 완료된 파일 개수 갱신
                fragment.completedFileCount = fragment.totalFileCount - downloadManager.m.size();
                fragment.downloadedBytes += fragment.currentFileBytes;
                Log.d("TAG_ZENDEREN", download.a.t + " - 다운로드 현황 : " + fragment.completedFileCount + "/" + fragment.totalFileCount);
                // 모든 파일이 완료되었을 때만 완료 처리
                if (fragment.completedFileCount == fragment.totalFileCount) {
                    fragment.onDownloadComplete();
                }
            }
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void c(final f downloadManager) {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }

    @Override
    public void f() {
    }

    @Override
    public void g(final f downloadManager, final boolean isIdle) {
    }
}
