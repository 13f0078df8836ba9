package app.recycler.concat;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.AdapterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ConcatAdapterController of the served recyclerview, which is package-private there:
 * the wrappers of a ConcatAdapter's adapters in order, the offset of each in the combined list and
 * the state restoration policy they allow together.
 */
public final class AdapterController {

    /** The ConcatAdapter the wrapped adapters make up. */
    public final ConcatAdapter parentAdapter;

    /** The wrappers in the order of their items in the combined list. */
    public final List<AdapterWrapper> wrappers = new ArrayList<>();

    /**
     * The restoration policy last computed by refreshRestorePolicy. The library hands it to the
     * ConcatAdapter through a package-private setter (its public one throws), so it is kept here.
     */
    public RecyclerView.Adapter.StateRestorationPolicy policy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW;

    public AdapterController(ConcatAdapter parentAdapter) {
        this.parentAdapter = parentAdapter;
    }

    /** The position in the combined list of the wrapper's first item: the items of the wrappers before it. */
    public int offsetOf(AdapterWrapper wrapper) {
        int offset = 0;
        for (AdapterWrapper item : this.wrappers) {
            if (item == wrapper) {
                return offset;
            }
            offset += item.itemCount;
        }
        throw new IllegalArgumentException("Cannot find wrapper for " + wrapper);
    }

    /**
     * Computes the policy of the combined list: PREVENT while any adapter prevents restoring, or
     * prevents it when empty and has no items; ALLOW otherwise.
     */
    public void refreshRestorePolicy() {
        RecyclerView.Adapter.StateRestorationPolicy computed = RecyclerView.Adapter.StateRestorationPolicy.ALLOW;
        for (AdapterWrapper wrapper : this.wrappers) {
            RecyclerView.Adapter.StateRestorationPolicy own = wrapper.adapter.getStateRestorationPolicy();
            if (own == RecyclerView.Adapter.StateRestorationPolicy.PREVENT
                    || (own == RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY && wrapper.itemCount == 0)) {
                computed = RecyclerView.Adapter.StateRestorationPolicy.PREVENT;
                break;
            }
        }
        this.policy = computed;
    }
}
