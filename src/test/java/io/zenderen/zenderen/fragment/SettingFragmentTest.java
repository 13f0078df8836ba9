/*
 * Tests the settings page reached from the My page tab against a local backend whose home popups
 * are cleared. For a logged-in member, two switches write Y/N push flags to the member record in
 * the store, and two others write booleans into AppPreferences. For a guest, the login note shows,
 * the member-only row is hidden, clearing the cache reports and resets its size, and deleting
 * offline data with nothing stored gives the page back. Every test enters through open, which taps
 * a My page row and returns the fragment then shown in the main container.
 */
package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import api.server.BackendStore;
import app.player.AppPreferences;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Settings from My page: the member's notification switches, the app's own switches, the cache. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class SettingFragmentTest {
    private BackendStore store;

    @Before
    public void up() throws Exception {
        store = AppHost.startBackend().store;
        // No home popup stands over the pages the fingers tap.
        store.popups.clear();
    }

    @After
    public void down() throws Exception {
        AppHost.stopBackend();
        AppHost.clearAppData();
    }

    @Test
    public void eachSwitchChangesItsOwnSetting() throws Exception {
        BackendStore.Member demo = store.findByEmail("demo@example.com");
        SettingFragment settings = open(AppHost.loginFromMyPage("demo@example.com", "password1"));
        // The member-only row is visible once logged in; for the demo member the third switch
        // starts checked and the second unchecked.
        assertEquals(View.VISIBLE, settings.binding.secondRowPanel.getVisibility());
        assertEquals(true, settings.binding.switchThree.isChecked());
        assertEquals(false, settings.binding.switchTwo.isChecked());

        // Turning off switchThree sets both the service and the marketing flag to N on the member
        // record and shows the toast from that string resource.
        AppHost.finger(settings.binding.switchThree, 0.5f);
        AppHost.settle();
        assertEquals("N", demo.pushService);
        assertEquals("N", demo.pushMarketing);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.setting_fix_adult_st05_content), ShadowToast.getTextOfLatestToast());
        // switchTwo then sets marketing alone back to Y while service stays N, so it changes only
        // its own flag.
        AppHost.finger(settings.binding.switchTwo, 0.5f);
        AppHost.settle();
        assertEquals("Y", demo.pushMarketing);
        assertEquals("N", demo.pushService);

        // These app switches write to AppPreferences at once, without a settle. Reading with a
        // default of true means false can only come from a write. switchFour leaves the
        // duplicate-content key untouched.
        AppHost.finger(settings.binding.switchFour, 0.5f);
        assertFalse(AppPreferences.preferences.getBoolean("IS_ALLOW_USE_NETWORK_FOR_DOWNLOAD", true));
        assertEquals(true, AppPreferences.preferences.getBoolean("IS_ALLOW_ADD_DUPLICATE_CONTENT", true));
        // switchOne clears only the duplicate-content key.
        AppHost.finger(settings.binding.switchOne, 0.5f);
        assertFalse(AppPreferences.preferences.getBoolean("IS_ALLOW_ADD_DUPLICATE_CONTENT", true));
    }

    @Test
    public void aGuestSeesTheLoginNoteAndCanClearTheCache() throws Exception {
        SettingFragment settings = open(AppHost.launch());
        AppHost.shot(settings.requireActivity(), "settings-1-guest");
        // For a guest, leftPanel shows and the member-only row is gone.
        assertEquals(View.VISIBLE, settings.binding.leftPanel.getVisibility());
        assertEquals(View.GONE, settings.binding.secondRowPanel.getVisibility());

        AppHost.finger(settings.binding.contentLayout, 0.5f);
        AppHost.settle();
        // The cache row shows this toast when cleared, and its size label then reads "0 MB".
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.setting_cache_clear_message), ShadowToast.getTextOfLatestToast());
        assertEquals("0 MB", settings.binding.labelTwo.getText().toString());
    }

    @Test
    public void deletingTheOfflineDataWithNothingDownloadedGivesTheScreenBack() throws Exception {
        SettingFragment settings = open(AppHost.launch());

        // No download is stored, so no removal is reported: the spinner goes and the page is
        // enabled again at once.
        AppHost.finger(settings.binding.topLayout, 0.5f);
        AppHost.settle();
        assertEquals(View.GONE, settings.binding.progressLayout.getVisibility());
        assertTrue(settings.binding.getRoot().isEnabled());
    }

    /** Opens the settings from the My page tab. */
    private static SettingFragment open(MainActivity main) throws Exception {
        // rowNine on My page opens the settings. Settling lets that navigation finish before the
        // container's fragment is read; the cast to SettingFragment fails if another page is
        // shown.
        AppHost.finger(AppHost.openMyPage(main).binding.rowNine, 0.5f);
        AppHost.settle();
        return AppHost.shown(main, R.id.mainFragmentContainerView);
    }
}
