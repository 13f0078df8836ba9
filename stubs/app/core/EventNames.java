package app.core;

/**
 * Stand-in for an internal class of the analytics connector's implementation in Firebase Analytics
 * (connector.internal), which no registry serves (only the AnalyticsConnector interface is served):
 * translates event names: a name found in fromNames gives the toNames entry at the same index. This
 * build has no translations, so both lists are empty and every name is kept as it is.
 */
public final class EventNames {

    public static final String[] fromNames = new String[0];

    public static final String[] toNames = new String[0];

    private EventNames() {
    }

    /** The translation of name, or null when it has none. */
    public static String translate(String name, String[] from, String[] to) {
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
