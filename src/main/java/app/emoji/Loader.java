package app.emoji;

import loading.LoadCallback;

/**
 * Source of emoji metadata. The result arrives through the callback instead of being returned.
 */
public interface Loader {
    void load(LoadCallback loadCallback);
}
