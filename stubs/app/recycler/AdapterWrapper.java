package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.concat.AdapterController;

/**
 * Stand-in for NestedAdapterWrapper of the served recyclerview, which is package-private there: one
 * adapter inside a ConcatAdapter, with its item count as last reported (the offsets of the
 * adapters after it depend on that count) and the controller that combines the adapters.
 */
public final class AdapterWrapper {

    /** The wrapped adapter. */
    public final RecyclerView.Adapter adapter;

    /** The controller of the ConcatAdapter this adapter is in. */
    public final AdapterController controller;

    /** The wrapped adapter's item count as last reported. */
    public int itemCount;

    public AdapterWrapper(RecyclerView.Adapter adapter, AdapterController controller) {
        this.adapter = adapter;
        this.controller = controller;
        this.itemCount = adapter.getItemCount();
    }
}
