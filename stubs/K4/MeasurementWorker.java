package K4;

/**
 * Stand-in for an internal class of Firebase measurement, which no registry serves: only the
 * members the program calls. The worker that measurement tasks run on.
 */
public final class MeasurementWorker {

    /** True once the worker runs. */
    public boolean initialized = true;

    /** Checks that the worker can take tasks. */
    public void checkRunning() {
        if (!this.initialized) {
            throw new IllegalStateException("Measurement worker is not running");
        }
    }
}
