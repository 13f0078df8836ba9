package androidx.recyclerview.widget;

import android.view.View;

/**
 * Reaches what the served RecyclerView keeps to its package, for its view-info callback that the
 * shrinker merged into the program (app.support.Dispatcher, processAppeared and
 * processDisappeared): the animation runner, the recycler's unscrap, a holder's removed flag, and
 * the adding of a disappearing view as an animating (hidden) child.
 */
public final class RecyclerViewAccess {

    private RecyclerViewAccess() {
    }

    /** Posts the item animator's pending animations to run on the next frame. */
    public static void postAnimationRunner(RecyclerView recyclerView) {
        recyclerView.postAnimationRunner();
    }

    /** Takes the holder out of the recycler's scrap. */
    public static void unscrapView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        recyclerView.mRecycler.unscrapView(holder);
    }

    /** True when the holder's item was removed from the adapter. */
    public static boolean isRemoved(RecyclerView.ViewHolder holder) {
        return holder.isRemoved();
    }

    /**
     * Keeps the holder's view in the list as a hidden child while it animates out, as
     * RecyclerView's own (private) addAnimatingView does: a temporarily detached view is attached
     * again, a view not in the list is added, and a view already in it is hidden.
     */
    public static void addAnimatingView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        boolean alreadyParented = view.getParent() == recyclerView;
        recyclerView.mRecycler.unscrapView(recyclerView.getChildViewHolder(view));
        if (holder.isTmpDetached()) {
            recyclerView.mChildHelper.attachViewToParent(view, -1, view.getLayoutParams(), true);
        } else if (!alreadyParented) {
            recyclerView.mChildHelper.addView(view, true);
        } else {
            recyclerView.mChildHelper.hide(view);
        }
    }
}
