package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.dispatch2.CallbackDispatcher;
import io.zenderen.zenderen.activity.CardViewActivity;
import io.zenderen.zenderen.activity.SplashActivity;
import prefs.PrefsWriter;

/**
 * Main-looper handlers merged into one class, picked by kind: 2 and 3 swap the card's front or
 * back still image for its motion image once the auto-flip delay ran out (target: the
 * ActivityTimerTask), 4 goes on from the splash screen by loading the signed-in member (target:
 * the splash's intro callback), whose result ScreenObserver kind 3 handles.
 */
public final class MultiHandler extends Handler {
    public final Object target;
    public final int kind;

    public MultiHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 2: {
                CardViewActivity activity = ((ActivityTimerTask) this.target).activity;
                // Checked again here because the card may have flipped during the delay.
                if (activity.isFrontSide) {
                    Glide.with(activity).load(activity.card.frontExtra).diskCacheStrategy(DiskCacheStrategy.ALL).into(activity.binding.favoriteIcon);
                    activity.binding.favoriteIcon.setVisibility(View.VISIBLE);
                    activity.binding.shareIcon.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 3: {
                CardViewActivity activity = ((ActivityTimerTask) this.target).activity;
                // No back motion image while the back message is open.
                if (!activity.isFrontSide && !activity.isAnimating) {
                    Glide.with(activity).load(activity.card.backExtra).diskCacheStrategy(DiskCacheStrategy.ALL).into(activity.binding.moreIcon);
                    activity.binding.moreIcon.setVisibility(View.VISIBLE);
                    activity.binding.searchIcon.setVisibility(View.INVISIBLE);
                }
                return;
            }
            default: {
                SplashActivity splash = (SplashActivity) ((CallbackDispatcher) this.target).target;
                MutableLiveData member = new MutableLiveData();
                member.observe(splash, new ScreenObserver(3, this));
                String key = PrefsWriter.getSessionKey();
                // With no signed-in member the observer gets null and the splash goes on at once.
                if (TextUtils.isEmpty(key)) {
                    member.setValue(null);
                    return;
                }
                // The member info is read as the login reads it (its "info": the member, the key
                // and the account flags, with the library's move under completed).
                splash.apiService.getMemberInfo(key).enqueue(new app.download.index.DownloadIndexStore(false, splash, member, null, key, 3));
            }
        }
    }
}
