/*
 * Shows a gallery of slides passed in the launching intent by adding a GalleryFragment, built from
 * those slides, into the layout's container.
 */
package io.zenderen.ygxnemoz.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import data.Slide;

import fragment.GalleryFragment;

import io.zenderen.ygxnemoz.R;

import java.util.ArrayList;

public class SimpleGalleryActivity extends AppCompatActivity {
	/**
	 * Static, so the position outlives this instance. Launching without extras keeps the previous
	 * value.
	 */
	public static int selectedPosition = 0;
	public ArrayList<Slide> galleryList = new ArrayList<>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery);
		
		if(getIntent().getExtras()!=null){
			// Without extras the list stays empty, and the fragment is built from an empty list.
			galleryList = getIntent().getExtras().getParcelableArrayList("list_gallery");
			selectedPosition = getIntent().getExtras().getInt("position");
		}
		
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.add(
				R.id.fragment_gallery_container,
				GalleryFragment.newInstance(galleryList),
				GalleryFragment.class.getSimpleName());
		ft.commit();
		
	}
}
