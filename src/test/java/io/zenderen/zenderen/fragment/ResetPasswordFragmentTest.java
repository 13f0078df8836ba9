/*
 * Drives the password reset through its three fragments, all hosted in IntroActivity's navigation
 * host against a local backend. Instead of reading a mail, the test takes the key the backend
 * stored on the member's record. Each step fills its field, taps the action and settles, so the
 * request and the navigation are done before the next fragment is looked up. A wrong key keeps the
 * key step on screen and shows a toast. The stored key is then accepted, the new password lands in
 * the store, and the login screen returns.
 */
package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import api.server.BackendServer;
import api.server.BackendStore;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.IntroActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Resetting a password in three steps from the login screen: the mail, the key, the new password. */
@RunWith(RobolectricTestRunner.class)
// A screen dense enough for the 280 dpi that BaseActivity pins: at 160 dpi an AlertDialog is laid out wider than it.
@Config(qualifiers = "xhdpi")
public class ResetPasswordFragmentTest {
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
    public void theMailedKeyLetsTheMemberSetANewPassword() throws Exception {
        BackendStore.Member demo = BackendServer.get().store.findByEmail("demo@example.com");
        AppHost.bindMusicService();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        AppHost.settle();
        LoginFragment login = AppHost.shown(intro, R.id.nav_host_fragment);
        // The finger on the login fragment's button layout opens the first reset step; settling
        // completes that navigation.
        AppHost.finger(login.binding.buttonLayout, 0.5f);
        AppHost.settle();

        ResetPasswordFragment01 mail = AppHost.shown(intro, R.id.nav_host_fragment);
        AppHost.shot(intro, "reset-1-mail");
        mail.binding.editText.setText("demo@example.com");
        AppHost.finger(mail.binding.button, 0.5f);
        AppHost.settle();
        // The mail step asks for confirmation in a dialog, and only its positive button sends the
        // request and moves on to the key step.
        AppHost.finger(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE), 0.5f);
        AppHost.settle();

        ResetPasswordFragment02 key = AppHost.shown(intro, R.id.nav_host_fragment);
        AppHost.shot(intro, "reset-2-key");
        key.binding.codeEdit.setText("WRONG1");
        AppHost.finger(key.binding.actionButton, 0.5f);
        AppHost.settle();
        // A rejected key is reported only by this toast text.
        assertEquals("The code is not correct", ShadowToast.getTextOfLatestToast());
        // The host must still show the key step after the rejection, so the same fragment takes
        // the second try.
        assertTrue(AppHost.shown(intro, R.id.nav_host_fragment) instanceof ResetPasswordFragment02);
        // The stored key is typed in lower case and is still accepted.
        key.binding.codeEdit.setText(demo.passwordKey.toLowerCase());
        AppHost.finger(key.binding.actionButton, 0.5f);
        AppHost.settle();

        ResetPasswordFragment03 password = AppHost.shown(intro, R.id.nav_host_fragment);
        AppHost.shot(intro, "reset-3-password");
        // The password and its repeat field get the same value, so the two entries agree.
        password.binding.queryInput.setText("newpass123");
        password.binding.hintInput.setText("newpass123");
        AppHost.finger(password.binding.searchButton, 0.5f);
        AppHost.settle();
        // The member record in the store is read directly, so this checks what the backend saved,
        // not what the screen shows.
        assertEquals("newpass123", demo.password);
        assertTrue(AppHost.shown(intro, R.id.nav_host_fragment) instanceof LoginFragment);
    }
}
