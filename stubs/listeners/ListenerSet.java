package listeners;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for an internal class of the Google Cast SDK (not served): the listeners of a transport. */
public class ListenerSet {
    public final CopyOnWriteArrayList<connection.Listener> listeners = new CopyOnWriteArrayList<>();
}
