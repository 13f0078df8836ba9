/*
 * Screen shown when there is nothing playing. It inflates its layout and logs the screen view. It
 * starts a background task on the content repository and watches the repository's now-playing
 * value while the view exists. When it resumes, it clears the back handler of the main activity
 * and the player controller of the offline album activity, whichever host the base class holds.
 */
package app.ui3;

import androidx.activity.result.contract.ActivityResultContracts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import app.databinding.ToolbarButtonsBinding;
import app.functions.ActionConsumer;
import androidx.activity.result.ActivityResultLauncher;
import app.listeners.ClickActionListener;
import app.listeners.ScreenObserver;
import app.ui.ClickListener;
import io.zenderen.zenderen.R;
import util.AppUtils;
import app.zenderen.util.ContentRepository;

import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.OfflineAlbumListActivity;

public class EmptyMiniPlayerFragment extends BaseViewModelFragment {

    public boolean shouldRefresh = true;

    public ToolbarButtonsBinding binding;

    /**
     * Registering as a field initializer happens during construction, before the fragment is
     * started, which is when AndroidX requires result launchers to be registered.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActionConsumer(26));

    @Override
    public final void onDestroyView() {
        // Drops the binding once the view is gone, so old views are not kept alive. Anything using
        // binding after this point must expect null.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The base class fills only the field that matches the host activity, so each one is
        // null-checked.
        if (this.mainActivity != null) {
            this.mainActivity.secondaryBackHandler = null;
        }
        if (this.offlineAlbumListActivity != null) {
            this.offlineAlbumListActivity.playerController = null;
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                        final ViewGroup container, final Bundle savedInstanceState) {
        AppUtils.logScreen(this.activity, "빈플레이어", "EmptyMiniPlayer");
        int i = ToolbarButtonsBinding.NO_ID;
        this.binding = (ToolbarButtonsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_empty_mini_player, container, false);
        ContentRepository contentRepository = this.libraryViewModel;
        // getClass() here only forces a NullPointerException if the repository is missing, before
        // the thread starts.
        contentRepository.getClass();
        // Runs the repository task off the main thread, so inflating the view is not blocked.
        new Thread(new BackgroundTask(14, contentRepository)).start();
        // Bound to the view lifecycle, so now-playing updates stop at onDestroyView, which nulls
        // the binding.
        contentRepository.nowPlaying.observe(getViewLifecycleOwner(), new ScreenObserver(10, this));
        binding.toolbar.setOnClickListener(new ClickActionListener(3));
        binding.backButton.setOnClickListener(new ClickListener(20, this));

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {}
}
