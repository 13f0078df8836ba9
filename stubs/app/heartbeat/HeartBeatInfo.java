package app.heartbeat;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for an internal class of Firebase (heartbeat), which the served library does not expose under this name: gives the
 * stored heartbeats as one string, for a request header.
 */
public interface HeartBeatInfo {

    Task getHeartBeatResult();
}
