/*
 * Opens an album's gallery: it resets the static paging state, then requests the gallery list for
 * the intent's "album_no" and the signed-in member, and GalleryObserver handles the results.
 */
package io.zenderen.ygxnemoz.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import data.DataManager;
import io.zenderen.ygxnemoz.R;
import observer.GalleryObserver;
import viewmodel.AlbumViewModel;

public class GalleryActivity extends AppCompatActivity {
	/**
	 * Static, so shared by every instance and outliving the activity; onCreate resets both before
	 * the request starts.
	 */
	public static int currentPage;
	public static boolean isLoaded;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery);
		currentPage = 0;
		isLoaded = false;
		int albumNo = getIntent().getExtras().getInt("album_no");
		AlbumViewModel viewModel = new ViewModelProvider(this).get(AlbumViewModel.class);
		viewModel.getGalleryList(albumNo, this, DataManager.getInstance().getMemberNo())
						.observe(this, new GalleryObserver(this, 7, viewModel));
	}
}
