package progress;

import androidx.media3.exoplayer.offline.Downloader.ProgressListener;

/**
 * Stand-in for ProgressiveDownloader of the served media3 (androidx.media3.exoplayer.offline) as
 * its progress callback uses it: the class is public there, but its listener field is private: the
 * listener a download reports its progress to, if any.
 */
public class ProgressHolder {

    public ProgressListener listener;

    public ProgressHolder(ProgressListener listener) {
        this.listener = listener;
    }
}
