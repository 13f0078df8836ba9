/*
 * Drives the guest's email inquiry form, opened from My page, against a backend started fresh for
 * each test. It checks when the submit button is enabled, that an address without '@' is refused
 * on the tap, and what inquiry the backend receives. Setup empties the store's popups so the taps
 * land on the pages themselves. Teardown stops the backend and then clears the app data, so each
 * test starts from the same empty state.
 */
package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

/** The inquiry by email that My page offers a guest: the form's rules and the sent inquiry. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class InquiryOldFragmentTest {
    private BackendStore store;

    @Before
    public void up() throws Exception {
        // Kept so the test can read the store's mailInquiries list, where a sent form ends up.
        store = AppHost.startBackend().store;
        // No home popup stands over the pages the fingers tap.
        store.popups.clear();
    }

    @After
    public void down() throws Exception {
        AppHost.stopBackend();
        AppHost.clearAppData();
    }

    @Test
    public void theFormNeedsBothFieldsAndAnEmailAddressBeforeItSends() throws Exception {
        MainActivity main = AppHost.launch();
        // The third row of My page leads to the inquiry form, which the next lines find in the
        // main container.
        AppHost.finger(AppHost.openMyPage(main).binding.rowThree, 0.5f);
        AppHost.settle();
        InquiryOldFragment form = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.shot(main, "support-4-old-inquiry");
        // Both fields start empty; a question alone still leaves the button disabled, so the
        // button needs text in both fields.
        assertFalse(form.binding.submitButton.isEnabled());
        form.binding.nameEdit.setText("How do I register my album?");
        assertFalse(form.binding.submitButton.isEnabled());

        // This address has no '@', yet the button is enabled, so the address is checked only on
        // the tap: the form shows the valid-email message and the store stays empty.
        form.binding.emailEdit.setText("fan.example.com");
        assertTrue(form.binding.submitButton.isEnabled());
        AppHost.finger(form.binding.submitButton, 0.5f);
        AppHost.settle();
        assertEquals(main.getString(R.string.inquiry_email_valid_message), form.binding.messageText.getText().toString());
        assertEquals(View.VISIBLE, form.binding.messageText.getVisibility());
        assertTrue(store.mailInquiries.isEmpty());

        // After the footer tap the email field must still be visible, so the corrected address can
        // be typed into the same form.
        AppHost.finger(form.binding.footerLayout, 0.5f);
        assertEquals(View.VISIBLE, form.binding.emailEdit.getVisibility());
        form.binding.emailEdit.setText("fan@example.com");
        AppHost.finger(form.binding.submitButton, 0.5f);
        AppHost.settle();
        // The second submit sends one inquiry, with the reply_email and text keys holding the two
        // fields, then shows a toast and goes back to My page.
        assertEquals(1, store.mailInquiries.size());
        assertEquals("fan@example.com", store.mailInquiries.get(0).get("reply_email"));
        assertEquals("How do I register my album?", store.mailInquiries.get(0).get("text"));
        assertEquals("Your inquiry has been sent. We will answer by email.", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.shown(main, R.id.mainFragmentContainerView) instanceof MyPageFragment);
    }
}
