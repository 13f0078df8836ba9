package n4;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the members
 * the program calls. RequestWrapper under the name TypedHolder and JsonUtil use.
 */
public final class e_2 extends RequestWrapper {

    public e_2(ConnectionOptions options) {
        super(options);
    }
}
