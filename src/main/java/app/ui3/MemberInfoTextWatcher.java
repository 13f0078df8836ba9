/*
 * Watches text in MemberInfoFragment inputs and keeps the fragment's buttons in step with it. Mode
 * 0 watches the email field: the next button appears only when the text differs from
 * currentPassword, and it is enabled and tinted only when the text matches Android's email
 * pattern. Mode 0 also adjusts letter spacing while the field is empty. Other modes enable the
 * prev button only at exactly six characters. The three private onText helpers and
 * beforeTextChanged do nothing.
 */
package app.ui3;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.MemberInfoFragment;

import java.util.regex.Pattern;

public final class MemberInfoTextWatcher implements TextWatcher {

    public final MemberInfoFragment fragment;

    public final int mode;

    public MemberInfoTextWatcher(MemberInfoFragment memberInfoFragment, int mode) {
        this.mode = mode;
        this.fragment = memberInfoFragment;
    }

    private final void onTextInserted(int start, int before, int count, CharSequence s) {
    }

    private final void onTextRemoved(int start, int before, int count, CharSequence s) {
    }

    private final void onTextReplaced(int start, int before, int count, CharSequence s) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                MemberInfoFragment fragment = this.fragment;
                fragment.binding.nextButton.setVisibility(!editable.toString().equals(fragment.currentPassword) ? View.VISIBLE : View.GONE);
                String value = editable.toString();
                if (!value.equals(fragment.currentPassword)) {
                    fragment.binding.nextButton.setVisibility(View.VISIBLE);
                    Pattern pattern = Patterns.EMAIL_ADDRESS;
                    boolean isMatch = pattern.matcher(value).matches();
                    fragment.binding.nextButton.setEnabled(isMatch);
                    fragment.binding.nextButton.setBackgroundTintList(ColorStateList.valueOf(fragment.requireContext().getColor(pattern.matcher(value).matches() ? R.color.album_duration_text : R.color.focus_color_footer_view)));
                } else {
                    fragment.binding.nextButton.setVisibility(View.GONE);
                }
                return;
            default:
                // The length must be exactly six: "12345" and "1234567" both leave the button
                // disabled with the footer tint.
                if (editable.toString().length() == 6) {
                    MemberInfoFragment fragment2 = this.fragment;
                    fragment2.binding.prevButton.setEnabled(true);
                    fragment2.binding.prevButton.setBackgroundTintList(ColorStateList.valueOf(fragment2.requireContext().getColor(R.color.album_duration_text)));
                    return;
                }
                MemberInfoFragment fragment3 = this.fragment;
                fragment3.binding.prevButton.setEnabled(false);
                fragment3.binding.prevButton.setBackgroundTintList(ColorStateList.valueOf(fragment3.requireContext().getColor(R.color.focus_color_footer_view)));
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (mode) {
            case 0:
                MemberInfoFragment fragment = this.fragment;
                AppCompatEditText emailInput = fragment.binding.emailInput;
                // Reads the email field itself rather than charSequence. Empty text gets -0.05
                // letter spacing, and any text resets it to 0.
                String emailText = emailInput.getText().toString();
                float spacing = emailText.isEmpty() ? -0.05f : 0.0f;
                emailInput.setLetterSpacing(spacing);
                return;
            default:
                return;
        }
    }
}
