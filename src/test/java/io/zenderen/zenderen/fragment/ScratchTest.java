package io.zenderen.zenderen.fragment;

import android.app.Activity;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.IntroActivity;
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
public class ScratchTest {
    @Before
    public void up() throws Exception { AppHost.startBackend(); firebase(); }
    static void firebase() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.pm.ServiceInfo info = new android.content.pm.ServiceInfo();
        info.name = com.google.firebase.components.ComponentDiscoveryService.class.getName();
        info.packageName = app.getPackageName();
        info.metaData = new android.os.Bundle();
        for (String r : new String[] {"com.google.firebase.datatransport.TransportRegistrar", "com.google.firebase.installations.FirebaseInstallationsRegistrar", "com.google.firebase.messaging.FirebaseMessagingRegistrar"})
            info.metaData.putString("com.google.firebase.components:" + r, "com.google.firebase.components.ComponentRegistrar");
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).addOrUpdateService(info);
        com.google.firebase.FirebaseApp.initializeApp(app, new com.google.firebase.FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("zenderen").setApiKey("none").build());
    }
    @After
    public void down() throws Exception { AppHost.stopBackend(); }

    @Test
    public void explore() throws Exception {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(e -> { System.out.println("RXERR"); e.printStackTrace(System.out); });
        IntroActivity intro = AppHost.login("demo@example.com", "password1");
        AppHost.settle();
        System.out.println("LOGGEDIN " + prefs.PrefsWriter.isLoggedIn() + " " + prefs.PrefsWriter.isVerified() + " " + prefs.PrefsWriter.getAuthToken());
        MainActivity main = AppHost.launch();
        System.out.println("MAIN " + main);
        AppHost.shot(main, "s-main");
        Object f = AppHost.shown(main, R.id.mainFragmentContainerView);
        System.out.println("SHOWN " + f);
        AlbumListFragment list = (AlbumListFragment) f;
        for (Object o : list.adapter.items) System.out.println("ITEM " + ((io.zenderen.zenderen.models.Album) o).title);
        AppHost.shot(main, "s-list");
        app.adapter.AlbumViewHolder4 h = (app.adapter.AlbumViewHolder4) list.binding.recyclerView.findViewHolderForAdapterPosition(0);
        h.binding.rootView.performClick();
        AppHost.settle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("SHEET " + ((android.widget.TextView) sheet.findViewById(R.id.titleText)).getText() + " / " + ((android.widget.TextView) sheet.findViewById(R.id.msgText)).getText() + " / " + ((android.widget.TextView) sheet.findViewById(R.id.sectionText)).getText());
        AppHost.shot(main, "s-sheet");
        sheet.findViewById(R.id.share_layout).performClick();
        AppHost.settle();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.audioContainer).performClick();
        AppHost.settle();
        for (Object o : list.adapter.items) System.out.println("AFTER " + ((io.zenderen.zenderen.models.Album) o).title);
        System.out.println("HIDDEN " + api.server.BackendServer.get().store.findByEmail("demo@example.com").hidden);
        main.mainBinding.bottomNav.setSelectedItemId(main.mainBinding.bottomNav.getMenu().getItem(4).getItemId());
        AppHost.settle();
        MyPageFragment my = AppHost.shown(main, R.id.mainFragmentContainerView);
        my.binding.rowOne.performClick();
        AppHost.settle();
        AppHost.frames(main);
        AppHost.shot(main, "s-myalbum");
        System.out.println("SHOWN4 " + AppHost.shown(main, R.id.mainFragmentContainerView));
        for (androidx.fragment.app.Fragment fr : main.getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + fr);
            if (fr instanceof MemberAlbumFragment) System.out.println("MEMBER " + ((MemberAlbumFragment) fr).albums.size());
        }
        MyAlbumFragment mf = AppHost.shown(main, R.id.mainFragmentContainerView);
        mf.binding.tabLayout.getTabAt(1).select();
        AppHost.settle();
        AppHost.frames(main);
        AppHost.shot(main, "s-hidden");
        for (androidx.fragment.app.Fragment fr : main.getSupportFragmentManager().getFragments()) {
            if (fr instanceof AlbumHiddenFragment) {
                androidx.recyclerview.widget.RecyclerView r = ((AlbumHiddenFragment) fr).binding.recyclerView;
                System.out.println("HIDDENLIST " + (r.getAdapter() == null ? -1 : r.getAdapter().getItemCount()));
            }
        }
        for (androidx.fragment.app.Fragment fr : main.getSupportFragmentManager().getFragments()) {
            if (fr instanceof AlbumHiddenFragment) {
                androidx.recyclerview.widget.RecyclerView r = ((AlbumHiddenFragment) fr).binding.recyclerView;
                app.adapter.TrackViewHolder2 th = (app.adapter.TrackViewHolder2) r.findViewHolderForAdapterPosition(0);
                System.out.println("ROW0 " + th.binding.titleText.getText() + " / " + th.binding.infoText.getText());
                th.binding.footerRow.performClick();
                AppHost.settle();
                System.out.println("HIDDENLIST2 " + r.getAdapter().getItemCount() + " server=" + api.server.BackendServer.get().store.findByEmail("demo@example.com").hidden);
            }
        }
    }
}
