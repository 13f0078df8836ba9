package app.common;

import app.media.PlayerTimer;

/**
 * Holds the inactivity timer that a power-state change is applied to (ViewStateUpdateTask kind 4).
 */
public final class TimerHolder {
    public final PlayerTimer timer;

    public TimerHolder(PlayerTimer timer) {
        this.timer = timer;
    }
}
