package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import api.server.BackendServer;
import api.server.BackendStore;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The member info screen's email change (a code mailed to the new address), back while a save is checked, and the way to quit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A screen dense enough for the 280 dpi that BaseActivity pins: at 160 dpi an AlertDialog is laid out wider than it.
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MemberInfoFragmentTest {
    private BackendStore store;
    private MainActivity main;
    private MemberInfoFragment info;

    @Before
    public void up() throws Exception {
        store = AppHost.startBackend().store;
        // No home popup stands over the sheet in its picture.
        store.popups.clear();
        main = AppHost.loginFromMyPage("demo@example.com", "password1");
        AppHost.finger(main.mainBinding.profileIcon, 0.5f);
        AppHost.settle();
        info = AppHost.shown(main, R.id.mainFragmentContainerView);
    }

    @After
    public void down() throws Exception {
        AppHost.stopBackend();
        AppHost.clearAppData();
    }

    @Test
    public void theNewEmailTakesTheCodeMailedToIt() throws Exception {
        info.binding.emailInput.setText("new@example.com");
        AppHost.finger(info.binding.nextButton, 0.5f);
        AppHost.settle();
        assertEquals(View.VISIBLE, info.binding.verifyLayout.getVisibility());
        assertEquals("new@example.com", store.mails.get(store.mails.size() - 1));

        info.binding.verifyInput.setText("000000".equals(store.members.get(1).emailCode) ? "111111" : "000000");
        AppHost.finger(info.binding.prevButton, 0.5f);
        AppHost.settle();
        assertEquals(main.getString(R.string.msg_only_name_change), ShadowToast.getTextOfLatestToast());
        assertEquals("demo@example.com", store.members.get(1).email);

        info.binding.verifyInput.setText(store.members.get(1).emailCode);
        AppHost.finger(info.binding.prevButton, 0.5f);
        AppHost.settle();
        assertEquals("new@example.com", store.members.get(1).email);
    }

    @Test
    public void theNationPickedInItsSheetIsShownAsTheMembers() throws Exception {
        AppHost.finger(info.binding.passwordInput, 0.5f);
        AppHost.settle();
        android.app.Dialog nations = ShadowDialog.getLatestDialog();
        AppHost.shot(main, "account-5-nation-sheet");
        android.view.ViewGroup rows = nations.findViewById(R.id.bottomRoot);
        assertEquals(4, rows.getChildCount());
        AppHost.finger(rows.getChildAt(2), 0.5f);
        assertFalse(nations.isShowing());
        assertEquals("Japan", info.binding.nickname.getText().toString());
        assertEquals("JP", info.memberInfo.country);
    }

    @Test
    public void quittingRemovesTheAccount() throws Exception {
        AppHost.finger(info.binding.footerText, 0.5f);
        AppHost.settle();
        MemberQuitFragment quit = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.shot(main, "account-4-quit");
        assertFalse(quit.binding.confirmButton.isEnabled());
        // A tap on the agreement's text ticks its box and does not yet quit.
        AppHost.finger(quit.binding.warningText, 0.5f);
        assertTrue(quit.binding.agreeCheckBox.isChecked());
        assertTrue(quit.binding.confirmButton.isEnabled());
        AppHost.finger(quit.binding.confirmButton, 0.5f);
        AppHost.settle();
        assertNull(store.findByEmail("demo@example.com"));
        assertTrue(store.sessions.isEmpty());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        AppHost.finger(done.getButton(DialogInterface.BUTTON_POSITIVE), 0.5f);
        assertFalse(prefs.PrefsWriter.isLoggedIn());
    }

    /** Back while the save's nickname check runs: its answer comes to a screen already gone, and the app goes on. */
    @Test
    public void goingBackBeforeTheSavesCheckAnswersDoesNotCrash() throws Exception {
        AppHost.finger(info.binding.passwordInput, 0.5f);
        AppHost.settle();
        android.view.ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.bottomRoot);
        AppHost.finger(rows.getChildAt(2), 0.5f);
        AppHost.withoutCrash(() -> {
            // The stand-in answers under its store's lock: held here, the answer waits until the screen is gone.
            synchronized (store) {
                AppHost.finger(info.binding.submitButton, 0.5f);
                main.onBackPressed();
                AppHost.settle();
                assertNull(info.binding);
            }
            AppHost.settle();
        });
    }
}
