package feedback;

import android.app.Activity;

import io.zenderen.zenderen.R;

import util.AppUtils;

/**
 * Tells the user on the UI thread how a file download ended (TaskRunnable kind 11): kind 1 shows
 * the download-success toast, kind 2 the download-failed toast.
 */
public final class ActivityMessage implements Runnable {

    public final Activity activity;
    public final int kind;

    public ActivityMessage(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        int message = this.kind == 1 ? R.string.toast_download_success : R.string.zenderen_download_fail;
        AppUtils.showToast(this.activity, this.activity.getResources().getString(message));
    }
}
