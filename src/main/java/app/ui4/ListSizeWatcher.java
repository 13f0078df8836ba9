/*
 * Sets the shared completed flag once every download that was in the manager's current list, when
 * counting began, has left it.
 */
package app.ui4;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ListSizeWatcher implements DownloadManager.Listener {
    public final AtomicBoolean completed;
    /**
     * Stays -1 until the first event whose row has a positive content length, then holds the size
     * of the current-downloads list at that moment.
     */
    public int initialSize;
    public int lastDelta;
    public ListSizeWatcher(AtomicBoolean completed) {
        this.completed = completed;
        initialSize = -1;
        lastDelta = 0;
    }
    @Override
    public final void onDownloadChanged(DownloadManager source, Download row, Exception finalException) {
        if (initialSize == -1 && row.contentLength > 0L) {
            initialSize = source.getCurrentDownloads().size();
        }
        var init = initialSize;
        if (init > 0) {
            var delta = lastDelta;
            // Delta counts downloads that have left since capture: with initialSize 3, a current
            // size of 1 gives delta 2, and size 0 gives delta 3, which equals initialSize and sets
            // completed.
            if (delta != init - source.getCurrentDownloads().size()) {
                lastDelta = initialSize - source.getCurrentDownloads().size();
                if (lastDelta == initialSize) {
                    completed.set(true);
                }
            }
        }
    }
}
