/*
 * Keeps the page counter and a static current-position field in step with the pager for two
 * gallery fragments. Mode 0 drives GalleryDetailFragment2 and GalleryActivity.position; any other
 * mode drives GalleryDetailFragment and SimpleGalleryActivity.position. Only page selection is
 * handled.
 */
package app.ui3;

import androidx.viewpager.widget.ViewPager;

import io.zenderen.zenderen.activity.GalleryActivity;
import io.zenderen.zenderen.activity.SimpleGalleryActivity;

import java.util.Locale;

public final class GalleryPageListener implements ViewPager.OnPageChangeListener {
    /**
     * Обновляет номер страницы при переключении страницы галереи.
     *
     * @param position индекс текущей отображаемой страницы
     */
    @Override
    public void onPageSelected(int position) {
        switch (this.mode) {
            case 0: {
                GalleryDetailFragment2 galleryDetailFragment2 = (GalleryDetailFragment2) this.owner;
                // The counter shows position + 1 padded to two digits, so index 9 gives "10".
                galleryDetailFragment2.binding.titleText.setText(
                        String.format(Locale.ROOT, "%02d", position + 1));
                // Updated before updateFavoriteButton is called. saveImage and the shared-element
                // mapping read it later, so it must follow every page change.
                GalleryActivity.position = position;

                galleryDetailFragment2.updateFavoriteButton(position);
                break;
            }
            default: {
                GalleryDetailFragment galleryDetailFragment = (GalleryDetailFragment) this.owner;
                galleryDetailFragment.binding.titleText.setText(
                        String.format(Locale.ROOT, "%02d", position + 1));
                SimpleGalleryActivity.position = position;
                break;
            }
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * owner is cast to the fragment type that matches mode on every page selection.
     */
    public final int mode;
    public final BaseViewModelFragment owner;

    public GalleryPageListener(BaseViewModelFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
