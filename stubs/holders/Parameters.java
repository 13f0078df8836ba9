package holders;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * a pair of int parameters of a cast task (first and second).
 */
public final class Parameters {

    public final int first;
    public final int second;

    public Parameters(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
