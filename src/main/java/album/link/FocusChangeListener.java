package album.link;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.InverseBindingListener;

import java.util.ArrayList;

import api.ApiResponse;
import app.core.OnEventListener;
import app.databinding.AccountFormBinding;
import app.databinding.FormBinding;
import app.listeners.DialogActionListener;
import app.player.UserPrefs;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.DeviceManageFragment;
import io.zenderen.zenderen.fragment.MemberQuitFragment;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.AppUtils;

/**
 * Small callbacks merged into one class, picked by kind: 13 and 14 write an edited text back into
 * the form's model, 16 and 17 handle the device-removal and member-quit replies, 18 follows the
 * video player's expand/collapse transition. The shared instance from getInstance logs app events
 * to the listeners registered on it. value holds what a caller parks on the instance.
 */
public final class FocusChangeListener implements InverseBindingListener, Callback, MotionLayout.TransitionListener {
    private static FocusChangeListener instance;

    public final int kind;
    public Object target;
    public Object value;
    /** Listeners told of every logged event (shared instance only). */
    private final ArrayList<OnEventListener> listeners = new ArrayList<>();

    public FocusChangeListener(int kind) {
        this.kind = kind;
    }

    public FocusChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The app-wide event logger; its target is the application context. */
    public static synchronized FocusChangeListener getInstance(Context context) {
        if (instance == null) {
            instance = new FocusChangeListener(0, context.getApplicationContext());
        }
        return instance;
    }

    /** Adds a listener that hears each event logged from now on. */
    public final synchronized void register(OnEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Logs an app event by handing it, with the time it happened, to every registered listener. */
    public final void logEvent(String name, Bundle params) {
        ArrayList<OnEventListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        long now = System.currentTimeMillis();
        for (OnEventListener listener : copy) {
            listener.onEvent(now, params, "app", name);
        }
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 13: {
                AccountFormBinding binding = (AccountFormBinding) this.target;
                String phone = app.adapters.BindingAdapters.getText(binding.editText5);
                if (binding.mModel != null) {
                    binding.mModel.passwordConfirm = phone;
                }
                return;
            }
            default: {
                FormBinding binding = (FormBinding) this.target;
                String text = app.adapters.BindingAdapters.getText(binding.input5);
                if (binding.item != null) {
                    binding.item.newPassword = text;
                }
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object body = response.body();
        switch (this.kind) {
            case 16: {
                // A successful removal hides the removed device's section and its divider and
                // disables the remove button; index 0 and 1 are the only sections the layout has.
                if (AppUtils.isSuccess((ApiResponse) body)) {
                    DeviceManageFragment fragment = (DeviceManageFragment) this.target;
                    int index = fragment.devices.indexOf(fragment.selectedDevice);
                    if (index == 0) {
                        fragment.binding.leftSection.setVisibility(View.GONE);
                        fragment.binding.topDivider.setVisibility(View.GONE);
                    } else if (index == 1) {
                        fragment.binding.rightSection.setVisibility(View.GONE);
                        fragment.binding.bottomDivider.setVisibility(View.GONE);
                    }
                    AppUtils.setButtonEnabled(fragment.activity, fragment.binding.primaryButton, false);
                }
                return;
            }
            default: {
                // An expired session goes to the expired-session dialog; a success logs the
                // member out and shows a finish dialog that only its button closes.
                MemberQuitFragment fragment = (MemberQuitFragment) this.target;
                ApiResponse apiResponse = (ApiResponse) body;
                if (AppUtils.isSessionExpired(apiResponse)) {
                    AppUtils.showSessionExpiredDialog(fragment.activity);
                } else if (AppUtils.isSuccess(apiResponse)) {
                    UserPrefs.getInstance();
                    UserPrefs.logout();
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
                    builder.setMessage(fragment.getResources().getString(R.string.memberquit_finish));
                    builder.setPositiveButton(fragment.activity.getResources().getString(R.string.button_confirm), new DialogActionListener(6, this));
                    builder.setCancelable(false);
                    builder.show();
                }
            }
        }
    }

    /** Transport failures are ignored. */
    @Override
    public final void onFailure(Call call, Throwable t) {
    }

    @Override
    public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    /** Each step of the drag updates the values that follow the transition's progress. */
    @Override
    public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        ((PlayerVideoFragment) this.target).updateExpandState();
    }

    /** At either end the player takes on its expanded or its collapsed state. */
    @Override
    public final void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        ((PlayerVideoFragment) this.target).updateExpandState();
    }

    @Override
    public final void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
