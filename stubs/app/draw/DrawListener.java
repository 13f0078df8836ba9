package app.draw;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Stand-in for the merged library's first-draw listener (DispatchRunnable kind 18): the view whose
 * first draw is awaited, and the state marked ready once it is drawn.
 */
public class DrawListener implements ViewTreeObserver.OnDrawListener {

    public final View view;
    public final State state;
    private final Runnable onFirstDraw;

    public DrawListener(View view, State state, Runnable onFirstDraw) {
        this.view = view;
        this.state = state;
        this.onFirstDraw = onFirstDraw;
    }

    @Override
    public void onDraw() {
        if (!this.state.ready && this.onFirstDraw != null) {
            this.view.post(this.onFirstDraw);
        }
    }

    /** Whether the first draw has happened, and the work waiting for it. */
    public static final class State {
        public boolean ready;
        public final ArrayList<Runnable> pending = new ArrayList<>();
    }
}
