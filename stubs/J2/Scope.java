package J2;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: a scope of the measurement's script interpreter, which holds the
 * evaluator (a com.google.android.gms.internal.measurement.Evaluator).
 */
public final class Scope {

    /** The evaluator of this scope. */
    public Object evaluator;

    public Scope(Object evaluator) {
        this.evaluator = evaluator;
    }
}
