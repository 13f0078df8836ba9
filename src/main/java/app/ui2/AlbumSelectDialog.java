/*
 * Bottom-sheet dialog that lists the user's albums one page at a time and, when it closes, can
 * open an album-add input dialog. newInstance packs the card number and album number into
 * arguments, which onCreateView reads back. onAttach must store the activity first, because
 * onCreateView uses it as the ViewModel owner and as the adapter context. onCreateView sets up the
 * list, its adapter and a kind-1 ScrollListener, then loads page 1. As the user nears the end of
 * the list, that listener raises requestedPage and calls loadAlbums again, so the loading flag and
 * the page pair are state shared with it.
 */
package app.ui2;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.adapter.TrackListAdapter3;
import app.databinding.RecyclerBarBinding;
import app.listeners.DialogShowListener;
import app.listeners.ScreenObserver;
import app.player.UserPrefs;
import app.ui.ClickListener;
import app.viewmodel.PreferenceStore;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.AlbumList;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

/**
 * 앨범 선택 다이얼로그.
 * 내 앨범 목록을 페이지 단위로 보여주고, 닫힐 때 필요하면 앨범 추가 다이얼로그를 띄운다.
 */
public class AlbumSelectDialog extends BottomSheetDialogFragment {

    /**
     * Card number passed on unchanged to the add dialog in onDismiss; it is filled from arguments
     * in onCreateView, so it is null before the view exists.
     */
    public String listCardNo;
    /**
     * When above zero, ScrollListener kind 1 leaves one entry of items out of the count before
     * comparing it with pageInfo.total.
     */
    public int myAlbumNo;

    /**
     * Set in onAttach and cast to ViewModelStoreOwner in onCreateView, so the host activity must
     * implement that interface or the cast throws.
     */
    public Activity activity;
    public PreferenceStore viewModel;
    public TrackListAdapter3 adapter;

    /**
     * Passed to the adapter, and its size is read by ScrollListener kind 1 when deciding whether
     * to fetch more.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Page metadata; while it is null, ScrollListener kind 1 treats more pages as available.
     */
    public AlbumList pageInfo;
    public boolean needsAddDialog = false;  // true면 닫힐 때 앨범 추가 다이얼로그를 띄움
    /**
     * Raised by loadAlbums before each fetch; ScrollListener kind 1 requests nothing while it is
     * true.
     */
    public boolean loading = false;
    /**
     * loadAlbums fetches only while loadedPage is below requestedPage; a reset puts these back to
     * 1 and 0.
     */
    public int requestedPage = 1;
    public int loadedPage = 0;

    public RecyclerBarBinding binding;

    /**
     * The argument keys here must match those read in onCreateView; the values go through the
     * arguments Bundle rather than into fields, because the framework may recreate the fragment
     * from its arguments alone.
     */
    public static AlbumSelectDialog newInstance(int myAlbumNo, String listCardNo) {
        Bundle args = new Bundle();
        args.putString("listCardNo", listCardNo);
        args.putInt("myAlbumNo", myAlbumNo);
        AlbumSelectDialog dialog = new AlbumSelectDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; the show
        // listener is attached before the dialog is returned, so it is in place for the first
        // display.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogShowListener(2, this));
        return dialog;
    }

    // 화면 높이의 75%
    public final int getDialogHeight() {
        // Multiplies before dividing so integer division loses as little as possible; for example,
        // 2401 px tall gives 180075 / 100 = 1800 px.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return (dm.heightPixels * 75) / 100;
    }

    /**
     * A reset restarts paging at page 1. Example: with requestedPage 3 and loadedPage 3, a call
     * without reset returns at once; ScrollListener raises requestedPage to 4 first, so 3 < 4
     * passes and page 4 is fetched using the sort key from UserPrefs.
     */
    public final void loadAlbums(boolean reset) {
        if (reset) {
            requestedPage = 1;
            loadedPage = 0;
        }
        if (loadedPage >= requestedPage) return;

        loading = true;
        // Observing with the view lifecycle owner ties delivery of results to the dialog's view
        // rather than to the fragment itself.
        viewModel.fetchAlbums(requestedPage, activity, UserPrefs.getInstance().sortKey)
                .observe(getViewLifecycleOwner(), new ScreenObserver(4, this));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // super runs first; the add dialog is then shown through the parent fragment manager,
        // which outlives this dismissed dialog, under tag myAlbumAddDialog with listCardNo as its
        // only argument.
        super.onDismiss(dialog);
        if (needsAddDialog) {
            String cardNo = listCardNo;
            Bundle args = new Bundle();
            args.putString("listCardNo", cardNo);
            InputFragment addDialog = new InputFragment();
            addDialog.setArguments(args);
            addDialog.show(getParentFragmentManager(), "myAlbumAddDialog");
        }
    }

    @Override
    public final void onAttach(Activity context) {
        super.onAttach(context);
        // Keeps the host activity for onCreateView; a null context leaves the previous value in
        // place.
        if (context != null) activity = context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle has to run before onCreateDialog, because the theme is applied when the dialog
        // is built.
        setStyle(DialogFragment.STYLE_NORMAL, io.zenderen.zenderen.R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        binding = (RecyclerBarBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_myalbum_list_dialog, container, false);

        if (getArguments() != null) {
            listCardNo = getArguments().getString("listCardNo");
            myAlbumNo = getArguments().getInt("myAlbumNo");
        }

        // 액티비티 범위의 뷰모델을 가져온다
        ViewModelStoreOwner owner = (ViewModelStoreOwner) activity;
        ViewModelStore store = owner.getViewModelStore();
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        ViewModelProvider.Factory factory;
        if (hasDefaults) {
            factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        } else {
            factory = ViewModelProvider.NewInstanceFactory.getInstance();
        }
        CreationExtras extras;
        if (hasDefaults) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        // Built the same way ViewModelProvider(activity).get would build it, with the default key
        // prefix, so this dialog shares the activity's PreferenceStore instance, and that instance
        // outlives the dialog.
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        Class<PreferenceStore> modelClass = PreferenceStore.class;
        String canonicalName = modelClass.getCanonicalName();
        // getCanonicalName is null only for local or anonymous classes, so for the imported named
        // class PreferenceStore this check passes.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);

        binding.backButton.setOnClickListener(new ClickListener(11, this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter gets items and the activity before it is attached; its click listener is set
        // right after, and the kind-1 scroll listener drives loading of further pages.
        adapter = new TrackListAdapter3(activity, items, this, true);
        binding.recyclerView.setAdapter(adapter);

        adapter.listener = new app.bridge.ClickListener(9, this);
        binding.recyclerView.addOnScrollListener(new ScrollListener(1, this));

        // Runs last, once the adapter and listeners are in place, so the first page of results has
        // a list to go into.
        loadAlbums(true);
        return binding.getRoot();
    }

}
