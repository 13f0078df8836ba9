package app.priority;

/**
 * Delivery priority of a transport context, stored as an int in the event tables.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    /**
     * The priority stored under the given value: 0 default, 1 very low, 2 highest.
     */
    public static Priority fromInt(int value) {
        switch (value) {
            case 0:
                return DEFAULT;
            case 1:
                return VERY_LOW;
            case 2:
                return HIGHEST;
            default:
                throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
    }
}
