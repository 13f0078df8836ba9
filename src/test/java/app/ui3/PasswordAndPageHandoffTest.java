/*
 * Reads two hand-offs from the app's own navigation XML under Robolectric. The reset test checks
 * that an action on resetPassword02 leads to resetPassword03, that ResetPasswordArgs2 takes an
 * email and key from a bundle, and that it refuses a bundle whose key is null or absent. The page
 * test looks up a main-graph destination by number, merges that destination's defaults into a
 * sender's bundle, and reads it with WebviewWithHeaderFragmentArgs. Both tests rely on graph(),
 * which inflates the XML without fragments or a host.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;
import io.zenderen.zenderen.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The last step of a password reset, and the company page that My page opens under a header. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordAndPageHandoffTest {

    /**
     * Each call builds a new provider and inflates anew, so the tests share no graph state.
     */
    private static NavGraph graph(int graphId) {
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        // The inflater looks up a navigator by each XML element's name, so the fragment elements
        // need this "fragment" entry; its destinations are plain NavDestination objects, and it
        // never navigates.
        provider.addNavigator("fragment", new Navigator<NavDestination>() {
            @NonNull
            @Override
            public NavDestination createDestination() {
                return new NavDestination("fragment");
            }
        });
        return new NavInflater(RuntimeEnvironment.getApplication(), provider).inflate(graphId);
    }

    /**
     * Passes only if fromBundle throws IllegalArgumentException; if it returns, fail names the
     * bundle that got through.
     */
    private static void assertRefused(Bundle bundle) {
        try {
            ResetPasswordArgs2.fromBundle(bundle);
            fail("opened without " + bundle);
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void theThirdResetStepOpensWithTheMailAndKeyOfTheSecond() {
        // The action and the bundle that ApiResultObserver hands on once the mailed key is confirmed.
        NavGraph intro = graph(R.navigation.nav_graph_intro);
        // If the action is not found from resetPassword02, getAction returns null and the test
        // fails with a NullPointerException, not an assertion.
        assertEquals(R.id.resetPassword03, intro.findNode(R.id.resetPassword02).getAction(2131361881).getDestinationId());
        Bundle bundle = new Bundle();
        bundle.putString("email", "fan@example.com");
        bundle.putString("password_key", "K-1234");
        ResetPasswordArgs2 args = ResetPasswordArgs2.fromBundle(bundle);
        assertEquals("fan@example.com", args.getEmail());
        assertEquals("K-1234", args.getPasswordKey());

        // A key stored with a null value must be refused just as an absent key is, so both cases
        // are checked.
        bundle.putString("password_key", null);
        assertRefused(bundle);
        bundle.remove("password_key");
        assertRefused(bundle);
    }

    @Test
    public void theCompanyPageShowsWithoutAppBarUnlessAsked() {
        // The bundle MyPageClickListener sends to destination 2131363579; the graph adds the defaults.
        Bundle bundle = new Bundle();
        bundle.putString("pagetype", "ZENDEREN");
        bundle.putBoolean("fromMenu", true);
        NavDestination page = graph(R.navigation.nav_graph_main).findNode(2131363579);
        // Resolving the raw number to this id ties it to the named destination.
        assertEquals(R.id.webviewWithHeaderFragment, page.getId());

        // The destination's defaults are added, and entries already in the bundle win, so
        // showAppbar falls to the graph's default of false while pagetype and fromMenu come from
        // the sender.
        WebviewWithHeaderFragmentArgs args = WebviewWithHeaderFragmentArgs.fromBundle(page.addInDefaultArgs(bundle));
        assertEquals("ZENDEREN", args.getPagetype());
        assertFalse(args.getShowAppbar());
        assertTrue(args.getFromMenu());

        // A sender's explicit true replaces the default.
        bundle.putBoolean("showAppbar", true);
        assertTrue(WebviewWithHeaderFragmentArgs.fromBundle(page.addInDefaultArgs(bundle)).getShowAppbar());
    }
}
