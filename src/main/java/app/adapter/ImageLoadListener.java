/*
 * Restyles the roundedImage of an album card, or of the offline album detail screen, after Glide
 * finishes loading its cover. The type passed in decides what target is cast to: 0 gives an
 * AlbumViewHolder3 and anything else an OfflineAlbumDetailFragment. A failed load always gets the
 * bordered style with 10dp corners and a 1dp border, while a successful one picks the style from
 * the album's albumType. Both callbacks return false, so Glide still shows the result or error
 * drawable itself.
 */
package app.adapter;

import android.graphics.drawable.Drawable;

import util.AppUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.OfflineAlbumDetailFragment;
import io.zenderen.zenderen.models.Album;

public final class ImageLoadListener implements RequestListener {
    /**
     * Must match type, being an AlbumViewHolder3 for type 0 and an OfflineAlbumDetailFragment
     * otherwise, or the cast throws.
     */
    public final Object target;
    public final Album model;
    public final int type;

    public ImageLoadListener(Object target, Album album, int type) {
        this.type = type;
        this.target = target;
        this.model = album;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        switch (this.type) {
            case 0:
                AlbumViewHolder3 holder = (AlbumViewHolder3) this.target;
                holder.binding.roundedImage.setBorderColor(holder.context.getColor(R.color.tertiary_container));
                holder.binding.roundedImage.setCornerRadius(AppUtils.dpToPx(holder.context, 10F));
                holder.binding.roundedImage.setBorderWidth(AppUtils.dpToPx(holder.context, 1));
                break;
            default:
                OfflineAlbumDetailFragment detailFragment = (OfflineAlbumDetailFragment) this.target;
                detailFragment.binding.roundedImage.setBorderColor(detailFragment.activity.getColor(R.color.tertiary_container));
                // The detail screen converts dp through its activity rather than through a plain
                // context.
                detailFragment.binding.roundedImage.setCornerRadius(AppUtils.dpToPxFromActivity(detailFragment.activity, 10F));
                detailFragment.binding.roundedImage.setBorderWidth(AppUtils.dpToPxFromActivity(detailFragment.activity, 1));
                break;
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Object targetObject = this.target;
        Album track = this.model;
        Drawable drawable = (Drawable) resource;
        switch (this.type) {
            case 0:
                AlbumViewHolder3 holder = (AlbumViewHolder3) targetObject;
                // equals on albumType throws if it is null; every non-"nemocard" type in a list row
                // loses border and rounding.
                if (track.albumType.equals("nemocard")){
                    holder.binding.roundedImage.setBorderColor(holder.context.getColor(R.color.tertiary_container));
                    holder.binding.roundedImage.setCornerRadius(AppUtils.dpToPx(holder.context, 10F));
                    holder.binding.roundedImage.setBorderWidth(AppUtils.dpToPx(holder.context, 1));
                } else {
                    // Other card types get a flat, borderless image, which also clears a frame set
                    // by an earlier failed load or by a recycled row.
                    holder.binding.roundedImage.setBorderColor(holder.context.getColor(R.color.transparent));
                    holder.binding.roundedImage.setCornerRadius(0);
                    holder.binding.roundedImage.setBorderWidth(0);
                }
                break;
            default:
                OfflineAlbumDetailFragment fragment = (OfflineAlbumDetailFragment) targetObject;
                // albumType must not be null, since a switch on a String throws on null. A type
                // not listed here leaves the current border, corners and size fields untouched.
                switch (track.albumType) {
                    case "nemocard":
                        fragment.binding.roundedImage.setBorderColor(fragment.activity.getColor(R.color.tertiary_container));
                        fragment.binding.roundedImage.setCornerRadius(AppUtils.dpToPxFromActivity(fragment.activity, 10F));
                        fragment.binding.roundedImage.setBorderWidth(AppUtils.dpToPxFromActivity(fragment.activity, 1));
                        break;
                    case "tagtape":
                    case "figure":
                        fragment.binding.roundedImage.setBorderColor(fragment.activity.getColor(R.color.transparent));
                        fragment.binding.roundedImage.setCornerRadius(0);
                        fragment.binding.roundedImage.setBorderWidth(0);
                        break;
                    case "smini":
                        // The size fields are rescaled: a width of 500 becomes 400 and the height
                        // becomes (int)(400 * 1.05) = 420, with 10dp of bottom padding under the
                        // image.
                        fragment.imageWidth *= 0.8;
                        fragment.imageHeight =(int)(fragment.imageWidth * 1.05);
                        fragment.binding.roundedImage.setBorderColor(fragment.activity.getColor(R.color.transparent));
                        fragment.binding.roundedImage.setCornerRadius(0);
                        fragment.binding.roundedImage.setBorderWidth(0);
                        fragment.binding.roundedImage.setPadding(0, 0, 0, (int) AppUtils.dpToPxFromActivity(fragment.activity, 10F));
                        break;
                    case "taglp":
                        // The height is set equal to the width, for example 500 by 500. Only the
                        // size fields change here; this listener does not resize the view itself.
                        fragment.imageHeight = (int) (fragment.imageWidth * 1.0);
                        fragment.binding.roundedImage.setBorderColor(fragment.activity.getColor(R.color.transparent));
                        fragment.binding.roundedImage.setCornerRadius(0);
                        fragment.binding.roundedImage.setBorderWidth(0);
                        break;
                }
                break;
        }
        return false;
    }
}
