/*
 * Holds one row of the gallery list mode and opens the detail screen when its back image is
 * tapped. The click records the row position in static GalleryActivity fields, keeps the tapped
 * view out of the gallery fragment's exit transition, and replaces the gallery container with a
 * GalleryDetailFragment2 that shares the image by its transition name and receives the whole list.
 */
package app.adapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.TransitionSet;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestManager;

import app.cast.CastState;
import app.databinding.ImageCardBinding;
import app.ui3.GalleryDetailFragment2;
import app.ui3.GalleryFragment;
import io.zenderen.zenderen.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import io.zenderen.zenderen.activity.GalleryActivity;

import java.util.ArrayList;

// GalleryImage를 리스트로 보여주는 뷰 홀더
public final class GalleryItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final RequestManager glide;
    public final CastState listener;
    public final ArrayList items;
    public final ImageCardBinding binding;
    public final int imageSize;

    public GalleryItemHolder(View view, RequestManager glide, CastState castState, ArrayList arrayList, ImageCardBinding imageCardBinding, int imageSize) {
        super(view);
        this.glide = glide;
        this.listener = castState;
        this.items = arrayList;
        this.binding = imageCardBinding;
        // Only the back image listens for clicks, with this holder as the listener.
        view.findViewById(R.id.backImage).setOnClickListener(this);
        this.imageSize = imageSize;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = getBindingAdapterPosition();
        CastState castState = this.listener;
        castState.getClass();
        GalleryActivity.position = adapterPosition;
        GalleryActivity.modeSwitched = false;
        ((TransitionSet) ((GalleryFragment) castState.fragment).getExitTransition()).excludeTarget(view, true);
        // The listener is on backImage, so findViewById returns the clicked view itself.
        ImageView imageView = (ImageView) view.findViewById(R.id.backImage);
        // The view's context must be an AppCompatActivity to reach its support fragment manager.
        FragmentManager fragmentManager = ((AppCompatActivity) view.getContext()).getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Fragment shared-element transitions run only when reordering is allowed on the
        // transaction.
        transaction.setReorderingAllowed(true);
        transaction.addSharedElement(imageView, imageView.getTransitionName());
        ArrayList arrayList = (ArrayList) castState.items;
        Bundle bundle = new Bundle();
        // The bundle's position is always 0, while the tapped row's position is passed through
        // GalleryActivity.position.
        bundle.putInt("position", 0);
        bundle.putParcelableArrayList("list_gallery", arrayList);
        GalleryDetailFragment2 galleryDetailFragment2 = new GalleryDetailFragment2();
        galleryDetailFragment2.setArguments(bundle);
        transaction.replace(R.id.gallery_container, galleryDetailFragment2, GalleryDetailFragment2.class.getSimpleName());
        // Adding to the back stack lets Back return to the gallery list.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
