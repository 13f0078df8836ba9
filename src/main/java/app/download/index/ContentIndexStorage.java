package app.download.index;

import android.util.SparseArray;

import java.io.IOException;
import java.util.HashMap;

/**
 * Where a cache's content index is kept between runs (the role of media3's
 * CachedContentIndex.Storage, which the library keeps package-private): DownloadIndexStore kind 0
 * keeps it in a versioned file.
 */
public interface ContentIndexStorage {

    /** Prepares the storage for the cache with the given uid. */
    void initialize(long uid);

    /** Whether a stored index exists. */
    boolean exists() throws IOException;

    /** Deletes the stored index. */
    void delete() throws IOException;

    /** Loads the stored entries into content (by key) and idToKey (by id). */
    void load(HashMap content, SparseArray idToKey) throws IOException;

    /** Writes every entry of content. */
    void storeFully(HashMap content) throws IOException;

    /** Writes what changed since the last store. */
    void storeIncremental(HashMap content) throws IOException;

    /** Notes that an entry was added or its metadata changed. */
    void onUpdate(CachedContent content);

    /** Notes that an entry was removed; neverStored when it was added since the last store. */
    void onRemove(CachedContent content, boolean neverStored);
}
