package click;

import android.view.View;

import io.zenderen.zenderen.fragment.AlbumRegisterFragment;

/**
 * The register button of the album register screen (kind 8): starts registration, with the SM
 * account check first.
 */
public final class RegisterClickListener implements View.OnClickListener {
    public final int kind;
    public final AlbumRegisterFragment fragment;

    public RegisterClickListener(int kind, AlbumRegisterFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.checkSmSyncThenRegister();
    }
}
