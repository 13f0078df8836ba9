package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.adapter.MixedListAdapter;
import app.databinding.RecyclerPanelBindingBase;
import app.listeners.ScreenObserver;
import androidx.databinding.DataBindingUtil;
import host.HostActivity;
import layout.ListLayoutParams;
import prefs.PrefsWriter;
import lang.ClassRef;
import reflect.ClassRefs;
import viewmodel.AlbumListViewModel;
import vm.ModelProvider;

public class AlbumFragment extends BaseViewModelFragment {
    public RecyclerPanelBindingBase panelBinding;
    public MixedListAdapter adapter;

    @Override  // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Clears the binding so the view is not held after destroy. Code that runs afterwards must
        // not touch panelBinding.
        super.onDestroyView();
        this.panelBinding = null;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        this.panelBinding.rootLayout.requestLayout();
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        // Orientation 1 is vertical.
        this.panelBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
        this.adapter = new MixedListAdapter(this.activity, new ArrayList(), this);
        this.panelBinding.recyclerView.setAdapter(this.adapter);
        this.panelBinding.recyclerView.setLayoutParams(new ListLayoutParams(-1, -2));

        HostActivity hostActivity = requireActivity();
        androidx.lifecycle.f0_2 factory = hostActivity.getDefaultFactory();
        androidx.lifecycle.c0 store = hostActivity.getStore();
        // The ViewModel is scoped to the host activity's store, so it is shared with other
        // fragments of that activity.
        ModelProvider provider = PrefsWriter.createViewModelProvider(store, "factory", factory, store, hostActivity.getExtras());
        ClassRef classRef = ClassRefs.of(AlbumListViewModel.class);
        String qualifiedName = classRef.qualifiedName();
        // A null qualified name means a local or anonymous class, which cannot serve as a key.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key follows ViewModelProvider's default-key format, so it matches instances created
        // by the default get.
        AlbumListViewModel viewModel = (AlbumListViewModel) provider.get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

        viewModel.listData.observe(getViewLifecycleOwner(), new ScreenObserver(6, this));
    }

    @Override  // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = RecyclerPanelBindingBase.DEFAULT_ID;
        RecyclerPanelBindingBase recyclerPanelBindingBase = (RecyclerPanelBindingBase) DataBindingUtil.inflate(layoutInflater, 2131558518, viewGroup, false);
        this.panelBinding = recyclerPanelBindingBase;
        return recyclerPanelBindingBase.getRoot();
    }
}
