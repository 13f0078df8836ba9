package links;

import java.util.ArrayList;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * only the members the program calls. Collects the parts of a metrics report while it is built.
 */
public class Holder {

    /** The report's time window. */
    public Object value;
    /** The per-source drop counts, in the order they were added. */
    public final ArrayList list = new ArrayList();
    /** The report's global metrics. */
    public Object extra;
    /** The app namespace the report is for. */
    public Object label;
}
