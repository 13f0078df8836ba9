/*
 * Text watcher shared by several screens, where kind decides both what target must be and how each
 * callback reacts. After an edit, kind 0 enables the InputFragment submit button and kind 1 the
 * ResetPasswordFragment02 action button, each according to whether its field holds valid input.
 * During an edit, kind 0 adjusts the field's letter spacing and kind 2 notifies an
 * InverseBindingListener so data binding reads the text back. Any other kind re-applies a
 * SearchView's query under a re-entry guard, and beforeTextChanged does nothing for every kind.
 */
package app.ui2;

import app.databinding.SearchBarBaseBinding;
import app.databinding.SearchBarBindingBase;

import helpers.InputUtils;

import util.AppUtils;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.button.MaterialButton;

import io.zenderen.zenderen.fragment.ResetPasswordFragment02;

import java.util.Objects;


public final class FieldTextWatcher implements TextWatcher {
    /**
     * Its type must match kind for the callbacks that use it, or the cast throws
     * ClassCastException: InputFragment for 0, ResetPasswordFragment02 for 1,
     * InverseBindingListener for 2 and SearchView for any other kind.
     */
    public final Object target;
    public final int kind;
    /**
     * True only while setQuery runs below; setQuery rewrites the field's text, which calls this
     * watcher again on the same thread, and the flag makes that nested call return at once instead
     * of recursing.
     */
    private boolean settingQuery;

    public FieldTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void unusedTextChangeHandler(int start, int before, int count, CharSequence charSequence) {
    }

    private final void unusedTextEditHandler(int start, int before, int count, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                InputFragment inputFragment = (InputFragment) this.target;
                Activity activity = inputFragment.activity;
                SearchBarBaseBinding searchBarBaseBinding = inputFragment.binding;
                MaterialButton materialButton = searchBarBaseBinding.submitButton;
                Editable text = searchBarBaseBinding.secondInputField.getText();
                Objects.requireNonNull(text);
                // Validity is recomputed from the whole current text after every edit, so deleting
                // back to an invalid value disables the button again.
                AppUtils.setButtonEnabled(activity, materialButton, InputUtils.isValidInput(text.toString()));
                return;
            case 1:
                ResetPasswordFragment02 resetPasswordFragment02 = (ResetPasswordFragment02) this.target;
                Activity activity2 = resetPasswordFragment02.activity;
                SearchBarBindingBase searchBarBindingBase = resetPasswordFragment02.binding;
                MaterialButton materialButton2 = searchBarBindingBase.actionButton;
                Editable text2 = searchBarBindingBase.searchField.getText();
                Objects.requireNonNull(text2);
                AppUtils.setButtonEnabled(activity2, materialButton2, InputUtils.isValidInput(text2.toString()));
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                AppCompatEditText appCompatEditText = ((InputFragment) this.target).binding.secondInputField;
                Editable text = appCompatEditText.getText();
                Objects.requireNonNull(text);
                // Checked on each change, so the spacing goes back to -0.05 as soon as the field
                // is cleared.
                appCompatEditText.setLetterSpacing(text.toString().isEmpty() ? -0.05f : 0.0f);
                return;
            case 1:
                return;
            case 2:
                androidx.databinding.InverseBindingListener dataBinding = ((androidx.databinding.InverseBindingListener) this.target);
                // A null target skips the notification instead of throwing.
                if (dataBinding != null) {
                    dataBinding.onChange();
                    return;
                }
                return;
            default:
                SearchView searchView = (SearchView) this.target;
                // SearchView keeps private what its own text watcher uses (the stored query, the
                // submit, voice and close buttons, the query listener). Setting the field's text
                // again as the query, without submitting, makes that watcher update the buttons
                // and tell the listener (a SearchDropdown filters its rows) when the text differs
                // from the last text seen.
                if (this.settingQuery) {
                    return;
                }
                this.settingQuery = true;
                try {
                    searchView.setQuery(searchView.getQuery(), false);
                } finally {
                    // Resetting in finally means an exception from setQuery cannot leave the flag
                    // set and silence every later edit.
                    this.settingQuery = false;
                }
                return;
        }
    }

    private final void unusedTextInputHandler(int start, int before, int count, CharSequence charSequence) {
    }

    private final void unusedTextUpdateHandler(int start, int before, int count, CharSequence charSequence) {
    }

    private final void unusedAfterText(Editable editable) {
    }

    private final void unusedBeforeText(int start, int before, int count, CharSequence charSequence) {
    }

    private final void unusedAfterTextEdit(Editable editable) {
    }
}
