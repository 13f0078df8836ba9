/*
 * Shows a full-screen pager of gallery images passed in the arguments and lets the user save the
 * current one. onCreateView inflates the layout and pads it clear of the system bars.
 * onViewCreated builds one GalleryImageFragment per image, opens the pager at
 * SimpleGalleryActivity.position, sets the counter text and the shared-element enter transition,
 * and wires the back and download clicks. GalleryClickListener starts a download and keeps its
 * subscription in saveDisposable. saveImage writes outputFile under fileName with mimeType, asking
 * for storage permission below Android 10, and then disposes that subscription.
 */
package app.ui3;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import androidx.databinding.DataBindingUtil;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.transition.Transition;
import androidx.transition.TransitionInflater;
import androidx.viewpager.widget.ViewPager;

import app.adapter.GalleryPagerAdapter;
import app.databinding.TabPagerBindingBase;
import logging.ErrorLogger;
import util.AppUtils;
import app.media.ImageSaver;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.SimpleGalleryActivity;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class GalleryDetailFragment extends BaseViewModelFragment {

    /**
     * Null outside the view's lifetime: set in onCreateView and cleared in onDestroyView.
     */
    public TabPagerBindingBase binding;
    /**
     * Registered when the fragment is created, as the activity-result contract requires. The
     * result is delivered to ActionResultHandler.onActivityResult.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActionResultHandler(this));
    /**
     * Subscription of the current download, disposed by saveImage or by ActionResultHandler on
     * error.
     */
    public Disposable saveDisposable;
    /**
     * Parcelable list from the "list_gallery" argument; its items are GalleryImage, indexed by
     * pager position.
     */
    public ArrayList galleryList;
    public String mimeType, fileName;
    public File outputFile;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments nothing is set up, so the pager stays empty and the clicks are not
        // wired.
        if (bundle == null) {
            return;
        }
        this.galleryList = bundle.getParcelableArrayList("list_gallery");
        ArrayList list = new ArrayList();
        for (int i = 0; i < this.galleryList.size(); i++) {
            list.add(new GalleryImageFragment());
        }
        this.binding.viewPager.setAdapter(new GalleryPagerAdapter(this, this.galleryList, list));
        this.binding.viewPager.setClipToPadding(false);
        this.binding.viewPager.setClipChildren(false);
        ViewPager viewPager = this.binding.viewPager;
        int startPosition = SimpleGalleryActivity.position;
        viewPager.setCurrentItem(startPosition, false);
        this.binding.viewPager.setOffscreenPageLimit(3);
        // The counter shows the 1-based start page with two digits. Example: position 0 of 12
        // images reads "01" followed by " / 12" and the photos label.
        this.binding.titleView.setText(String.format(Locale.ROOT, "%02d", Integer.valueOf(SimpleGalleryActivity.position + 1)));
        this.binding.subtitleView.setText(String.format(Locale.ROOT, " / %02d %s", Integer.valueOf(this.galleryList.size()), getResources().getString(R.string.s_photos_simple)));
        Transition transition = TransitionInflater.from(this.activity).inflateTransition(R.xml.gallery_detail_shared_image);
        setSharedElementEnterTransition(transition);
        SharedElementsProvider sharedElementsProvider = new SharedElementsProvider(this, 2);
        setEnterSharedElementCallback(sharedElementsProvider);
        // The enter transition is postponed only on first creation, so it is held until
        // startPostponedEnterTransition is called; after a restore it is not held back.
        if (savedInstanceState == null) {
            postponeEnterTransition();
        }
        this.binding.viewPager.addOnPageChangeListener(new GalleryPageListener(this, 1));
        this.binding.appBar.backButton.setOnClickListener(new GalleryClickListener(this, 0));
        this.binding.tabRow.setOnClickListener(new GalleryClickListener(this, 1));
    }

    public final void saveImage() {
        try {
            // From Android 10 the file is saved without a permission check; below that,
            // WRITE_EXTERNAL_STORAGE must be granted first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSaver.saveFile(this.activity, this.outputFile, ImageSaver.createFile(this.fileName), this.mimeType);
            } else if (ContextCompat.checkSelfPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                // Returning here keeps saveDisposable alive. The permission result reaches
                // ActionResultHandler, which calls saveImage again if permission was granted.
                this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                return;
            } else {
                ImageSaver.saveFile(this.activity, this.outputFile, ImageSaver.createFile(this.fileName), this.mimeType);
            }
        } catch (IOException e) {
            // String.valueOf turns a null message into the text "null", so the logger never
            // receives null.
            String message = String.valueOf(e.getMessage());
            ErrorLogger.log(message);
            AppUtils.showMessage(this.activity, this.activity.getResources().getString(R.string.toast_image_save_error));
        }
        // Reached after a save or a failed save, this ends the download subscription.
        if (this.saveDisposable.isDisposed()) {
            return;
        }
        this.saveDisposable.dispose();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.logScreen(this.activity, "갤러리상세", "SimpleGalleryDetail");
        this.activity.getWindow().addFlags(Integer.MIN_VALUE);
        this.activity.getWindow().setStatusBarColor(Color.BLACK);
        this.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        int i = TabPagerBindingBase.DEFAULT_VALUE;
        TabPagerBindingBase subBindingPage = (TabPagerBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_simple_gallery_detail, viewGroup, false);
        this.binding = subBindingPage;
        // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars, so padding by their
        // heights keeps content clear of them.
        subBindingPage.rootLayout.setPadding(0, AppUtils.getStatusBarHeight(this.activity), 0, AppUtils.getNavigationBarHeight(this.activity));
        return this.binding.getRoot();
    }

    /** The pager adapter is built on this fragment's child fragment manager. */
    public final androidx.fragment.app.FragmentManager getChildManager() {
        return getChildFragmentManager();
    }
}
