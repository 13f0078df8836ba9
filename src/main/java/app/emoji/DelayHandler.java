package app.emoji;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A position inside one child adapter of a combined list; the int picks the use.
 * Kind 2 (the shop's list) holds the child adapter that a global position falls into and the
 * position local to it: adapter and data both name that adapter. The list, its pending holders
 * and callback are those a delayed list check (DispatchRunnable branch 5) reads.
 */
public final class DelayHandler {
    public final int kind;
    public final int localPosition;
    public final Object adapter;
    public final Object data;
    public RecyclerView recyclerView;
    public ArrayList pendingHolders = new ArrayList();
    public Object callback;

    public DelayHandler(int localPosition, int kind, Object adapter) {
        this.kind = kind;
        this.localPosition = localPosition;
        this.adapter = adapter;
        this.data = adapter;
    }
}
