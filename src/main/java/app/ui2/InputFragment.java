package app.ui2;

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

import app.databinding.SearchBarBaseBinding;
import app.viewmodel.PreferenceStore;
import app.ui3.LibraryResultListener;
import app.listeners.DialogShowListener;
import listeners.RequestObserver;
import app.dispatch.DispatchTask;

import album.link.NavigationController;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * An input sheet with two fields and a submit button. Submitting goes through PreferenceStore, and
 * the reply comes back through a RequestObserver kept in observer.
 */
public class InputFragment extends W4.i_2 {
    public Activity activity;
    public LibraryResultListener cardAdapter;
    public String cardNo;
    public SearchBarBaseBinding binding;
    public PreferenceStore viewModel;
    public RequestObserver observer;

    @Override
    public final void A() {
        this.a0 = true;
        DisposableSingleObserver disposableSingleObserver = this.observer;
        if (disposableSingleObserver != null) {
            // observer stays null until the first submit. Disposing here stops a late reply from
            // reaching this fragment.
            disposableSingleObserver.b();
        }
    }

    @Override
    public final Dialog a0(Bundle bundle) {
        W4.h_2 sheetDialog = (W4.h_2) super.a0(bundle);
        // Attached before the dialog is returned, so it is in place for the first show.
        sheetDialog.setOnShowListener(new DialogShowListener(1, this));
        return sheetDialog;
    }

    public final int getDialogHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) l()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // This is 75% of the screen height in pixels, with integer division rounding down; for
        // example, 2400 gives 1800.
        return (displayMetrics.heightPixels * 75) / 100;
    }

    @Override
    public final void x(i.i_2 hostActivity) {
        super.x(hostActivity);
        // A null argument leaves activity at its earlier value.
        if (hostActivity != null) {
            this.activity = hostActivity;
        }
    }

    @Override
    public final void y(Bundle bundle) {
        super.y(bundle);
        c0();
    }

    @Override
    public final View z(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int bindingId = SearchBarBaseBinding.BINDING_ID;
        SearchBarBaseBinding searchBarBaseBinding = (SearchBarBaseBinding) Z.d_2.b(layoutInflater, 2131558545, viewGroup, false);
        this.binding = searchBarBaseBinding;
        // cardNo stays null when A is null or has no "listCardNo" entry.
        if (A != null) {
            this.cardNo = A.getString("listCardNo");
        }
        // Resolve the view model against the host activity's store
        g0_2 owner = (g0_2) this.activity;
        o8.h_2.e(owner, "owner");
        f0_2 store = owner.f();
        c0 factory;
        // Owners that are androidx.lifecycle.j supply their own factory and extras; all other
        // owners fall back to fixed defaults.
        if (owner instanceof androidx.lifecycle.j) {
            factory = ((androidx.lifecycle.j) owner).d();
        } else {
            factory = u0.a_2.a;
        }
        t0.c_2 extras;
        if (owner instanceof androidx.lifecycle.j) {
            extras = ((androidx.lifecycle.j) owner).e();
        } else {
            extras = t0.a_2.b;
        }
        o8.h_2.e(store, "store");
        o8.h_2.e(factory, "factory");
        o8.h_2.e(extras, "defaultCreationExtras");
        NavigationController provider = new NavigationController(store, factory, extras);
        o8.d_2 kClass = o8.q_2.a(PreferenceStore.class);
        String className = kClass.b();
        if (className != null) {
            // The key uses the ViewModelProvider default-key format, so any other request for
            // PreferenceStore from the same activity store with the default key gets this same
            // instance.
            this.viewModel = (PreferenceStore) provider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
            this.binding.clearButton.setOnClickListener(new ButtonClickListener(this, 0));
            this.binding.secondInputField.setOnFocusChangeListener(new FocusColorListener(this, 0));
            this.binding.inputField.setOnFocusChangeListener(new FocusColorListener(this, 1));
            this.binding.secondInputField.addTextChangedListener(new FieldTextWatcher(0, this));
            this.binding.secondInputField.requestFocus();
            // DispatchTask 20 runs 150 ms after focus is requested on secondInputField.
            this.binding.secondInputField.postDelayed(new DispatchTask(20, this), 150L);
            this.binding.submitButton.setOnClickListener(new ButtonClickListener(this, 1));
            return this.binding.y;
        }
        // A class with no name cannot be keyed, so local and anonymous classes are rejected here.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
