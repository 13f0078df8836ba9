/*
 * Shows album entries in a vertical RecyclerView inside a data-bound panel and fills it from an
 * AlbumDetailViewModel shared with the host activity. onCreateView inflates and keeps the binding,
 * and onViewCreated wires the layout manager, the adapter and the view model observer.
 * onDestroyView drops the binding again. onResume and onViewCreated both use panelBinding, so they
 * rely on onCreateView having run first.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.zenderen.zenderen.R;
import java.util.ArrayList;

import app.adapter.MixedListAdapter;
import app.databinding.RecyclerPanelBindingBase;
import app.listeners.ScreenObserver;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import prefs.PrefsWriter;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import viewmodel.AlbumDetailViewModel;

public class AlbumFragment extends BaseViewModelFragment {
    public RecyclerPanelBindingBase panelBinding;
    public MixedListAdapter adapter;

    @Override  // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the destroyed views be collected; any use of panelBinding
        // after this point meets null.
        this.panelBinding = null;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Forces a fresh layout pass on the root each time the fragment comes back to the
        // foreground.
        this.panelBinding.rootLayout.requestLayout();
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        this.panelBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list; entries arrive later through the observer
        // registered at the end of this method.
        this.adapter = new MixedListAdapter(this.activity, new ArrayList(), this);
        this.panelBinding.recyclerView.setAdapter(this.adapter);
        // Replaces the list's layout params so it takes full width and the height of its content,
        // using LinearLayout params.
        this.panelBinding.recyclerView.setLayoutParams(new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FragmentActivity hostActivity = requireActivity();
        ViewModelStore store = hostActivity.getViewModelStore();
        ViewModelProvider.Factory factory = hostActivity.getDefaultViewModelProviderFactory();
        // Scoping the provider to the activity's ViewModelStore means every fragment of that
        // activity that asks for AlbumDetailViewModel gets the same instance.
        ViewModelProvider provider = new ViewModelProvider(store, factory, hostActivity.getDefaultViewModelCreationExtras());
        KClass classRef = Reflection.getOrCreateKotlinClass(AlbumDetailViewModel.class);
        String qualifiedName = classRef.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key matches the default key ViewModelProvider builds from the class name, so this
        // lookup finds the same instance as a plain provider.get(AlbumDetailViewModel.class).
        AlbumDetailViewModel viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), AlbumDetailViewModel.class);

        // ScreenObserver type 6 receives each album list emitted while the view is alive.
        viewModel.albums.observe(getViewLifecycleOwner(), new ScreenObserver(6, this));
    }

    @Override  // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = RecyclerPanelBindingBase.DEFAULT_ID;
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        RecyclerPanelBindingBase recyclerPanelBindingBase = (RecyclerPanelBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_album_detail_card, viewGroup, false);
        this.panelBinding = recyclerPanelBindingBase;
        return recyclerPanelBindingBase.getRoot();
    }
}
