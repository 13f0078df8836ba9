package androidx.databinding.library;

/**
 * Stand-in for the databinding runtime's resource class (the runtime is not served): the id under
 * which a root view keeps its binding, declared in the program's resources.
 */
public final class R {
    private R() {
    }

    /** Ids of the runtime. */
    public static final class id {
        public static final int dataBinding = io.zenderen.zenderen.R.id.dataBinding;

        private id() {
        }
    }
}
