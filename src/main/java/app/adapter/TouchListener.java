package app.adapter;

import android.view.MotionEvent;
import android.view.View;

import app.listeners.ListDispatcher;
import d2.D_2;
import d2.d0_2;

/**
 * Touch listener shared by two adapters; kind selects whether the owner is an AlbumAdapter or a
 * TrackListAdapter2.
 */
public final class TouchListener implements View.OnTouchListener {

    public final int kind;
    public final D_2 owner;
    public final d0_2 holder;

    public TouchListener(D_2 owner, d0_2 holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                AlbumAdapter adapter = (AlbumAdapter) this.owner;
                // Only the press starts a drag; a null context, as in the playlist mode, skips it.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ListDispatcher dispatcher = (ListDispatcher) adapter.context;
                    if (dispatcher != null) {
                        dispatcher.dispatchItem((ChoiceViewHolder) this.holder);
                    }
                }
                // Returning false lets the view still handle the touch normally, such as clicks.
                return false;
            }
            default: {
                TrackListAdapter2 adapter = (TrackListAdapter2) this.owner;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ListDispatcher dispatcher = (ListDispatcher) adapter.context;
                    if (dispatcher != null) {
                        dispatcher.dispatchItem((PlaylistViewHolder2) this.holder);
                    }
                }
                return false;
            }
        }
    }
}
