package io.zenderen.zenderen.fragment;

import app.databinding.EmptyBindingImpl;

import Z.d_2;

import o0.F_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows an empty layout and adds no behaviour.
 */
public class BlankFragment extends F_2 {

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EmptyBindingImpl binding = (EmptyBindingImpl) d_2.b(inflater, 2131558523, container, false);
        return binding.y;
    }

    @Override
    public final void K(View view, Bundle savedInstanceState) {

    }

    @Override
    public final void B() {
        // Nothing is held here, so destroying the view only marks the call as done.
        a0 = true;
    }
}
