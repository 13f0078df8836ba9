package app.emoji;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompat;

import handlers.LoadNotifier;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stand-in for EmojiCompat of the served emoji2 as its metadata callback (merged into the program's
 * MetadataLoadCallback) uses it: EmojiCompat is public there, but its load state, the callbacks
 * waiting for the load, its lock, its main-thread handler, its span factory and glyph checker are
 * private: the load state of the emoji font and who waits for it.
 */
public class EmojiManager {

    /** Load state: the metadata loaded. */
    public static final int LOAD_STATE_SUCCEEDED = 1;
    /** Load state: loading failed. */
    public static final int LOAD_STATE_FAILED = 2;

    /** Guards loadState and pendingCallbacks. */
    public final Object lock = new ReentrantReadWriteLock();
    /** 0 while loading, then LOAD_STATE_SUCCEEDED or LOAD_STATE_FAILED. */
    public int loadState;
    /** The callbacks waiting for the load to end. */
    public final ArrayList<EmojiCompat.InitCallback> pendingCallbacks = new ArrayList<>();
    /** Runs the callbacks on the main thread. */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Makes the spans of matched emoji. */
    public final Object spanFactory;
    /** Tells whether the system font draws an emoji itself. */
    public final EmojiCompat.GlyphChecker glyphChecker;

    public EmojiManager(Object spanFactory, EmojiCompat.GlyphChecker glyphChecker) {
        this.spanFactory = spanFactory;
        this.glyphChecker = glyphChecker;
    }

    /** Marks the load failed and tells every waiting callback, on the main thread. */
    public void onLoadFailed(Throwable throwable) {
        ArrayList<EmojiCompat.InitCallback> callbacks = new ArrayList<>();
        ((ReadWriteLock) this.lock).writeLock().lock();
        try {
            this.loadState = LOAD_STATE_FAILED;
            callbacks.addAll(this.pendingCallbacks);
            this.pendingCallbacks.clear();
        } finally {
            ((ReadWriteLock) this.lock).writeLock().unlock();
        }
        this.mainHandler.post(new LoadNotifier(callbacks, this.loadState, throwable));
    }
}
