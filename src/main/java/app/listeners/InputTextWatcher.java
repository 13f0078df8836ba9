/*
 * Watches edits in several forms and keeps their display and submit buttons in step with the text.
 * The type picks the form, and both target and value are cast according to it. For type 0, the
 * three callbacks work together on a QR serial field: beforeTextChanged saves the old normalised
 * text in rawInput, and onTextChanged builds displayText and rewrites the field as four groups of
 * four, padded with asterisks. For other types, onTextChanged narrows letter spacing while the
 * field is empty, and afterTextChanged enables or disables a submit button or switches between an
 * empty state and a content list.
 */
package app.listeners;

import app.databinding.SearchFormBaseBinding;
import app.ui3.BaseViewModelFragment;
import util.AppUtils;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

import io.zenderen.zenderen.activity.QrScanActivity;
import io.zenderen.zenderen.fragment.InquiryDetailFragment;
import io.zenderen.zenderen.fragment.InquiryOldFragment;
import io.zenderen.zenderen.fragment.JoinFragment01;
import io.zenderen.zenderen.fragment.LoginFragment;
import io.zenderen.zenderen.fragment.MemberInfoFragment;
import io.zenderen.zenderen.fragment.RegisterSerialFragment;
import io.zenderen.zenderen.fragment.ResetPasswordFragment01;
import io.zenderen.zenderen.fragment.ResetPasswordFragment03;

import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

public final class InputTextWatcher implements TextWatcher {
    public final int type;
    public final Object target;
    /**
     * For type 0, a String holding the last normalised text; for every other type, the EditText
     * being watched.
     */
    public Object value;

    /**
     * Used for type 0 only. value starts as an empty String so that it can be cast to String in
     * onTextChanged.
     */
    public InputTextWatcher(QrScanActivity target) {
        this.type = 0;
        this.target = target;
        this.value = "";
    }

