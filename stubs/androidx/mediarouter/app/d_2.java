package androidx.mediarouter.app;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Stand-in for an internal class of mediarouter (its route chooser dialog), which no registry
 * serves: only the members the program calls; a click closes it with dismiss().
 */
public class d_2 extends AppCompatDialog {
    public d_2(Context context) {
        super(context);
    }
}
