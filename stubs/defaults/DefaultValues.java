package defaults;

/**
 * Stand-in for an internal class of Firebase sessions, which no registry serves: only the members
 * the program calls. The value a store falls back to when its file cannot be read.
 */
public final class DefaultValues {

    /** The shared default. */
    public static final DefaultValues DEFAULT = new DefaultValues();

    private DefaultValues() {
    }
}
