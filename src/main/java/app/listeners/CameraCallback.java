/*
 * Starts CameraActivity's camera once it is ready and reacts to the result of a screen it
 * launched. onCameraReady sets the start zoom and flash, starts the view, and gives the flash
 * button a CameraClickListener with action 3, which reaches that listener's toggle branch. It then
 * shows the guide dialog on the first scan or schedules the activity's auto-flash task. The task
 * is kept in autoFlashTimerTask so DialogShowListener can cancel it when a dialog appears.
 */
package app.listeners;

import prefs.PrefsWriter;
import io.zenderen.zenderen.activity.CameraActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import scanner.CameraReadyListener;
import app.scanner.ScanCallback;
import app.player.AppPreferences;
import app.player.UserPrefs;

public final class CameraCallback implements ActivityResultCallback, CameraReadyListener, ScanCallback {
    public final CameraActivity activity;

    public CameraCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraReady() {

            this.activity.binding.cameraView.setStartZoom(1.0F);
            this.activity.binding.cameraView.setStartFlash(true);
            this.activity.binding.cameraView.startCamera();
            this.activity.binding.flashButton.setOnClickListener(new CameraClickListener(this.activity, 3));
            UserPrefs.getInstance();
            AppPreferences.getInstance();
            // Show the guide dialog on the first scan only, otherwise start the timer
            if (AppPreferences.prefs.getBoolean("FIRST_CAMERA_SCAN", true)) {
                PrefsWriter.flush();
                // The flag reads true only while it has never been written, and it is written
                // false before the dialog opens, so the guide appears once even if the screen
                // closes while it is up.
                AppPreferences.prefs.edit().putBoolean("FIRST_CAMERA_SCAN", false).apply();
                this.activity.showDialog();
                this.activity.dialog.show();
            } else {
                // A java.util.TimerTask can be scheduled only once, so a new DelayedTask is built
                // each time; it runs once, 30000 ms (30 s) later, on the activity's timer.
                this.activity.autoFlashTimerTask = new DelayedTask(1, this.activity);
                this.activity.timer.schedule(this.activity.autoFlashTimerTask, 30000L);
            }


    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult data = (ActivityResult) result;
        ActivityResultLauncher launcher = CameraActivity.resultLauncher;
        // Any result code other than 2000 returns to scanning, refreshing the flash icon and
        // scheduling a fresh 30 s task; code 2000 closes the camera screen.
        if (data.getResultCode() != 2000) {
            this.activity.updateFlashIcon();
            this.activity.autoFlashTimerTask = new DelayedTask(1, this.activity);
            this.activity.timer.schedule(this.activity.autoFlashTimerTask, 30000L);
        } else {
            this.activity.finish();
        }

    }
}
