/*
 * Checks the ways a signed-in member can reach album registration, and the nearby scanners, by
 * driving the app's screens against a backend that is started fresh for each test. Before each
 * test, up() adds album 1004 to the backend and logs in the demo member. down() releases the media
 * session and stops the backend. Tests act through AppHost helpers, then check both what the
 * screen shows and what the backend's store now holds. typeSerial and openQrScanner are the shared
 * routes from the home screen's add sheet into the serial form and the QR scanner.
 */
package io.zenderen.zenderen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.View;
import androidx.test.platform.app.InstrumentationRegistry;
import app.databinding.SevenFieldItemBinding;
import api.server.BackendStore;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.AlbumListFragment;
import io.zenderen.zenderen.fragment.RegisterSerialFragment;
import io.zenderen.zenderen.models.Album;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Registering an album, with the backend stand-in's albums (a member who owns First Light, Night
 * Drive and Paper Moon; Blue Hour still to be registered): by serial number, QR code, NFC tag and
 * link from the main screen, then the album list; and the scanners beside it: tickets at the
 * door, the scan-failed report and the photo-card camera.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class RegisterAlbumTest {
    /**
     * Reassigned in every up(); tests seed it (addAlbum, albums.put) and read it back
     * (findByEmail, scanFailures) to see what a screen did on the backend.
     */
    private BackendStore store;

    @Before
    public void up() throws Exception {
        store = AppHost.startBackend().store;
        // Album 1004's serial is the one the register tests type, scan or link to, and the demo
        // member does not own it until a test registers it.
        store.addAlbum(1004, "Blue Hour", "Mira Cole", "2024-06-01", "ZD10040001000004", "Blue Hour", "Harbor");
        // The member whose albums map the tests read through findByEmail with the same address.
        AppHost.loggedIn("demo@example.com", "password1");
    }

    @After
    public void down() throws Exception {
        AppHost.releaseMediaSession();
        AppHost.stopBackend();
    }

    /** The register screen a serial typed on the main screen opens. */
    private AlbumRegisterActivity typeSerial(MainActivity main, String serial) throws Exception {
        // Taps the header to open the add sheet, then taps the sheet's footer row, which leads to
        // the serial form.
        AlbumListFragment home = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.finger(home.binding.headerLayout, 0.5f);
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.footerRow), 0.5f);
        // Lets pending work run so the form has replaced the home list before it is looked up in
        // the same container.
        AppHost.settle();
        RegisterSerialFragment form = AppHost.shown(main, R.id.mainFragmentContainerView);
        form.binding.editText.setText(serial);
        AppHost.finger(form.binding.button, 0.5f);
        AppHost.settle();
        // The register screen is the activity the main screen started after the button press; its
        // type comes from the caller's variable.
        return AppHost.follow(main);
    }

    @Test
    public void aSerialNumberTypedOnTheMainScreenRegistersTheAlbumAndTheListShowsIt() throws Exception {
        MainActivity main = AppHost.launch();
        AppHost.closePopup();
        AlbumRegisterActivity register = typeSerial(main, "ZD10040001000004");
        // Frames, then pending work, then frames again, so the album's title and first frame are
        // filled in before they are read.
        AppHost.frames(register);
        AppHost.settle();
        AppHost.frames(register);
        AppHost.shot(register, "register-1-album");
        assertEquals("Blue Hour", register.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, register.binding.firstFrame.getVisibility());

        // The latest dialog is the sheet the register screen shows; tapping its background
        // completes the registration, which shows as the screen finishing and the store's albums
        // map gaining key 1004.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        AppHost.finger(sheet.findViewById(R.id.sheet_background), 0.5f);
        AppHost.settle();
        AppHost.frames(register);
        AppHost.settle();
        assertTrue(register.isFinishing());
        assertTrue(store.findByEmail("demo@example.com").albums.containsKey(1004));

        // Back on the main screen, the newly registered album is the first entry of the home list.
        AppHost.back(register, main);
        AppHost.shot(main, "register-2-album-list");
        AlbumListFragment home = AppHost.shown(main, R.id.mainFragmentContainerView);
        assertEquals("Blue Hour", ((Album) home.albumList.get(0)).albumTitle);
    }

    @Test
    public void serialsThatCannotBeRegisteredShowTheCodesMessageAndNoRegisterButton() throws Exception {
        MainActivity main = AppHost.launch();
        AppHost.closePopup();
        // This serial matches no album in the store, so the status text and its layout show and
        // the first frame stays hidden.
        AlbumRegisterActivity unknown = typeSerial(main, "ZD99990000000000");
        AppHost.frames(unknown);
        AppHost.shot(unknown, "register-3-unknown-serial");
        assertEquals(View.VISIBLE, unknown.binding.linearLayout.getVisibility());
        assertEquals(unknown.getString(R.string.common_player_date_hide_info_need_login), unknown.binding.statusText.getText().toString());
        assertEquals(View.GONE, unknown.binding.firstFrame.getVisibility());

        // Once another member holds album 1004, its serial counts as used: the title still loads,
        // but the first frame stays hidden and the demo member does not gain the album.
        store.findByEmail("pending@example.com").albums.put(1004, "2024-06-02 10:00:00");
        AlbumRegisterActivity used = typeSerial(main, "ZD10040001000004");
        AppHost.frames(used);
        assertEquals("Blue Hour", used.binding.titleText.getText().toString());
        assertEquals(View.GONE, used.binding.firstFrame.getVisibility());
        assertFalse(store.findByEmail("demo@example.com").albums.containsKey(1004));
    }

    @Test
    public void aQrCodeShownToTheScannerOpensItsAlbumsRegistration() throws Exception {
        // Camera permission is granted before the scanner opens, so its barcode view can take a
        // code.
        AppHost.cameraAllowed();
        MainActivity main = AppHost.launch();
        QrScanActivity qr = openQrScanner(main);
        // The scanned link carries the serial in its number parameter; the scanner finishes, and
        // the main screen then opens the register screen with that serial.
        AppHost.showCode(qr.binding.barcodeScanner.getBarcodeView(), "https://albumhub.example/album/register/serial?number=ZD10040001000004");
        assertTrue(qr.isFinishing());

        AppHost.back(qr, main);
        AlbumRegisterActivity register = AppHost.follow(main);
        AppHost.frames(register);
        assertEquals("ZD10040001000004", register.serialNumber);
        assertEquals("Blue Hour", register.binding.titleText.getText().toString());
    }

    @Test
    public void aSerialTypedOnTheQrScreenShowsTheTypedCharacters() throws Exception {
        AppHost.cameraAllowed();
        MainActivity main = AppHost.launch();
        QrScanActivity qr = openQrScanner(main);
        android.view.inputmethod.InputConnection keyboard = qr.binding.editCode.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        // Commits four keys one at a time through the input connection, as a keyboard would.
        // displayText holds "ZD10", and serialText shows those characters with the three remaining
        // groups of four as asterisks: "ZD10 **** **** ****".
        for (String key : new String[] {"Z", "D", "1", "0"}) keyboard.commitText(key, 1);
        assertEquals("ZD10", qr.displayText);
        assertEquals("ZD10 **** **** ****", qr.binding.serialText.getText().toString());
    }

    /** Opens the QR scanner from the home screen's add sheet. */
    private static QrScanActivity openQrScanner(MainActivity main) throws Exception {
        // The popup is closed first so the header tap reaches the home list; the sheet's fourth
        // box opens the QR scanner.
        AppHost.closePopup();
        AlbumListFragment home = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.finger(home.binding.headerLayout, 0.5f);
        AppHost.shot(main, "register-0-add-sheet");
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.fourthBox), 0.5f);
        QrScanActivity qr = AppHost.follow(main);
        AppHost.shot(qr, "register-5-qr-scanner");
        return qr;
    }

    @Test
    public void anNfcTagsLinkRegistersAFreeAlbumByItsNumberAndSerialSequence() throws Exception {
        // A free album with no serial of its own: saleType "F" and five free serials. The tag's
        // link names album 1005 and serial sequence 3 instead of a serial number.
        BackendStore.Album free = store.addAlbum(1005, "Sea Glass", "Noa Park", "2024-07-01", null, "Sea Glass", "Low Tide");
        free.saleType = "F";
        free.freeSerials = 5;
        MainActivity main = AppHost.launch();
        AppHost.closePopup();
        AlbumListFragment home = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.finger(home.binding.headerLayout, 0.5f);
        // The sheet's third box opens the NFC sheet that the next shot captures.
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.cardaddThirdBox), 0.5f);
        AppHost.shot(main, "register-8-nfc-sheet");
        Bundle ndef = new Bundle();
        ndef.putParcelable("ndefmsg", new NdefMessage(NdefRecord.createUri("https://brandapp.example/c?album_no=1005&serialnumber_no=3")));
        // Tag's hidden static createMockTag is reached by reflection. Its tech list and extras are
        // matched by index, so the single Bundle, holding the NDEF message under "ndefmsg",
        // belongs to the single tech entry; the id bytes are arbitrary.
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ClassParameter.from(byte[].class, new byte[] {1, 2, 3, 4}), ClassParameter.from(int[].class, new int[] {6}),
                ClassParameter.from(Bundle[].class, new Bundle[] {ndef}), ClassParameter.from(long.class, 0L));
        // The tag arrives at the main screen as a new intent, which then starts the register
        // screen that follow() picks up.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main,
                new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        AppHost.settle();
        AlbumRegisterActivity register = AppHost.follow(main);
        AppHost.frames(register);
        AppHost.settle();
        AppHost.frames(register);
        assertEquals("Sea Glass", register.binding.titleText.getText().toString());

        // Tapping the sheet's background registers album 1005 for the demo member.
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.sheet_background), 0.5f);
        AppHost.settle();
        assertTrue(store.findByEmail("demo@example.com").albums.containsKey(1005));
    }

    @Test
    public void aRegisterLinkOpenedFromOutsideReachesTheRegisterScreenThroughTheSplash() throws Exception {
        // The register link arrives as a VIEW intent, with the register path nested under another
        // host's path. After the splash button and a notification permission result of 0
        // (PERMISSION_GRANTED), the splash opens the main screen, which opens the register screen
        // with the serial.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://partner1.musicapp.example/brandapp.example/album/register/serial?number=ZD10040001000004"))).setup().get();
        AppHost.settle();
        AppHost.finger(splash.binding.button, 0.5f);
        AppHost.settle();
        splash.onRequestPermissionsResult(1, new String[] {"android.permission.POST_NOTIFICATIONS"}, new int[] {0});
        AppHost.settle();
        MainActivity main = AppHost.follow(splash);
        AlbumRegisterActivity register = AppHost.follow(main);
        AppHost.frames(register);
        assertEquals("ZD10040001000004", register.serialNumber);
        assertEquals("Blue Hour", register.binding.titleText.getText().toString());
    }

    @Test
    public void aScannedTicketAdmitsItsHolderOnceThenShowsTheFirstEntryAndRefusesAnUnissuedCode() throws Exception {
        AppHost.cameraAllowed();
        // The music service is bound before the ticket screen is created.
        AppHost.bindMusicService();
        TicketScanActivity first = Robolectric.buildActivity(TicketScanActivity.class).setup().get();
        AppHost.showCode(first.binding.scannerView.getBarcodeView(), "TK2024000001");
        // A code that has not been scanned before admits its holder: FIRST_ENTRANCE.
        assertEquals("FIRST_ENTRANCE", first.resultDialog.primary);
        assertEquals("Kim Minji", ((SevenFieldItemBinding) first.resultDialog.binding).valueView.getText().toString());
        AppHost.shot(first, "register-7-ticket");
        // Tapping the result's icon dismisses the result dialog.
        AppHost.finger(((SevenFieldItemBinding) first.resultDialog.binding).icon, 0.5f);
        assertFalse(first.resultDialog.isShowing());
        // The scanner's close button, hidden while the result showed, is back and closes it.
        AppHost.finger(first.binding.button, 0.5f);
        assertTrue(first.isFinishing());

        // Each scan uses a fresh screen, but the store lives for the whole test, so the same code
        // is now RE_ENTRANCE and a code never issued is NOT_EXIST_QR.
        TicketScanActivity again = Robolectric.buildActivity(TicketScanActivity.class).setup().get();
        AppHost.showCode(again.binding.scannerView.getBarcodeView(), "TK2024000001");
        assertEquals("RE_ENTRANCE", again.resultDialog.primary);

        TicketScanActivity unissued = Robolectric.buildActivity(TicketScanActivity.class).setup().get();
        AppHost.showCode(unissued.binding.scannerView.getBarcodeView(), "TK2099999999");
        assertEquals("NOT_EXIST_QR", unissued.resultDialog.primary);
    }

    @Test
    public void theScanFailedScreenReportsTheFailureWithTheDeviceModel() throws Exception {
        AppHost.bindMusicService();
        // Just creating the screen sends one report, carrying the signed-in member's number and
        // Build.MODEL.
        ScanFailedActivity failed = Robolectric.buildActivity(ScanFailedActivity.class).setup().get();
        AppHost.settle();
        AppHost.shot(failed, "register-6-scan-failed");
        assertEquals(1, store.scanFailures.size());
        assertEquals(store.findByEmail("demo@example.com").no, store.scanFailures.get(0).get("member_no"));
        assertEquals(android.os.Build.MODEL, store.scanFailures.get(0).get("device_model"));
    }

    @Test
    public void aPhotoCardTheCameraFindsIsShownWithItsArtistAndTitle() throws Exception {
        AppHost.cameraAllowed();
        MainActivity main = AppHost.launch();
        AppHost.closePopup();
        AlbumListFragment home = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.finger(home.binding.headerLayout, 0.5f);
        // The camera's guide popup pulses for as long as it shows: frames run as time passes.
        ShadowChoreographer.setPaused(true);
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.secondBox), 0.5f);
        CameraActivity camera = AppHost.follow(main);
        assertTrue(camera.dialog.isShowing());
        AppHost.shot(camera, "register-9-camera-guide");
        // Its flash button, once the guide is closed, switches the flash without the guide.
        camera.dialog.dismiss();
        AppHost.finger(camera.binding.flashButton, 0.5f);
        assertFalse(camera.flashEnabled);
        assertFalse(camera.dialog.isShowing());

        // The decoded link is handed straight to the camera view, with no real frame. After
        // settle, the caption shows the card's artist, the timer text contains the card's title,
        // and the control row shows.
        camera.binding.cameraView.found("https://albumhub.example/card/register/serial?number=SP50101");
        AppHost.settle();
        AppHost.shot(camera, "register-4-photo-card");
        assertEquals("Aria Stone", camera.binding.captionText.getText().toString());
        assertTrue(camera.binding.timerText.getText().toString().contains("Good Morning"));
        assertEquals(View.VISIBLE, camera.binding.controlRow.getVisibility());
    }
}
