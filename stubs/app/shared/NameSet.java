package app.shared;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for an internal class of the analytics connector's implementation in Firebase Analytics
 * (connector.internal), which no registry serves (only the AnalyticsConnector interface is served):
 * a fixed set of event names.
 */
public final class NameSet {

    private final Set<String> names;

    public NameSet(String... names) {
        this.names = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(names)));
    }

    public final boolean contains(String name) {
        return this.names.contains(name);
    }
}
