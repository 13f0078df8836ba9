package app.zenderen.util;

import android.content.Intent;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.InverseBindingListener;

import api.ApiResponse;
import app.adapters.BindingAdapters;
import app.databinding.AccountFormBinding;
import app.databinding.FormBinding;
import app.player.UserPrefs;
import app.ui3.BasePlayerPanel;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.fragment.MemberInfoFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.AppUtils;

/**
 * Small callbacks merged into one class; kind picks the job and target is what it works on.
 * 12 holds the DelegatingScheduledFuture that scheduled runs report to; 14 and 15 copy an edited
 * text back into the form's model (the account form's nickname, the form's fourth input); 17
 * handles the logout answer of the member info screen; 18 listens to the player panel's expand
 * transition.
 */
public final class TextChangeListener implements InverseBindingListener, Callback<ApiResponse>, MotionLayout.TransitionListener {
    public final int kind;
    public final Object target;

    public TextChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kinds 14 and 15: the edited text goes into the bound model, if one is set. */
    @Override
    public final void onChange() {
        switch (this.kind) {
            case 14: {
                AccountFormBinding binding = (AccountFormBinding) this.target;
                String text = BindingAdapters.getText(binding.editText4);
                if (binding.mModel != null) {
                    binding.mModel.password = text;
                }
                return;
            }
            case 15: {
                FormBinding binding = (FormBinding) this.target;
                String text = BindingAdapters.getText(binding.input4);
                if (binding.item != null) {
                    binding.item.nickname = text;
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 17: a successful logout clears the member's data and restarts at the intro screen with
     * no transition; any other answer leaves the screen as it is.
     */
    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (this.kind != 17) {
            return;
        }
        if (AppUtils.isSuccess00(response.body())) {
            MemberInfoFragment fragment = (MemberInfoFragment) this.target;
            AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.toast_logout_success));
            UserPrefs.logout();
            fragment.startActivity(new Intent(fragment.activity, IntroActivity.class));
            fragment.activity.overridePendingTransition(0, 0);
            fragment.activity.finish();
        }
    }

    /** Transport failures leave the screen unchanged. */
    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
    }

    @Override
    public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    /**
     * Kind 18: at either end of the player panel's expand transition its main part takes the
     * panel's state, EXPAND at the start (expanded, progress 0) and CONTRACT at the end (the mini
     * player, progress 1), and the session learns whether the panel is collapsed.
     */
    @Override
    public final void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        if (this.kind != 18) {
            return;
        }
        BasePlayerPanel panel = (BasePlayerPanel) this.target;
        float progress = motionLayout.getProgress();
        if (progress == 0.0F) {
            panel.mainPanel.setTag("EXPAND");
            panel.userSession.setCollapsed(Boolean.FALSE);
        } else if (progress == 1.0F) {
            panel.mainPanel.setTag("CONTRACT");
            panel.userSession.setCollapsed(Boolean.TRUE);
        }
    }

    @Override
    public final void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
