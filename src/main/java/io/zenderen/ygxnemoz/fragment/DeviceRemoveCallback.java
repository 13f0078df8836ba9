/*
 * Handles the device-removal response for DeviceManageFragment. On a successful body it hides the
 * removed device's row and disables the remove button.
 */
package io.zenderen.ygxnemoz.fragment;

import android.view.View;

import entity.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.PlayerUtils;

public final class DeviceRemoveCallback implements Callback<ApiResponse> {

    private final DeviceManageFragment fragment;

    public DeviceRemoveCallback(DeviceManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (PlayerUtils.isSuccess(response.body())) {
            // The position of the selected device picks the row. 0 hides the first layout and its
            // divider, and 1 hides the second. For -1 or any higher index nothing is hidden, but
            // the button is still disabled.
            int targetIndex = fragment.devices.indexOf(fragment.selectedDevice);

            switch (targetIndex) {
                case 0:
                    fragment.binding.firstDeviceLayout.setVisibility(View.GONE);
                    fragment.binding.firstDeviceLine.setVisibility(View.GONE);
                    break;
                case 1:
                    fragment.binding.secondDeviceLayout.setVisibility(View.GONE);
                    fragment.binding.secondDeviceLine.setVisibility(View.GONE);
                    break;
            }
            PlayerUtils.setButtonEnabled(fragment.activity, fragment.binding.btnRemove, false);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) { }

}
