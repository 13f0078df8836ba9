/*
 * Handles replies to MemberInfoFragment's requests, with the mode choosing the step. Mode 0
 * handles the reply to the member update: it checks for session expiry and success, stores the
 * member, hides the keyboard and shows the server message in a dialog that cannot be cancelled.
 * Mode 1 clears the fragment's disposables and shows any error held in originalNickname. Other
 * modes check the two code fields and, if no error is recorded, send the update request with a new
 * mode-0 observer. Errors in every mode are only logged.
 */
package app.ui3;

import android.text.Editable;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import api.ApiResponse;
import api.ApiService;
import app.listeners.DialogActionListener;
import io.zenderen.zenderen.R;
import util.AppUtils;
import app.zenderen.util.IncludedLayouts;
import app.player.AppPreferences;
import app.player.ZenderenUrls;
import app.player.UserPrefs;
import io.zenderen.zenderen.fragment.MemberInfoFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.core.Logger;
import prefs.PrefsWriter;
import app.viewmodel.AccountManager;

import java.util.Objects;

public final class MemberInfoObserver extends DisposableSingleObserver {

    public final MemberInfoFragment fragment;

    public final int mode;

    public MemberInfoObserver(MemberInfoFragment memberInfoFragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = memberInfoFragment;
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public final void onError(Throwable th) {
        // All three branches do the same thing, so a failed request changes no UI here.
        switch (this.mode) {
            case 0:
                String message = th.getMessage();
                // An error without a message is not logged.
                if (message != null) {
                    Logger.log(message);
                }
                return;
            case 1:
                String message2 = th.getMessage();
                if (message2 != null) {
                    Logger.log(message2);
                }
                return;
            default:
                String message3 = th.getMessage();
                if (message3 != null) {
                    Logger.log(message3);
                }
                return;
        }
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public final void onSuccess(Object obj) {
        int mode = this.mode;
        ApiResponse apiResponse = (ApiResponse) obj;
        switch (mode) {
            case 0:
                MemberInfoFragment memberInfoFragment = fragment;
                // The isSuccess05 check runs before the success check: a response passing it opens
                // the session-expired dialog and skips the rest.
                if (AppUtils.isSuccess05(apiResponse)) {
                    AppUtils.showSessionExpiredDialog(memberInfoFragment.activity);
                    return;
                }
                // Any other response failing isSuccess00 is shown as a short toast with the server
                // message, and the flow ends.
                if (!AppUtils.isSuccess00(apiResponse)) {
                    Toast.makeText(memberInfoFragment.activity, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // An empty nickname here means the default branch blanked a nickname that matched
                // the stored one, so the stored member is replaced only when a changed nickname
                // was sent.
                if (!memberInfoFragment.memberInfo.nickname.isEmpty()) {
                    UserPrefs userPrefs = UserPrefs.getInstance();
                    io.zenderen.zenderen.models.ItemModel itemModel = memberInfoFragment.memberInfo;
                    userPrefs.getClass();
                    UserPrefs.setMember(itemModel);
                }

                // Hides the soft keyboard for whichever of the three inputs has focus before the
                // dialog opens.
                InputMethodManager inputMethodManager = (InputMethodManager) memberInfoFragment.activity.getSystemService("input_method");
                if (memberInfoFragment.binding.codeInput.hasFocus()) {
                    inputMethodManager.hideSoftInputFromWindow(memberInfoFragment.binding.codeInput.getWindowToken(), 0);
                }
                if (memberInfoFragment.binding.confirmInput.hasFocus()) {
                    inputMethodManager.hideSoftInputFromWindow(memberInfoFragment.binding.confirmInput.getWindowToken(), 0);
                }
                if (memberInfoFragment.binding.phoneInput.hasFocus()) {
                    inputMethodManager.hideSoftInputFromWindow(memberInfoFragment.binding.phoneInput.getWindowToken(), 0);
                }

                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(memberInfoFragment.activity);
                String message = apiResponse.getMessage();
                com.google.android.material.dialog.MaterialAlertDialogBuilder params = builder;
                params.setMessage(message);
                // The confirm button gets DialogActionListener code 4 with this observer. Because
                // the dialog is not cancelable, pressing that button is the only way to close it.
                builder.setPositiveButton(memberInfoFragment.activity.getResources().getString(R.string.button_confirm), new DialogActionListener(4, this));
                params.setCancelable(false);
                builder.show();
                return;
            case 1:
                MemberInfoFragment memberInfoFragment2 = fragment;
                // Disposes the fragment's tracked subscriptions first, then shows the stored error
                // under the code input if there is one.
                memberInfoFragment2.disposables.clear();
                if (memberInfoFragment2.originalNickname != null) {
                    AppUtils.showTextView(memberInfoFragment2.activity, memberInfoFragment2.binding.codeInput, memberInfoFragment2.binding.errorText, memberInfoFragment2.originalNickname);
                    return;
                }
                return;
            default:
                MemberInfoFragment memberInfoFragment3 = fragment;
                // Unlike mode 1, this branch does not stop after showing the error, so the confirm
                // check below can also show its own message.
                if (memberInfoFragment3.originalNickname != null) {
                    AppUtils.showTextView(memberInfoFragment3.activity, memberInfoFragment3.binding.codeInput, memberInfoFragment3.binding.errorText, memberInfoFragment3.originalNickname);
                }
                Editable text = memberInfoFragment3.binding.codeInput.getText();
                Objects.requireNonNull(text);
                String trim = text.toString().trim();
                Editable text2 = memberInfoFragment3.binding.confirmInput.getText();
                Objects.requireNonNull(text2);
                // Both fields are compared after trimming, so "123456" and " 123456 " count as
                // equal. A mismatch stores the message in originalEmail and shows it under the
                // confirm input.
                if (!trim.equals(text2.toString().trim())) {
                    String mismatchMessage = memberInfoFragment3.getResources().getString(R.string.album_load_second_msg);
                    memberInfoFragment3.originalEmail = mismatchMessage;
                    AppUtils.showTextView(memberInfoFragment3.activity, memberInfoFragment3.binding.confirmInput, memberInfoFragment3.binding.statusText, mismatchMessage);
                }
                // Either recorded error blocks the request, so both fields must be null again
                // before a later attempt can send it.
                if (memberInfoFragment3.originalNickname != null || memberInfoFragment3.originalEmail != null) {
                    return;
                }
                // Copies the token from PrefsWriter into memberInfo.deviceToken, which is read
                // again when the request is built below.
                memberInfoFragment3.memberInfo.deviceToken = PrefsWriter.getToken();
                String nickname = memberInfoFragment3.memberInfo.nickname;
                PrefsWriter.ensureInitialized();
                // ensureInitialized runs first so that AppPreferences.prefs can be read. A
                // nickname equal to the stored member_nickname is sent as an empty string.
                if (nickname.equals(AppPreferences.prefs.getString("member_nickname", ""))) {
                    memberInfoFragment3.memberInfo.nickname = "";
                }
                io.zenderen.zenderen.models.ItemModel info = memberInfoFragment3.memberInfo;
                // Both password fields are trimmed in place on the fragment's shared memberInfo,
                // so the model keeps the trimmed values after the request.
                info.newPassword = info.newPassword.trim();
                io.zenderen.zenderen.models.ItemModel info2 = memberInfoFragment3.memberInfo;
                info2.newPasswordConfirm = info2.newPasswordConfirm.trim();
                AccountManager accountManager = memberInfoFragment3.accountManager;
                io.zenderen.zenderen.models.ItemModel item = memberInfoFragment3.memberInfo;
                IncludedLayouts includedLayouts = accountManager.includedLayouts;
                includedLayouts.getClass();

                String domain = ZenderenUrls.domain;
                String host = ZenderenUrls.host;
                String shareHost = ZenderenUrls.shareHost;
                String deviceKey = AppUtils.getDeviceId();
                String deviceToken = item.deviceToken;
                String phone = item.newPassword;
                String memberNickname = item.nickname;
                String birthday = item.country;
                String gender = item.marketingYn;
                String country = item.pushYn;

                // The update runs on the io scheduler, and its reply arrives on the Android main
                // thread, where mode 0 touches views and shows dialogs.
                Single single = ((ApiService) includedLayouts.apiService).updateMemberInfo("YG", "a", "1.7.8",
                        domain, host, shareHost, deviceKey,
                        deviceToken, phone, phone, memberNickname,
                        birthday, gender, country
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

                MemberInfoObserver observer = new MemberInfoObserver(memberInfoFragment3, 0);
                single.subscribe(observer);
                // The new observer replaces whatever fragment.observer held before.
                memberInfoFragment3.observer = observer;
                return;
        }
    }
}
