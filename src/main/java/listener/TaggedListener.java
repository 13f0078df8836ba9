package listener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.dispatch2.CallbackDispatcher;
import app.listeners.MultiHandler;
import io.zenderen.zenderen.activity.SplashActivity;
import prefs.PrefsWriter;

/**
 * Completion of a background task; kind 15 takes the push token fetched at the first login of
 * the day and sends it to the server through the splash screen's repository, which then stores
 * the day.
 */
public final class TaggedListener implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public TaggedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 15:
            default: {
                // Without a token nothing is sent, and the next login of the day asks again.
                if (!task.isSuccessful()) {
                    return;
                }
                String token = (String) task.getResult();
                MultiHandler handler = (MultiHandler) this.target;
                SplashActivity activity = (SplashActivity) ((CallbackDispatcher) handler.target).target;
                activity.apiRepository.updateLoginPushToken(PrefsWriter.getPrivateKey(), token);
                return;
            }
        }
    }
}
