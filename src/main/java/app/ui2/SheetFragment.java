package app.ui2;

import app.adapter.TrackListAdapter;
import app.databinding.PanelListBaseBinding;
import app.ui3.VoiceBookConsumer;
import app.listeners.DialogShowListener;
import app.listeners.ScreenObserver;
import app.ui.ClickListener;
import app.viewmodel.PopupViewModel;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.c0;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;

import java.util.ArrayList;

/**
 * Bottom sheet list whose title and right panel appear only when expanded.
 */
public class SheetFragment extends W4.i_2 {
    public ArrayList items;
    public PanelListBaseBinding binding;
    public TrackListAdapter selection;
    /**
     * Starts collapsed until updateVisibility is called with expanded set.
     */
    public boolean expanded = false;
    public Activity hostActivity;
    public VoiceBookConsumer viewModelFactory;

    @Override
    public final Dialog a0(Bundle savedInstanceState) {
        Dialog dialog = super.a0(savedInstanceState);
        dialog.setOnShowListener(new DialogShowListener(3, this));
        return dialog;
    }

    public final int getSheetHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) this.l()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Takes 70% of the display height, computed in integer math; for example 2000 px gives
        // 1400 px.
        return (displayMetrics.heightPixels * 70) / 100;
    }

    public final void updateVisibility() {
        this.binding.titleView.setVisibility(this.expanded ? View.VISIBLE : View.GONE);
        this.binding.rightPanel.setVisibility(this.expanded ? View.VISIBLE : View.GONE);
        TrackListAdapter selection = this.selection;
        if (selection != null) {
            // The adapter mirrors the expanded state; it may be null before the list has loaded.
            selection.selected = this.expanded;
            selection.g();
        }
    }

    @Override
    public final void x(i.i_2 activity) {
        super.x(activity);
        if (activity != null) {
            // A null activity leaves any previously stored host unchanged.
            this.hostActivity = activity;
        }
    }

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        // Runs after the base creation step during initial creation.
        this.c0();
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup parent, Bundle loadInstanceState) {
        int id = PanelListBaseBinding.NO_BINDING_ID;
        this.binding = (PanelListBaseBinding) Z.d_2.b(inflater, 2131558571, parent, false);
        // Must run after the binding is inflated because it touches binding views.
        this.updateVisibility();
        this.binding.centerPanel.setOnClickListener(new ClickListener(13, this));
        // The ViewModel is scoped to the host activity, so it is shared with other screens of that
        // activity.
        g0_2 viewModelStoreOwner = (g0_2) this.hostActivity;
        o8.h_2.e(viewModelStoreOwner, "owner");
        f0_2 store = viewModelStoreOwner.f();
        // Owners with default factory support provide their own factory and extras; others fall
        // back to library defaults.
        boolean isIr = viewModelStoreOwner instanceof androidx.lifecycle.j;
        c0 factory = isIr
                ? ((androidx.lifecycle.j) viewModelStoreOwner).d()
                : u0.a_2.a;
        t0.c_2 extras = isIr
                ? ((androidx.lifecycle.j) viewModelStoreOwner).e()
                : t0.a_2.b;
        o8.h_2.e(store, "store");
        o8.h_2.e(factory, "factory");
        o8.h_2.e(extras, "defaultCreationExtras");
        Q7.n_2 provider = new Q7.n_2(store, factory, extras);
        o8.d_2 kClass = o8.q_2.a(PopupViewModel.class);
        String modeName = kClass.b();
        // Only named classes have a key, so this guards the key built below.
        if (modeName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Uses the standard default-key format, so the same instance is returned as for other
        // default lookups.
        PopupViewModel model = ((PopupViewModel) provider.q(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modeName)));
        // Observing with the view lifecycle stops updates once the view is destroyed.
        model.fetch(this.hostActivity).e(this.p(), new ScreenObserver(5, this));
        return this.binding.y;
    }
}
