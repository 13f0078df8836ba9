package K4;

/**
 * Stand-in for an internal class of Firebase measurement, which no registry serves: only the
 * members the program calls. The measurement context: its settings, stored values, worker and
 * clock.
 */
public final class l0_2 {

    /** The settings. */
    public final D_2 A = new D_2();
    /** The stored values. */
    public final c0 B = new c0();
    /** The worker. */
    public final k0_2 D = new k0_2();
    /** The clock; the wall clock is read through System.currentTimeMillis. */
    public final Object H = new Object();
    /** True while measurement is switched off; nothing is saved then. */
    public boolean disabled;

    public boolean a() {
        return this.disabled;
    }

    /** Throws when the stored values are missing or not yet readable. */
    public static void e(c0 configHolder) {
        if (configHolder == null || !configHolder.initialized) {
            throw new IllegalStateException("Component not created or not initialized");
        }
    }

    /** Throws when the worker is missing or not yet running. */
    public static void g(k0_2 taskExecutor) {
        if (taskExecutor == null || !taskExecutor.initialized) {
            throw new IllegalStateException("Component not created or not initialized");
        }
    }
}
