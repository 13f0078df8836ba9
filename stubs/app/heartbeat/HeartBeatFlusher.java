package app.heartbeat;

/**
 * Stand-in for an internal class of Firebase (heartbeat), which the served library does not expose under this name: records
 * today's heartbeat.
 */
public interface HeartBeatFlusher {

    void flushHeartBeats();
}
