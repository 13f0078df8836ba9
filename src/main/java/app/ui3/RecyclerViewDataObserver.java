package app.ui3;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver;
import app.recycler.AdapterWrapper;
import app.recycler.concat.AdapterController;
import app.tracking.DataChangeHandler;

import io.zenderen.zenderen.fragment.InquiryDetailFragment;


/**
 * Kind selects the target type: 0 is an inquiry fragment, 1 an adapter wrapper inside a combined
 * adapter, 2 a RecyclerView, 3 a data change handler. RecyclerView keeps the members its own data
 * observer uses package-private, so kind 2 takes every change as a change of the whole data set,
 * through the public swapAdapter with the same adapter.
 */
public final class RecyclerViewDataObserver extends AdapterDataObserver {
    public final int kind;
    public final Object target;

    public RecyclerViewDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.recycler.AdapterDataObserver
    public void onChanged() {
        switch (this.kind) {
            case 1:
                AdapterWrapper wrapper = (AdapterWrapper) this.target;
                // The cached count is refreshed from the wrapped adapter before the parent is told
                // that everything changed.
                wrapper.itemCount = wrapper.adapter.getItemCount();
                AdapterController controller = wrapper.controller;
                controller.parentAdapter.notifyDataSetChanged();
                controller.refreshRestorePolicy();
                break;
            case 2:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // Marks the structure changed and every view holder invalid, drops the queued
                // partial updates (a full change overrides them) and requests a layout.
                recyclerView.swapAdapter(recyclerView.getAdapter(), false);
                break;
            case 3:
                ((DataChangeHandler) this.target).onDataChanged(true);
                break;
        }
    }

    @Override // app.recycler.AdapterDataObserver
    public void onItemRangeChanged(int positionStart, int itemCount) {
        switch (this.kind) {
            case 1:
                AdapterWrapper wrapper = (AdapterWrapper) this.target;
                AdapterController controller = wrapper.controller;
                controller.parentAdapter.notifyItemRangeChanged(controller.offsetOf(wrapper) + positionStart, itemCount);
                break;
            case 3:
                onChanged();
                break;
        }
    }

    @Override // app.recycler.AdapterDataObserver
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        switch (this.kind) {
            case 1:
                AdapterWrapper wrapper = (AdapterWrapper) this.target;
                AdapterController controller = wrapper.controller;
                controller.parentAdapter.notifyItemRangeChanged(controller.offsetOf(wrapper) + positionStart, itemCount, payload);
                break;
            case 2:
                // Empty ranges are ignored.
                if (itemCount >= 1) {
                    onChanged();
                }
                break;
            case 3:
                onChanged();
                break;
            default:
                super.onItemRangeChanged(positionStart, itemCount, payload);
                break;
        }
    }

    @Override // app.recycler.AdapterDataObserver
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        switch (this.kind) {
            case 0:
                InquiryDetailFragment inquiryDetailFragment = (InquiryDetailFragment) this.target;
                // Scrolls the attachment list to the position equal to the item count whenever
                // items are inserted.
                inquiryDetailFragment.binding.attachmentList.smoothScrollToPosition(inquiryDetailFragment.attachmentAdapter.getItemCount());
                break;
            case 1:
                AdapterWrapper wrapper = (AdapterWrapper) this.target;
                // The cached count must be updated before notifying, since offsets of later
                // wrappers depend on it.
                wrapper.itemCount += itemCount;
                AdapterController controller = wrapper.controller;
                controller.parentAdapter.notifyItemRangeInserted(controller.offsetOf(wrapper) + positionStart, itemCount);
                // With PREVENT_WHEN_EMPTY, a wrapper gaining or losing all of its items can change
                // the combined restore policy, so it is recomputed.
                if (wrapper.itemCount > 0 && wrapper.adapter.getStateRestorationPolicy() == RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY) {
                    controller.refreshRestorePolicy();
                    break;
                }
                break;
            case 2:
                if (itemCount >= 1) {
                    onChanged();
                }
                break;
            default:
                onChanged();
                break;
        }
    }

    @Override // app.recycler.AdapterDataObserver
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        switch (this.kind) {
            case 1:
                AdapterWrapper wrapper = (AdapterWrapper) this.target;
                AdapterController controller = wrapper.controller;
                int offset = controller.offsetOf(wrapper);
                controller.parentAdapter.notifyItemMoved(fromPosition + offset, toPosition + offset);
                break;
            case 2:
                // A move to the same position is dropped.
                if (fromPosition != toPosition) {
                    onChanged();
                }
                break;
            case 3:
                onChanged();
                break;
        }
    }

    @Override // app.recycler.AdapterDataObserver
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (this.kind) {
            case 1:
                AdapterWrapper wrapper = (AdapterWrapper) this.target;
                wrapper.itemCount -= itemCount;
                AdapterController controller = wrapper.controller;
                controller.parentAdapter.notifyItemRangeRemoved(positionStart + controller.offsetOf(wrapper), itemCount);
                if (wrapper.itemCount < 1 && wrapper.adapter.getStateRestorationPolicy() == RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY) {
                    controller.refreshRestorePolicy();
                    break;
                }
                break;
            case 2:
                if (itemCount >= 1) {
                    onChanged();
                }
                break;
            case 3:
                onChanged();
                break;
        }
    }

    @Override // app.recycler.AdapterDataObserver
    public void onStateRestorationPolicyChanged() {
        switch (this.kind) {
            case 1:
                ((AdapterWrapper) this.target).controller.refreshRestorePolicy();
                break;
            case 2:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // RecyclerView keeps its pending saved state package-private, so the layout is
                // requested whenever the adapter allows restoring, whether or not a state waits.
                {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        int ordinal = adapter.getStateRestorationPolicy().ordinal();
                        // policy 1 allows restoring only when the adapter has items, policy 2 never allows it
                        if (ordinal != 1 ? ordinal != 2 : adapter.getItemCount() > 0) {
                            recyclerView.requestLayout();
                            break;
                        }
                    }
                }
                break;
        }
    }
}
