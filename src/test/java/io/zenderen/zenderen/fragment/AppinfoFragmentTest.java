/*
 * Checks the app info screen reached from My page: the version shown, the update row's status text
 * and whether it can be tapped, and the three terms rows that each open a web page under their own
 * title. Both tests reach the screen through open(); the first logs in, and the second only
 * launches after raising the server's latest version. The backend's popups are cleared in up() so
 * nothing covers the tapped rows.
 */
package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import api.server.BackendStore;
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

/** App info from My page: the version, the update row and the rows that open the terms. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppinfoFragmentTest {
    /**
     * Kept to raise the latest version and to build the expected URLs from the server's base URL.
     */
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
    public void theTermsRowsOpenTheirPagesUnderTheirTitles() throws Exception {
        MainActivity main = AppHost.loginFromMyPage("demo@example.com", "password1");
        AppinfoFragment info = open(main);
        AppHost.shot(main, "support-6-app-info");
        assertEquals("1.7.8", info.binding.versionText.getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.appinfo_update_status_text_2), info.binding.updateStatusText.getText().toString());
        // With the app already current, the update row takes no taps.
        assertFalse(info.binding.updateRow.isClickable());

        // The two arrays run in step with the rows: row i must load terms type types[i] under
        // title titles[i].
        String[] types = {"agreement", "privacy", "opensource"};
        int[] titles = {R.string.user_guide, R.string.personal_info_term, R.string.opensource};
        for (int i = 0; i < 3; i++) {
            // Fetched again each round, since the opened page replaced the screen in the container
            // and going back restores it.
            info = AppHost.shown(main, R.id.mainFragmentContainerView);
            AppHost.finger(i == 0 ? info.binding.firstItem : i == 1 ? info.binding.secondItem : info.binding.thirdItem, 0.5f);
            AppHost.settle();
            WebviewWithHeaderFragment page = AppHost.shown(main, R.id.mainFragmentContainerView);
            // The terms URL carries the app's version, the language and the row's type as query
            // parameters.
            assertEquals(store.baseUrl + "customer/terms?app=ACME&os=a&version=1.7.8&lang=en_us&type=" + types[i], shadowOf(page.binding.webView).getLastLoadedUrl());
            assertEquals(main.getString(titles[i]), page.binding.titleView.getText().toString());
            main.onBackPressed();
            AppHost.settle();
        }
        assertTrue(AppHost.shown(main, R.id.mainFragmentContainerView) instanceof AppinfoFragment);
    }

    @Test
    public void aNewerVersionOnTheServerMakesTheUpdateRowOpenItsDownload() throws Exception {
        // A version above the app's 1.7.8 turns the status to the update text and makes the row
        // open the download.
        store.latestVersion = "1.9.0";
        MainActivity main = AppHost.launch();
        AppinfoFragment info = open(main);
        assertEquals(main.getString(R.string.appinfo_update_status_text_3), info.binding.updateStatusText.getText().toString());

        AppHost.finger(info.binding.updateRow, 0.5f);
        // This local Intent named store hides the field, hence this.store below.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(this.store.baseUrl + "download/app-1.9.0.apk", store.getDataString());
    }

    /** Opens app info with a finger on its row of the My page tab (the last rows but one). */
    private static AppinfoFragment open(MainActivity main) throws Exception {
        // rowTwo on My page opens app info.
        AppHost.finger(AppHost.openMyPage(main).binding.rowTwo, 0.5f);
        AppHost.settle();
        return AppHost.shown(main, R.id.mainFragmentContainerView);
    }
}
