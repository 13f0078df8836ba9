package J2;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: a scope of the measurement's script interpreter, which holds the
 * evaluator (a com.google.android.gms.internal.measurement.t_2) in v.
 */
public final class i_2 {

    /** The evaluator of this scope. */
    public Object v;

    public i_2(Object evaluator) {
        this.v = evaluator;
    }
}
