/*
 * Hands a row to a drag listener when a finger first touches it, for two adapters chosen by kind:
 * 0 for AlbumAdapter with a ChoiceViewHolder, any other value for TrackListAdapter2 with a
 * PlaylistViewHolder2.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.MotionEvent;
import android.view.View;

import app.listeners.ListDispatcher;

public final class TouchListener implements View.OnTouchListener {

    public final int kind;
    public final RecyclerView.Adapter owner;
    public final RecyclerView.ViewHolder holder;

    public TouchListener(RecyclerView.Adapter owner, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                AlbumAdapter adapter = (AlbumAdapter) this.owner;
                // Only ACTION_DOWN triggers the hand-off; moves and ups pass through, and nothing
                // happens while the adapter has no drag listener set.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ListDispatcher dispatcher = adapter.dragListener;
                    if (dispatcher != null) {
                        dispatcher.dispatchItem((ChoiceViewHolder) this.holder);
                    }
                }
                // Returning false leaves the touch unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
            default: {
                TrackListAdapter2 adapter = (TrackListAdapter2) this.owner;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ListDispatcher dispatcher = adapter.dragStartListener;
                    if (dispatcher != null) {
                        dispatcher.dispatchItem((PlaylistViewHolder2) this.holder);
                    }
                }
                return false;
            }
        }
    }
}
