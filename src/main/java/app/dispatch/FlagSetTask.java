/*
 * Sets a shared AtomicBoolean to true when run. The kind 0 branch and the default branch do
 * exactly the same, so kind never changes the effect.
 */
package app.dispatch;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetTask implements Runnable {
    public final int kind;
    public final AtomicBoolean flag;

    public FlagSetTask(AtomicBoolean atomicBoolean, int kind) {
        this.kind = kind;
        this.flag = atomicBoolean;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.flag.set(true);
                return;
            default:
                this.flag.set(true);
                return;
        }
    }
}
