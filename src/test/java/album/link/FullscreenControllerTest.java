/*
 * Checks, under Robolectric with a plain Activity, that FullscreenController hides the main
 * screen's bars, locks the start drawer and forces landscape on entering full screen. It also
 * checks that leaving full screen gives back the visibility, lock mode and orientation the screen
 * had before. The test builds the views the controller finds by id in a drawer over a coordinator
 * layout. It calls applyOrientation before exitFullscreen, so saved state exists to restore.
 */
package album.link;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import io.zenderen.zenderen.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The video player's full screen over the main screen: what it hides, locks and turns, and what it gives back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullscreenControllerTest {

    /**
     * Each child gets a fixed 100×100 size and the given starting visibility, so a restored value
     * can be told apart from a changed one.
     */
    private static View child(Activity activity, CoordinatorLayout parent, int id, int visibility) {
        View view = new FrameLayout(activity);
        view.setId(id);
        view.setVisibility(visibility);
        parent.addView(view, new CoordinatorLayout.LayoutParams(100, 100));
        return view;
    }

    @Test
    public void fullScreenHidesTheMainScreenAndExitRestoresItAsItWas() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DrawerLayout drawer = new DrawerLayout(activity);
        drawer.setId(R.id.drawer_layout);
        CoordinatorLayout content = new CoordinatorLayout(activity);
        drawer.addView(content, new DrawerLayout.LayoutParams(-1, -1));
        View appBar = child(activity, content, R.id.app_bar_main, View.VISIBLE);
        View bottomBar = child(activity, content, R.id.nav_container, View.VISIBLE);
        // This view starts GONE, so the check after exit shows that each view gets back its own
        // earlier visibility rather than all becoming VISIBLE.
        View pages = child(activity, content, 2131362964, View.GONE);
        child(activity, content, R.id.player_fragment_container, View.VISIBLE);
        activity.setContentView(drawer);
        // A non-default requested orientation lets the last assertion show that exit restores the
        // saved value, not a fixed one.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        FullscreenController controller = new FullscreenController(activity);

        controller.applyOrientation(false);
        // The bars become INVISIBLE, not GONE, which keeps their layout space.
        assertEquals(View.INVISIBLE, appBar.getVisibility());
        assertEquals(View.INVISIBLE, bottomBar.getVisibility());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.START));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());

        // A vertical video turns the full screen upright; the state saved on entry stays.
        controller.applyOrientation(true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        // Exit follows two applyOrientation calls, so the restored values must come from the state
        // saved by the first call.
        controller.exitFullscreen();
        assertEquals(View.VISIBLE, appBar.getVisibility());
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
        assertEquals(View.GONE, pages.getVisibility());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.START));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, activity.getRequestedOrientation());
    }
}
