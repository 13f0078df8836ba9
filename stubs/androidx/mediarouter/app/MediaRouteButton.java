package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.mediarouter.media.MediaRouteSelector;

/**
 * Stand-in for the media router's cast button (mediarouter is not served): a plain view in the
 * player layouts; no cast routes exist to pick from.
 */
public class MediaRouteButton extends View {

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The routes the button offers: those of the selector. */
    public void setRouteSelector(MediaRouteSelector selector) {
        this.routeSelector = selector;
    }

    private MediaRouteSelector routeSelector;
}
