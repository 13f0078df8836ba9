/*
 * One click handler for CameraActivity's buttons, with the action fixed at construction: 0 logs
 * the click and closes the screen, 1 shows the camera guide, 2 opens the dialog, and any other
 * value toggles the flash.
 */
package app.listeners;

import android.view.View;

import io.zenderen.zenderen.activity.CameraActivity;
import androidx.activity.result.ActivityResultLauncher;
import util.AppUtils;

public final class CameraClickListener implements View.OnClickListener {

    public final CameraActivity activity;
    public final int action;

    public CameraClickListener(CameraActivity activity, int action) {

        this.action = action;
        this.activity= activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ActivityResultLauncher launcher = CameraActivity.resultLauncher;
                AppUtils.logClick(this.activity, "카메라", "닫기");
                this.activity.finish();
                break;
            }
            case 1: {
                ActivityResultLauncher launcher = CameraActivity.resultLauncher;
                this.activity.showCameraGuide();
                break;
            }
            case 2: {
                ActivityResultLauncher launcher = CameraActivity.resultLauncher;
                this.activity.showDialog();
                this.activity.dialog.show();
                break;
            }
            default:

                // Only the flag flips here and updateFlashIcon redraws the button; CameraCallback
                // wires the flash button with action 3 so that it reaches this branch.
                this.activity.flashEnabled = !this.activity.flashEnabled;
                this.activity.updateFlashIcon();
            }
    }
}
