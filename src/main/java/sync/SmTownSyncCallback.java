package sync;

import android.content.DialogInterface;

import io.zenderen.zenderen.fragment.AlbumRegisterFragment;

/**
 * The answer to the album register screen's SM account sync notice (kind 18): once the member has
 * seen it, the notice is not shown again for this album and the registration goes on.
 */
public final class SmTownSyncCallback implements DialogInterface.OnClickListener {
    public final int kind;
    public final AlbumRegisterFragment fragment;

    public SmTownSyncCallback(int kind, AlbumRegisterFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.fragment.smSyncIgnored = true;
        this.fragment.requestRegister();
    }
}
