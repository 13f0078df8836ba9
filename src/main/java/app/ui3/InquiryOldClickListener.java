/*
 * Click handler for the older inquiry form. Kind 0 passes the email field and message text to
 * AppUtils.showEditText; every other kind submits the form. Submission logs an event, trims the
 * email and name fields, and checks the email format before any request is made. If the fragment
 * holds both userName and userEmail, it calls postInquiry with those values and an optional access
 * token. Otherwise it calls createInquiry with only the form values. Each Single reports to an
 * InquiryResultObserver whose kind, 0 or 1, says which call it answers, and that observer is kept
 * on the fragment.
 */
package app.ui3;

import android.app.Activity;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;

import api.ApiService;
import prefs.PrefsWriter;
import app.databinding.AbstractLoginBinding;
import app.helper.UiHelper;
import util.AppUtils;
import app.zenderen.util.IncludedLayouts;
import app.player.ZenderenUrls;
import app.viewmodel.AccountManager;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.InquiryOldFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class InquiryOldClickListener implements View.OnClickListener {
    public final int kind;
    public final InquiryOldFragment fragment;

    public InquiryOldClickListener(InquiryOldFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AbstractLoginBinding abstractLoginBinding = fragment.binding;
                AppUtils.showEditText(abstractLoginBinding.emailEdit, abstractLoginBinding.messageText);
                return;
            default:
                InquiryOldFragment inquiryOldFragment = fragment;
                // The event is logged before validation, so a tap counts even when the email check
                // then fails.
                UiHelper.logEvent(inquiryOldFragment.activity, "1:1\ubb38\uc758", "\ubb38\uc758\ud558\uae30");
                Editable text = inquiryOldFragment.binding.emailEdit.getText();
                // A null Editable fails here with NullPointerException instead of inside toString
                // or trim.
                Objects.requireNonNull(text);
                String email = text.toString().trim();
                Editable text2 = inquiryOldFragment.binding.nameEdit.getText();
                Objects.requireNonNull(text2);
                String name = text2.toString().trim();
                // Only the email is validated, by Android's Patterns.EMAIL_ADDRESS on the trimmed
                // text. An empty name passes, and an invalid email shows the message and sends no
                // request.
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    String message = inquiryOldFragment.getResources().getString(R.string.inquiry_email_valid_message);
                    Activity activity2 = inquiryOldFragment.activity;
                    AbstractLoginBinding abstractLoginBinding2 = inquiryOldFragment.binding;
                    AppUtils.showTextView(activity2, abstractLoginBinding2.emailEdit, abstractLoginBinding2.messageText, message);
                } else if (inquiryOldFragment.userName != null && inquiryOldFragment.userEmail != null) {
                    AccountManager accountManager = inquiryOldFragment.playerViewModel;
                    // A token is sent only when the login flag is set and a token is stored; in
                    // any other case null goes into the request.
                    String accessToken = (PrefsWriter.isLoggedIn() && PrefsWriter.hasAccessToken()) ? PrefsWriter.getAccessToken() : null;
                    IncludedLayouts includedLayouts = accountManager.repository;
                    includedLayouts.getClass();
                    // The request runs on the io scheduler and its result is delivered on the Android
                    // main thread.
                    Single single = ((ApiService) includedLayouts.apiService).postInquiry("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, UiHelper.getClientInfo(), "INQUIRY", inquiryOldFragment.userName, inquiryOldFragment.userEmail, email, name, accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // Kind 0 marks this observer as the receiver of the postInquiry reply.
                    InquiryResultObserver inquiryResultObserver = new InquiryResultObserver(inquiryOldFragment, 0);
                    single.subscribe(inquiryResultObserver);
                    // A later tap overwrites this field with the newer observer.
                    inquiryOldFragment.inquiryObserver = inquiryResultObserver;
                } else {
                    IncludedLayouts includedLayouts2 = inquiryOldFragment.playerViewModel.repository;
                    includedLayouts2.getClass();
                    // Without a stored user name and email pair, the request carries only the
                    // form's email and name and no access token.
                    Single single2 = ((ApiService) includedLayouts2.apiService).createInquiry("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, UiHelper.getClientInfo(), "INQUIRY", email, name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // Kind 1 marks this observer as the receiver of the createInquiry reply.
                    InquiryResultObserver inquiryResultObserver2 = new InquiryResultObserver(inquiryOldFragment, 1);
                    single2.subscribe(inquiryResultObserver2);
                    inquiryOldFragment.inquiryObserver = inquiryResultObserver2;
                }
                return;
        }
    }
}
