package io.zenderen.zenderen.control;

import app.ui2.ScaledCenterHelper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d2.U_2;
import d2.Z_2;

public class CenterLayoutManager extends LinearLayoutManager {
    public RecyclerView recyclerView;

    public CenterLayoutManager(int lpt) {
        super(lpt);
    }

    @Override
    public final boolean R0() {
        return false;
    }

    @Override
    public final void q0(U_2 vrc, Z_2 rls) {
        // IndexOutOfBoundsException from the superclass is swallowed, so that layout pass is
        // dropped instead of crashing.
        try {
            super.q0(vrc, rls);
        } catch (IndexOutOfBoundsException iobe) {}
    }

    @Override
    public final void F0(int i) {
        // Both scroll entry points build a ScaledCenterHelper for the target position and hand it
        // to Q0. F0 needs the recyclerView field set first, otherwise it throws a
        // NullPointerException.
        ScaledCenterHelper ish = new ScaledCenterHelper(recyclerView.getContext());
        ish.f(i);
        ish.a = i;
        Q0(ish);
    }

    @Override
    public final void P0(RecyclerView rv, int i) {
        ScaledCenterHelper ish = new ScaledCenterHelper(rv.getContext());
        ish.f(i);
        ish.a = i;
        Q0(ish);
    }
}
