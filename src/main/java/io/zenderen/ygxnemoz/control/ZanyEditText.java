/*
 * EditText whose input connection rewrites the text with asterisk padding on each backspace. The
 * input method talks to MaskedInputConnection, which turns a one-character deleteSurroundingText
 * into DEL key events. That way both delete routes pass through the same sendKeyEvent logic before
 * the wrapped connection sees them.
 */
package io.zenderen.ygxnemoz.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Collections;
import java.util.Random;

public class ZanyEditText extends AppCompatEditText {

    public ZanyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Random();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection connection = super.onCreateInputConnection(editorInfo);
        return new MaskedInputConnection(connection);
    }

    public final class MaskedInputConnection extends InputConnectionWrapper {

        public MaskedInputConnection(InputConnection target) {
            super(target, true);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // 삭제를 수행했는가?
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    // Spaces and asterisks are stripped first, so only other characters count
                    // toward n. With n above 1, the first n-1 are kept and 18-n asterisks are
                    // appended, 17 characters in all: "12345" becomes "1234" plus 13 asterisks. n
                    // = 1 also gives 17 asterisks.
                    String textOld = getText().toString().replace(" ", "").replace("*", "");
                    int strLength = textOld.length();
                    if (strLength > 1) {
                        String textNew = "";

                        String textOld_old = textOld.substring(0, strLength - 1);
                        // A kept length above 18 makes this count negative, and
                        // Collections.nCopies then throws IllegalArgumentException.
                        String textOld_new = String.join("", Collections.nCopies(16 - strLength + 2, "*"));

                        textNew = textOld_old + textOld_new;

                        setText(textNew);
                    } else if (strLength == 1) {
                        String textOld_old = "";
                        String textOld_new = String.join("", Collections.nCopies(strLength+16, "*"));

                        String textNew = textOld_old + textOld_new;

                        setText(textNew);
                    } else {
                        // If nothing but spaces and asterisks is left, the DEL is swallowed and
                        // never forwarded.
                        return false;
                    }
                }
            }

            // The DEL still goes on to the wrapped connection after setText has replaced the text.
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            if (beforeLength == 1 && afterLength == 0) {
                // Because of the short-circuit, if the down event returns false the up event is
                // never sent.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
