package app.ui3;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CombinedAdapter;
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver;
import app.recycler.AdapterWrapper;
import app.recycler.concat.AdapterController;
import session.Session;
import app.tracking.DataChangeHandler;
import app.view.ViewCompatHelper;

import io.zenderen.zenderen.fragment.InquiryDetailFragment;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Kind selects the target type: 0 is an inquiry fragment, 1 an adapter wrapper inside a combined
 * adapter, 2 a RecyclerView, 3 a data change handler.
 */
public final class RecyclerViewDataObserver extends AdapterDataObserver {
    public final int kind;
    public final Object target;

    public RecyclerViewDataObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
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
                ((CombinedAdapter) controller.parentAdapter).notifyAllChanged();
                controller.refreshRestorePolicy();
                break;
            case 2:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.assertNotInLayoutOrScroll(null);
                // Marking the state and reprocessing pending updates before the layout request
                // lets a full change override queued partial ones.
                recyclerView.B0_3.f = true;
                recyclerView.Z(true);
                if (!recyclerView.y.hasPendingUpdates()) {
                    recyclerView.requestLayout();
                    break;
                }
                break;
            case 3:
                ((DataChangeHandler) this.target).onDataChanged(true);
                break;
        }
    }

    @Override // app.recycler.AdapterDataObserver
    public void onItemRangeChanged(int i, int i2) {
        switch (this.kind) {
            case 1:
                AdapterWrapper wrapper = (AdapterWrapper) this.target;
                AdapterController controller = wrapper.controller;
                ((CombinedAdapter) controller.parentAdapter).observable.notifyRangeChanged(controller.offsetOf(wrapper) + i, i2);
                break;
            case 3:
                onChanged();
                break;
        }
    }

    @Override // app.recycler.AdapterDataObserver
    public void onItemRangeChanged(int i, int i2, Object payload) {
        switch (this.kind) {
            case 1:
                AdapterWrapper wrapper = (AdapterWrapper) this.target;
                AdapterController controller = wrapper.controller;
                ((CombinedAdapter) controller.parentAdapter).observable.notifyRangeChanged(controller.offsetOf(wrapper) + i, i2);
                break;
            case 2:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.assertNotInLayoutOrScroll(null);
                Session session = recyclerView.y;
                // Empty ranges are ignored; only the first queued operation schedules a layout,
                // because later ones are applied by that same pass.
                if (i2 >= 1) {
                    session.getClass();
                    ArrayList arrayList = (ArrayList) session.pendingUpdates;
                    arrayList.add(session.obtainOp(4, i, i2));
                    session.updateTypes |= 4;
                    if (arrayList.size() == 1) {
                        scheduleLayout();
                        break;
                    }
                } else {
                    session.getClass();
                    break;
                }
                break;
            case 3:
                onChanged();
                break;
            default:
                super.onItemRangeChanged(i, i2, payload);
                break;
        }
    }

    @Override // app.recycler.AdapterDataObserver
    public final void onItemRangeInserted(int i, int i2) {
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
                wrapper.itemCount += i2;
                AdapterController controller = wrapper.controller;
                ((CombinedAdapter) controller.parentAdapter).notifyRangeInserted(controller.offsetOf(wrapper) + i, i2);
                // With policy 2, a wrapper gaining or losing all of its items can change the
                // combined restore policy, so it is recomputed.
                if (wrapper.itemCount > 0 && wrapper.adapter.restorePolicy == 2) {
                    controller.refreshRestorePolicy();
                    break;
                }
                break;
            case 2:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.assertNotInLayoutOrScroll(null);
                Session session = recyclerView.y;
                if (i2 >= 1) {
                    session.getClass();
                    ArrayList arrayList = (ArrayList) session.pendingUpdates;
                    arrayList.add(session.obtainOp(1, i, i2));
                    session.updateTypes |= 1;
                    if (arrayList.size() == 1) {
                        scheduleLayout();
                        break;
                    }
                } else {
                    session.getClass();
                    break;
                }
                break;
            default:
                onChanged();
                break;
        }
    }

    @Override // app.recycler.AdapterDataObserver
    public void onItemRangeMoved(int i, int i2, int itemCount) {
        switch (this.kind) {
            case 1:
                AdapterWrapper wrapper = (AdapterWrapper) this.target;
                AdapterController controller = wrapper.controller;
                int offset = controller.offsetOf(wrapper);
                ((CombinedAdapter) controller.parentAdapter).notifyMoved(i + offset, i2 + offset);
                break;
            case 2:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.assertNotInLayoutOrScroll(null);
                Session session = recyclerView.y;
                session.getClass();
                // A move to the same position is dropped and queues no operation.
                if (i != i2) {
                    ArrayList arrayList = (ArrayList) session.pendingUpdates;
                    arrayList.add(session.obtainOp(8, i, i2));
                    session.updateTypes |= 8;
                    if (arrayList.size() == 1) {
                        scheduleLayout();
                        break;
                    }
                }
                break;
            case 3:
                onChanged();
                break;
        }
    }

    @Override // app.recycler.AdapterDataObserver
    public void onItemRangeRemoved(int i, int i2) {
        switch (this.kind) {
            case 1:
                AdapterWrapper wrapper = (AdapterWrapper) this.target;
                wrapper.itemCount -= i2;
                AdapterController controller = wrapper.controller;
                ((CombinedAdapter) controller.parentAdapter).notifyRangeRemoved(i + controller.offsetOf(wrapper), i2);
                if (wrapper.itemCount < 1 && wrapper.adapter.restorePolicy == 2) {
                    controller.refreshRestorePolicy();
                    break;
                }
                break;
            case 2:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.assertNotInLayoutOrScroll(null);
                Session session = recyclerView.y;
                if (i2 >= 1) {
                    session.getClass();
                    ArrayList arrayList = (ArrayList) session.pendingUpdates;
                    arrayList.add(session.obtainOp(2, i, i2));
                    session.updateTypes |= 2;
                    if (arrayList.size() == 1) {
                        scheduleLayout();
                        break;
                    }
                } else {
                    session.getClass();
                    break;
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
                if (recyclerView.x != null) {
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

    public void scheduleLayout() {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // Queued updates run on the next animation frame when both flags are set; otherwise a full
        // layout is requested and the U flag is set.
        if (recyclerView.N && recyclerView.M) {
            WeakHashMap weakHashMap = ViewCompatHelper.animatorMap;
            recyclerView.postOnAnimation(recyclerView.C);
            return;
        }
        recyclerView.U = true;
        recyclerView.requestLayout();
    }
}
