/*
 * Shows a member-info edit form: it attaches listener objects to each input and button, then asks
 * the account repository for the stored member's details and hands the result to a ScreenObserver
 * bound to the view lifecycle. updateSaveButton compares memberInfo against the originalPhone and
 * originalAddress fields to turn the submit button on or off. requestUpdate sends the update call
 * on an IO thread and delivers the result on the main thread through a FragmentResultObserver. The
 * static helpers clear the stored session, pause both players and leave the screen. The binding
 * exists only between onCreateView and onDestroyView.
 */
package io.zenderen.zenderen.fragment;

import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import util.AppUtils;

import app.zenderen.util.IncludedLayouts;
import app.helper.UiHelper;

import app.listeners.ClickActionListener2;
import app.listeners.InputTextWatcher;
import app.listeners.ScreenObserver;

import app.player.ZenderenUrls;
import app.player.PlayerState;
import app.player.UserPrefs;

import app.databinding.FormBindingBase;

import app.ui3.AudioPlayerFragment;
import app.ui3.BaseViewModelFragment;
import app.ui3.FragmentResultObserver;
import app.ui3.MemberInfoClickListener;
import app.ui3.MemberInfoFocusListener;
import app.ui3.MemberInfoTextWatcher;

import app.viewmodel.AccountManager;
import app.viewmodel.UserSession;

import androidx.databinding.DataBindingUtil;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwner;

import api.ApiService;

import androidx.appcompat.app.AppCompatActivity;

import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.ItemModel;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;

public class MemberInfoFragment extends BaseViewModelFragment {
    /**
     * Assigned in onCreateView and set to null in onDestroyView, so any code that runs after the
     * view is gone sees null here.
     */
    public FormBindingBase binding;
    public String originalEmail;
    public String originalName;
    /**
     * Sent as its own argument to updateMemberInfo by requestUpdate.
     */
    public String currentPassword;
    public String originalPhone;
    public String originalAddress;
    public String originalNickname;
    /**
     * Read without a null check by updateSaveButton and requestUpdate, so it must be assigned
     * before either of them runs.
     */
    public ItemModel memberInfo;
    public boolean hasChanges = false;
    public ArrayList pendingItems = new ArrayList<>();
    public final ArrayList listItems = new ArrayList<>();
    /**
     * Cleared in onDestroyView, which drops every subscription that was added to it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the observer of the latest requestUpdate call; each call replaces it.
     */
    public FragmentResultObserver requestObserver;