    /**
     * The type must match the class of target that afterTextChanged casts to, such as 1 for
     * InquiryDetailFragment or 6 for RegisterSerialFragment.
     */
    public InputTextWatcher(BaseViewModelFragment target, EditText value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.type) {
            case 0:
                QrScanActivity activity = (QrScanActivity) target;
                // Normalising upper-cases the text and strips spaces and asterisks, so a field
                // showing ABCD **** **** **** gives rawInput ABCD.
                activity.rawInput = s.toString().toUpperCase(Locale.ROOT).replace(" ", "").replace("*", "");
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.type) {
            case 0:
                QrScanActivity activity = (QrScanActivity) target;
                value = s.toString().toUpperCase(Locale.ROOT).replace(" ", "").replace("*", "");
                // The setText below fires this watcher again. On that pass value equals
                // displayText, so the field is not rewritten a second time and the recursion ends.
                if (!((String) value).equals(activity.displayText)) {
                    // More than 16 characters keeps the previous text, so the serial never grows
                    // beyond 16.
                    if (((String) value).length() > 16)
                        activity.displayText = activity.rawInput;
                    else {
                        // Shorter than before means a deletion, so the new text is taken as is;
                        // otherwise only the first typed character is appended to the old one.
                        if (activity.rawInput.length() > ((String) value).length())
                            activity.displayText = (String) value;
                        else {
                            // Example: rawInput is ABCD and the user types e. value is ABCDE,
                            // which is not shorter than rawInput, so typed is E and displayText
                            // becomes ABCDE. Only the first character of a paste is kept.
                            String typed = s.subSequence(start, start + count).toString().toUpperCase(Locale.ROOT).replace(" ", "").replace("*", "");
                            activity.displayText = activity.rawInput + (typed.isEmpty() ? "" : typed.substring(0, 1));
                        }
                    }
                    // 16자리가 될 때까지 * 로 채운 뒤 4자리마다 공백을 넣음
                    value = activity.displayText + TextUtils.join("", Collections.nCopies(Math.max(0, 16 - activity.displayText.length()), "*"));
                    // The regex adds a space after every four characters except the last group, so
                    // ABCDE plus eleven asterisks becomes ABCD E*** **** ****.
                    value = ((String) value).replaceAll(".{4}(?!$)", "$0 ");
                    activity.binding.serialText.setText((String) value);
                }
                break;
            case 1:
                // Type 1 has no onTextChanged work; its update happens in afterTextChanged.
                break;
            case 2:
                ((EditText) value).setLetterSpacing(((EditText) value).getText().toString().isEmpty() ? -0.05F : 0.0F);
                break;
            case 3:
                AppCompatEditText appCompatEditText = (AppCompatEditText) value;
                Editable emailField = appCompatEditText.getText();
                // A null Editable throws here instead of in toString.
                Objects.requireNonNull(emailField);
                ((AppCompatEditText) value).setLetterSpacing(emailField.toString().isEmpty() ? -0.05F : 0.0F);
                break;
            case 4:
                // 빈값일 시 가로폭을 좁혀줌
                ((EditText) value).setLetterSpacing(((EditText) value).getText().toString().isEmpty() ? -0.05F : 0.0F);
                break;
            case 5:
                // 빈값일 시 가로폭을 좁혀줌
                ((EditText) value).setLetterSpacing(((EditText) value).getText().toString().isEmpty() ? -0.05F : 0.0F);
                break;
            case 6:
                // 빈값일 시 가로폭을 좁혀줌
                ((EditText) value).setLetterSpacing(((EditText) value).getText().toString().isEmpty() ? -0.05F : 0.0F);
                break;
            case 7:
                // 빈값일 시 가로폭을 좁혀줌
                ((EditText) value).setLetterSpacing(((EditText) value).getText().toString().isEmpty() ? -0.05F : 0.0F);
                break;
            default:
                // 빈값일 시 가로폭을 좁혀줌
                ((EditText) value).setLetterSpacing(((EditText) value).getText().toString().isEmpty() ? -0.05F : 0.0F);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Assigned only by the cases that need the hosting activity for AppUtils.setButtonEnabled.
        Activity foundActivity;
        switch (this.type) {
            case 0:
                break;
            case 1: {
                // Any text in value shows contentList and hides the empty label and icon, and
                // empty text does the reverse. The early break skips the second set of calls.
                boolean hasText = AppUtils.isNotEmpty(((EditText) value).getText().toString());
                InquiryDetailFragment inquiryDetailFragment = (InquiryDetailFragment) target;
                if (hasText) {
                    inquiryDetailFragment.binding.emptyLabel.setVisibility(View.GONE);
                    inquiryDetailFragment.binding.emptyIcon.setVisibility(View.GONE);
                    inquiryDetailFragment.binding.contentList.setVisibility(View.VISIBLE);
                    break;
                }
                inquiryDetailFragment.binding.emptyLabel.setVisibility(View.VISIBLE);
                inquiryDetailFragment.binding.emptyIcon.setVisibility(View.VISIBLE);
                inquiryDetailFragment.binding.contentList.setVisibility(View.GONE);
                break;
            }
            case 2: {
                foundActivity = ((InquiryOldFragment) target).activity;
                MaterialButton submitButton = ((InquiryOldFragment) target).binding.submitButton;
                Editable editable1 = ((InquiryOldFragment) target).binding.emailEdit.getText();
                Objects.requireNonNull(editable1);
                boolean is_email = AppUtils.isNotEmpty(editable1.toString());
                // The name field is read only once email is non-empty; otherwise the button is
                // disabled without checking it.
                boolean is_name = false;
                if (is_email) {
                    Editable editable2 = ((InquiryOldFragment) target).binding.nameEdit.getText();
                    Objects.requireNonNull(editable2);
                    is_name = AppUtils.isNotEmpty(editable2.toString());
                }
                AppUtils.setButtonEnabled(foundActivity, submitButton, is_email && is_name);
                break;
            }

            case 4: {
                // Type 4 reads email and password from loginForm, not from s, so the button
                // reflects whatever loginForm holds at this moment. The email must also match
                // Patterns.EMAIL_ADDRESS.
                String email = ((LoginFragment) target).loginForm.email;
                String password = ((LoginFragment) target).loginForm.password;
                LoginFragment loginFragment = (LoginFragment) target;
                Activity fragmentActivity3 = loginFragment.activity;
                MaterialButton materialButton3 = ((LoginFragment) target).binding.submitButton;
                boolean isEmailValid = (AppUtils.isNotEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches());
                // The non-short-circuit & evaluates both sides, which gives the same result as &&
                // for these plain booleans.
                AppUtils.setButtonEnabled(fragmentActivity3, materialButton3, AppUtils.isNotEmpty(password) & isEmailValid);
                break;
            }
            case 7: {
                foundActivity = ((ResetPasswordFragment01) target).activity;
                MaterialButton resetButton = ((ResetPasswordFragment01) target).binding.button;
                Editable email = ((ResetPasswordFragment01) target).binding.editText.getText();
                Objects.requireNonNull(email);
                // Only non-emptiness is checked here; no email pattern is applied in this form.
                boolean isEmailValid = AppUtils.isNotEmpty(email.toString());
                AppUtils.setButtonEnabled(foundActivity, resetButton, isEmailValid);
                break;
            }
            // Although default appears before cases 6, 3 and 5, switch still matches those labels.
            // Only types 8 and above, or negative ones, reach here, and they must target a
            // ResetPasswordFragment03.
            default: {
                String password = ((ResetPasswordFragment03) target).binding.firstField.getText().toString();
                String confirmPassword = ((ResetPasswordFragment03) target).binding.secondField.getText().toString();
                // The button is enabled once both fields contain any text.
                AppUtils.setButtonEnabled(((ResetPasswordFragment03) target).activity, ((ResetPasswordFragment03) target).binding.submitButton,
                        AppUtils.isNotEmpty(password) && AppUtils.isNotEmpty(confirmPassword));
                break;
            }
            case 6: {
                foundActivity = ((RegisterSerialFragment) target).activity;
                SearchFormBaseBinding searchFormBaseBinding = ((RegisterSerialFragment) target).binding;
                MaterialButton materialButton = searchFormBaseBinding.button;
                Editable searchProductSerialText = searchFormBaseBinding.editText.getText();
                Objects.requireNonNull(searchProductSerialText);
                // Exactly 16 characters after trimming enables the button; 15 or 17 both disable
                // it.
                boolean isRegisterSerialText = searchProductSerialText.toString().trim().length() == 16;
                AppUtils.setButtonEnabled(foundActivity, materialButton, isRegisterSerialText);
                break;
            }
            case 3:
                ((JoinFragment01) target).updateSubmitButton();
                break;
            case 5:
                ((MemberInfoFragment) target).updateSaveButton();
                break;

        }
    }
}
