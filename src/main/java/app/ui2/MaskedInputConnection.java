/*
 * Wraps an editor's InputConnection in one of two modes, fixed by which constructor is used. Mode
 * 0 serves a ZanyEditText whose text is kept as a 17-character mask: a one-character backspace
 * from the keyboard is turned into a DEL key event, and each DEL key-down removes the last entered
 * character and refills the mask with '*'. Mode 1 unpacks the commit-content private command an
 * input method sends, in both the androidx and the older support-library key formats, and passes
 * the content to an OnCommitContentListener.
 */
package app.ui2;

import io.zenderen.zenderen.control.ZanyEditText;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import java.util.Collections;
import java.util.Iterator;

public final class MaskedInputConnection extends InputConnectionWrapper {
    /**
     * 0 means target is the ZanyEditText being masked; 1 means target is the
     * OnCommitContentListener.
     */
    public final int mode;
    public final Object target;

    /**
     * Mode 0 constructor. Passing true makes the wrapper mutable, so the wrapped connection can
     * later be replaced with setTarget.
     */
    public MaskedInputConnection(ZanyEditText editText, InputConnection editorInputConnection) {
        super(editorInputConnection, true);
        this.mode = 0;
        this.target = editText;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        boolean result;
        switch (this.mode) {
            case 0:
                // Some keyboards delete with deleteSurroundingText(1, 0) instead of sending a key
                // event. Routing that call through sendKeyEvent makes it reach the masking logic
                // below, and it returns true only if both the down and the up event succeed.
                if (beforeLength == 1 && afterLength == 0) {
                    result = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && this.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                } else {
                    result = super.deleteSurroundingText(beforeLength, afterLength);
                }
                return result;
            default:
                return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        switch (this.mode) {
            case 1:
                if (data == null) {
                    return super.performPrivateCommand(action, data);
                }
                int extrasKey;
                // extrasKey 0 selects the androidx key names and 1 selects the android.support.v13
                // ones. Any other action is not a commit-content command and goes to the wrapped
                // connection.
                if (TextUtils.equals((CharSequence)"androidx.core.view.inputmethod.InputConnectionCompat.COMMIT_CONTENT", (CharSequence)action)) {
                    extrasKey = 0;
                } else if (TextUtils.equals((CharSequence)"android.support.v13.view.inputmethod.InputConnectionCompat.COMMIT_CONTENT", (CharSequence)action)) {
                    extrasKey = 1;
                } else {
                    return super.performPrivateCommand(action, data);
                }
                ResultReceiver resultReceiver = null;
                boolean committed = false;
                try {
                    String keyResultReceiver = extrasKey != 0 ? "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_RESULT_RECEIVER" : "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_RESULT_RECEIVER";
                    resultReceiver = (ResultReceiver)data.getParcelable(keyResultReceiver);
                    String keyUri = extrasKey != 0 ? "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_URI" : "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_URI";
                    Uri uri = (Uri)data.getParcelable(keyUri);
                    String keyDescription = extrasKey != 0 ? "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_DESCRIPTION" : "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_DESCRIPTION";
                    ClipDescription clipDescription = (ClipDescription)data.getParcelable(keyDescription);
                    String keyLinkUri = extrasKey != 0 ? "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_LINK_URI" : "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_LINK_URI";
                    Uri uri2 = (Uri)data.getParcelable(keyLinkUri);
                    int flags = data.getInt(extrasKey != 0 ? "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_FLAGS" : "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_FLAGS");
                    Bundle opts = (Bundle)data.getParcelable(extrasKey != 0 ? "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_OPTS" : "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_OPTS");
                    // The listener is called only when both the content URI and its description
                    // are present; the link URI may be null. Otherwise committed stays false.
                    if (uri != null && clipDescription != null) {
                        committed = ((InputConnectionCompat.OnCommitContentListener)this.target).onCommitContent(new InputContentInfoCompat(uri, clipDescription, uri2), flags, opts);
                    }
                } catch (Throwable e) {
                    // Report failure to the sender before passing the error on
                    if (resultReceiver != null) {
                        resultReceiver.send(0, null);
                    }
                    throw e;
                }
                // The sender's receiver gets 1 on success and 0 otherwise, including when the
                // listener was never called.
                if (resultReceiver != null) {
                    resultReceiver.send(committed ? 1 : 0, null);
                }
                // When nothing was committed, the command is still offered to the wrapped
                // connection.
                return committed || super.performPrivateCommand(action, data);
            default:
                return super.performPrivateCommand(action, data);
        }
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        boolean result;
        switch (this.mode) {
            case 0:
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    // Drop the last entered character and pad the field back to its mask with '*'
                    ZanyEditText field = (ZanyEditText)this.target;
                    // Spaces and '*' are removed first, leaving only the entered characters. For
                    // example, "12 34*****" gives "1234", so size is 4.
                    String text = field.getText().toString().replace(" ", "").replace("*", "");
                    int size = text.length();
                    // The remaining size-1 characters plus 18-size asterisks always total 17: size
                    // 4 yields "123" followed by 14 '*'. Collections.nCopies throws
                    // IllegalArgumentException for a negative count, so more than 18 entered
                    // characters throws here.
                    if (size > 1) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(text.substring(0, size - 1));
                        Iterable<CharSequence> list = Collections.nCopies(18 - size, "*");
                        StringBuilder padding = new StringBuilder();
                        Iterator<? extends CharSequence> iterator = list.iterator();
                        if (iterator.hasNext()) {
                            while (true) {
                                padding.append((CharSequence)iterator.next());
                                if (!iterator.hasNext()) break;
                                // The separator is empty, so the loop just joins the asterisk
                                // copies.
                                padding.append((CharSequence)"");
                            }
                        }
                        sb.append(padding.toString());
                        field.setText(sb.toString());
                    } else if (size == 1) {
                        Iterable<CharSequence> list = Collections.nCopies(17, "*");
                        StringBuilder padding = new StringBuilder();
                        Iterator<? extends CharSequence> iterator = list.iterator();
                        if (iterator.hasNext()) {
                            while (true) {
                                padding.append((CharSequence)iterator.next());
                                if (!iterator.hasNext()) break;
                                padding.append((CharSequence)"");
                            }
                        }
                        field.setText(padding.toString());
                    } else {
                        // With nothing entered, the DEL press is consumed and not passed on.
                        return false;
                    }
                }
                // After the text is rewritten, the original key event is still forwarded to the
                // wrapped connection.
                result = super.sendKeyEvent(event);
                return result;
            default:
                return super.sendKeyEvent(event);
        }
    }

    /**
     * Mode 1 constructor. The wrapper is not mutable, and in this mode deleteSurroundingText and
     * sendKeyEvent pass straight through.
     */
    public MaskedInputConnection(InputConnection inputConnection, InputConnectionCompat.OnCommitContentListener contentCommitCallback) {
        super(inputConnection, false);
        this.mode = 1;
        this.target = contentCommitCallback;
    }
}
