package anim;

/** Interpolation between two values. */
public final class Interpolation {

    private Interpolation() {
    }

    /** The value at fraction between start (0) and end (1), rounded to the nearest int. */
    public static int lerp(int start, float fraction, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
