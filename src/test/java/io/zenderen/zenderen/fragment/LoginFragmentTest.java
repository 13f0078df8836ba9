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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The login form's refusals: a wrong password, an email no member has, and a member at the device
 * limit, who picks the device to remove in the device list; and back before the answer comes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LoginFragmentTest {
    private api.server.BackendStore store;

    @Before
    public void up() throws Exception {
        // Logged out whatever an earlier test in this sandbox left stored.
        AppHost.clearAppData();
        store = AppHost.startBackend().store;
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
        AppHost.finger(login.binding.submitButton, 0.5f);
        AppHost.settle();
        ConfirmDialog join = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("NO_EXIST_EMAIL", join.type);
        assertFalse(prefs.PrefsWriter.isLoggedIn());
        AppHost.finger(join.binding.avatarImage, 0.5f);

        api.server.BackendStore.Device tablet = store.addDevice(store.findByEmail("demo@example.com"), "tablet", "iPad", "2024-04-01 09:00:00");
        login.binding.emailEdit.setText("demo@example.com");
        login.binding.passwordEdit.setText("password1");
        AppHost.finger(login.binding.submitButton, 0.5f);
        AppHost.settle();
        ConfirmDialog devices = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("REGISTERED_DEVICE_LIST_RADIO_Y", devices.type);
        AppHost.shot(intro, "account-4-device-limit");
        AppHost.finger(devices.binding.cardTwo, 0.5f);
        assertTrue(devices.binding.radioTwo.isChecked());
        assertFalse(devices.binding.radioOne.isChecked());

        // The confirm removes the chosen device and logs the member in on this phone.
        AppHost.finger(devices.binding.editButton, 0.5f);
        AppHost.settle();
        assertFalse(store.findByEmail("demo@example.com").devices.contains(tablet));
        assertTrue(prefs.PrefsWriter.isLoggedIn());
    }

    /** Back while the login is checked: the answer comes to a form already gone, and the app goes on. */
    @Test
    public void goingBackBeforeTheLoginAnswersDoesNotCrash() throws Exception {
        AppHost.bindMusicService();
        AppHost.installProviders();
        ActivityController<IntroActivity> screen = Robolectric.buildActivity(IntroActivity.class).setup();
        AppHost.settle();
        LoginFragment login = AppHost.shown(screen.get(), R.id.nav_host_fragment);
        login.binding.emailEdit.setText("demo@example.com");
        login.binding.passwordEdit.setText("password1");
        AppHost.withoutCrash(() -> {
            // The stand-in answers under its store's lock: held here, the answer waits until the screen is gone.
            synchronized (store) {
                AppHost.finger(login.binding.submitButton, 0.5f);
                screen.get().onBackPressed();
                assertTrue(screen.get().isFinishing());
                screen.pause().stop().destroy();
            }
            AppHost.settle();
        });
    }
}
