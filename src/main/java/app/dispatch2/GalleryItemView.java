package app.dispatch2;

import dispatch.IndexedCallable;

/**
 * The playlist work on the member's stored content (dispatch.IndexedCallable) under the name the
 * playlist loaders use: kind 7 reads the highest list order of a playlist type, kind 8 inserts a
 * PlaybackInfo and returns its row id.
 */
public class GalleryItemView extends IndexedCallable {

    public GalleryItemView(int kind, Object target, Object payload) {
        super(kind, target, payload);
    }
}
