package io.zenderen.zenderen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import api.server.BackendStore;
import app.adapter.ContentViewHolder;
import app.adapter.GalleryItemHolder;
import app.ui3.GalleryDetailFragment2;
import app.ui3.GalleryFragment;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.GalleryImage;
import io.zenderen.zenderen.models.MediaItem;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Galleries and card views: demo's album First Light in the card pager, with a gallery
 * of three photos (two "Concept", one "Making"; the second may not be saved).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class GalleryAndCardViewTest {
    private BackendStore store;
    private MainActivity main;

    @Before
    public void up() throws Exception {
        store = AppHost.startBackend().store;
        BackendStore.Album album = store.albums.get(1001);
        store.addGalleryPhoto(album, "Concept", 800, 1200, true);
        store.addGalleryPhoto(album, "Concept", 1200, 800, false);
        store.addGalleryPhoto(album, "Making", 800, 800, true);
        album.banners.add("Fan event");
        main = AppHost.launch();
        AppHost.closePopup();
        AppHost.loggedIn("demo@example.com", "password1");
    }

    @After
    public void down() throws Exception {
        AppHost.stopBackend();
    }

    /** The card pager of First Light (as an album row opens it) and the holder of its next card of this type. */
    private ContentViewHolder cardOf(String type) throws Exception {
        main.navigateToCard(1001, 0);
        AppHost.settle();
        return OfflineAlbumsTest.card(AppHost.shown(main, R.id.mainFragmentContainerView), type);
    }

    /** Two fingers spreading apart on the view, as a user zooms in. */
    private static void pinchOut(View view) {
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        long start = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            MotionEvent.PointerCoords left = new MotionEvent.PointerCoords(), right = new MotionEvent.PointerCoords();
            left.x = 120 - 10 * step;
            right.x = 240 + 10 * step;
            left.y = right.y = 300;
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            if (step == 0) view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 1, fingers, new MotionEvent.PointerCoords[] {left}, 0, 0, 1, 1, 0, 0, 0, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + 20 * step, action, 2, fingers, new MotionEvent.PointerCoords[] {left, right}, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    /** The album's gallery, opened from its card in the card pager. */
    private GalleryActivity gallery() throws Exception {
        AppHost.finger(cardOf("GALLERY").binding.miniCover, 0.5f);
        AppHost.settle();
        return AppHost.follow(main);
    }

    /** Taps the photo at this position of the gallery's list; gives the detail it opens. */
    private GalleryDetailFragment2 openPhoto(GalleryActivity gallery, int position) throws Exception {
        GalleryFragment list = (GalleryFragment) gallery.getSupportFragmentManager().findFragmentByTag("GalleryFragment");
        RecyclerView photos = list.binding.playlistView;
        // A user scrolls the list until the photo shows.
        while (photos.findViewHolderForAdapterPosition(position) == null && photos.canScrollVertically(1)) AppHost.drag(photos, photos.getHeight() / 2);
        AppHost.finger(((GalleryItemHolder) photos.findViewHolderForAdapterPosition(position)).binding.imageView, 0.5f);
        AppHost.settle();
        return (GalleryDetailFragment2) gallery.getSupportFragmentManager().findFragmentByTag("GalleryDetailFragment2");
    }

    @Test
    public void aPhotoOfTheAlbumsGalleryIsPagedZoomedAndDownloaded() throws Exception {
        GalleryActivity gallery = gallery();
        AppHost.shot(gallery, "gallery-1-list");
        GalleryFragment list = (GalleryFragment) gallery.getSupportFragmentManager().findFragmentByTag("GalleryFragment");
        assertEquals(3, list.binding.tabLayout.getTabCount());
        assertEquals(3, list.items.size());

        GalleryDetailFragment2 detail = openPhoto(gallery, 2);
        assertEquals("03", detail.binding.titleText.getText().toString());
        assertEquals(" / 03 images", detail.binding.subtitleText.getText().toString());
        for (int i = 0; i < 2; i++) AppHost.swipe(detail.binding.galleryPager, -detail.binding.galleryPager.getWidth() * 3 / 4);
        assertEquals("01", detail.binding.titleText.getText().toString());
        app.ui3.GalleryImageFragment page = (app.ui3.GalleryImageFragment) ((app.adapter.GalleryPagerAdapter) detail.binding.galleryPager.getAdapter()).pages.get(0);
        pinchOut(page.binding.image);
        assertTrue(page.binding.image.getScale() > 1.5f);
        AppHost.shot(gallery, "gallery-2-detail");

        AppHost.finger(detail.binding.actionBar, 0.5f);
        for (int i = 0; i < 3; i++) AppHost.settle();
        assertEquals(1, store.galleryDownloads.size());
        assertEquals(100150, store.galleryDownloads.get(0).get("gallery_no"));
        assertEquals(1, shadowOf(gallery.getContentResolver()).getInsertStatements().size());
        assertTrue(detail.binding.galleryPager.pagingEnabled);
    }

    /** A photo that may not be saved is dimmed, and its download shows the code's message and sends nothing. */
    @Test
    public void aPhotoThatMayNotBeSavedShowsTheCodesMessage() throws Exception {
        GalleryDetailFragment2 detail = openPhoto(gallery(), 1);
        assertEquals(0.4f, detail.binding.actionBar.getAlpha(), 0.01f);
        AppHost.finger(detail.binding.actionBar, 0.5f);
        AppHost.settle();
        assertEquals(main.getString(2132018224), ShadowToast.getTextOfLatestToast());
        assertTrue(store.galleryDownloads.isEmpty());
    }

    /** A category tab keeps the photos of that category. */
    @Test
    public void aCategoryTabFiltersThePhotos() throws Exception {
        GalleryActivity gallery = gallery();
        GalleryFragment list = (GalleryFragment) gallery.getSupportFragmentManager().findFragmentByTag("GalleryFragment");
        AppHost.finger(list.binding.tabLayout.getTabAt(2).view, 0.5f);
        AppHost.settle();
        assertEquals(1, list.items.size());
        assertEquals("Making", ((GalleryImage) list.items.get(0)).category);
    }

    @Test
    public void aCardsLargeViewShowsItsFrontAndTurnsToItsBack() throws Exception {
        AppHost.finger(cardOf("AUDIO").binding.playButton, 0.5f);
        AppHost.settle();
        CardViewActivity card = AppHost.follow(main);
        AppHost.frames(card);
        AppHost.shot(card, "card-1-front");
        assertEquals(View.VISIBLE, card.binding.getRoot().getVisibility());
        assertEquals("Dawn", card.binding.titleText.getText().toString());
        assertTrue(card.isFrontSide);
        assertEquals(View.VISIBLE, card.binding.flipButton.getVisibility());
        // The loading GIF goes to the loading indicator, not over the card's front.
        assertFalse(card.binding.favoriteIcon.getDrawable() instanceof com.bumptech.glide.load.resource.gif.GifDrawable);

        AppHost.finger(card.binding.contentPane, 0.5f);
        AppHost.frames(card);
        AppHost.shot(card, "card-2-back");
        assertFalse(card.isFrontSide);
        assertEquals(1, card.binding.tabs.getSelectedTabPosition());
        assertEquals(1f, card.binding.searchIcon.getAlpha(), 0.01f);

        AppHost.finger(card.binding.profileIcon, 0.5f);
        assertTrue(card.isFinishing());
    }

    /** The simple gallery, with the intent a message's photo builds (MediaClickListener), pages from the photo tapped. */
    @Test
    public void theSimpleGalleryOpensAtThePhotoTapped() throws Exception {
        ArrayList<GalleryImage> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) photos.add(new GalleryImage(store.baseUrl + "media/inquiry/" + i + ".jpg"));
        Intent intent = new Intent(main, SimpleGalleryActivity.class).putExtra("list_gallery", photos).putExtra("position", 1);
        SimpleGalleryActivity simple = Robolectric.buildActivity(SimpleGalleryActivity.class, intent).setup().get();
        AppHost.settle();
        AppHost.shot(simple, "gallery-3-simple");
        app.ui3.GalleryDetailFragment detail = (app.ui3.GalleryDetailFragment) simple.getSupportFragmentManager().findFragmentByTag("GalleryDetailFragment");
        assertEquals("02", detail.binding.titleView.getText().toString());
        assertEquals(" / 03 photos", detail.binding.subtitleView.getText().toString());
        assertEquals(1, detail.binding.viewPager.getCurrentItem());
        AppHost.swipe(detail.binding.viewPager, detail.binding.viewPager.getWidth() * 3 / 4);
        assertEquals("03", detail.binding.titleView.getText().toString());
        assertEquals(" / 03 photos", detail.binding.subtitleView.getText().toString());
    }

    /** Turning the device over the simple gallery keeps one gallery page, not the restored one and a new one. */
    @Test
    public void theSimpleGalleryTurnedOverKeepsOneGallery() throws Exception {
        ArrayList<GalleryImage> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) photos.add(new GalleryImage(store.baseUrl + "media/inquiry/" + i + ".jpg"));
        Intent intent = new Intent(main, SimpleGalleryActivity.class).putExtra("list_gallery", photos).putExtra("position", 1);
        org.robolectric.android.controller.ActivityController<SimpleGalleryActivity> controller = Robolectric.buildActivity(SimpleGalleryActivity.class, intent).setup();
        AppHost.settle();
        controller.recreate();
        AppHost.settle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    /** The simple video player plays the address a message's video passes, and says so when there is none. */
    @Test
    public void theSimpleVideoPlayerPlaysTheVideoItIsGiven() throws Exception {
        String url = store.baseUrl + "media/inquiry/clip.mp4";
        SimpleVideoPlayerActivity player = Robolectric.buildActivity(SimpleVideoPlayerActivity.class,
                new Intent(main, SimpleVideoPlayerActivity.class).putExtra("video_url", url)).setup().get();
        assertEquals(url, player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.player.getPlayWhenReady());

        Robolectric.buildActivity(SimpleVideoPlayerActivity.class, new Intent(main, SimpleVideoPlayerActivity.class)).setup();
        assertEquals("Loading Error", ShadowToast.getTextOfLatestToast());
    }

    /** A message's video with no address (MediaClickListener passes it as it is) says so instead of closing the app. */
    @Test
    public void theSimpleVideoPlayerGivenNoAddressSaysSo() throws Exception {
        Robolectric.buildActivity(SimpleVideoPlayerActivity.class,
                new Intent(main, SimpleVideoPlayerActivity.class).putExtra("video_url", (String) null)).setup();
        assertEquals("Loading Error", ShadowToast.getTextOfLatestToast());
    }

    /** The offline card view shows the card the offline player passes, and its close button closes it. */
    @Test
    public void theOfflineCardViewShowsTheCardItIsGiven() throws Exception {
        MediaItem card = new MediaItem(0);
        card.title = "Dawn";
        card.description = "First Light";
        card.imageUrl = store.baseUrl + "media/album/1001/100101-front.jpg";
        OfflineCardViewActivity view = Robolectric.buildActivity(OfflineCardViewActivity.class,
                new Intent(main, OfflineCardViewActivity.class).putExtra("card", card)).setup().get();
        AppHost.settle();
        AppHost.shot(view, "card-3-offline");
        app.databinding.TextOverlayBinding binding = androidx.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) view.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("Dawn", binding.topText.getText().toString());
        assertEquals("First Light", binding.bottomText.getText().toString());
        AppHost.finger(binding.rightImage, 0.5f);
        assertTrue(view.isFinishing());
    }

    /** The gallery turned over with a category tab chosen opens again on that tab's photos. */
    @Test
    public void theGalleryTurnedOverKeepsTheCategoryChosen() throws Exception {
        AppHost.finger(cardOf("GALLERY").binding.miniCover, 0.5f);
        AppHost.settle();
        AppHost.bindMusicService();
        org.robolectric.android.controller.ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        AppHost.settle();
        GalleryFragment list = (GalleryFragment) controller.get().getSupportFragmentManager().findFragmentByTag("GalleryFragment");
        AppHost.finger(list.binding.tabLayout.getTabAt(2).view, 0.5f);
        AppHost.settle();
        AppHost.withoutCrash(() -> {
            controller.recreate();
            AppHost.settle();
        });
        list = (GalleryFragment) controller.get().getSupportFragmentManager().findFragmentByTag("GalleryFragment");
        assertEquals(2, list.binding.tabLayout.getSelectedTabPosition());
        assertEquals(1, list.items.size());
        assertEquals("Making", ((GalleryImage) list.items.get(0)).category);
    }

    /** The simple gallery turned over before the process's pause delay runs out leaves the app in the foreground. */
    @Test
    public void theSimpleGalleryTurnedOverLeavesTheAppInTheForeground() throws Exception {
        // As the library's start-up provider does on a device (this build merges no library manifest).
        androidx.lifecycle.ProcessLifecycleOwner.init$lifecycle_process_release(main);
        ArrayList<GalleryImage> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) photos.add(new GalleryImage(store.baseUrl + "media/inquiry/" + i + ".jpg"));
        Intent intent = new Intent(main, SimpleGalleryActivity.class).putExtra("list_gallery", photos).putExtra("position", 1);
        org.robolectric.android.controller.ActivityController<SimpleGalleryActivity> controller = Robolectric.buildActivity(SimpleGalleryActivity.class, intent).setup();
        AppHost.settle();
        androidx.lifecycle.Lifecycle process = androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle();
        assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED, process.getCurrentState());
        controller.recreate();
        // The process's delayed pause, run while the turned-over gallery is resumed again.
        new app.ui3.BackgroundTask(16, androidx.lifecycle.ProcessLifecycleOwner.get()).run();
        assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED, process.getCurrentState());
    }
}
