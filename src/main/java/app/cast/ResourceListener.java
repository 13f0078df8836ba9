package app.cast;

import com.bumptech.glide.load.Key;

/** Told when a handed-out resource is no longer used (the role of Glide's ResourceListener). */
public interface ResourceListener {

    /** The resource under key was released. */
    void onResourceReleased(Key key, EngineResource resource);
}
