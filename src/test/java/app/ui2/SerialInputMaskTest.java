/*
 * Sets text on a ZanyEditText, sends a one-character backspace through the input connection the
 * field creates for a keyboard, and compares the text that remains.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import io.zenderen.zenderen.control.ZanyEditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The serial number field of the QR scan screen: a keyboard backspace drops the last character and keeps the mask. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SerialInputMaskTest {

    private static String backspace(ZanyEditText field, String text) {
        field.setText(text);
        InputConnection connection = field.onCreateInputConnection(new EditorInfo());
        // One character before the cursor and none after, as a keyboard's backspace sends.
        connection.deleteSurroundingText(1, 0);
        return field.getText().toString();
    }

    @Test
    public void aBackspaceDropsTheLastCharacterAndPadsTheMask() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZanyEditText field = new ZanyEditText(activity, null);

        // 18 characters that include a space come back as 17: the space and the final 2 are gone,
        // and the stars grow from 11 to 12.
        assertEquals("ZD100************", backspace(field, "ZD10 02***********"));
        assertEquals("*****************", backspace(field, "Z****************"));

        field.setText("*****************");
        // With nothing but stars in the field, the call returns false and the text stays as it
        // was.
        assertFalse(field.onCreateInputConnection(new EditorInfo()).deleteSurroundingText(1, 0));
        assertEquals("*****************", field.getText().toString());
    }
}
