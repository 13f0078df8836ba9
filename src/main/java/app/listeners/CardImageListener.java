/*
 * Glide RequestListener for card images in CardViewActivity. Glide's four-argument failure
 * callback and five-argument success callback delegate to one-argument overloads and return false,
 * so Glide carries on with its own handling. On success, kind 0 hides the loading view and shows
 * the flip button only when the card has back content; any other kind only hides the loading view.
 * A failed load adds nothing to Glide's default behaviour.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

import io.zenderen.zenderen.activity.CardViewActivity;

public final class CardImageListener implements RequestListener {
    public final int kind;
    public final io.zenderen.zenderen.activity.CardViewActivity activity;

    public CardImageListener(io.zenderen.zenderen.activity.CardViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

        /**
         * Empty, so after a failed load the loading view keeps whatever visibility it had.
         */
        public final void onLoadFailed(GlideException e) {
    }

        public final void onResourceReady(Object drawable) {
        switch (kind) {
            case 0:
                // Nach Bild-Laden Ladeanzeige ausblenden, Button je nach Rückseite einblenden
                Drawable cardDrawable = (Drawable) drawable;
                activity.binding.loadingView.setVisibility(View.GONE);
                // The check is made per card, so a card without back content keeps the flip button
                // GONE even after its image loads.
                activity.binding.flipButton.setVisibility(activity.hasBackContent(activity.card) ? View.VISIBLE : View.GONE);
                break;
            default:
                // Nur Ladeanzeige ausblenden
                Drawable loadedDrawable = (Drawable) drawable;
                activity.binding.loadingView.setVisibility(View.GONE);
                break;
        }
    }

    private final void logLoadError(GlideException e) {
    }

    private final void logLoadWarning(GlideException e) {
    }

    /** Glide's failure callback; returning false lets Glide show its error placeholder. */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        onLoadFailed(e);
        return false;
    }

    /** Glide's success callback; returning false lets Glide put the image into its target. */
    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        onResourceReady(resource);
        return false;
    }
}
