/*
 * Closes ScanFailedActivity from a button. Type 0 returns result code 2000 and any other type
 * returns 1000, each with an empty Intent, so the calling screen receives a code that separates
 * type 0 from the rest.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import io.zenderen.zenderen.activity.ScanFailedActivity;

public final class ScanFailedClickListener implements View.OnClickListener {
    public final int type;
    public final ScanFailedActivity activity;

    public ScanFailedClickListener(ScanFailedActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                this.activity.setResult(2000, new Intent());
                this.activity.finish();
                break;
            default:
                this.activity.setResult(1000, new Intent());
                this.activity.finish();
                break;
        }
    }
}
