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
        androidx.recyclerview.widget.RecyclerView rv = list.binding.recyclerView;
        System.out.println("ROWS " + rv.getChildCount());
        app.adapter.AlbumViewHolder4 h = (app.adapter.AlbumViewHolder4) rv.findViewHolderForAdapterPosition(0);
        h.binding.controls.performClick();
        AppHost.settle();
        AppHost.shot(main, "s-swiper");
        System.out.println("SHOWN2 " + AppHost.shown(main, R.id.mainFragmentContainerView));
        SwiperFragment sw = AppHost.shown(main, R.id.mainFragmentContainerView);
        System.out.println("TAGS " + sw.binding.tagRow.getChildCount() + " tracks=" + sw.tracks.size());
        for (int i = 0; i < sw.binding.tagRow.getChildCount(); i++) {
            android.view.View v = sw.binding.tagRow.getChildAt(i);
            if (v instanceof android.view.ViewGroup && ((android.view.ViewGroup) v).getChildCount() > 1) {
                String t = ((android.widget.TextView) ((android.view.ViewGroup) v).getChildAt(1)).getText().toString();
                System.out.println("TAG " + t);
            }
        }
        sw.binding.tagRow.getChildAt(2).performClick();
        AppHost.settle();
        AppHost.shot(main, "s-detail");
        System.out.println("SHOWN3 " + AppHost.shown(main, R.id.mainFragmentContainerView));
        AlbumDetailFragment det = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.frames(main);
        for (androidx.fragment.app.Fragment fr : main.getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + fr);
            if (fr instanceof app.ui3.AlbumFragment) System.out.println("CARDS " + ((app.ui3.AlbumFragment) fr).adapter.getItemCount());
            if (fr instanceof app.ui3.TrackDetailFragment) System.out.println("INFO " + (((app.ui3.TrackDetailFragment) fr).binding == null ? -1 : ((app.ui3.TrackDetailFragment) fr).binding.actionContainer.getChildCount()));
        }
        det.binding.tabLayout.getTabAt(1).select();
        AppHost.frames(main);
        AppHost.shot(main, "s-detail-info");
        for (androidx.fragment.app.Fragment fr : main.getSupportFragmentManager().getFragments()) {
            if (fr instanceof app.ui3.TrackDetailFragment) System.out.println("INFO " + (((app.ui3.TrackDetailFragment) fr).binding == null ? -1 : ((app.ui3.TrackDetailFragment) fr).binding.actionContainer.getChildCount()));
        }
    }
}
