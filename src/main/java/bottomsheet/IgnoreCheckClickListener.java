package bottomsheet;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import app.player.AppPreferences;

import io.zenderen.zenderen.fragment.AlbumRegisterFragment;

import prefs.PrefsWriter;

/**
 * The register button of the album register screen's bottom sheet (kind 1): a ticked box stops
 * the sheet from showing again (IS_IGNORED_ALBUMREGISTER), the sheet closes and registration
 * starts, with the SM account check first.
 */
public final class IgnoreCheckClickListener implements View.OnClickListener {
    public final int kind;
    public final AlbumRegisterFragment fragment;
    public final CheckBox ignoreCheck;
    public final Dialog dialog;

    public IgnoreCheckClickListener(int kind, AlbumRegisterFragment fragment, CheckBox ignoreCheck, Dialog dialog) {
        this.kind = kind;
        this.fragment = fragment;
        this.ignoreCheck = ignoreCheck;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.ignoreCheck.isChecked()) {
            PrefsWriter.init();
            SharedPreferences.Editor editor = AppPreferences.prefs.edit();
            editor.putBoolean("IS_IGNORED_ALBUMREGISTER", true);
            editor.apply();
        }
        this.dialog.dismiss();
        this.fragment.checkSmSyncThenRegister();
    }
}
