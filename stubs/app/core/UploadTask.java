package app.core;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves. Starts an upload of the stored measurement events when its timer (a mode-1 DelayedAction)
 * runs.
 */
public final class UploadTask extends MeasurementComponent {

    /** Starts uploads. */
    public interface Uploader {
        void startUpload();
    }

    public final Uploader uploader;

    public final DelayedAction timer;

    public UploadTask(MeasurementContext context, Uploader uploader) {
        super(context);
        this.uploader = uploader;
        this.timer = new DelayedAction(this, context, 1);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /** Throws unless the task is initialized. */
    public final void assertActive() {
        checkInitialized();
    }
}
