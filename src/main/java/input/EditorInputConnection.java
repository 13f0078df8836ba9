package input;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/** The input connection of a text editor; deletions around the cursor are batched through it. */
public class EditorInputConnection extends InputConnectionWrapper {

    public EditorInputConnection(InputConnection target) {
        super(target, false);
    }
}
