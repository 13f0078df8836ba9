package io.zenderen.zenderen.activity;

import android.view.View;
import android.view.ViewGroup;
import api.server.BackendStore;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class GalleryProbeTest {
    MainActivity main;

    @Before
    public void up() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        BackendStore store = AppHost.startBackend().store;
        BackendStore.Album album = store.albums.get(1001);
        store.addGalleryPhoto(album, "Concept", 800, 1200, true);
        store.addGalleryPhoto(album, "Concept", 1200, 800, false);
        store.addGalleryPhoto(album, "Making", 800, 800, true);
        album.banners.add("Fan event");
        album.banners.add("Poster");
        main = AppHost.launch();
        AppHost.signIn("demo@example.com", "password1");
    }

    @After
    public void down() throws Exception {
        AppHost.stopBackend();
    }

    void dump(View v, String ind) {
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        String id = v.getId() > 0x7f000000 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("PROBE " + ind + v.getClass().getSimpleName() + " " + id + t + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    public void swiperShot() throws Exception {
        main.navigateToCard(1001, 0);
        AppHost.settle();
        AppHost.frames(main);
        AppHost.shot(main, "g1-swiper");
        Object f = AppHost.shown(main, R.id.mainFragmentContainerView);
        System.out.println("PROBE shown " + f);
        dump(((androidx.fragment.app.Fragment) f).getView(), "");
    }

    io.zenderen.zenderen.fragment.SwiperFragment swiper() throws Exception {
        main.navigateToCard(1001, 0);
        AppHost.settle();
        return AppHost.shown(main, R.id.mainFragmentContainerView);
    }

    app.adapter.ContentViewHolder holderOf(io.zenderen.zenderen.fragment.SwiperFragment s, String type) {
        for (int i = 0; i < s.tracks.size(); i++) {
            if (type.equals(((io.zenderen.zenderen.models.MediaItem) s.tracks.get(i)).type)) {
                s.binding.pager.setCurrentItem(i, false);
                androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) s.binding.pager.getChildAt(0);
                rv.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 360, 600);
                System.out.println("PROBE pos " + i + " of " + s.tracks.size());
                return (app.adapter.ContentViewHolder) rv.findViewHolderForAdapterPosition(i);
            }
        }
        return null;
    }

    @Test
    public void gallery() throws Exception {
        io.zenderen.zenderen.fragment.SwiperFragment s = swiper();
        app.adapter.ContentViewHolder h = holderOf(s, "GALLERY");
        h.binding.miniCover.performClick();
        AppHost.settle();
        android.app.Activity g = AppHost.follow(main);
        System.out.println("PROBE gallery " + g);
        AppHost.frames(g);
        AppHost.shot(g, "g2-gallery");
        app.ui3.GalleryFragment gf = (app.ui3.GalleryFragment) ((androidx.fragment.app.FragmentActivity) g).getSupportFragmentManager().findFragmentByTag("GalleryFragment");
        androidx.recyclerview.widget.RecyclerView rv = gf.binding.playlistView;
        rv.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 360, 600);
        System.out.println("PROBE items " + gf.items.size() + " children " + rv.getChildCount());
        ((app.adapter.GalleryItemHolder) rv.findViewHolderForAdapterPosition(1)).binding.imageView.performClick();
        AppHost.settle();
        AppHost.frames(g);
        AppHost.shot(g, "g4-gallery-detail");
        app.ui3.GalleryDetailFragment2 d = (app.ui3.GalleryDetailFragment2) ((androidx.fragment.app.FragmentActivity) g).getSupportFragmentManager().findFragmentByTag("GalleryDetailFragment2");
        d.binding.galleryPager.setCurrentItem(0);
        AppHost.settle();
        System.out.println("PROBE page " + d.binding.titleText.getText() + " alpha " + d.binding.actionBar.getAlpha());
        d.binding.actionBar.performClick();
        for (int i = 0; i < 5; i++) AppHost.settle();
        System.out.println("PROBE logs " + api.server.BackendServer.get().store.galleryDownloads + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " saved " + org.robolectric.Shadows.shadowOf(g.getContentResolver()).getInsertStatements().size());
        AppHost.shot(g, "g5-gallery-saved");
    }

    @Test
    public void card() throws Exception {
        io.zenderen.zenderen.fragment.SwiperFragment s = swiper();
        app.adapter.ContentViewHolder h = holderOf(s, "AUDIO");
        h.binding.playButton.performClick();
        AppHost.settle();
        android.app.Activity g = AppHost.follow(main);
        System.out.println("PROBE card " + g);
        AppHost.frames(g);
        AppHost.shot(g, "g3-card");
        CardViewActivity c = (CardViewActivity) g;
        System.out.println("PROBE front " + c.isFrontSide + " title " + c.binding.titleText.getText() + " tab " + c.binding.tabs.getSelectedTabPosition() + " loading " + c.binding.loadingView.getVisibility() + " flip " + c.binding.flipButton.getVisibility());
        c.binding.contentPane.performClick();
        AppHost.frames(g);
        System.out.println("PROBE front " + c.isFrontSide + " tab " + c.binding.tabs.getSelectedTabPosition() + " back " + c.binding.searchIcon.getAlpha() + " frontAlpha " + c.binding.shareIcon.getAlpha());
        AppHost.shot(g, "g3-card-back");
    }

    @Test
    public void simple() throws Exception {
        java.util.ArrayList<io.zenderen.zenderen.models.GalleryImage> list = new java.util.ArrayList<>();
        for (int i = 0; i < 3; i++) {
            io.zenderen.zenderen.models.GalleryImage im = new io.zenderen.zenderen.models.GalleryImage();
            im.origin = api.server.BackendServer.get().baseUrl() + "media/inquiry/" + i + ".jpg";
            im.list = im.origin;
            im.clickable = true;
            list.add(im);
        }
        android.content.Intent intent = new android.content.Intent(main, SimpleGalleryActivity.class).putExtra("list_gallery", list).putExtra("position", 1);
        SimpleGalleryActivity g = org.robolectric.Robolectric.buildActivity(SimpleGalleryActivity.class, intent).setup().get();
        AppHost.settle();
        AppHost.frames(g);
        AppHost.shot(g, "g6-simple-gallery");
        dump(g.getWindow().getDecorView(), "");
    }

    @Test
    public void video() throws Exception {
        android.content.Intent intent = new android.content.Intent(main, SimpleVideoPlayerActivity.class).putExtra("video_url", api.server.BackendServer.get().baseUrl() + "media/inquiry/clip.mp4");
        SimpleVideoPlayerActivity g = org.robolectric.Robolectric.buildActivity(SimpleVideoPlayerActivity.class, intent).setup().get();
        AppHost.settle();
        AppHost.shot(g, "g7-simple-video");
        System.out.println("PROBE video " + g.player.getPlaybackState() + " err " + g.player.getPlayerError() + " item " + g.player.getCurrentMediaItem());
        dump(g.getWindow().getDecorView(), "");
    }

    @Test
    public void offline() throws Exception {
        io.zenderen.zenderen.models.MediaItem card = new io.zenderen.zenderen.models.MediaItem(0);
        card.title = "Dawn";
        card.description = "First Light";
        card.imageUrl = api.server.BackendServer.get().baseUrl() + "media/album/1001/100101-front.jpg";
        android.content.Intent intent = new android.content.Intent(main, OfflineCardViewActivity.class).putExtra("card", card);
        OfflineCardViewActivity g = org.robolectric.Robolectric.buildActivity(OfflineCardViewActivity.class, intent).setup().get();
        AppHost.settle();
        AppHost.shot(g, "g8-offline-card");
        dump(g.getWindow().getDecorView(), "");
    }
}
