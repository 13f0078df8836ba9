/*
 * Opens the detail pager from a tapped grid cell. The constructor makes the front image this
 * holder's click target. onClick writes the tapped position into GalleryActivity's static fields
 * for the pager to read. It then swaps gallery_container over to GalleryDetailFragment2 in one
 * transaction that carries the front image as a shared element.
 */
package app.adapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionSet;

import com.bumptech.glide.RequestManager;

import android.os.Bundle;
import android.view.View;

import app.databinding.ImageOverlayBinding;
import app.ui3.GalleryDetailFragment2;
import app.ui3.GalleryFragment;
import app.zenderen.util.IncludedLayouts;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.GalleryActivity;

import java.util.ArrayList;

/**
 * Grid cell of the gallery (GalleryImage in two stacked images); the grid twin of
 * GalleryItemHolder: a click opens the detail pager in grid mode.
 */
public final class DelayHandler extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final RequestManager glide;
    public final IncludedLayouts layouts;
    public final ArrayList items;
    public final ImageOverlayBinding binding;
    public final int imageSize;

    public DelayHandler(View view, RequestManager glide, IncludedLayouts layouts, ArrayList items, ImageOverlayBinding binding, int imageSize) {
        super(view);
        this.glide = glide;
        this.layouts = layouts;
        this.items = items;
        this.binding = binding;
        this.imageSize = imageSize;
        // Only the front image takes taps; the rest of the cell does not react.
        binding.frontImage.setOnClickListener(this);
    }

    /**
     * Records the clicked position and opens GalleryDetailFragment2 with "position" 1, the grid
     * layout mode, sharing the front image for the transition.
     */
    @Override
    public final void onClick(View view) {
        // This is -1 (RecyclerView.NO_POSITION) while the holder is unbound, and the value is
        // stored as it is.
        GalleryActivity.position = getBindingAdapterPosition();
        GalleryActivity.modeSwitched = false;
        ((TransitionSet) ((GalleryFragment) this.layouts.fragment).getExitTransition()).excludeTarget(view, true);
        FragmentManager fragmentManager = ((AppCompatActivity) view.getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Fragment shared-element transitions need reordering allowed in the transaction.
        transaction.setReorderingAllowed(true);
        transaction.addSharedElement(this.binding.frontImage, this.binding.frontImage.getTransitionName());
        Bundle bundle = new Bundle();
        bundle.putInt("position", 1);
        // The whole list is passed from layouts.items, not from this holder's items.
        bundle.putParcelableArrayList("list_gallery", (ArrayList) this.layouts.items);
        GalleryDetailFragment2 galleryDetailFragment2 = new GalleryDetailFragment2();
        galleryDetailFragment2.setArguments(bundle);
        transaction.replace(R.id.gallery_container, galleryDetailFragment2, GalleryDetailFragment2.class.getSimpleName());
        // The back stack entry lets Back pop the pager and show the grid again.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
