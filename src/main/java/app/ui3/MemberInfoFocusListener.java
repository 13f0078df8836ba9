/*
 * Reacts to focus changes on the member-info form fields, with the behaviour chosen by id. Ids 1
 * to 3 swap a field's hint between two strings depending on focus, and id 0 sets the email hint
 * either way. Id 4 runs a duplicate check on the code input's text once that view loses focus. Any
 * other id compares the confirm input with the code input after focus leaves, and shows a message
 * when they differ. Results and messages are left in the fragment's originalNickname,
 * originalEmail and disposables.
 */
package app.ui3;

import android.text.Editable;
import android.view.View;

import api.ApiService;
import app.databinding.FormBindingBase;
import util.AppUtils;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.MemberInfoFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class MemberInfoFocusListener implements View.OnFocusChangeListener {

    public final int id;
    public final MemberInfoFragment target;

    public MemberInfoFocusListener(MemberInfoFragment target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.id) {
            case 0:
                MemberInfoFragment fragment = this.target;
                // The hasFocus flag is not read here, so both gaining and losing focus set the
                // same hint.
                fragment.binding.emailInput.setHint(fragment.getResources().getString(R.string.member_email_hint));
                return;
            case 1:
                MemberInfoFragment fragment2 = this.target;
                fragment2.binding.codeInput.setHint(fragment2.getResources().getString(hasFocus ? R.string.password_title : R.string.new_password_title));
                return;
            case 2:
                MemberInfoFragment fragment3 = this.target;
                fragment3.binding.confirmInput.setHint(fragment3.getResources().getString(hasFocus ? R.string.password_confirm_title : R.string.new_password_confirm_title));
                return;
            case 3:
                MemberInfoFragment fragment4 = this.target;
                fragment4.binding.phoneInput.setHint(fragment4.getResources().getString(hasFocus ? R.string.member_phone_title : R.string.phone_number));
                return;
            case 4:
                MemberInfoFragment fragment5 = this.target;
                // Tests view.hasFocus() instead of the parameter; the work below runs only once
                // focus has left the view.
                if (view.hasFocus()) {
                    return;
                }
                Editable text = fragment5.binding.codeInput.getText();
                Objects.requireNonNull(text);
                // Blank text, or a true hasChanges flag, skips the check. requireNonNull throws
                // NullPointerException when the Editable is null.
                if (text.toString().trim().isEmpty() || fragment5.hasChanges) return;

                fragment5.originalNickname = null;

                String trim = fragment5.binding.codeInput.getText().toString().trim();

                Single single = ((ApiService) fragment5.playerViewModel.source.service).checkDuplicate(trim);
                // The request is subscribed on the io scheduler, and MemberInfoFunction in mode 1
                // maps its reply. MemberInfoObserver in mode 1 receives the result on the main
                // thread and is tracked in the fragment's disposables.
                Single single1 = new SingleMap<>(single, new MemberInfoFunction(fragment5, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                MemberInfoObserver observer = new MemberInfoObserver(fragment5, 1);
                single1.subscribe(observer);
                fragment5.disposables.add(observer);
                return;
            default:
                MemberInfoFragment fragment6 = this.target;
                if (view.hasFocus()) {
                    return;
                }
                Editable confirmText = fragment6.binding.confirmInput.getText();
                Objects.requireNonNull(confirmText);
                if (confirmText.toString().trim().isEmpty() || fragment6.hasChanges) return;

                // Cleared first, so a message from an earlier mismatch does not remain; it is set
                // again only when the two texts differ.
                fragment6.originalEmail = null;

                Editable codeText = fragment6.binding.codeInput.getText();
                Objects.requireNonNull(codeText);
                // Comparison is on trimmed text. For example, code "abc " and confirm "abc" trim
                // to equal strings, so nothing is shown, while "abc" against "abd" falls through
                // to the message.
                if (codeText.toString().trim().equals(fragment6.binding.confirmInput.getText().toString().trim())) return;

                String message = fragment6.getResources().getString(R.string.member_duplicate_password);
                fragment6.originalEmail = message;

                FormBindingBase binding = fragment6.binding;
                // The same message is stored in originalEmail and shown through showTextView
                // against the confirm input and the status text.
                AppUtils.showTextView(fragment6.activity, binding.confirmInput, binding.statusText, message);
                return;
        }
    }
}
