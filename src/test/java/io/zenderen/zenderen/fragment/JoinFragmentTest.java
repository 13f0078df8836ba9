/*
 * Walks through joining from IntroActivity's login screen in two steps. fill() completes the first
 * form, JoinFragment01, whose submit creates an unconfirmed member and moves to JoinFragment02.
 * There the button finishes the activity only once the backend marks the email confirmed. A second
 * test sends a form with three bad fields and checks that each label explains its refusal and that
 * no member is added. Setup taps the login's formLayout, so every test begins on the join form.
 */
package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Joining in two steps from the login screen: the form, then the mail to confirm. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class JoinFragmentTest {
    /**
     * Built and settled in up(); fill() and the tests find the shown fragment in its
     * nav_host_fragment.
     */
    private IntroActivity intro;

    @Before
    public void up() throws Exception {
        AppHost.startBackend();
        AppHost.installProviders();
        AppHost.bindMusicService();
        intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        AppHost.settle();
        LoginFragment login = AppHost.shown(intro, R.id.nav_host_fragment);
        // This tap opens the join form; fill() casts the fragment shown next to JoinFragment01.
        AppHost.finger(login.binding.formLayout, 0.5f);
        AppHost.settle();
    }

    @After
    public void down() throws Exception {
        AppHost.stopBackend();
        AppHost.clearAppData();
    }

    /** Fills the form: email, password twice, nickname, the nation picked from the server's list, the three required boxes. */
    private JoinFragment01 fill(String email, String password, String confirm) throws Exception {
        JoinFragment01 join = AppHost.shown(intro, R.id.nav_host_fragment);
        join.binding.editText1.setText(email);
        join.binding.editText4.setText(password);
        join.binding.editText5.setText(confirm);
        join.binding.editText3.setText("newbie");
        // The check button opens the nation list; the test expects four rows and picks the one at
        // index 1, which the join test later finds stored as "US".
        AppHost.finger(join.binding.checkButton, 0.5f);
        AppHost.settle();
        Dialog nations = ShadowDialog.getLatestDialog();
        ViewGroup rows = nations.findViewById(2131362096);
        assertEquals(4, rows.getChildCount());
        AppHost.finger(rows.getChildAt(1), 0.5f);
        // All three boxes are ticked; the join test relies on this when it asserts that the submit
        // button is enabled.
        AppHost.finger(join.binding.checkBox1, 0.5f);
        AppHost.finger(join.binding.checkBox2, 0.5f);
        AppHost.finger(join.binding.checkBox3, 0.5f);
        return join;
    }

    @Test
    public void aNewMemberJoinsConfirmsTheMailAndIsLoggedIn() throws Exception {
        BackendStore store = BackendServer.get().store;
        JoinFragment01 join = fill("new@example.com", "secret123", "secret123");
        assertTrue(join.binding.submitButton.isEnabled());
        AppHost.shot(intro, "join-1-form");
        AppHost.finger(join.binding.submitButton, 0.5f);
        AppHost.settle();

        JoinFragment02 mail = AppHost.shown(intro, R.id.nav_host_fragment);
        // The member exists as soon as the first form is sent, with the nation from row 1 and
        // emailConfirmed still false.
        BackendStore.Member member = store.findByEmail("new@example.com");
        assertEquals("US", member.national);
        assertFalse(member.emailConfirmed);
        AppHost.shot(intro, "join-2-mail");
        // The subtitle tap is checked by the mail count alone: two mails in the store at this
        // point.
        AppHost.finger(mail.binding.subtitleView, 0.5f);
        AppHost.settle();
        assertEquals(2, store.mails.size());

        // A submit before confirmation leaves the activity open; after store.confirmEmail the same
        // tap finishes it with result code 5000 and the member logged in.
        AppHost.finger(mail.binding.submitButton, 0.5f);
        AppHost.settle();
        assertFalse(intro.isFinishing());
        store.confirmEmail("new@example.com");
        AppHost.finger(mail.binding.submitButton, 0.5f);
        AppHost.settle();
        assertTrue(intro.isFinishing());
        assertEquals(5000, shadowOf(intro).getResultCode());
        assertTrue(prefs.PrefsWriter.isLoggedIn());
    }

    @Test
    public void theFormShowsWhyItIsRefused() throws Exception {
        JoinFragment01 join = fill("demo@example.com", "short", "other");
        AppHost.finger(join.binding.submitButton, 0.5f);
        AppHost.settle();
        assertEquals("This email is already in use", join.binding.label6.getText().toString());
        assertEquals("Use 8 to 20 characters", join.binding.label8.getText().toString());
        assertEquals(intro.getString(2132017593), join.binding.label9.getText().toString());
        // The email's error text takes no consent click: the first agreement stays ticked.
        AppHost.finger(join.binding.label6, 0.5f);
        assertTrue(join.binding.checkBox1.isChecked());
        // Two members remain, the count the store holds before this test, so the refused form
        // added none.
        assertEquals(2, BackendServer.get().store.members.size());
        assertTrue(AppHost.shown(intro, R.id.nav_host_fragment) instanceof JoinFragment01);
    }
}
