package progress;

/**
 * Stand-in for an internal class of the media download code, merged into the program under this
 * name: told of a download's progress (total length, bytes done, percent; -1 when unknown).
 */
public interface ProgressListener {

    void report(long length, long downloaded, float percent);
}
