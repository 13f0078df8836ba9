package io.zenderen.zenderen.fragment;

import android.view.View;
import android.view.ViewGroup;
import api.server.BackendServer;
import api.server.BackendStore;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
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
public class VoiceProbeTest {
    MainActivity main;
    VoiceCardMainFragment voice;

    @Before
    public void up() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        BackendStore store = AppHost.startBackend().store;
        store.addSmartAlbum(502, 72, "The Parallels", "2024-06-01", "GF50200001", "Hello", "Drive safe", "See you");
        store.findByEmail("demo@example.com").collected.add(50101);
        store.findByEmail("demo@example.com").collected.add(50202);
        main = AppHost.launch();
        AppHost.signIn("demo@example.com", "password1");
        main.mainBinding.bottomNav.findViewById(R.id.main_tab_4).performClick();
        AppHost.settle();
        voice = AppHost.shown(main, R.id.mainFragmentContainerView);
    }

    @After
    public void down() throws Exception {
        AppHost.stopBackend();
    }

    void dump(View v, String ind) {
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        String id = v.getId() > 0x7f000000 ? main.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("PROBE " + ind + v.getClass().getSimpleName() + " " + id + t + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup && !(v instanceof androidx.recyclerview.widget.RecyclerView)) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void folder() throws Exception {
        dump(voice.binding.getRoot(), "");
        ((ViewGroup) voice.binding.folderContainer.getChildAt(0)).getChildAt(0).findViewById(View.NO_ID);
        ViewGroup column = (ViewGroup) voice.binding.folderContainer.getChildAt(0);
        ViewGroup card = (ViewGroup) column.getChildAt(0);
        card.getChildAt(0).performClick();
        AppHost.settle();
        AppHost.shot(main, "p2-artist-home");
        Object f = AppHost.shown(main, R.id.mainFragmentContainerView);
        System.out.println("PROBE shown " + f);
        dump(((androidx.fragment.app.Fragment) f).getView(), "");
    }

    @Test
    public void rank() throws Exception {
        ViewGroup rank = (ViewGroup) voice.binding.rankContainer.getChildAt(0);
        rank.performClick();
        AppHost.settle();
        AppHost.shot(main, "p3-voice-book");
        Object f = AppHost.shown(main, R.id.mainFragmentContainerView);
        System.out.println("PROBE shown " + f);
        dump(((androidx.fragment.app.Fragment) f).getView(), "");
    }

    @Test
    public void all() throws Exception {
        voice.binding.leftIcon.performClick();
        AppHost.settle();
        AppHost.shot(main, "p4-all-artists");
        Object f = AppHost.shown(main, R.id.mainFragmentContainerView);
        System.out.println("PROBE shown " + f);
        dump(((androidx.fragment.app.Fragment) f).getView(), "");
    }

    @Test
    public void mine() throws Exception {
        voice.binding.rightIcon.performClick();
        AppHost.settle();
        AppHost.shot(main, "p5-my-artists");
        Object f = AppHost.shown(main, R.id.mainFragmentContainerView);
        System.out.println("PROBE shown " + f);
        dump(((androidx.fragment.app.Fragment) f).getView(), "");
    }

    @Test
    public void play() throws Exception {
        ViewGroup rank = (ViewGroup) voice.binding.rankContainer.getChildAt(0);
        rank.performClick();
        AppHost.settle();
        VoiceBookFragment book = AppHost.shown(main, R.id.mainFragmentContainerView);
        androidx.recyclerview.widget.RecyclerView list = book.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 2000);
        System.out.println("PROBE items " + list.getChildCount());
        ((app.adapter.ThumbnailViewHolder2) list.findViewHolderForAdapterPosition(0)).binding.container.performClick();
        AppHost.settle();
        AppHost.frames(main);
        AppHost.shot(main, "p6-voice-player");
        androidx.fragment.app.Fragment p = main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        System.out.println("PROBE player " + p);
        if (p != null && p.getView() != null) dump(p.getView(), "");
    }
}
