/*
 * Holds a cache, an item container and a session object. One constructor fills all three and waits
 * on a Deferred; the other sets only items.
 */
package app.protocol;

import com.google.firebase.inject.Deferred;

import androidx.emoji2.text.EmojiCompat;

import app.cache.MemoryCache;

import java.util.ArrayList;

public final class SessionHolder {
    public volatile Object cache;
    public final Object items;
    public volatile Object sessions;

    public SessionHolder(Deferred appContainer) {
        MemoryCache memoryCache = new MemoryCache();
        FeatureFlags handler = new FeatureFlags(27);
        this.cache = memoryCache;
        this.items = new ArrayList();
        this.sessions = handler;
        // Registered last, so the callback sees all three fields already set.
        appContainer.whenAvailable(new SessionCallback(this));
    }

    public SessionHolder(EmojiCompat source) {
        this.items = source;
    }
}
