package enumvalues;

/**
 * Values of enums that the shrinker turned into plain ints: each constant is its ordinal plus
 * one (0 stands for null), so the first constant is 1.
 */
public final class EnumSupport {

    private EnumSupport() {
    }

    /** The values of an enum with count constants, in declaration order: 1 to count. */
    public static int[] values(final int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of a constant's int value: value 1 is ordinal 0. */
    public static int ordinal(final int value) {
        return value - 1;
    }
}
