/*
 * Logs the demo member in from My page, taps the toolbar button that opens MemberPushFragment, and
 * checks that its list holds the member's two pushes with the empty view gone. No screenshot is
 * taken, and the class sets no screen qualifiers or graphics mode.
 */
package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The toolbar's bell opens the member's push notices from the server. */
@RunWith(RobolectricTestRunner.class)
public class MemberPushFragmentTest {
    @Before
    public void up() throws Exception {
        AppHost.startBackend();
    }

    @After
    public void down() throws Exception {
        AppHost.stopBackend();
        AppHost.clearAppData();
    }

    @Test
    public void theBellListsTheMembersPushes() throws Exception {
        MainActivity main = AppHost.loginFromMyPage("demo@example.com", "password1");
        // The bell is the binding's cartButton.
        AppHost.finger(main.mainBinding.cartButton, 0.5f);
        AppHost.settle();
        MemberPushFragment pushes = AppHost.shown(main, R.id.mainFragmentContainerView);
        // Two rows match the demo member's pushes in the backend's data, so emptyView must be
        // GONE.
        assertEquals(2, pushes.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, pushes.binding.emptyView.getVisibility());
    }
}
