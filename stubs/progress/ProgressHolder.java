package progress;

/**
 * Stand-in for an internal class of the media download code, merged into the program under this
 * name: the listener a download reports its progress to, if any.
 */
public class ProgressHolder {

    public ProgressListener listener;

    public ProgressHolder(ProgressListener listener) {
        this.listener = listener;
    }
}
