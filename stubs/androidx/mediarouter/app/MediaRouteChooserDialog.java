package androidx.mediarouter.app;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Stand-in for mediarouter's route chooser dialog (mediarouter is not served): only the members
 * the program calls; a click closes it with dismiss().
 */
public class MediaRouteChooserDialog extends AppCompatDialog {
    public MediaRouteChooserDialog(Context context) {
        super(context);
    }
}
