package j4;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the members
 * the program calls. A log of the cast client, named by its tag.
 */
public final class CastLogger {

    public final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }
}
