/*
 * Vertical LinearLayoutManager that keeps its RecyclerView so it can build CenterSmoothScroller
 * instances from that view's context, and that stops an IndexOutOfBoundsException from o0 leaving
 * the method.
 */
package io.zenderen.ygxnemoz.control;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import scroller.CenterSmoothScroller;

public class CenterLayoutManager extends LinearLayoutManager {
    public final RecyclerView recyclerView;

    public CenterLayoutManager(RecyclerView recyclerView) {
        super(VERTICAL);
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean N0() {
        return false;
    }

    @Override
    public void B0(final int position) {
        // B0 and L0 differ only in the second constructor argument (3 here, 200 in L0) and in the
        // context source: B0 uses the stored view, L0 the passed one. Both give position to
        // a(position) and to field a before handing the scroller to M0.
        CenterSmoothScroller roundScroller = new CenterSmoothScroller(recyclerView.getContext(), 3);
        roundScroller.a(position);
        roundScroller.a = position;
        M0(roundScroller);
    }

    @Override
    public void L0(RecyclerView recyclerView, int position) {
        CenterSmoothScroller roundScroller = new CenterSmoothScroller(recyclerView.getContext(), 200);
        roundScroller.a(position);
        roundScroller.a = position;
        M0(roundScroller);
    }

    @Override
    public void o0(RecyclerView.t_2 recycler, RecyclerView.y_2 state) {
        try {
            // Only IndexOutOfBoundsException is caught; any other exception still propagates.
            super.o0(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Layout errors from a changing adapter are ignored.
        }
    }
}
