package recyclerinternal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Stand-in for RecyclerView of the served recyclerview library as its adapter helper's callback
 * (merged into the program's ClickListener) works on it: RecyclerView is public there, but the
 * child helper, the recycler, the layout state, the update flags and the view holders' flags and
 * position offsets that this callback reads and writes are package-private. Holds the attached
 * holders of one list, its cached holders and those flags.
 */
public class AdapterHost {

    /** Whether the position changes are logged. */
    public static boolean sVerboseLoggingEnabled;

    /** The list view these holders belong to; layout requests go to it. */
    public final RecyclerView view;
    /** The attached children, hidden ones included. */
    public final ChildList mChildHelper = new ChildList();
    /** The holders kept for reuse while detached. */
    public final Recycler mRecycler = new Recycler();
    /** The state of the next layout pass. */
    public final State mState = new State();
    /** Set when items changed since the last layout. */
    public boolean mItemsChanged;
    /** Set when items were added, removed or moved since the last layout. */
    public boolean mItemsAddedOrRemoved;

    public AdapterHost(RecyclerView view) {
        this.view = view;
    }

    /** The attached holder whose item view is the given child, or null. */
    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : this.mChildHelper.children) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    /** Asks the list view for a new layout pass. */
    public void requestLayout() {
        if (this.view != null) {
            this.view.requestLayout();
        }
    }

    /** The attached children of a list, with those hidden while they animate out. */
    public static class ChildList {
        /** Every attached holder, in child order. */
        public final ArrayList<ViewHolder> children = new ArrayList<>();
        /** The item views of the attached holders that are hidden. */
        public final ArrayList<View> hiddenViews = new ArrayList<>();

        /** The number of attached children, hidden ones included. */
        public int getUnfilteredChildCount() {
            return this.children.size();
        }

        /** The item view of the attached child at the index, hidden ones included. */
        public View getUnfilteredChildAt(int index) {
            return this.children.get(index).itemView;
        }
    }

    /** The holders a list keeps for reuse while detached. */
    public static class Recycler {
        /** The cached holders, oldest first. */
        public final ArrayList<ViewHolder> cachedViews = new ArrayList<>();

        /** Drops the cached holder at the index, so it is bound afresh when used again. */
        public void recycleCachedViewAt(int index) {
            this.cachedViews.remove(index);
        }
    }

    /** The state of a list's next layout pass. */
    public static class State {
        /** Set when holders changed position since the last layout. */
        public boolean structureChanged;
    }

    /** The layout parameters of a list child, with the flag that its item insets must be measured again. */
    public static class LayoutParams extends RecyclerView.LayoutParams {
        /** Set when the child's item decoration insets are out of date. */
        public boolean insetsDirty;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /** A holder's item view with its flags and its position in the last layout. */
    public static class ViewHolder {
        /** Flag: the item was changed and must be bound again. */
        public static final int FLAG_UPDATE = 2;
        /** Flag: the item was removed from the data set. */
        public static final int FLAG_REMOVED = 8;
        /** Flag: the holder is managed by the layout manager alone. */
        public static final int FLAG_IGNORE = 128;

        public final View itemView;
        public int flags;
        public int position;

        public ViewHolder(View itemView, int position) {
            this.itemView = itemView;
            this.position = position;
        }

        /** The position of the item in the last layout. */
        public int getLayoutPosition() {
            return this.position;
        }

        /** Whether the item was removed from the data set. */
        public boolean isRemoved() {
            return (this.flags & FLAG_REMOVED) != 0;
        }

        /** Whether the holder is left to the layout manager. */
        public boolean shouldIgnore() {
            return (this.flags & FLAG_IGNORE) != 0;
        }

        /** Sets the given flags. */
        public void addFlags(int flags) {
            this.flags |= flags;
        }

        /** Moves the holder's position by the offset. */
        public void offsetPosition(int offset, boolean applyToPreLayout) {
            this.position += offset;
        }
    }
}
