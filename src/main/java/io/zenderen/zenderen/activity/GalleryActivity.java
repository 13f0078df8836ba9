/*
 * Shows the gallery layout for one album, passed as the album_no extra, and starts fetching that
 * album through an AlbumHolder view model whose result goes to a ScreenObserver.
 */
package io.zenderen.zenderen.activity;

import app.listeners.ScreenObserver;

import app.viewmodel.AlbumHolder;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import io.zenderen.zenderen.R;

public class GalleryActivity extends AppCompatActivity {

    /**
     * Static, so the values outlive this activity and are shared with any code reading them
     * through the class.
     */
    public static int position = 0, selectedTab = 0;
    public static boolean modeSwitched = false;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_base);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // These are static, so they are reset on a fresh start; otherwise values from an earlier gallery would
        // carry over.
        if (savedInstanceState == null) {
            GalleryActivity.position = 0;
            GalleryActivity.selectedTab = 0;
            GalleryActivity.modeSwitched = false;
        }
        // getExtras returns null when no extras were sent, and a missing key reads as 0.
        final int albumNo = getIntent().getExtras().getInt("album_no");
        final ViewModelStore store = getViewModelStore();
        final ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        // Builds the provider by hand and asks for AlbumHolder under the same key
        // ViewModelProvider uses by default for a class, so the instance is shared with lookups by
        // class in this activity's store and survives configuration changes.
        final ViewModelProvider provider = new ViewModelProvider(store, factory, getDefaultViewModelCreationExtras());
        final Class<AlbumHolder> modelClass = AlbumHolder.class;
        final String className = modelClass.getCanonicalName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        final AlbumHolder galleryViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
        // The false argument is passed straight to fetchAlbum; the observer receives both this
        // activity and the view model.
        galleryViewModel.fetchAlbum(this, albumNo, false).observe(this, new ScreenObserver(this, galleryViewModel));
    }
}
