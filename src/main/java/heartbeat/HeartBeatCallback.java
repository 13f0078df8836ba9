package heartbeat;

/**
 * Told once the provider of a deferred component can give it.
 */
public interface HeartBeatCallback {
    void onNativeAvailable(HeartBeatController provider);
}
