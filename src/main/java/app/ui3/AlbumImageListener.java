package app.ui3;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import app.adapter.ImageLoadListener;

import io.zenderen.zenderen.fragment.MyAlbumEditFragment;

/**
 * The type picks which branch handles a callback. Both branches currently behave the same.
 */
public final class AlbumImageListener implements ImageLoadListener {

    public final int type;
    public final MyAlbumEditFragment fragment;

    public AlbumImageListener(MyAlbumEditFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    private final void handleError(GlideException glideException) {
    }

    private final void handleFailure(GlideException glideException) {
    }

    @Override // image.ImageLoadListener
    public final void onLoadFailed(GlideException glideException) {
        // Type 0 routes to handleError and every other type to handleFailure. Both are empty, so a
        // failed load leaves the layout as it was.
        switch (this.type) {
            case 0:
                handleError(glideException);
                return;
            default:
                handleFailure(glideException);
                return;
        }
    }

    @Override // image.ImageLoadListener
    public final void onResourceReady(Object obj) {
        switch (this.type) {
            case 0:
                Drawable drawable = (Drawable) obj;
                // The loaded drawable itself is not used. Success only reveals the image layout,
                // where 0 is View.VISIBLE.
                this.fragment.binding.imageLayout.setVisibility(0);
                return;
            default:
                Drawable drawable2 = (Drawable) obj;
                this.fragment.binding.imageLayout.setVisibility(0);
                return;
        }
    }
}
