/*
 * Drives the app from its splash screen into the main screen under Robolectric at a fixed 360 by
 * 640 dp size, with the backend started before each test and stopped after it. The first test
 * answers the notification permission by hand, reads the album titles the home tab's adapter
 * holds, checks each bottom-bar tab by reading pixels from a bitmap of the bar, and opens the
 * drawer. The second grants the permission beforehand and checks that the guide's button still
 * leads on to the main screen.
 */
package io.zenderen.zenderen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.AlbumListFragment;
import io.zenderen.zenderen.models.Album;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start: the launcher under Robolectric with the backend stand-in up. It saves a
 * picture of each screen it reaches under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LauncherStartTest {
    @Before
    public void up() throws Exception {
        // Each test gets a freshly started backend, so the splash screen's requests find a server
        // and no data carries over from an earlier test.
        AppHost.startBackend();
    }

    @After
    public void down() throws Exception {
        AppHost.stopBackend();
    }

    @Test
    public void theLauncherReachesTheHomeTabWithTheServersAlbums() throws Exception {
        SplashActivity splash = org.robolectric.Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.settle();
        AppHost.shot(splash, "1-splash-permission-guide");
        assertEquals(View.VISIBLE, splash.binding.button.getVisibility());
        AppHost.finger(splash.binding.button, 0.5f);
        AppHost.settle();
        // Robolectric shows no system permission dialog, so the answer is delivered directly:
        // request code 1 with grant result 0, which is PackageManager.PERMISSION_GRANTED.
        splash.onRequestPermissionsResult(1, new String[] {"android.permission.POST_NOTIFICATIONS"}, new int[] {0});
        AppHost.settle();

        MainActivity main = AppHost.follow(splash);
        AppHost.closePopup();
        AppHost.shot(main, "2-main-home-tab");
        AlbumListFragment home = AppHost.shown(main, R.id.mainFragmentContainerView);
        List<String> titles = new ArrayList<>();
        for (Object album : home.adapter.items) titles.add(((Album) album).title);
        assertTrue(titles.toString(), titles.contains("Night Drive - The Parallels"));
        // The loop below pairs menu item i with child view i of the bar's first child, so those
        // two orders must match for the failure messages to name the right tab.
        assertEquals(5, main.mainBinding.bottomNav.getMenu().size());
        // Each tab shows its label and an icon apart from the bar's colour, the selected tab's
        // icon apart from the others'.
        BottomNavigationView bar = main.mainBinding.bottomNav;
        // The bar is drawn once into a bitmap of its own size, so every pixel read below is in the
        // bar's coordinates.
        Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        ViewGroup tabs = (ViewGroup) bar.getChildAt(0);
        Set<Integer> iconColours = new HashSet<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            assertTrue(bar.getMenu().getItem(i).getTitle() + "'s label",
                    tab.findViewById(R.id.navigation_bar_item_small_label_view).isShown()
                            || tab.findViewById(R.id.navigation_bar_item_large_label_view).isShown());
            View icon = tab.findViewById(R.id.navigation_bar_item_icon_view);
            Rect at = new Rect();
            icon.getDrawingRect(at);
            // The icon's drawing rect starts in the icon's own frame; shifting it into the bar's
            // frame makes its centre a valid pixel position in the bitmap.
            bar.offsetDescendantRectToMyCoords(icon, at);
            int colour = drawn.getPixel(at.centerX(), at.centerY());
            // The pixel one in from the tab's left edge and one down from the bar's top is taken
            // as the bar's background behind that tab.
            assertNotEquals(bar.getMenu().getItem(i).getTitle() + "'s icon", drawn.getPixel(tab.getLeft() + 1, 1), colour);
            iconColours.add(colour);
        }
        // Five tabs giving exactly two centre colours means one colour for the selected icon and
        // one shared by the other four.
        assertEquals(2, iconColours.size());

        AppHost.finger(main.mainBinding.closeButton, 0.5f);
        // Frames are run so the drawer has moved before its open state is checked.
        AppHost.frames(main);
        assertTrue(main.mainBinding.drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START));
        AppHost.shot(main, "3-main-drawer");
    }

    @Test
    public void theGuidesButtonGoesOnWhenNotificationsAreAlreadyAllowed() throws Exception {
        // Granting the permission first means no permission result is delivered, so the button
        // alone must lead on.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.POST_NOTIFICATIONS");
        SplashActivity splash = org.robolectric.Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.settle();
        AppHost.finger(splash.binding.button, 0.5f);
        AppHost.settle();

        MainActivity main = AppHost.follow(splash);
        assertTrue("the splash screen stays", main != null);
    }
}
