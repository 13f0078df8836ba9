/*
 * Tests My page's device screen for the logged-in demo member: the other device is listed,
 * selected and removed after a confirmation, unless a removal took place within the last 30 days.
 * up() clears the backend's popups and logs in from My page, and removeTheOtherDevice() then opens
 * the screen, selects the other device and presses the remove button, which leaves a ConfirmDialog
 * whose type shows the server's answer. The devices that remain are read from the store's member
 * at index 1.
 */
package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import api.server.BackendStore;
import app.ui2.ConfirmDialog;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** My page's device screen: the member's devices, and removing the other one (once in 30 days). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class DeviceManageFragmentTest {
    private BackendStore store;
    private MainActivity main;

    @Before
    public void up() throws Exception {
        store = AppHost.startBackend().store;
        // No home popup stands over the pages the fingers tap.
        store.popups.clear();
        main = AppHost.loginFromMyPage("demo@example.com", "password1");
    }

    @After
    public void down() throws Exception {
        AppHost.stopBackend();
        AppHost.clearAppData();
    }

    /**
     * Called after up()'s login, while My page fills the container; it returns the device screen
     * so the test can check its sections afterwards.
     */
    private DeviceManageFragment removeTheOtherDevice() throws Exception {
        MyPageFragment myPage = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.finger(myPage.binding.rowFive, 0.5f);
        AppHost.settle();
        DeviceManageFragment devices = AppHost.shown(main, R.id.mainFragmentContainerView);
        assertEquals("Galaxy S21", devices.binding.labelThree.getText().toString());
        assertEquals(View.VISIBLE, devices.binding.rightSection.getVisibility());
        // The tap on leftSection selects the other device before primaryButton asks for its
        // removal.
        AppHost.finger(devices.binding.leftSection, 0.5f);
        AppHost.finger(devices.binding.primaryButton, 0.5f);
        AppHost.settle();
        return devices;
    }

    @Test
    public void theOtherDeviceIsRemoved() throws Exception {
        DeviceManageFragment devices = removeTheOtherDevice();
        AppHost.shot(main, "devices-1-list");
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("CONFIRM_DELETE", confirm.type);
        // editButton confirms the delete dialog.
        AppHost.finger(confirm.binding.editButton, 0.5f);
        AppHost.settle();
        // One device is left on the server, and the removed device's section is hidden.
        assertEquals(1, store.members.get(1).devices.size());
        assertEquals(View.GONE, devices.binding.leftSection.getVisibility());
        assertEquals(View.VISIBLE, devices.binding.rightSection.getVisibility());
    }

    @Test
    public void aSecondRemovalWithinThirtyDaysIsRefused() throws Exception {
        // Sets the last removal to one day ago (24 × 60 × 60 × 1000 = 86,400,000 ms), within the
        // 30 days, so the app offers the refusal dialog and both devices stay.
        store.members.get(1).lastDeviceRemoval = System.currentTimeMillis() - 24L * 60 * 60 * 1000;
        removeTheOtherDevice();
        assertEquals("CONFIRM_CANNOT_DELETE", ((ConfirmDialog) ShadowDialog.getLatestDialog()).type);
        assertEquals(2, store.members.get(1).devices.size());
    }
}
