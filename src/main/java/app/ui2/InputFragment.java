/*
 * Bottom-sheet dialog with two text fields whose submit button sends their values through the
 * activity-scoped PreferenceStore. onAttach keeps the host activity, onCreate sets the sheet
 * theme, and onCreateView inflates the layout, reads the listCardNo argument, resolves the view
 * model and wires the helper listeners. Clear dismisses, focus recolors the header and footer
 * strips, typing in secondInputField enables submit, and submit starts the request whose observer
 * is kept in observer. onAttach must run before onCreateView, which fails without an activity that
 * owns a ViewModelStore, and onDestroy disposes any pending request.
 */
package app.ui2;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import io.zenderen.zenderen.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.databinding.SearchBarBaseBinding;
import app.viewmodel.PreferenceStore;
import app.ui3.LibraryResultListener;
import app.listeners.DialogShowListener;
import listeners.RequestObserver;
import app.dispatch.DispatchTask;


import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class InputFragment extends BottomSheetDialogFragment {
    /**
     * Set in onAttach and needed by onCreateView, which casts it to ViewModelStoreOwner.
     */
    public Activity activity;
    public LibraryResultListener resultListener;
    public String cardNo;
    public SearchBarBaseBinding binding;
    public PreferenceStore viewModel;
    /**
     * Set by the submit click in ButtonClickListener and null until the first submit.
     */
    public DisposableSingleObserver observer;
    /** activity, viewModel and cardNo under the names ResultObserver case 6 reads them by; set with them. */
    public Activity hostActivity;
    /**
     * Same instance as viewModel, assigned right after it in onCreateView; selectedIds likewise
     * copies cardNo.
     */
    public PreferenceStore repository;
    public String selectedIds;

    @Override
    public final void onDestroy() {
        // Nothing to dispose when submit was never clicked; disposing stops a late result from
        // reaching a destroyed fragment.
        super.onDestroy();
        DisposableSingleObserver disposableSingleObserver = this.observer;
        if (disposableSingleObserver != null) {
            disposableSingleObserver.dispose();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog sheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        sheetDialog.setOnShowListener(new DialogShowListener(1, this));
        return sheetDialog;
    }

    public final int getDialogHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Multiplying before dividing keeps precision: 2400 px gives 1800, and 2401 gives 180075 /
        // 100 = 1800.
        return (displayMetrics.heightPixels * 75) / 100;
    }

    /** Starts the given screen from this dialog (ResultObserver opens the track picker with it). */
    public final void launchIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Closes the sheet once the new album is in the member's album list, as the add-tracks path
     * (TrackAddObserver) does after its list update; ResultObserver then opens the track picker.
     */
    public final void refreshList() {
        dismiss();
    }

    /** getDialogHeight under the name the dialog's show listener reads it by. */
    public final int getInputHeight() {
        return getDialogHeight();
    }

    @Override
    public final void onAttach(Activity hostActivity) {
        super.onAttach(hostActivity);
        if (hostActivity != null) {
            this.activity = hostActivity;
            this.hostActivity = hostActivity;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, io.zenderen.zenderen.R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int bindingId = SearchBarBaseBinding.BINDING_ID;
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        SearchBarBaseBinding searchBarBaseBinding = (SearchBarBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_myalbum_add_dialog, viewGroup, false);
        this.binding = searchBarBaseBinding;
        if (getArguments() != null) {
            this.cardNo = getArguments().getString("listCardNo");
            this.selectedIds = this.cardNo;
        }
        // Resolve the view model against the host activity's store
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.activity;
        Intrinsics.checkNotNullParameter(owner, "owner");
        ViewModelStore store = owner.getViewModelStore();
        ViewModelProvider.Factory factory;
        // These branches pick the factory and extras ViewModelProvider uses for an owner by
        // default: the owner's own when it offers them, otherwise NewInstanceFactory and empty
        // extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        } else {
            factory = ViewModelProvider.NewInstanceFactory.getInstance();
        }
        CreationExtras extras;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        Class<PreferenceStore> kClass = PreferenceStore.class;
        String className = kClass.getCanonicalName();
        if (className != null) {
            // The key follows ViewModelProvider's default key format, so this returns the same
            // PreferenceStore as a plain get(PreferenceStore.class) on this activity, shared with
            // any screen that resolves it there.
            this.viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), kClass);
            this.repository = this.viewModel;
            this.binding.clearButton.setOnClickListener(new ButtonClickListener(this, 0));
            this.binding.secondInputField.setOnFocusChangeListener(new FocusColorListener(this, 0));
            this.binding.inputField.setOnFocusChangeListener(new FocusColorListener(this, 1));
            this.binding.secondInputField.addTextChangedListener(new FieldTextWatcher(0, this));
            // Taking focus right away fires FocusColorListener kind 0 for the footer strip.
            this.binding.secondInputField.requestFocus();
            this.binding.secondInputField.postDelayed(new DispatchTask(20, this), 150L);
            this.binding.submitButton.setOnClickListener(new ButtonClickListener(this, 1));
            return this.binding.getRoot();
        }
        // Reached only when getCanonicalName returns null, as it does for local and anonymous
        // classes.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
