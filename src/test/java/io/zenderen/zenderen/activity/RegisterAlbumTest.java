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
        AppHost.releaseMediaSession();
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

    @Test
    public void exploreNfc() throws Exception {
        api.server.BackendStore.Album free = AppHost.startBackend().store.addAlbum(1005, "Sea Glass", "Noa Park", "2024-07-01", null, "Sea Glass", "Low Tide");
        free.saleType = "F";
        free.freeSerials = 5;
        AppHost.loggedIn("demo@example.com", "password1");
        MainActivity main = AppHost.launch();
        android.os.Bundle ndef = new android.os.Bundle();
        ndef.putParcelable("ndefmsg", new android.nfc.NdefMessage(android.nfc.NdefRecord.createUri("https://brandapp.example/c?album_no=1005&serialnumber_no=3")));
        ndef.putInt("ndefmaxlength", 512);
        ndef.putInt("ndefcardstate", 1);
        ndef.putInt("ndeftype", 2);
        android.nfc.Tag tag = org.robolectric.util.ReflectionHelpers.callStaticMethod(android.nfc.Tag.class, "createMockTag",
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(byte[].class, new byte[] {1, 2, 3, 4}),
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(int[].class, new int[] {6}),
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.os.Bundle[].class, new android.os.Bundle[] {ndef}),
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(long.class, 0L));
        android.content.Intent intent = new android.content.Intent(android.nfc.NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(android.nfc.NfcAdapter.EXTRA_TAG, tag);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent);
        AppHost.settle();
        AlbumRegisterActivity register = AppHost.follow(main);
        AppHost.settle();
        AppHost.frames(register);
        AppHost.settle();
        AppHost.frames(register);
        AppHost.shot(register, "n1-register");
        ShadowDialog.getLatestDialog().findViewById(R.id.sheet_background).performClick();
        AppHost.settle();
        AppHost.frames(register);
        AppHost.settle();
        assertTrue(register.isFinishing());
    }

    @Test
    public void exploreDeepLink() throws Exception {
        AppHost.startBackend().store.addAlbum(1004, "Blue Hour", "Mira Cole", "2024-06-01", "ZD10040001", "Blue Hour", "Harbor");
        AppHost.loggedIn("demo@example.com", "password1");
        SplashActivity splash = org.robolectric.Robolectric.buildActivity(SplashActivity.class,
            new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://partner1.musicapp.example/brandapp.example/album/register/serial?number=ZD10040001"))).setup().get();
        AppHost.settle();
        splash.binding.button.performClick();
        AppHost.settle();
        splash.onRequestPermissionsResult(1, new String[] {"android.permission.POST_NOTIFICATIONS"}, new int[] {0});
        AppHost.settle();
        MainActivity main = AppHost.follow(splash);
        AlbumRegisterActivity register = AppHost.follow(main);
        AppHost.settle();
        AppHost.frames(register);
        AppHost.shot(register, "d1-register");
        assertEquals("ZD10040001", register.serialNumber);
    }

    @Test
    public void exploreQr() throws Exception {
        AppHost.startBackend().store.addAlbum(1004, "Blue Hour", "Mira Cole", "2024-06-01", "ZD10040001", "Blue Hour", "Harbor");
        AppHost.loggedIn("demo@example.com", "password1");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        org.robolectric.Robolectric.setupContentProvider(com.gun0912.tedpermission.provider.TedPermissionProvider.class, "io.zenderen.zenderen.tedpermissionprovider");
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        info.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, info);
        MainActivity main = AppHost.launch();
        AlbumListFragment home = AppHost.shown(main, R.id.mainFragmentContainerView);
        home.binding.headerLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fourthBox).performClick();
        System.out.println("TED " + com.gun0912.tedpermission.provider.TedPermissionProvider.context + " " + (com.gun0912.tedpermission.provider.TedPermissionProvider.context == null ? -9 : androidx.core.content.ContextCompat.checkSelfPermission(com.gun0912.tedpermission.provider.TedPermissionProvider.context, "android.permission.CAMERA")));
        QrScanActivity qr = AppHost.follow(main);
        AppHost.frames(qr);
        com.journeyapps.barcodescanner.BarcodeView view = ((com.journeyapps.barcodescanner.DecoratedBarcodeView) qr.findViewById(R.id.scannerView)).getBarcodeView();
        android.view.TextureView texture = (android.view.TextureView) view.getChildAt(0);
        android.graphics.SurfaceTexture st = new android.graphics.SurfaceTexture(0);
        texture.setSurfaceTexture(st);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(st, view.getWidth(), view.getHeight());
        AppHost.settle();
        Object manager = org.robolectric.util.ReflectionHelpers.getField(view.getCameraInstance(), "cameraManager");
        android.hardware.Camera camera = org.robolectric.util.ReflectionHelpers.getField(manager, "camera");
        System.out.println("CAMERA " + camera + " preview " + view.isPreviewActive() + " size " + view.getPreviewSize());
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode("https://albumhub.example/album/register/serial?number=ZD10040001", com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        int w = 640, h = 480;
        byte[] frame = new byte[w * h * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
            int cx = x - (w - 200) / 2, cy = y - (h - 200) / 2;
            boolean dark = cx >= 0 && cy >= 0 && cx < 200 && cy < 200 && code.get(cx, cy);
            frame[y * w + x] = (byte) (dark ? 0 : 255);
        }
        shadowOf(camera).invokePreviewCallback(frame);
        AppHost.settle();
        System.out.println("RESULT " + shadowOf(qr).getResultCode() + " " + shadowOf(qr).getResultIntent() + " finishing " + qr.isFinishing());
        AppHost.shot(qr, "q1-qr");
    }
}
