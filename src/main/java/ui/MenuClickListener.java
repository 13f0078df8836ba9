package ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.zenderen.zenderen.activity.FullscreenVideoPlayerActivity;

/**
 * The rows of the full-screen video player's settings pages, one kind per row: 0 playback speed
 * and 1 sleep timer (settings page) open their page; 2 cast and 3 cast to a TV (cast page) open the
 * cast device chooser, the second only when the card may be cast. where tells the panel the row is
 * in: 10000 the end drawer, 10001 the bottom sheet.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final FullscreenVideoPlayerActivity activity;
    public final int where;
    public final BottomSheetDialog dialog;
    public final int kind;

    public MenuClickListener(FullscreenVideoPlayerActivity activity, int where, BottomSheetDialog dialog, int kind) {
        this.activity = activity;
        this.where = where;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                openPage("SPEED");
                return;
            case 1:
                openPage("TIMER");
                return;
            case 2:
                this.activity.castButton.performClick();
                return;
            case 3:
                if (this.activity.videoCard.castable) {
                    this.activity.castButton.performClick();
                }
                return;
            default:
                return;
        }
    }

    /** Shows the page in the same panel: the drawer is filled again, the sheet is replaced. */
    public final void openPage(String page) {
        if (this.where == 10000) {
            this.activity.showDrawerPanel(page);
        } else {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
            this.activity.showSettingsDialog(page);
        }
    }
}
