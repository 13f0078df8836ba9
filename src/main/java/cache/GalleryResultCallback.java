package cache;

/**
 * Decides whether a stored request entry belongs to a request: 1 when it matches, 0 when not.
 */
public interface GalleryResultCallback {
    int matchesRequest(Object request);
}
