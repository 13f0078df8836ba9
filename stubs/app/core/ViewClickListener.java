package app.core;

/**
 * Stand-in for the private extractor lambdas of the served Firebase common's
 * FirebaseCommonRegistrar: only the members the program calls. It carries the kind that tells a
 * library-version component which platform detail it reports (12 target SDK, 13 minimum SDK, 14
 * device type, any other the installer).
 */
public final class ViewClickListener implements common.ComponentFactory {
    public final int kind;

    public ViewClickListener(int kind) {
        this.kind = kind;
    }
}
