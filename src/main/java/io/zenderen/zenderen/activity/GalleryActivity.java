package io.zenderen.zenderen.activity;

import A0.q_2;

import app.listeners.ScreenObserver;

import album.link.NavigationController;

import app.viewmodel.AlbumHolder;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.c0;
import androidx.lifecycle.f0_2;

import i.i_2;

import io.zenderen.zenderen.R;

import o8.d_2;

public class GalleryActivity extends i_2 {

    public static int scrollOffset = 0, selectedIndex = 0;
    public static boolean isLoading = false;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_base);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // These are static, so they are reset here; otherwise values from an earlier gallery would
        // carry over.
        GalleryActivity.scrollOffset = 0;
        GalleryActivity.selectedIndex = 0;
        GalleryActivity.isLoading = false;
        // Throws if the intent has no extras; album_no defaults to 0 when the key is missing.
        final int albumNo = getIntent().getExtras().getInt("album_no");
        final f0_2 store = f();
        final c0 factory = d();
        final NavigationController provider = q_2.d(factory, "factory", store, factory, e());
        final d_2 modelClass = o8.q_2.a(AlbumHolder.class);
        final String className = modelClass.b();
        // A null class name means a local or anonymous class, which cannot give a ViewModel key.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Uses the same key format as the default ViewModelProvider, so activities share one
        // AlbumHolder instance per class.
        final AlbumHolder galleryViewModel = (AlbumHolder) provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        galleryViewModel.fetchAlbum(this, albumNo, false).e(this, new ScreenObserver(this, galleryViewModel));
    }
}
