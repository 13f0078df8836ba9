/*
 * Reacts to a radio button becoming checked in a device list and records the chosen device on the
 * owner. The mode given at construction picks the owner type. Mode 0 treats owner as a
 * ConfirmDialog and data as a JSONObject, and stores its device number in deviceNo, which
 * DialogClickListener mode 18 later passes to the dialog's callback. Any other mode treats owner
 * as a DeviceManageFragment and data as a DeviceItem.
 */
package app.ui2;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import util.AppUtils;
import io.zenderen.zenderen.fragment.DeviceManageFragment;
import io.zenderen.zenderen.models.DeviceItem;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final View.OnCreateContextMenuListener owner;
    public final RadioButton radioButton;
    public final Object data;

    public DeviceCheckListener(View.OnCreateContextMenuListener owner, RadioButton radioButton, Object data, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.radioButton = radioButton;
        this.data = data;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                JSONObject member = (JSONObject) this.data;
                ConfirmDialog confirmDialog = (ConfirmDialog) this.owner;
                if (isChecked) {
                    // Only a change to checked acts; the radio button passed at construction is
                    // cleared first. Unchecking does nothing in either mode.
                    this.radioButton.setChecked(false);
                    try {
                        confirmDialog.deviceNo = member.getInt("device_no");
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                DeviceManageFragment deviceManageFragment = (DeviceManageFragment) this.owner;
                if (isChecked) {
                    this.radioButton.setChecked(false);
                    deviceManageFragment.selectedDevice = (DeviceItem) this.data;
                    // Selecting a device also enables the fragment's confirm button; nothing here
                    // disables it again.
                    AppUtils.setButtonEnabled(deviceManageFragment.activity, deviceManageFragment.binding.confirmButton, true);
                    return;
                }
                return;
        }
    }
}
