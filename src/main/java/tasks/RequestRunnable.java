package tasks;

import api.ApiService;

import app.listeners.ResultObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.zenderen.zenderen.activity.SplashActivity;
import io.zenderen.zenderen.models.LogCardPlayRequest;

/**
 * Background request started by the splash screen. Kind 17 uploads the plays stored while
 * offline; on success the result observer deletes the uploaded rows.
 */
public final class RequestRunnable implements Runnable {

    public final int kind;
    public final SplashActivity activity;
    public final LogCardPlayRequest request;

    public RequestRunnable(int kind, SplashActivity activity, LogCardPlayRequest request) {
        this.kind = kind;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void run() {
        activity.apiService.logOfflineCardPlay(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(3, activity));
    }
}
