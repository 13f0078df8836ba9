package app.heartbeat;

/**
 * Stand-in for an internal class of Firebase (heartbeat), which no registry serves: records
 * today's heartbeat.
 */
public interface HeartBeatFlusher {

    void flushHeartBeats();
}
