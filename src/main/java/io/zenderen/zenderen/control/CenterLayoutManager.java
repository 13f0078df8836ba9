package io.zenderen.zenderen.control;

import app.ui2.ScaledCenterHelper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


public class CenterLayoutManager extends LinearLayoutManager {
    public RecyclerView recyclerView;

    public CenterLayoutManager(int lpt) {
        super(null, lpt, false);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler vrc, RecyclerView.State rls) {
        // IndexOutOfBoundsException from the superclass is swallowed, so that layout pass is
        // dropped instead of crashing.
        try {
            super.onLayoutChildren(vrc, rls);
        } catch (IndexOutOfBoundsException iobe) {}
    }

    @Override
    public final void scrollToPosition(int i) {
        // Both scroll entry points build a ScaledCenterHelper for the target position and hand it
        // to startSmoothScroll. scrollToPosition needs the recyclerView field set first, otherwise it throws a
        // NullPointerException.
        ScaledCenterHelper ish = new ScaledCenterHelper(recyclerView.getContext());
        ish.setTargetPosition(i);
        startSmoothScroll(ish);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView rv, RecyclerView.State state, int i) {
        ScaledCenterHelper ish = new ScaledCenterHelper(rv.getContext());
        ish.setTargetPosition(i);
        startSmoothScroll(ish);
    }
}
