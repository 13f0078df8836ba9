/*
 * Hands work from a java.util.Timer thread to the main thread. Each run posts message 0 to a new
 * MultiHandler on the main looper. That handler gets kind 2 when this task's kind is 0, and kind 3
 * for any other kind.
 */
package app.listeners;

import android.os.Looper;

import io.zenderen.zenderen.activity.CardViewActivity;

import java.util.TimerTask;

public final class ActivityTimerTask extends TimerTask {
    public final int kind;
    // CardViewActivity
    public final io.zenderen.zenderen.activity.CardViewActivity activity;

    public ActivityTimerTask(io.zenderen.zenderen.activity.CardViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            // case 0: MainLooper Handler(kind=2)로 0번 메시지 전송
            case 0:
                new MultiHandler(this, Looper.getMainLooper(), 2).sendEmptyMessage(0 /* what */);
                return;
            // default: MainLooper Handler(kind=3)로 0번 메시지 전송
            default:
                new MultiHandler(this, Looper.getMainLooper(), 3)
                .sendEmptyMessage(0 /* what */);
        }
    }
}
