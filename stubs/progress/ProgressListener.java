package progress;

/**
 * Copy of Downloader.ProgressListener of the served media3 (androidx.media3.exoplayer.offline),
 * which is public there (onProgress(long, long, float)); ContentCommitCallback still names this
 * copy and calls report: told of a download's progress (total length, bytes done, percent; -1 when
 * unknown).
 */
public interface ProgressListener {

    void report(long length, long downloaded, float percent);
}
