package links;

import java.util.ArrayList;

/**
 * Stands in for ClientMetrics.Builder of the served data transport runtime
 * (runtime.firebase.transport), which is public there but keeps the parts in private fields while
 * the merged code writes them directly, so the program's merged code names this copy: only the
 * members the program calls. Collects the parts of a metrics report while it is built.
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
