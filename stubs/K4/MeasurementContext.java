package K4;

/**
 * Stand-in for an internal class of Firebase measurement, which no registry serves: only the
 * members the program calls. The measurement context: its settings, stored values, worker and
 * clock.
 */
public final class MeasurementContext {

    /** The settings. */
    public final MeasurementSettings settings = new MeasurementSettings();
    /** The stored values. */
    public final StoredValues storedValues = new StoredValues();
    /** The worker. */
    public final MeasurementWorker worker = new MeasurementWorker();
    /** The clock; the wall clock is read through System.currentTimeMillis. */
    public final Object clock = new Object();
    /** True while measurement is switched off; nothing is saved then. */
    public boolean disabled;

    public boolean isDisabled() {
        return this.disabled;
    }

    /** Throws when the stored values are missing or not yet readable. */
    public static void requireStoredValues(StoredValues storedValues) {
        if (storedValues == null || !storedValues.initialized) {
            throw new IllegalStateException("Component not created or not initialized");
        }
    }

    /** Throws when the worker is missing or not yet running. */
    public static void requireWorker(MeasurementWorker worker) {
        if (worker == null || !worker.initialized) {
            throw new IllegalStateException("Component not created or not initialized");
        }
    }
}
