package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ui2.ConfirmDialog;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.IntroActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The login form's refusals: a wrong password and an email no member has. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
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
    public void aWrongPasswordShowsTheCodesMessageAndAnUnknownEmailOffersToJoin() throws Exception {
        IntroActivity intro = AppHost.login("demo@example.com", "wrong-password");
        LoginFragment login = AppHost.shown(intro, R.id.nav_host_fragment);
        assertFalse(intro.isFinishing());
        assertEquals(intro.getString(R.string.login_result_show_text_view), login.binding.hintText.getText().toString());
        assertTrue(login.binding.submitButton.isEnabled());

        login.binding.emailEdit.setText("nobody@example.com");
        login.binding.submitButton.performClick();
        AppHost.settle();
        assertEquals("NO_EXIST_EMAIL", ((ConfirmDialog) ShadowDialog.getLatestDialog()).type);
        assertFalse(prefs.PrefsWriter.isLoggedIn());
    }
}
