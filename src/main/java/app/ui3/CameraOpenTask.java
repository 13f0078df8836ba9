/*
 * A TimerTask with two jobs, chosen by kind. Kind 1 opens a camera using the session's id, state
 * callback and handler. Kind 0 counts down the fragment's retry counter and hands the binding and
 * the new count to the main thread. The two untyped fields hold different types for each kind, and
 * run casts them back to match.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import app.camera.CameraSession;
import com.google.android.gms.tasks.TaskExecutors;
import app.databinding.ScrollLayoutBinding;
import app.dispatch.TaskRunnable;

import io.zenderen.zenderen.fragment.PlayerVideoFragment;

import java.util.TimerTask;

public final class CameraOpenTask extends TimerTask {
    /**
     * Holds a CameraSession for kind 1 and a PlayerVideoFragment for kind 0.
     */
    public final Object state;

    /**
     * Holds a CameraManager for kind 1 and a ScrollLayoutBinding for kind 0.
     */
    public final Object cameraManager;

    public final int kind;

    public CameraOpenTask(CameraManager cameraManager, CameraSession state) {
        this.kind = 1;
        this.cameraManager = cameraManager;
        this.state = state;
    }

    public CameraOpenTask(PlayerVideoFragment fragment, ScrollLayoutBinding binding) {
        this.kind = 0;
        this.state = fragment;
        this.cameraManager = binding;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {

                default: {
                    PlayerVideoFragment fragment = (PlayerVideoFragment) this.state;
                    // Pre-decrement: a retryCount of 3 becomes 2, and 2 is what the runnable
                    // receives.
                    final int att = --fragment.appController.retryCount;
                    ScrollLayoutBinding binding = (ScrollLayoutBinding) this.cameraManager;
                    // The binding is touched only from the main thread, so the work is posted
                    // there instead of running on the timer thread.
                    TaskExecutors.MAIN_THREAD.execute(new TaskRunnable(this, binding, att, 4));
                }
                break;
                case 1:
                    CameraSession state = (CameraSession) this.state;
                    String cameraId = state.cameraId;
                    // Throws NullPointerException before openCamera if the session has no camera
                    // id yet.
                    Intrinsics.checkNotNull(cameraId);
                    Handler handler = state.handler;
                    ((CameraManager) this.cameraManager).openCamera(cameraId, state.stateCallback, handler);
                    break;
            }
        } catch (Throwable thrown) {
            // The helper never returns; writing throw lets the compiler accept this as the end of
            // the path.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions such as CameraAccessException pass through run() undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at runtime and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
