/*
 * Adapts Glide's load callbacks for three image targets, with kind choosing the target. Glide's
 * four- and five-argument callbacks forward to one-argument methods and always return false. Kind
 * 0 reveals the album register root on either outcome and on success also fills its title, artist
 * and the two images bound by AlbumInfoBinder; kind 1 resumes a postponed enter transition on
 * either outcome. Other kinds give a voice artist header a grey background and 150 dp minimum
 * height on failure, or store the image's intrinsic height and clear the background on success.
 */
package app.listeners;

import util.AppUtils;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.AlbumRegisterActivity;
import io.zenderen.zenderen.fragment.VoiceArtistHomeFragment;

import binder.AlbumInfoBinder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.ui3.GalleryImageFragment;

public final class GlideLoadListener implements RequestListener {
    public final int kind;
    public final Object target;

    public GlideLoadListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

        /**
         * Runs the failure branch for this kind; no branch reads e.
         */
        public void onLoadFailed(GlideException e) {
        switch(this.kind) {
            case 0:
                // Kind 0 still reveals the album screen's root (0 is View.VISIBLE) when the image fails.
                ((AlbumRegisterActivity)this.target).binding.rootContainer.setVisibility(View.VISIBLE);
                return;
            // The parent's postponed enter transition also starts on failure, so the transition is
            // not held waiting for an image that never arrives.
            case 1:
                ((GalleryImageFragment)this.target).requireParentFragment().startPostponedEnterTransition();
                return;
            default:
                VoiceArtistHomeFragment voiceArtistHomeFragment = (VoiceArtistHomeFragment)this.target;
                // On failure the header gets a solid grey fallback and a minimum height of 150 dp
                // converted to pixels.
                voiceArtistHomeFragment.binding.headerView.setBackgroundColor(voiceArtistHomeFragment.activity.getColor(R.color.coolGrey10));
                voiceArtistHomeFragment.binding.headerView.setMinimumHeight(((int)AppUtils.dpToPx(voiceArtistHomeFragment.activity, 150.f)));
        }
    }

        public void onResourceReady(Object value) {
        switch(this.kind) {
            case 0:
                Drawable drawable = (Drawable)value;
                AlbumRegisterActivity activity = (AlbumRegisterActivity)this.target;
                activity.binding.rootContainer.setVisibility(View.VISIBLE);
                activity.binding.titleText.setText(activity.albumTitle);
                activity.binding.artistText.setText(activity.artistName);
                // AlbumInfoBinder receives the activity's sale type, demo type, kind and lyrics
                // flag plus the fifth and fourth image views, with 1 as the last argument.
                AlbumInfoBinder.bind(activity.saleType, activity.demoAlbumType, activity.kind, activity.lyricsOnly, activity.binding.fifthImage, activity.binding.fourthImage, 1);
                return;
            case 1:
                GalleryImageFragment galleryImageFragment = (GalleryImageFragment)this.target;
                galleryImageFragment.requireParentFragment().startPostponedEnterTransition();
                return;
            default:
                // The drawable's intrinsic height in pixels is kept in pageCount; Drawable reports
                // -1 when it has no intrinsic height.
                int pageCount = ((Drawable)value).getIntrinsicHeight();
                VoiceArtistHomeFragment voiceArtistHomeFragment = (VoiceArtistHomeFragment)this.target;
                voiceArtistHomeFragment.pageCount = pageCount;
                voiceArtistHomeFragment.binding.headerView.setBackgroundColor(voiceArtistHomeFragment.activity.getColor(R.color.transparent));
        }
    }

    /** Glide's failure callback; returning false lets Glide show its error placeholder. */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Glide may pass a null exception here; the one-argument method never reads it.
        onLoadFailed(e);
        return false;
    }

    /** Glide's success callback; returning false lets Glide put the image into its target. */
    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        onResourceReady(resource);
        return false;
    }
}
