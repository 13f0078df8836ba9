package K4;

/**
 * Stand-in for an internal class of Firebase measurement, which no registry serves: only the
 * members the program calls. Stored values: the last deep link and when it was saved.
 */
public final class StoredValues {

    /** A stored text value. */
    public static final class TextValue {
        private String value;

        public String get() {
            return this.value;
        }

        public void set(String value) {
            this.value = value;
        }
    }

    /** A stored number, 0 until set. */
    public static final class NumberValue {
        private long value;

        public long get() {
            return this.value;
        }

        public void set(long value) {
            this.value = value;
        }
    }

    /** The last deep link saved. */
    public final TextValue lastDeepLink = new TextValue();
    /** When the last deep link was saved, in wall-clock milliseconds. */
    public final NumberValue lastDeepLinkTime = new NumberValue();
    /** True once the values can be read. */
    public boolean initialized = true;
}
