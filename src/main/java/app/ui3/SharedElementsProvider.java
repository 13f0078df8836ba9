/*
 * Maps the first shared-element name to the image view of the current gallery item, so the
 * transition runs to or from the right picture. mode picks the screen. Mode 0 looks in
 * GalleryDetailFragment2's pager at GalleryActivity.position. Mode 1 looks in GalleryFragment's
 * list or grid recycler at that same position. Other values look in GalleryDetailFragment's pager
 * at SimpleGalleryActivity.position. When no view is found, the map is left as given.
 */
package app.ui3;

import android.view.View;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.GalleryActivity;
import io.zenderen.zenderen.activity.SimpleGalleryActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class SharedElementsProvider extends androidx.core.app.SharedElementCallback {
    /**
     * Подготавливает общие элементы для shared element transition при возврате из галереи.
     *
     * Находит view изображения на текущей странице и сопоставляет её первому имени.
     *
     * @param names имена shared элементов для сопоставления с view
     * @param sharedElements отображение имён shared элементов в соответствующие view
     */
    public final void onMapSharedElements(java.util.List names, java.util.Map sharedElements) {
        switch (this.mode) {
            case 0: {
                GalleryDetailFragment2 galleryDetailFragment2 = (GalleryDetailFragment2) this.owner;
                // The adapter's instantiateItem result is taken as the page Fragment at the
                // current position. If that page's view is not created yet, getView gives null and
                // nothing is mapped.
                View view = ((androidx.fragment.app.Fragment) Objects.requireNonNull(galleryDetailFragment2.binding.galleryPager.getAdapter())
                        .instantiateItem(galleryDetailFragment2.binding.galleryPager, GalleryActivity.position)).getView();
                if (view != null) {
                    // Only the first name is mapped; an empty names list throws
                    // IndexOutOfBoundsException.
                    sharedElements.put((String) names.get(0), view.findViewById(R.id.photo));
                }
                break;
            }
            case 1: {
                GalleryFragment galleryFragment = (GalleryFragment) this.owner;
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = null;
                // galleryFragment.position 0 searches listRecycler; any other value searches
                // gridRecycler.
                if (galleryFragment.position == 0) {
                    holder = galleryFragment.binding.listRecycler.findViewHolderForAdapterPosition(GalleryActivity.position);
                } else {
                    holder = galleryFragment.binding.gridRecycler.findViewHolderForAdapterPosition(GalleryActivity.position);
                }
                // findViewHolderForAdapterPosition gives null when that row is not laid out, for
                // example when it is scrolled away, and then nothing is mapped.
                if (holder != null) {
                    sharedElements.put((String) names.get(0), holder.itemView.findViewById(R.id.frontImage));
                }
                break;
            }
            default: {
                GalleryDetailFragment galleryDetailFragment = (GalleryDetailFragment) this.owner;
                // Same lookup as mode 0, but indexed by SimpleGalleryActivity.position.
                View view = ((androidx.fragment.app.Fragment) galleryDetailFragment.binding.galleryPager.getAdapter()
                        .instantiateItem(galleryDetailFragment.binding.galleryPager, SimpleGalleryActivity.position)).getView();
                if (view != null) {
                    sharedElements.put((String) names.get(0), view.findViewById(R.id.photo));
                }
                break;
            }
        }
    }

    public final int mode;
    public final BaseViewModelFragment owner;

    public SharedElementsProvider(BaseViewModelFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
