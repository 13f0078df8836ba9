/*
 * Shows a full-screen pager of gallery images passed in the arguments, starting at the static
 * GalleryActivity.position, and lets the current image be saved to the device. onCreateView picks
 * a layout mode, darkens the status bar and inflates the binding. onViewCreated then builds one
 * page fragment per item, wires the page, click and shared-element listeners, and postpones the
 * enter transition on first creation. GalleryActivity.position is the current-page index used by
 * saveImage, setFavoriteState and the shared-element mapping. Saving sets a per-item flag that
 * shows an overlay on the page and locks paging until the save ends.
 */
package app.ui3;

import util.AppUtils;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import androidx.databinding.DataBindingUtil;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.transition.TransitionInflater;
import androidx.viewpager.widget.ViewPager;

import app.adapter.GalleryPagerAdapter;
import app.databinding.GalleryPageBinding;
import app.media.ImageSaver;
import logging.ErrorLogger;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.GalleryActivity;
import io.zenderen.zenderen.models.GalleryImage;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class GalleryDetailFragment2 extends BaseViewModelFragment {
    /**
     * These are the source file, name and MIME type that saveImage hands to ImageSaver.
     */
    public File outputFile;
    /**
     * Disposed at the end of saveImage if still active.
     */
    public Disposable subscription;
    public String imageName;
    public GalleryPageBinding binding;
    public String mimeType;
    /**
     * Set to "LIST" or "GRID" from the position argument. Any other value leaves it null, and null
     * is what the adapter then receives.
     */
    public String layoutMode;
    /**
     * Raw list of gallery items; each element is cast to GalleryImage when read.
     */
    public ArrayList galleryItems;
    public final ActivityResultLauncher permissionLauncher;

    {
        // Registered in an instance initializer, so it exists before the fragment is created, as
        // registerForActivityResult requires. The granted-or-denied result goes to a
        // ResultConsumer for this fragment.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultConsumer(this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view, so later callbacks must check it for null, as
        // updateFavoriteButton does.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        final Bundle args = getArguments();
        // Without arguments, onCreateView has already returned null, so there is no binding to
        // wire and the method stops here.
        if (args == null) {
            return;
        }
        // Top padding equals the status bar height so the content sits below it.
        this.binding.contentLayout.setPadding(0, AppUtils.getStatusBarHeight(this.activity), 0, 0);
        // Items come from the "list_gallery" argument key.
        this.galleryItems = args.getParcelableArrayList("list_gallery");
        ArrayList<GalleryImageFragment> fragmentList = new ArrayList<>();
        // One empty GalleryImageFragment is created per item, so pages and items share indexes;
        // setFavoriteState relies on this.
        for (int i = 0; i < this.galleryItems.size(); i++) {
            fragmentList.add(new GalleryImageFragment());
        }
        this.binding.galleryPager.setAdapter(
                new GalleryPagerAdapter(this, this.galleryItems, this.layoutMode, fragmentList)
        );
        // Clipping is turned off so neighbouring pages can draw outside the padding.
        this.binding.galleryPager.setClipToPadding(false);
        this.binding.galleryPager.setClipChildren(false);
        ViewPager pager = this.binding.galleryPager;
        int position = GalleryActivity.position;
        // The pager jumps to the start page without smooth scrolling.
        pager.setCurrentItem(position, false);
        // Keeps up to three pages on each side of the current one instantiated.
        this.binding.galleryPager.setOffscreenPageLimit(3);
        // The counter is padded to two digits. Position 4 shows "05", and with 12 items the
        // subtitle reads " / 12" followed by the unit string.
        this.binding.titleText.setText(String.format(Locale.ROOT, "%02d", GalleryActivity.position + 1));
        this.binding.subtitleText.setText(String.format(Locale.ROOT, " / %02d %s", this.galleryItems.size(), getResources().getString(R.string.unit_images)));
        // Sets the action bar alpha for the start page.
        this.updateFavoriteButton(GalleryActivity.position);
        setSharedElementEnterTransition(TransitionInflater.from(this.activity)
                .inflateTransition(R.xml.gallery_detail_shared_image));
        // Mode 0 makes SharedElementsProvider map the pager page at GalleryActivity.position.
        setEnterSharedElementCallback(new SharedElementsProvider(this, 0));
        if (savedInstanceState == null) {
            // The enter transition is postponed only on first creation; after a state restore it
            // is not postponed.
            postponeEnterTransition();
        }
        // The mode 0 page listener updates the counter, GalleryActivity.position and the action
        // bar alpha on each page change.
        this.binding.galleryPager.addOnPageChangeListener(
                new GalleryPageListener(this, 0)
        );

        // Both clicks go to GalleryClickListener2: mode 0 for the save button and mode 1 for the
        // action bar.
        this.binding.appBar.saveButton.setOnClickListener(new GalleryClickListener2(
                this, 0
        ));
        this.binding.actionBar.setOnClickListener(new GalleryClickListener2(
                this, 1
        ));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The screen view is logged before the argument check, so it is logged even when no view
        // is made.
        AppUtils.logScreenView(this.activity, "갤러리상세", "GalleryDetail");
        final Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        // Here the "position" argument selects the layout: 0 gives LIST, 1 gives GRID, and other
        // values leave layoutMode unchanged.
        int mode = args.getInt("position");
        switch (mode) {
            case 0: {
                this.layoutMode = "LIST";
                break;
            }
            case 1: {
                this.layoutMode = "GRID";
                break;
            }
        }
        // This flag lets the window draw the system bar background, so the black status bar colour
        // set next takes effect.
        this.activity.getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.activity.getWindow().setStatusBarColor(Color.BLACK);

        this.binding = (GalleryPageBinding) DataBindingUtil.inflate(inflater, R.layout.page_gallery, container, false);
        return this.binding.getRoot();
    }

    /**
     * Сохраняет текущее изображение галереи на устройство.
     *
     * До Android 10 без разрешения на запись запрашивает его и выходит. После сохранения
     * снимает состояние сохранения у текущего изображения. При ошибке ввода-вывода логирует
     * исключение и показывает сообщение об ошибке.
     */
    public final void saveImage() {
        try {
            // From API level Q onward the file is saved without a permission check. Below it,
            // WRITE_EXTERNAL_STORAGE must already be granted.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                ImageSaver.saveFile(this.activity, this.outputFile,
                        ImageSaver.buildFileName(imageName), this.mimeType);
            } else if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Returning here skips setFavoriteState and the disposal below. The permission
                // answer goes to the launcher's ResultConsumer.
                this.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return;
            } else {
                ImageSaver.saveFile(this.activity, this.outputFile,
                        ImageSaver.buildFileName(imageName), this.mimeType);
            }
            // The saving overlay is cleared after a successful save, and also after an IOException,
            // so paging is enabled again.
            setFavoriteState(false);
        } catch (IOException e) {
            // On failure the saving state is cleared before the exception is logged and the
            // failure toast is shown.
            setFavoriteState(false);
            ErrorLogger.log(Objects.requireNonNull(e.getMessage()));
            AppUtils.showToast(this.activity,
                    this.activity.getResources().getString(R.string.toast_save_fail));
        }
        // Reached on both the success path and the IOException path.
        if (!this.subscription.isDisposed()) {
            this.subscription.dispose();
        }
    }

    /**
     * Sets saving on the item at GalleryActivity.position and refreshes the adapter. It then shows
     * or hides that page's overlay and progress views and locks paging while saving. For example,
     * true shows both views and disables swiping, and false reverses this.
     */
    public final void setFavoriteState(boolean flag) {
        GalleryImage item = (GalleryImage) this.galleryItems.get(GalleryActivity.position);
        item.saving = flag;
        GalleryPagerAdapter adapter = (GalleryPagerAdapter) Objects.requireNonNull(this.binding.galleryPager.getAdapter());
        // оповещение наблюдателей адаптера об изменении данных
        adapter.notifyDataSetChanged();
        // The page is looked up by the same index as the item, which relies on one page per item.
        // Its binding must exist, which means its view has been created.
        GalleryImageFragment page = (GalleryImageFragment) adapter.pages.get(GalleryActivity.position);
        boolean saving = ((GalleryImage) adapter.items.get(GalleryActivity.position)).saving;
        page.binding.savingOverlay.setVisibility(saving ? View.VISIBLE : View.GONE);
        page.binding.savingProgress.setVisibility(saving ? View.VISIBLE : View.GONE);
        this.binding.galleryPager.setPagingEnabled(!flag);
    }

    public final void updateFavoriteButton(int position) {
        // Ignores calls made before the view exists, after it is destroyed, or with an index
        // outside the list. The button is fully opaque when the item allows download and at 0.4
        // alpha otherwise.
        if (this.binding != null && this.galleryItems != null && position >= 0 && position < this.galleryItems.size()) {
            this.binding.actionBar.setAlpha(
                    ((GalleryImage) this.galleryItems.get(position)).downloadAvailable ? 1f : 0.4f
            );
        }
    }

    /** The pager adapter is built on this fragment's child fragment manager. */
    public final androidx.fragment.app.FragmentManager getChildManager() {
        return getChildFragmentManager();
    }
}
