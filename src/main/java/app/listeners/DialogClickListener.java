/*
 * Dialog button handler whose action is fixed by kind. Kind 0 ends the whole process with
 * System.exit(0), whichever button was pressed; kind 1 does nothing; any other kind only reads
 * MyAlbumDetailFragment.sortLabels into a local.
 */
package app.listeners;

import android.content.DialogInterface;

import io.zenderen.zenderen.fragment.MyAlbumDetailFragment;

import java.util.ArrayList;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    // 0 = App beenden, sonst keine Aktion
    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // App beenden
                System.exit(0);
                break;

            case 1:
                break;

            default:
                ArrayList labels = MyAlbumDetailFragment.sortLabels;
                break;
        }
    }

    private final void onDialogAction(DialogInterface dialog, int which) {
    }
}
