/*
 * Observes LiveData for the voice artist home screen; the type chooses how each value is handled.
 * Type 0 takes the ArtistHome response and stores its header, items and images on the fragment. It
 * then builds the header, photo pager and album grid from those fields. For a logged-in user it
 * also registers a type 1 observer on the user's artist list, and that observer shows the
 * my-artist button when this artist is in the list.
 */
package app.ui3;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AlbumListAdapter;
import app.adapter.CardListAdapter;
import callbacks.ViewListener;
import app.listeners.GlideLoadListener;
import app.player.UserPrefs;
import io.zenderen.zenderen.R;
import util.AppUtils;
import app.zenderen.util.ContentRepository;
import app.viewmodel.UserSession;

import io.zenderen.zenderen.fragment.VoiceArtistHomeFragment;
import io.zenderen.zenderen.models.ArtistHeader;
import io.zenderen.zenderen.models.ArtistHome;

import java.util.ArrayList;
import java.util.Locale;

public final class VoiceArtistHomeObserver implements Observer {

    public final int type;
    public final VoiceArtistHomeFragment fragment;

    public VoiceArtistHomeObserver(VoiceArtistHomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VoiceArtistHomeFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                ArtistHome response = (ArtistHome) obj;
                // A null response only shows a toast; nothing on the screen is bound.
                if (response == null) {
                    AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.live_data_toast));
                    return;
                }
                // The code below reads these fragment fields rather than the response, and the
                // default branch later compares against artistInfo.
                fragment.artistInfo = response.header;
                fragment.indicatorItems = response.items;
                fragment.photos = response.images;
                // Top padding equal to the status bar height keeps the header below the status
                // bar.
                fragment.binding.topLayout.setPadding(0, AppUtils.getStatusBarHeight(fragment.activity), 0, 0);
                fragment.binding.backButton.setOnClickListener(new VoiceArtistClickListener(fragment, 2));
                fragment.binding.scrollView.setOnScrollChangeListener(new VoiceArtistScrollListener(fragment));
                fragment.binding.nameText.setText(fragment.artistInfo.artistName);
                fragment.binding.descriptionText.setText(fragment.artistInfo.groupName);
                // The "{artist}" placeholder in the resource string is replaced with the artist
                // name.
                fragment.binding.infoText.setText(fragment.getResources().getString(R.string.voice_artist_home_info_text).replace("{artist}", fragment.artistInfo.artistName));
                TextView textView = fragment.binding.albumCountText;
                Locale locale = Locale.ROOT;
                textView.setText("" + fragment.indicatorItems.size());
                // Applies a center crop, then 40 dp corners on an 80 by 80 dp image; a radius of
                // half the side makes the image round.
                com.bumptech.glide.Glide.with(fragment).load(fragment.artistInfo.artistImage).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) AppUtils.dpToPx(fragment.activity, 40.0f))))).apply(new com.bumptech.glide.request.RequestOptions().override((int) AppUtils.dpToPx(fragment.activity, 80.0f), (int) AppUtils.dpToPx(fragment.activity, 80.0f))).into(fragment.binding.profileImage);
                com.bumptech.glide.Glide.with(fragment).load(fragment.artistInfo.bannerImage).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).listener(new GlideLoadListener(2, fragment)).into(fragment.binding.backgroundImage);
                fragment.binding.myArtistButton.setOnClickListener(new VoiceArtistClickListener(fragment, 1));
                UserPrefs.getInstance().getClass();
                // Only a logged-in user's artist list is observed, tied to the view lifecycle
                // owner.
                if (UserPrefs.isLoggedIn()) {
                    fragment.settingsViewModel.getMyArtists(fragment.activity).observe(fragment.getViewLifecycleOwner(), new VoiceArtistHomeObserver(fragment, 1));
                }
                fragment.binding.emptyView.setVisibility(fragment.photos.isEmpty() ? View.VISIBLE : View.GONE);
                if (!fragment.photos.isEmpty()) {
                    // One indicator dot per photo, the first one selected
                    for (int i = 0; i < fragment.photos.size(); i++) {
                        AppCompatImageView appCompatImageView = new AppCompatImageView(fragment.activity);
                        appCompatImageView.setImageResource(i == 0 ? R.drawable.voice_artist_home_image_view_2 : R.drawable.voice_artist_home_image_view);
                        // 3 dp on each side, so neighbouring dots are 6 dp apart.
                        appCompatImageView.setPadding((int) AppUtils.dpToPx(fragment.activity, 3.0f), 0, (int) AppUtils.dpToPx(fragment.activity, 3.0f), 0);
                        appCompatImageView.setLayoutParams(new androidx.appcompat.widget.LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        fragment.binding.indicatorLayout.addView(appCompatImageView);
                    }
                    Point point = new Point();
                    fragment.activity.getWindowManager().getDefaultDisplay().getRealSize(point);
                    ArrayList pagerPhotos = fragment.photos;
                    UserSession downloadViewModel = fragment.downloadViewModel;
                    ContentRepository contentRepository = fragment.libraryViewModel;
                    CardListAdapter pagerAdapter = new CardListAdapter(fragment, pagerPhotos, downloadViewModel, contentRepository);
                    fragment.pagerAdapter = pagerAdapter;
                    fragment.binding.viewPager.setAdapter(pagerAdapter);
                    fragment.binding.viewPager.setClipChildren(false);
                    // With child clipping off and three pages kept offscreen, neighbouring pages
                    // stay laid out and can be drawn beside the current one.
                    fragment.binding.viewPager.setOffscreenPageLimit(3);
                    // Child 0 of the ViewPager2 is its internal RecyclerView, and overscroll is
                    // turned off on it.
                    fragment.binding.viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
                    if (!fragment.photos.isEmpty()) {
                        fragment.selectPhoto(0);
                    }
                    int peekPadding = (int) AppUtils.dpToPx(fragment.activity, 60.0f);
                    RecyclerView recyclerView = (RecyclerView) fragment.binding.viewPager.getChildAt(0);
                    // A 60 dp right padding with clipToPadding off lets the next page show in that
                    // strip.
                    recyclerView.setPadding(0, 0, peekPadding, 0);
                    recyclerView.setClipToPadding(false);
                    recyclerView.setItemAnimator(null);
                    // Page changes go to a ViewListener of kind 5 that holds the fragment.
                    fragment.binding.viewPager.registerOnPageChangeCallback(new ViewListener(5, fragment));
                }
                fragment.binding.moreButton.setVisibility(!fragment.photos.isEmpty() ? View.VISIBLE : View.GONE);
                fragment.binding.moreButton.setOnClickListener(new VoiceArtistClickListener(fragment, 0));
                // Stops before the album grid is set up if the fragment has no context.
                if (fragment.getContext() == null) {
                    return;
                }
                AlbumListAdapter albumListAdapter = new AlbumListAdapter(fragment.activity, fragment.indicatorItems, fragment);
                // Two columns.
                fragment.binding.albumList.setLayoutManager(new GridLayoutManager(fragment.activity, 2));
                fragment.binding.albumList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                fragment.binding.albumList.setAdapter(albumListAdapter);
                return;
            default:
                ArrayList<ArtistHeader> arrayList2 = (ArrayList) obj;
                fragment.getClass();
                // A null list is ignored. This branch only ever makes the button visible, never
                // hides it, and shows it when any entry's artistNo equals the current artist's.
                if (arrayList2 != null) {
                    for (ArtistHeader artistHeader : arrayList2) {
                        // artistInfo is set by the type 0 branch before it registers this
                        // observer.
                        if (artistHeader.artistNo == fragment.artistInfo.artistNo) {
                            fragment.binding.myArtistButton.setVisibility(View.VISIBLE);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
