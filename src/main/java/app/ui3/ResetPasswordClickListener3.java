/*
 * Handles the reset-password screen's buttons by kind: 0 goes back, 1 and 2 reveal an input field
 * with its label, 3 and 4 toggle password visibility for the two fields, and every other kind
 * submits the change. Submitting calls the API's verifyPassword on the IO scheduler, flat-maps the
 * response through MultiTask, maps the result and delivers it on the main thread to an
 * AlbumLoadObserver.
 */
package app.ui3;

import logging.ErrorLogger;
import android.text.Editable;
import android.view.View;

import app.adapter.MultiTask;
import app.listeners.AlbumLoadObserver;
import util.AppUtils;

import api.ApiService;

import io.zenderen.zenderen.fragment.ResetPasswordFragment03;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class ResetPasswordClickListener3 implements View.OnClickListener {
    public final int kind;
    public final ResetPasswordFragment03 fragment;

    public ResetPasswordClickListener3(ResetPasswordFragment03 resetPasswordFragment03, int kind) {
        this.kind = kind;
        this.fragment = resetPasswordFragment03;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.fragment.activity.onBackPressed();
                break;
            case 1:
                AppUtils.showEditText(this.fragment.binding.queryInput, this.fragment.binding.titleView);
                break;
            case 2:
                AppUtils.showEditText(this.fragment.binding.hintInput, this.fragment.binding.subtitleView);
                break;
            case 3:
                AppUtils.togglePasswordVisibility(this.fragment.binding.queryInput, this.fragment.binding.clearIcon);
                break;
            case 4:
                AppUtils.togglePasswordVisibility(this.fragment.binding.hintInput, this.fragment.binding.voiceIcon);
                break;
            default:
                AppUtils.logEvent(this.fragment.activity, "비밀번호_재설정_03", "비밀번호_변경하기");
                ResetPasswordFragment03 resetPasswordFragment03 = this.fragment;
                // Both stored values are reset before each attempt, so nothing from an earlier
                // attempt carries over.
                resetPasswordFragment03.secondValue = null;
                resetPasswordFragment03.firstValue = null;
                // requireNonNull throws if a field returns null text; the values are trimmed, so "
                // abc " is sent as "abc".
                String strTrim = Objects.requireNonNull(resetPasswordFragment03.binding.queryInput.getText()).toString().trim();
                String strTrim2 = Objects.requireNonNull(this.fragment.binding.hintInput.getText()).toString().trim();
                Single subscribeOn = ((ApiService) this.fragment.playerViewModel.repository.api).verifyPassword(strTrim).subscribeOn(Schedulers.io());
                SingleFlatMap flatMap = new SingleFlatMap<>(subscribeOn, response -> (Single) new MultiTask(this.fragment, strTrim, strTrim2, 5).transform(response));
                Single singleB = new SingleMap<>(flatMap, new CallbackDispatcher(3)).observeOn(AndroidSchedulers.mainThread());
                AlbumLoadObserver observer = new AlbumLoadObserver(this.fragment, strTrim, strTrim2, 1);
                singleB.subscribe(observer);
                // Adding the observer to the fragment's disposables lets the fragment cancel the
                // request along with its other subscriptions.
                this.fragment.disposables.add(observer);
                break;
        }
    }
}
