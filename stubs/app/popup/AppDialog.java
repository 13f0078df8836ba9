package app.popup;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for an internal class of a UI library, merged into the program's listeners under this
 * name: a dialog that an animation dismisses when it ends.
 */
public class AppDialog extends Dialog {

    public AppDialog(Context context) {
        super(context);
    }
}
