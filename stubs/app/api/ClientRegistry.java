package app.api;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for GoogleApiManager of the served Play services base, which keeps its clients private
 * (DispatchRunnable kind 14): the connected API clients by API key.
 */
public class ClientRegistry {

    /** The client controllers by API key. */
    public final ConcurrentHashMap<Object, SplashController> clients = new ConcurrentHashMap<>();
}
