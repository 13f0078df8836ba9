/*
 * Glide request listener for the album edit screen: a successful load makes the fragment's image
 * layout visible, and a failed load passes the exception to a handler chosen by type. Both
 * callbacks return false, so Glide still goes on with its own default handling of the target.
 */
package app.ui3;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.zenderen.zenderen.fragment.MyAlbumEditFragment;

public final class AlbumImageListener implements RequestListener {

    /**
     * Selects the branch in both callbacks: 0 takes the first branch and every other value takes
     * the default one.
     */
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

    @Override // RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        switch (this.type) {
            case 0:
                handleError(glideException);
                return false;
            default:
                handleFailure(glideException);
                return false;
        }
    }

    @Override // RequestListener
    public final boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.type) {
            case 0:
                Drawable drawable = (Drawable) obj;
                // The layout is shown only once a resource arrives, so while loading or after a
                // failure its visibility is left as it was.
                this.fragment.binding.imageLayout.setVisibility(View.VISIBLE);
                return false;
            default:
                Drawable drawable2 = (Drawable) obj;
                this.fragment.binding.imageLayout.setVisibility(View.VISIBLE);
                return false;
        }
    }
}
