package callback;

import android.content.DialogInterface;

import io.zenderen.zenderen.fragment.AlbumInfoObserver;

/**
 * The confirm button of a result dialog. Kind 1 (AlbumInfoObserver): after a successful register
 * call the fragment goes back, as app.listeners.DialogActionListener does for the activity's
 * AlbumRegisterObserver.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ConfirmClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
            default:
                ((AlbumInfoObserver) target).fragment.onBackPressed();
                return;
        }
    }
}
