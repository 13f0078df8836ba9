/*
 * Checks screen hand-offs in the intro navigation graph and the bundles built by direction and
 * argument classes. destination() inflates the graph with a stub fragment navigator and follows an
 * action's id from a source screen to its target. The join test shows that leaving login or the
 * first join step both reach landingFragment2, each carrying an email, a number and a key, plus a
 * frompage of "LOGIN" or "JOIN" that the action class sets itself. The inquiry test checks that
 * each bundle fills the key it does not use with 0 or an empty string.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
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

/** The hand-offs between screens: into the second join step, and from the inquiry categories to an inquiry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenHandoffTest {

    /** Where the action leaves from the given screen leads in the intro graph. */
    private static int destination(int fromScreen, NavDirections directions) {
        // A fresh provider and graph per call keep each lookup independent of earlier ones.
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator("fragment", new Navigator<NavDestination>() {
            @NonNull
            @Override
            public NavDestination createDestination() {
                return new NavDestination("fragment");
            }
        });
        NavGraph graph = new NavInflater(RuntimeEnvironment.getApplication(), provider).inflate(R.navigation.nav_graph_intro);
        // A missing action makes getAction return null, so the lookup itself fails with a
        // NullPointerException.
        return graph.findNode(fromScreen).getAction(directions.getActionId()).getDestinationId();
    }

    @Test
    public void bothWaysIntoTheSecondJoinStepCarryTheAccount() {
        // The constructor takes email, number and key; frompage is never passed in, yet reads back
        // as "LOGIN" below.
        ActionLoginFragmentToJoinFragment02 fromLogin = new ActionLoginFragmentToJoinFragment02("fan@example.com", 7, "key7");
        assertEquals(R.id.landingFragment2, destination(R.id.loginFragment, fromLogin));
        JoinFragment02Args args = JoinFragment02Args.fromBundle(fromLogin.getArguments());
        assertEquals("fan@example.com", args.getEmail());
        assertEquals("key7", args.getPrivatekey());
        assertEquals("LOGIN", args.getFrompage());
        assertEquals(7, args.getNo());

        ActionJoinFragment01ToJoinFragment02 fromJoin = new ActionJoinFragment01ToJoinFragment02("new@example.com", 8, "key8");
        // Same target, reached from the first join step instead of login.
        assertEquals(R.id.landingFragment2, destination(R.id.landingFragment, fromJoin));
        args = JoinFragment02Args.fromBundle(fromJoin.getArguments());
        assertEquals("JOIN", args.getFrompage());
        assertEquals("key8", args.getPrivatekey());
        assertEquals(8, args.getNo());
    }

    @Test(expected = IllegalArgumentException.class)
    public void theSecondJoinStepRefusesToOpenWithoutTheMemberKey() {
        Bundle bundle = new ActionLoginFragmentToJoinFragment02("fan@example.com", 7, "key7").getArguments();
        // Only the key is dropped, and email, no and frompage stay, so the exception can come only
        // from the missing key.
        bundle.remove("privatekey");
        JoinFragment02Args.fromBundle(bundle);
    }

    @Test
    public void aNewInquiryCarriesItsCategoryAndAnOpenedOneItsNumber() {
        Bundle created = new InquiryCategoryDirections(3, "Tell us the serial").getArguments();
        // The fallback of -1 tells a stored 0 apart from an absent key: a new inquiry stores
        // master_no as 0.
        assertEquals(0, created.getInt("master_no", -1));
        assertEquals(3, created.getInt("category_no", -1));
        assertEquals("Tell us the serial", created.getString("category_guide"));

        Bundle opened = new InquiryDetailArgs(41).getArguments();
        // An opened inquiry stores category 0 and an empty guide, so both kinds of bundle carry
        // the same three keys.
        assertEquals(41, opened.getInt("master_no", -1));
        assertEquals(0, opened.getInt("category_no", -1));
        assertEquals("", opened.getString("category_guide"));
    }
}
