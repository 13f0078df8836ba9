/*
 * Shows a bottom sheet whose list panel switches between a collapsed and an expanded layout. On
 * view creation it inflates the binding, applies the expanded state, wires the centre panel's
 * click handler, and obtains a PopupViewModel scoped to the host activity, observing its fetched
 * data for the life of the view. updateVisibility must run only after binding is set, and
 * hostActivity is captured in onAttach before onCreateView reads it.
 */
package app.ui2;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import io.zenderen.zenderen.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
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

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;

public class SheetFragment extends BottomSheetDialogFragment {
    public ArrayList items;
    public PanelListBaseBinding binding;
    /**
     * Optional adapter; when present, its selected flag is kept equal to expanded.
     */
    public TrackListAdapter selection;
    /**
     * false hides the title and right panel; true shows them and puts the adapter into selected
     * mode.
     */
    public boolean expanded = false;
    public Activity hostActivity;
    public VoiceBookConsumer viewModelFactory;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The DialogShowListener with kind 3 runs when the dialog is shown.
        dialog.setOnShowListener(new DialogShowListener(3, this));
        return dialog;
    }

    /**
     * Returns 70% of the display height in pixels using integer math; for example, 2400 gives
     * 1680. The context must be an Activity, or the cast throws.
     */
    public final int getSheetHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) this.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return (displayMetrics.heightPixels * 70) / 100;
    }

    public final void updateVisibility() {
        // GONE rather than INVISIBLE, so collapsed panels take no layout space.
        this.binding.titleView.setVisibility(this.expanded ? View.VISIBLE : View.GONE);
        this.binding.rightPanel.setVisibility(this.expanded ? View.VISIBLE : View.GONE);
        TrackListAdapter selection = this.selection;
        if (selection != null) {
            selection.selected = this.expanded;
            // Every row is rebound so each item shows the new selected flag.
            selection.notifyDataSetChanged();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null activity leaves any earlier hostActivity in place.
        if (activity != null) {
            this.hostActivity = activity;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(DialogFragment.STYLE_NORMAL, io.zenderen.zenderen.R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle loadInstanceState) {
        int id = PanelListBaseBinding.NO_BINDING_ID;
        // The parent is used only for layout parameters (attachToRoot is false); the fragment
        // returns the root itself below.
        this.binding = (PanelListBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_voice_my_artist_list, parent, false);
        this.updateVisibility();
        this.binding.centerPanel.setOnClickListener(new ClickListener(13, this));
        // The host activity's view model store is used, so the PopupViewModel is shared with the
        // activity and with any fragment requesting the same key, rather than being tied to this
        // sheet.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.hostActivity;
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "owner");
        ViewModelStore store = viewModelStoreOwner.getViewModelStore();
        boolean isIr = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory;
        // Uses the activity's default factory and creation extras when it provides them; otherwise
        // it uses a plain NewInstanceFactory with empty extras.
        ViewModelProvider.Factory factory = isIr
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory()
                : ViewModelProvider.NewInstanceFactory.getInstance();
        CreationExtras extras = isIr
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        Class<PopupViewModel> kClass = PopupViewModel.class;
        String modeName = kClass.getCanonicalName();
        if (modeName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key matches the default key that ViewModelProvider.get(Class) builds from the
        // canonical name, so callers using that form get the same instance.
        PopupViewModel model = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modeName), kClass);
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, even
        // if the fragment itself lives on.
        model.fetch(this.hostActivity).observe(this.getViewLifecycleOwner(), new ScreenObserver(5, this));
        return this.binding.getRoot();
    }
}
