package album.link;

import android.view.View;

import app.adapter.SizeChangeListener;

import io.zenderen.zenderen.R;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ImageSelectionListener;

/**
 * Drag-to-reorder callback of a list: items move up and down, each move is handed to the adapter,
 * and when a dragged item is let go its lift and offset are undone and the listener hears the new
 * position if it changed.
 */
public final class TranslationResetAnimator extends ItemTouchHelper.Callback {
    public final SizeChangeListener dataSource;
    public final ImageSelectionListener listener;
    /**
     * -1 means no position is recorded.
     */
    public int position = -1;

    public TranslationResetAnimator(SizeChangeListener dataSource, ImageSelectionListener listener) {
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    /** Records where a drag starts. */
    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && holder != null) {
            position = holder.getAdapterPosition();
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        dataSource.onSizeChanged(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    /** A drag starts from the row's handle (startDrag); a long press on a row is the row's own (edit mode). */
    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder holder, int direction) {
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        resetItemView(holder);
    }

    public final void resetItemView(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);

        if (tag instanceof Float) {
            float v = (float) tag;
            view.setElevation(v);
        }
        // The saved value is reapplied once and then cleared, so a repeated reset does not apply
        // it again.
        view.setTag(R.id.item_touch_helper_previous_elevation, null);

        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
        // The listener fires only when a position was recorded and the holder now sits elsewhere.
        // Either way, the record is then cleared.
        if (position != -1 && position != holder.getAdapterPosition()) {
            listener.onSelectionChanged(holder.getAdapterPosition());
        }

        position = -1;
    }
}
