/*
 * Runs when a dialog becomes visible; mode decides how target is cast and handled, and a target of
 * another type throws ClassCastException. Mode 0 cancels the camera screen's pending auto-flash
 * task. Modes 1, 2 and any other value size a BottomSheetDialog: they find its design_bottom_sheet
 * frame, give it the height reported by the target, expand it and set the same peek height. Mode 2
 * also ties the album list's scrolling to the sheet's behavior.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.CameraActivity;
import app.ui2.AlbumSelectDialog;
import app.ui2.InputFragment;
import app.ui2.ScrollListener;
import app.ui2.SheetFragment;

import java.util.Objects;
import java.util.TimerTask;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final Object target;
    public final int mode;

    public DialogShowListener(int mode,Object target){
        this.mode =mode;
        this.target=target;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
     switch (this.mode) {
         case 0:
             // Cancelling keeps the scheduled task from running while the dialog covers the
             // camera; CameraCallback schedules a new task after an activity result.
             TimerTask autoFlashTimerTask = ((CameraActivity)target).autoFlashTimerTask;
             if (autoFlashTimerTask != null) {
                 autoFlashTimerTask.cancel();
             }
             break;
         case 1:
             InputFragment inputFragment = (InputFragment)target;
             AppCompatDialog sheetDialog = (BottomSheetDialog) dialog ;
             BottomSheetBehavior.from((FrameLayout)sheetDialog.findViewById(R.id.design_bottom_sheet));
             View bottomSheet = (FrameLayout)sheetDialog.findViewById(R.id.design_bottom_sheet);
             // A dialog without the design_bottom_sheet view fails here with NullPointerException
             // rather than later.
             Objects.requireNonNull(bottomSheet);
             BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
             ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
             layoutParams.height = inputFragment.getInputHeight();
             bottomSheet.setLayoutParams(layoutParams);
             // With the peek height equal to the full height, a collapsed sheet stays the same
             // size: if getInputHeight returns 1200 px, the sheet opens at 1200 and rests at 1200,
             // never at a smaller default peek.
             behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
             behavior.setPeekHeight(inputFragment.getInputHeight());
             break;
         case 2:
             AlbumSelectDialog albumSelectDialog = (AlbumSelectDialog)target;
             sheetDialog = (BottomSheetDialog) dialog ;
             BottomSheetBehavior frameBehavior = BottomSheetBehavior.from((FrameLayout)sheetDialog.findViewById(R.id.design_bottom_sheet));
             bottomSheet = (FrameLayout)sheetDialog.findViewById(R.id.design_bottom_sheet);
             Objects.requireNonNull(bottomSheet);
             behavior = BottomSheetBehavior.from(bottomSheet);
             layoutParams = bottomSheet.getLayoutParams();
             layoutParams.height = albumSelectDialog.getDialogHeight();
             bottomSheet.setLayoutParams(layoutParams);
             behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
             behavior.setPeekHeight(albumSelectDialog.getDialogHeight());
             // frameBehavior and behavior are both looked up from the same sheet view, so the
             // scroll listener works on the behavior expanded just above.
             albumSelectDialog.binding.recyclerView.addOnScrollListener(new ScrollListener(0, frameBehavior));
             break;
         default:
             SheetFragment sheetFragment = (SheetFragment)target;
             bottomSheet = (FrameLayout)((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
             Objects.requireNonNull(bottomSheet);
             behavior = BottomSheetBehavior.from(bottomSheet);
             layoutParams = bottomSheet.getLayoutParams();
             layoutParams.height = sheetFragment.getSheetHeight();
             bottomSheet.setLayoutParams(layoutParams);
             behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
             behavior.setPeekHeight(sheetFragment.getSheetHeight());
             break;
     }
    }
}
