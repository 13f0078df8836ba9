package handlers;

import androidx.emoji2.text.EmojiCompat;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for ListenerDispatcher of the served emoji2 (EmojiCompat), which is private there, as
 * the program's merged metadata callback (app.emoji.MetadataLoadCallback) posts it: tells each
 * waiting init callback that loading succeeded (load state 1) or failed, with the failure.
 */
public class LoadNotifier implements Runnable {

    /** The callbacks to tell, in order. */
    public final ArrayList<EmojiCompat.InitCallback> callbacks;
    /** The load state they are told of: 1 succeeded, anything else failed. */
    public final int loadState;
    /** The failure, when loading failed. */
    public final Throwable throwable;

    public LoadNotifier(Collection callbacks, int loadState, Throwable throwable) {
        this.callbacks = new ArrayList<>(callbacks);
        this.loadState = loadState;
        this.throwable = throwable;
    }

    /** Calls onInitialized on each callback after a successful load, onFailed otherwise. */
    @Override
    public void run() {
        for (EmojiCompat.InitCallback callback : this.callbacks) {
            if (this.loadState == 1) {
                callback.onInitialized();
            } else {
                callback.onFailed(this.throwable);
            }
        }
    }
}
