package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.models.OrderInfo;

/**
 * The action button of the shop order result sheet (kind 18): the order has been shown, so the
 * sheet closes over the screen that opened it.
 */
public final class OrderActionListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final MainActivity activity;
    public final OrderInfo orderInfo;
    public final int kind;

    public OrderActionListener(BottomSheetDialog dialog, MainActivity activity, OrderInfo orderInfo, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
