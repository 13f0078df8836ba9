/*
 * Inflates a fixed layout with data binding and returns its root, with no wiring, arguments or
 * state; the binding lives only as a local, so nothing refers to the view after onCreateView
 * returns.
 */
package io.zenderen.zenderen.fragment;

import app.databinding.EmptyBindingImpl;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import io.zenderen.zenderen.R;

public class BlankFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EmptyBindingImpl binding = (EmptyBindingImpl) DataBindingUtil.inflate(inflater, R.layout.fragment_blank, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
