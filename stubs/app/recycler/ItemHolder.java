package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for ItemTouchHelper.RecoverAnimation of the served RecyclerView, which is package-private
 * there (DispatchRunnable kind 5): the holder a swipe moved, whether another swipe overrode the
 * animation, and whether the animation has ended.
 */
public class ItemHolder {

    public final RecyclerView.ViewHolder positionTracker;
    public boolean overridden;
    /** Set once the recover animation has ended. */
    public boolean pendingRemoval;

    public ItemHolder(RecyclerView.ViewHolder holder) {
        this.positionTracker = holder;
    }
}
