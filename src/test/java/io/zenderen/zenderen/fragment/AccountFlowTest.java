package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import api.server.BackendServer;
import api.server.BackendStore;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.activity.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account as a user meets it: from My page to the login form, back on My page logged in, the
 * toolbar's profile icon to the member info, a new nickname saved, and the logout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A screen dense enough for the 280 dpi that BaseActivity pins: at 160 dpi an AlertDialog is laid out wider than it.
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountFlowTest {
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
    public void theMemberLogsInFromMyPageChangesTheNicknameAndLogsOut() throws Exception {
        BackendStore store = BackendServer.get().store;
        MainActivity main = AppHost.launch();
        MyPageFragment myPage = AppHost.openMyPage(main);
        AppHost.finger(myPage.binding.linearRow, 0.5f);
        AppHost.settle();

        IntroActivity intro = AppHost.follow(main);
        LoginFragment login = AppHost.shown(intro, R.id.nav_host_fragment);
        AppHost.shot(intro, "account-1-login");
        login.binding.emailEdit.setText("demo@example.com");
        login.binding.passwordEdit.setText("password1");
        AppHost.finger(login.binding.submitButton, 0.5f);
        AppHost.settle();
        assertTrue(intro.isFinishing());
        AppHost.returnTo(main, intro);
        assertEquals(View.VISIBLE, myPage.binding.linearRowTwo.getVisibility());
        assertEquals("demo", myPage.binding.labelOne.getText().toString());
        AppHost.shot(main, "account-2-my-page");

        AppHost.finger(main.mainBinding.profileIcon, 0.5f);
        AppHost.settle();
        MemberInfoFragment info = AppHost.shown(main, R.id.mainFragmentContainerView);
        assertEquals("demo@example.com", info.binding.emailInput.getText().toString());
        assertEquals("Korea", info.binding.nickname.getText().toString());
        assertEquals("demo", info.binding.phoneInput.getText().toString());
        info.binding.phoneInput.setText("demo2");
        AppHost.finger(info.binding.submitButton, 0.5f);
        AppHost.settle();
        assertEquals("demo2", store.findByEmail("demo@example.com").nickname);
        AppHost.shot(main, "account-3-member-info");
        // The saved notice's OK goes back to My page; the profile icon opens the member info again.
        AppHost.finger(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE), 0.5f);
        AppHost.settle();
        AppHost.finger(main.mainBinding.profileIcon, 0.5f);
        AppHost.settle();
        info = AppHost.shown(main, R.id.mainFragmentContainerView);

        AppHost.finger(info.binding.cancelButton, 0.5f);
        AppHost.settle();
        assertTrue(store.sessions.isEmpty());
        assertEquals(IntroActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs.PrefsWriter.isLoggedIn());
    }
}
