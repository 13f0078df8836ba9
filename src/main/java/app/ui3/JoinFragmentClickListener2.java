/*
 * Handles the three buttons of JoinFragment02, chosen by type, and logs an analytics event for
 * each before acting. Type 0 asks in a dialog whether to abandon joining. Type 1 asks the server
 * whether the email is confirmed, and any other type asks it to resend the join email. Both server
 * calls run on the IO scheduler and deliver on the main thread to a JoinResultObserver of matching
 * type. That observer is stored in the fragment's disposable field.
 */
package app.ui3;

import android.view.View;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.JoinFragment02;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import api.ApiService;
import app.listeners.DialogClickListener;
import app.listeners.DialogActionListener;
import app.player.ZenderenUrls;
import util.AppUtils;
import app.common.ApiClient;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.viewmodel.AccountManager;

// 요구사항 JoinFragment02의 클릭 리스너 (JoinFragmentClickListener2)
public final class JoinFragmentClickListener2 implements View.OnClickListener {

    public final int type;
    public final JoinFragment02 fragment;

    public JoinFragmentClickListener2(JoinFragment02 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                JoinFragment02 joinFragment02 = this.fragment;
                AppUtils.logEvent(joinFragment02.activity, "회원가입_02", "닫기");
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(joinFragment02.activity);
                String cancelMessage = joinFragment02.getResources().getString(R.string.join_cancel);
                builder.setMessage(cancelMessage);
                // The positive button shows the recheck label and hands the fragment to the
                // DialogActionListener from app.listeners with type 3. This is not the same-named
                // class in this package. The negative button shows the confirm label.
                builder.setPositiveButton(joinFragment02.getResources().getString(R.string.join_recheck), new DialogActionListener(3, joinFragment02));
                String confirmText = joinFragment02.activity.getResources().getString(R.string.confirm);
                builder.setNegativeButton(confirmText, new DialogClickListener(1));
                builder.show();
                return;
            case 1:
                JoinFragment02 joinFragment022 = this.fragment;
                AppUtils.logEvent(joinFragment022.activity, "회원가입_02", "인증_완료");
                AccountManager playerViewModel = joinFragment022.playerViewModel;
                String email = joinFragment022.email;
                ApiClient apiClient = playerViewModel.apiClient;
                // service is cast to ApiService, so the client must hold an implementation of that
                // interface.
                Single subscribeOn = ((ApiService) apiClient.service).checkEmailConfirmed(email).subscribeOn(Schedulers.io());
                Single observeOn = subscribeOn.observeOn(AndroidSchedulers.mainThread());
                // Observer type 0 treats the response as the email-confirmation check.
                JoinResultObserver joinResultObserver = new JoinResultObserver(this.fragment, 0);
                observeOn.subscribe(joinResultObserver);
                // The fragment keeps the observer as its disposable. A second tap disposes the
                // earlier request before replacing the reference.
                if (this.fragment.disposable != null) this.fragment.disposable.dispose();
                this.fragment.disposable = joinResultObserver;
                return;
            default:
                JoinFragment02 joinFragment023 = this.fragment;
                AppUtils.logEvent(joinFragment023.activity, "회원가입_02", "인증_메일_다시_받기");
                AccountManager playerViewModel2 = joinFragment023.playerViewModel;
                String email2 = joinFragment023.email;
                ApiClient apiClient2 = playerViewModel2.apiClient;
                String domain = ZenderenUrls.domain;
                String host = ZenderenUrls.host;
                String shareHost = ZenderenUrls.shareHost;
                String deviceId = AppUtils.getDeviceId();

                // Besides the literal arguments, the call sends the domain, host and share-host
                // URL settings, the device id and the fragment's email.
                Single subscribeOn2 = ((ApiService) apiClient2.service).resendJoinEmail("YG", "a", "1.7.8", domain, host, shareHost, deviceId, email2).subscribeOn(Schedulers.io());
                Single observeOn2 = subscribeOn2.observeOn(AndroidSchedulers.mainThread());
                // Observer type 1 treats the response as the resend result and shows the sent-mail
                // notice on success.
                JoinResultObserver joinResultObserver2 = new JoinResultObserver(this.fragment, 1);
                observeOn2.subscribe(joinResultObserver2);
                if (this.fragment.disposable != null) this.fragment.disposable.dispose();
                this.fragment.disposable = joinResultObserver2;
                return;
        }
    }
}
