package app.store;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the album whose gallery is open, shared by the gallery screens; created on first use.
 */
public final class GalleryStore {
    public static MutableLiveData albumData;

    private GalleryStore() {
    }
}
