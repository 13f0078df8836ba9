package io.zenderen.zenderen.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.AlbumListFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The screens a user meets within three touches of the start (the splash's guide, the home popup,
 * the tabs, the drawer, the login form, the home list's sheet), on a phone of 360 by 740 dp,
 * walked by finger: on each, every control the program gives a click, and every field to type in,
 * of the window a finger meets (the last dialog or sheet shown, else the screen) has a size, lies
 * on the screen and takes a finger put on its middle; a control in a list or a scrolling page is
 * not checked for its place, as a finger scrolls it into reach. Every word and every button that
 * shows draws something apart from what lies behind it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {
    @Before
    public void up() throws Exception {
        AppHost.startBackend();
        AppHost.installProviders();
    }

    @After
    public void down() throws Exception {
        AppHost.stopBackend();
        AppHost.clearAppData();
    }

    @Test
    public void eachScreenWithinThreeTouchesOfTheStartTakesAFingerOnEveryControl() throws Exception {
        SplashActivity splash = org.robolectric.Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.settle();
        usable(splash, "walk-1-splash");
        AppHost.finger(splash.binding.button, 0.5f);
        AppHost.settle();
        splash.onRequestPermissionsResult(1, new String[] {"android.permission.POST_NOTIFICATIONS"}, new int[] {0});
        AppHost.settle();
        MainActivity main = AppHost.follow(splash);
        usable(main, "walk-2-home-popup");
        int[] tabs = {R.id.nav_home, R.id.nav_home_artist_galleryHome, R.id.main_tab_3, R.id.main_tab_1, R.id.nav_more_home};
        for (int i = 0; i < tabs.length; i++) {
            AppHost.tab(main, tabs[i]);
            usable(main, "walk-3-tab-" + i);
        }
        AppHost.finger(main.mainBinding.closeButton, 0.5f);
        AppHost.frames(main);
        usable(main, "walk-4-drawer");
        main.onBackPressed();
        AppHost.frames(main);

        AppHost.finger(AppHost.openMyPage(main).binding.linearRow, 0.5f);
        AppHost.settle();
        IntroActivity intro = AppHost.follow(main);
        usable(intro, "walk-5-login");

        AppHost.tab(main, R.id.nav_home);
        AlbumListFragment home = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.finger(home.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView, 0.5f);
        AppHost.settle();
        usable(main, "walk-6-album");
    }

    /** Saves a picture as NAME and fails on each control or word of the window a finger meets that a finger or an eye can't find. */
    private static void usable(Activity activity, String name) throws Exception {
        AppHost.shot(activity, name);
        View window = activity.getWindow().getDecorView();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppHost.activity(dialog.getContext()) == activity) window = dialog.getWindow().getDecorView();
        }
        List<String> faults = new ArrayList<>();
        check(window, window, faults);
        assertTrue(name + ": " + faults, faults.isEmpty());
    }

    /** Adds the faults of the view and of the views it holds (under an open drawer, only the drawer's). */
    private static void check(View window, View view, List<String> faults) {
        // A list that animates its rows in draws them at the animation's start in a picture.
        if (!view.isShown() || view.getParent() instanceof ViewGroup && ((ViewGroup) view.getParent()).getLayoutAnimation() != null) return;
        boolean control = (view.hasOnClickListeners() || view instanceof android.widget.EditText && view.isEnabled())
                && view.getId() != com.google.android.material.R.id.touch_outside;
        String id = name(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect place = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        if (control && place.isEmpty()) {
            faults.add(id + " is " + view.getWidth() + "x" + view.getHeight() + " px");
        } else if (control && !scrolls(view) && !new Rect(0, 0, window.getWidth(), window.getHeight()).contains(place)) {
            faults.add(id + " at " + place + " lies off the screen");
        } else if (control && !scrolls(view) && !lands(window, view, place.exactCenterX(), place.exactCenterY(), false)) {
            faults.add(id + " at " + place + " is covered");
        } else if ((control && !(view instanceof ViewGroup) || view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0)
                && view.getGlobalVisibleRect(place)) {
            // A word or a button's art shows: not under another part (a list's row moves out from
            // under it), nor in its background's colour.
            if (!lands(window, view, place.exactCenterX(), place.exactCenterY(), true)) {
                if (!scrolls(view)) faults.add(id + " at " + place + " is covered");
            } else if (!draws(window, view, place)) {
                faults.add(id + " at " + place + " draws nothing that shows");
            }
        }
        if (view instanceof androidx.drawerlayout.widget.DrawerLayout && ((androidx.drawerlayout.widget.DrawerLayout) view).isDrawerVisible(androidx.core.view.GravityCompat.START)) {
            // An open drawer and its scrim lie over the rest.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (((androidx.drawerlayout.widget.DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != android.view.Gravity.NO_GRAVITY) check(window, child, faults);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(window, ((ViewGroup) view).getChildAt(i), faults);
        }
    }

    /** Whether the window drawn without the view differs from the window drawn with it inside this part of it. */
    private static boolean draws(View window, View view, Rect part) {
        android.graphics.Bitmap with = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Bitmap without = with.copy(android.graphics.Bitmap.Config.ARGB_8888, true);
        window.draw(new android.graphics.Canvas(with));
        view.setVisibility(View.INVISIBLE);
        window.draw(new android.graphics.Canvas(without));
        view.setVisibility(View.VISIBLE);
        for (int y = part.top; y < part.bottom; y++) {
            for (int x = part.left; x < part.right; x++) {
                if (with.getPixel(x, y) != without.getPixel(x, y)) return true;
            }
        }
        return false;
    }

    /** The view's id name, else its class. */
    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException none) {
            return view.getClass().getSimpleName();
        }
    }

    /** Whether the view lies in a list, pager or scrolling page, which a finger moves. */
    private static boolean scrolls(View view) {
        for (android.view.ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof android.widget.ScrollView || parent instanceof androidx.core.widget.NestedScrollView
                    || parent instanceof android.widget.HorizontalScrollView || parent instanceof androidx.recyclerview.widget.RecyclerView
                    || parent instanceof android.widget.AbsListView || parent instanceof androidx.viewpager.widget.ViewPager) return true;
        }
        return false;
    }

    /**
     * Whether a finger put down at x, y of the window lands on the view or a part of it (or, when
     * around is true, on a view that holds it): the window's own dispatch picks the view that
     * takes the touch, and the touch is then cancelled.
     */
    private static boolean lands(View window, View view, float x, float y, boolean around) {
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        View target = window;
        for (Object next; target instanceof ViewGroup && (next = ReflectionHelpers.getField(target, "mFirstTouchTarget")) != null; ) {
            target = ReflectionHelpers.getField(next, "child");
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, x, y, 0));
        return target == view || holds(view, target) || around && holds(target, view);
    }

    /** Whether the view lies inside the outer one. */
    private static boolean holds(View outer, View view) {
        for (android.view.ViewParent part = view.getParent(); part instanceof View; part = part.getParent()) {
            if (part == outer) return true;
        }
        return false;
    }
}
