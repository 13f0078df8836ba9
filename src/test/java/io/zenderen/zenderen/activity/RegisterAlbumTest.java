package io.zenderen.zenderen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.AlbumListFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class RegisterAlbumTest {
    @Before
    public void up() throws Exception {
        AppHost.startBackend();
    }

    @After
    public void down() throws Exception {
        AppHost.stopBackend();
    }

    @Test
    public void explore() throws Exception {
        AppHost.startBackend().store.addAlbum(1004, "Blue Hour", "Mira Cole", "2024-06-01", "ZD10040001", "Blue Hour", "Harbor");
        AppHost.loggedIn("demo@example.com", "password1");
        MainActivity main = AppHost.launch();
        AppHost.shot(main, "r1-home");
        AlbumListFragment home = AppHost.shown(main, R.id.mainFragmentContainerView);
        home.binding.headerLayout.performClick();
        AppHost.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        AppHost.shot(main, "r2-sheet");
        sheet.findViewById(R.id.footerRow).performClick();
        AppHost.settle();
        io.zenderen.zenderen.fragment.RegisterSerialFragment serial = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.shot(main, "r3-serial");
        serial.binding.editText.setText("ZD10040001");
        serial.binding.button.performClick();
        AppHost.settle();
        AlbumRegisterActivity register = AppHost.follow(main);
        AppHost.settle();
        AppHost.frames(register);
        AppHost.settle();
        AppHost.frames(register);
        AppHost.shot(register, "r4-register");
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        again.findViewById(R.id.sheet_background).performClick();
        AppHost.settle();
        AppHost.frames(register);
        AppHost.settle();
        assertTrue(register.isFinishing());
        AppHost.back(register, main);
        AppHost.shot(main, "r5-home");
    }
}
