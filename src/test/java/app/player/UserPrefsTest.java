/*
 * Rebuilds the shared preference store before each test, then checks UserPrefs' static login
 * helpers. Saving login info and logging out change what the getters return, while setting the
 * member to null only clears the held member object.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import io.zenderen.zenderen.models.ItemModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The stored login state that the account screens read: log in, log out, and the member. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserPrefsTest {

    @Before
    public void openStore() {
        // The static instance is set to null before init, so the store is set up again for each
        // test.
        AppPreferences.instance = null;
        AppPreferences.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loginIsStoredAndLogoutClearsIt() {
        // A freshly set up store starts logged out.
        assertFalse(UserPrefs.isLoggedIn());
        UserPrefs.saveLoginInfo("fan@example.com", 7, "secret");
        assertTrue(UserPrefs.isLoggedIn());
        assertEquals(7, UserPrefs.getMemberNo());
        assertEquals("fan@example.com", UserPrefs.getMemberEmail());

        UserPrefs.logout();
        assertFalse(UserPrefs.isLoggedIn());
        // After logout the number reads 0 and the texts read as empty strings rather than null.
        assertEquals(0, UserPrefs.getMemberNo());
        assertEquals("", UserPrefs.getMemberEmail());
        assertEquals("", UserPrefs.getMemberPrivate());
    }

    @Test
    public void clearingTheMemberKeepsWhatIsStored() {
        ItemModel member = new ItemModel();
        member.memberNo = 12;
        member.email = "member@example.com";
        UserPrefs.setMember(member);
        assertEquals(12, UserPrefs.getMemberNo());

        // With the member object gone, the getters still return 12 and the e-mail, so they read
        // what setMember stored and not only the object.
        UserPrefs.setMember(null);
        assertNull(UserPrefs.member);
        assertEquals(12, UserPrefs.getMemberNo());
        assertEquals("member@example.com", UserPrefs.getMemberEmail());
    }
}
