/*
 * Dialog dismiss handler with two modes. Kind 0 ends scanning on TicketScanActivity by clearing
 * its scanning flag and making the overlay and guide views visible again. Any other kind shuts
 * down a ScheduledExecutorService, so it accepts no new tasks while ones already submitted may
 * still run.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import io.zenderen.zenderen.activity.TicketScanActivity;

import java.util.concurrent.ScheduledExecutorService;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    // kind==0: TicketScanActivity
    // 그 외: ScheduledExecutorService
    public final Object target;

    public DismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                // 스캔 상태 해제 후 뷰 다시 표시
                var parent = (TicketScanActivity) this.target;
                TicketScanActivity act = parent;
                act.scanning = false;
                act.binding.overlayView.setVisibility(View.VISIBLE);
                act.binding.guideView.setVisibility(View.VISIBLE);
                break;
            default:
                // executor 종료
                var executor = (ScheduledExecutorService) this.target;
                executor.shutdown();
                break;
        }
    }
}
