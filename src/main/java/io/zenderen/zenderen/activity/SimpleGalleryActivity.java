/*
 * Shows a gallery list passed in the Intent by placing a GalleryDetailFragment, which receives the
 * list under list_gallery, into the content_view container.
 */
package io.zenderen.zenderen.activity;

import app.ui3.GalleryDetailFragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import androidx.fragment.app.FragmentTransaction;

import io.zenderen.zenderen.R;

public class SimpleGalleryActivity extends AppCompatActivity
{

    public ArrayList galleryItems = new ArrayList<>();
    /**
     * Because this field is static, the last position read is shared by every instance of this
     * activity.
     */
    public static int position=0;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );

        setContentView(R.layout.simple_gallery_activity );

        if( getIntent().getExtras() != null )
        {
            galleryItems = getIntent().getExtras().getParcelableArrayList("list_gallery");
            this.position = getIntent().getExtras().getInt("position");
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        GalleryDetailFragment detailFragment = new GalleryDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("list_gallery", galleryItems);
        detailFragment.setArguments(arguments);
        // After recreation the FragmentManager restores the earlier fragment, so adding one only
        // on the first creation avoids a second copy.
        if( savedInstanceState == null )
        {
            fragmentTransaction.add( R.id.content_view, detailFragment, GalleryDetailFragment.class.getSimpleName());
            fragmentTransaction.commit();
        }

    }
}
