/*
 * Shows one gallery image. The binding is inflated first, and once the view exists the parcelable
 * gallery and a view type are read from the arguments. Their transition name goes on the image
 * view, and Glide loads the original image into it with a GlideLoadListener.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.PhotoBaseBinding;

import com.bumptech.glide.Glide;

import app.listeners.GlideLoadListener;

import io.zenderen.zenderen.models.GalleryImage;

public class GalleryImageFragment extends BaseViewModelFragment {
	public PhotoBaseBinding binding;
	public GalleryImage gallery;
	public GalleryImageFragment() {
	}
	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		int i = PhotoBaseBinding.rootViewIndex;
		// Inflates by layout resource id without attaching to the parent.
		this.binding = (PhotoBaseBinding)androidx.databinding.DataBindingUtil.inflate(layoutInflater, 0x7F0D0081, viewGroup, false);
		return this.binding.getRoot();
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Bundle args = getArguments();
		// Without arguments the image stays empty and gallery stays null.
		if(args == null) {
			return;
		}
		this.gallery = (GalleryImage)args.getParcelable("gallery");
		String viewType = args.getString("viewtype");
		// For example, viewtype "grid" and gallery number 5 give "grid_IMG5", which must match the
		// name on the source screen's view.
		this.binding.image.setTransitionName(viewType + "_IMG" + this.gallery.galleryNo);
		Glide.with(this).load(this.gallery.origin).listener(new GlideLoadListener(1, this)).into(this.binding.image);
	}
}
