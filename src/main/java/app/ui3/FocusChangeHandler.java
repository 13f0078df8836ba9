/*
 * Routes focus changes from edit fields to the object passed as target, with kind choosing how
 * target is cast and handled. Kind 0 treats it as an InquiryOldFragment and pre-fills an empty
 * content field with share text. Kind 1 treats it as a ClearTextIconDelegate and animates its
 * clear icon. Any other value treats it as a DropdownIconDelegate and updates its focus flag and
 * end icon.
 */
package app.ui3;

import prefs.PrefsWriter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import util.AppUtils;
import app.player.AppPreferences;
import app.player.ZenderenUrls;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.InquiryOldFragment;
import app.textfield.ClearTextIconDelegate;
import app.textfield.DropdownIconDelegate;

import java.util.Objects;

public final class FocusChangeHandler implements View.OnFocusChangeListener {

    /**
     * Selects the branch in onFocusChange and so fixes how target is cast; it must match the type
     * of target given to the constructor, or the first focus change throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public FocusChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        var target = this.target;
        switch (this.kind) {
            case 0 -> {
                InquiryOldFragment fragment = (InquiryOldFragment) target;
                // Reads focus from the view rather than the hasFocus argument. The field is filled
                // only when it gains focus and its trimmed text is empty, so any text with a
                // non-blank character is kept.
                if (view.hasFocus()) {
                    Objects.requireNonNull(fragment.binding.contentEdit.getText());
                    if (fragment.binding.contentEdit.getText().toString().trim().isEmpty()) {
                        Activity activity = fragment.activity;
                        boolean isGuest = fragment.referenceText.isEmpty();
                        // An empty referenceText gives an empty share message.
                        String shareMessage = isGuest ? "" : fragment.getResources().getString(R.string.bottom_menu_share);
                        String nickname = "";
                        // The nickname stays empty unless the member is both logged in and
                        // verified; ensureLoaded runs before AppPreferences.prefs is read.
                        if (PrefsWriter.isLoggedIn() && PrefsWriter.isVerified()) {
                            PrefsWriter.ensureLoaded();
                            nickname = AppPreferences.prefs.getString("member_nickname", "");
                        }
                        String inviteUrl = ZenderenUrls.baseUrl;
                        fragment.binding.contentEdit.setText(AppUtils.buildShareText(activity, shareMessage, nickname, fragment.referenceText));
                        fragment.binding.contentEdit.requestFocus();
                        ((InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(fragment.binding.contentEdit, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }
            case 1 -> {
                ClearTextIconDelegate controller = (ClearTextIconDelegate) target;
                controller.animateIcon(controller.shouldBeVisible());
            }
            default -> {
                DropdownIconDelegate handler = (DropdownIconDelegate) target;
                handler.editTextHasFocus = hasFocus;
                handler.refreshIconState();
                // Losing focus also resets the dirty flag after unchecking the icon, so the next
                // focus begins from a cleared state.
                if (!hasFocus) {
                    handler.setEndIconChecked(false);
                    handler.dropdownPopupDirty = false;
                }
            }
        }
    }
}
