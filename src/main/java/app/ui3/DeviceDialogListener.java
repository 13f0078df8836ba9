/*
 * Handles a button press in a dialog opened for DeviceManageFragment. The dialog is always
 * dismissed first. Kinds 0 and 1 then ask the fragment's player model to remove the selected
 * device and enqueue the call with a different callback each. Any other kind posts a StatusEvent
 * with false and navigates to the inquiry screen.
 */
package app.ui3;

import android.content.DialogInterface;

import album.link.FocusChangeListener;
import album.link.NavigationController;
import app.bridge.ClickListener;
import app.viewmodel.UserSession;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.DeviceManageFragment;
import io.zenderen.zenderen.models.StatusEvent;

public final class DeviceDialogListener implements DialogInterface.OnClickListener {
    /**
     * Fixed when the listener is built and chooses among the three branches of onClick.
     */
    public final int kind;
    public final DeviceManageFragment fragment;

    public DeviceDialogListener(DeviceManageFragment deviceManageFragment, int kind) {
        this.kind = kind;
        this.fragment = deviceManageFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                // fragment.selectedDevice must be set before the button is pressed; its deviceNo
                // is read at that moment.
                fragment.playerViewModel.removeDevice(fragment.selectedDevice.deviceNo).enqueue(new FocusChangeListener(16, fragment));
                return;
            case 1:
                dialogInterface.dismiss();
                fragment.playerViewModel.removeDevice(fragment.selectedDevice.deviceNo).enqueue(new ClickListener(14, fragment));
                return;
            default:
                dialogInterface.dismiss();
                // The event is posted before navigating, so anything listening gets it while the
                // dialog's screen is still current.
                UserSession.post(new StatusEvent(false));
                NavigationController.current().navigate(R.id.inquiryOldFragment, null);
                return;
        }
    }
}
