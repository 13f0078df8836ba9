package ticker;

import io.zenderen.zenderen.fragment.AlbumRegisterFragment;
import io.zenderen.zenderen.fragment.ProgressTicker;

/**
 * Runs a screen refresh on the main thread for the caller chosen by kind. Kind 12: the album
 * download ticker, which shows the bytes finished so far against the album's total audio size.
 */
public final class UiUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiUpdateRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12: {
                AlbumRegisterFragment fragment = ((ProgressTicker) this.target).fragment;
                // Finished files plus the part of the file now downloading.
                long downloaded = fragment.downloadedBytes + fragment.currentFileBytes;
                long total = fragment.totalAudioSize;
                float progress = total > 0 ? Math.min(100.0f, downloaded * 100.0f / total) : 0.0f;
                fragment.updateProgress(progress, downloaded);
                return;
            }
            default:
                return;
        }
    }
}
