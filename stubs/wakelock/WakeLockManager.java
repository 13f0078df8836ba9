package wakelock;

/**
 * Stand-in for WakeLockManager of the served media3 (androidx.media3.exoplayer), which is
 * package-private there, as DispatchTask kind 3 releases its lock: the wake lock held while the
 * player plays, if one is held (a PowerManager.WakeLock).
 */
public class WakeLockManager {

    public Object wakeLock;
}