    // Resets the stored session, hides both players, leaves the screen and refreshes the player and detail state.
    public static void resetAndGoBack(MemberInfoFragment fragment) {
        // memberState is zeroed and the session cleared before the players are paused and the
        // screen is popped, so anything refreshed afterwards reads the logged-out state.
        UserPrefs.getInstance();
        UserPrefs.memberState = 0;
        UserPrefs.getInstance();
        UserPrefs.clearSession();
        AppController controller = fragment.appController;
        // Each player is checked for null separately because either one may be absent; both are
        // only paused through setPlayWhenReady(false), not released.
        if (controller.mainPlayer != null) {
            fragment.appController.mainPlayer.setPlayWhenReady(false);
        }
        AppController controller1 = fragment.appController;
        if (controller1.subPlayer != null) {
            fragment.appController.subPlayer.setPlayWhenReady(false);
        }
        // The back press comes first; only then is the player container looked up by id, so an
        // AudioPlayerFragment found there refreshes against the cleared session.
        fragment.requireActivity().onBackPressed();
        Fragment current = ((AppCompatActivity) fragment.activity).getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        if (current instanceof AudioPlayerFragment) {
            ((AudioPlayerFragment) current).refreshPlayer();
        }
        // With playback info present, a DetailResponse is built from it with 0L and the flags
        // true, false, false and posted; otherwise null is posted so observers receive an empty
        // detail.
        PlaybackInfo playbackInfo = (PlaybackInfo) fragment.playbackViewModel.getPlaybackInfo().getValue();
        if (playbackInfo != null) {
            UserSession session = fragment.userSession;
            DetailResponse detail = new DetailResponse(playbackInfo, 0L, true, false, false);
            session.postDetail(detail);
            return;
        }
        fragment.userSession.postDetail(null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        AppUtils.setScreenName(this.activity, "개인정보수정", "MemberInfo");
        int bindingId = FormBindingBase.bindingId;
        (this.binding = (FormBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_memberinfo, parent, false))
                .setLifecycleOwner((LifecycleOwner) this.activity);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Subscriptions are dropped before the binding is nulled, so no callback that still holds
        // them can reach a null binding through this path.
        this.disposables.clear();
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // MemberInfoClickListener is built with this fragment and an integer; across this method
        // it gets the codes 0 through 12, one per view.
        this.binding.section1.setOnClickListener(new MemberInfoClickListener(this, 7));
        this.binding.section3.setOnClickListener(new MemberInfoClickListener(this, 1));
        this.binding.section4.setOnClickListener(new MemberInfoClickListener(this, 2));
        this.binding.section2.setOnClickListener(new MemberInfoClickListener(this, 3));
        // A view keeps only one OnFocusChangeListener, so the codes 1 and 2 set here on codeInput
        // and confirmInput are replaced by codes 4 and 5 further down.
        this.binding.emailInput.setOnFocusChangeListener(new MemberInfoFocusListener(this, 0));
        this.binding.codeInput.setOnFocusChangeListener(new MemberInfoFocusListener(this, 1));
        this.binding.confirmInput.setOnFocusChangeListener(new MemberInfoFocusListener(this, 2));
        this.binding.phoneInput.setOnFocusChangeListener(new MemberInfoFocusListener(this, 3));
        this.binding.passwordInput.setOnClickListener(new MemberInfoClickListener(this, 4));
        this.binding.emailInput.addTextChangedListener(new MemberInfoTextWatcher(this, 0));
        this.binding.nextButton.setOnClickListener(new MemberInfoClickListener(this, 5));
        this.binding.captionText.setOnClickListener(new MemberInfoClickListener(this, 8));

        this.binding.secondaryInput.addTextChangedListener(new MemberInfoTextWatcher(this, 1));

        this.binding.prevButton.setOnClickListener(new ClickActionListener2(2, this));

        AppCompatEditText codeInput = this.binding.codeInput;
        // addTextChangedListener adds a watcher rather than replacing one; codeInput, confirmInput
        // and phoneInput each get an InputTextWatcher built with itself and 5.
        codeInput.addTextChangedListener(new InputTextWatcher(this, codeInput, 5));

        AppCompatEditText confirmInput = this.binding.confirmInput;
        confirmInput.addTextChangedListener(new InputTextWatcher(this, confirmInput, 5));

        AppCompatEditText phoneInput = this.binding.phoneInput;
        phoneInput.addTextChangedListener(new InputTextWatcher(this, phoneInput, 5));

        this.binding.backIcon.setOnClickListener(new MemberInfoClickListener(this, 9));
        this.binding.closeIcon.setOnClickListener(new MemberInfoClickListener(this, 10));

        this.binding.codeInput.setOnFocusChangeListener(new MemberInfoFocusListener(this, 4));
        this.binding.confirmInput.setOnFocusChangeListener(new MemberInfoFocusListener(this, 5));

        TextView textView = this.binding.footerText;
        PlayerState playerState = PlayerState.getInstance();
        String text = this.getResources().getString(R.string.member_info_text_2);

        // Both resource strings go through PlayerState.toHtml before display, so their markup is
        // rendered rather than shown as raw text.
        textView.setText(playerState.toHtml(text));

        textView = this.binding.helperText;
        playerState = PlayerState.getInstance();
        text = this.getResources().getString(R.string.member_info_text);

        textView.setText(playerState.toHtml(text));

        this.binding.helperText.setOnClickListener(new MemberInfoClickListener(this, 11));
        this.binding.footerText.setOnClickListener(new MemberInfoClickListener(this, 12));

        this.binding.submitButton.setOnClickListener(new MemberInfoClickListener(this, 0));

        // Both sections are forced visible whatever the layout declares.
        this.binding.section3.setVisibility(View.VISIBLE);
        this.binding.section4.setVisibility(View.VISIBLE);

        AccountManager accountManager = this.playerViewModel;
        Activity currentActivity = this.activity;
        String email = UserPrefs.getInstance().getMemberEmail();
        String token = PrefsWriter.getToken();

        // Uses the stored member email and the PrefsWriter token; because the observer is tied to
        // the view lifecycle, results stop arriving once the view is destroyed.
        accountManager.repository.fetchMemberInfo(currentActivity, email, token, true)
                .observe(this.getViewLifecycleOwner(), new ScreenObserver(16, this));

        this.binding.cancelButton.setOnClickListener(new MemberInfoClickListener(this, 6));
    }

    public final void updateSaveButton() {
        boolean changed;
        // The button is off only when no valid new password is entered and nothing else changed.
        // Example: newPassword "abc" with confirmation "abc" turns it on regardless of other
        // fields. An empty password with an unchanged nickname and country turns it off. A null in
        // any compared field throws.
        if ((this.memberInfo.newPassword.isEmpty() || !this.memberInfo.newPassword.equals(this.memberInfo.newPasswordConfirm))
                && (this.memberInfo.nickname.equals(this.originalPhone) && this.memberInfo.country.equals(this.originalAddress))) {
            changed = false;
        } else {
            changed = true;
        }
        UiHelper.setButtonEnabled(this.activity, this.binding.submitButton, changed);
    }

    public final void requestUpdate(boolean notifyResult) {
        AccountManager accountManager = this.playerViewModel;

        String password = this.currentPassword;
        // memberInfo.email is passed last, right after currentPassword.
        String memberPassword = this.memberInfo.email;
        IncludedLayouts repository = accountManager.repository;
        String domain = ZenderenUrls.domain;
        String host = ZenderenUrls.host;
        String shareHost = ZenderenUrls.shareHost;
        String deviceId = AppUtils.getDeviceId();
        // subscribeOn(io) runs the request off the main thread and observeOn(mainThread) delivers
        // the result where the observer can touch views.
        Single single = ((ApiService) repository.api).updateMemberInfo("YG", "a", "1.7.8", domain, host, shareHost, deviceId, password, memberPassword)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // notifyResult is handed to the observer together with the code 1.
        FragmentResultObserver observer = new FragmentResultObserver(this, notifyResult, 1);
        single.subscribe(observer);
        this.requestObserver = observer;
    }

    /** Resets the session and leaves the screen; see resetAndGoBack. */
    public static void finishEditing(MemberInfoFragment fragment) {
        resetAndGoBack(fragment);
    }
}
