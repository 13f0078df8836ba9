/*
 * Switches the hints of the two password fields on the reset-password screen as focus changes:
 * kind 0 drives the new-password field and any other kind the confirmation field, each showing a
 * hint string while focused and a default string otherwise.
 */
package app.ui3;

import android.view.View;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.ResetPasswordFragment03;

public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final ResetPasswordFragment03 fragment;

    public PasswordFocusListener(ResetPasswordFragment03 resetPasswordFragment03, int kind) {
        this.kind = kind;
        this.fragment = resetPasswordFragment03;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                this.fragment.binding.queryInput.setHint(this.fragment.getResources().getString(hasFocus ? R.string.resetpwd_pwd_hint : R.string.resetpwd_pwd_default));
                break;
            default:
                this.fragment.binding.hintInput.setHint(this.fragment.getResources().getString(hasFocus ? R.string.resetpwd_pwd_confirm_hint : R.string.resetpwd_pwd_confirm_default));
                break;
        }
    }
}
