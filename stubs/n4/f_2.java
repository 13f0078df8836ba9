package n4;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the members
 * the program calls. The request options of ConnectionOptions under the name TypedHolder and
 * JsonUtil use.
 */
public final class f_2 extends ConnectionOptions {

    public f_2(int first, int second, int third, boolean flag) {
        super(first, second, third, flag);
    }
}
