/*
 * Robolectric test of the My page profile image against a local backend. Setup keeps the backend's
 * store so the test can read the member record the app changes. Teardown stops the backend and
 * wipes app data, so each test starts logged out. The test logs in from My page and writes a small
 * JPEG into the cache. It then answers the image dialog, the picker and the crop step in turn,
 * checks the upload, and removes the image again.
 */
package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import api.server.BackendStore;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My page's profile image: a picked photo, cropped, is uploaded; then removed. */
@RunWith(RobolectricTestRunner.class)
public class MyPageFragmentTest {
    private BackendStore store;

    @Before
    public void up() throws Exception {
        store = AppHost.startBackend().store;
    }

    @After
    public void down() throws Exception {
        AppHost.stopBackend();
        AppHost.clearAppData();
    }

    @Test
    public void aPickedPhotoBecomesTheProfileImageUntilRemoved() throws Exception {
        BackendStore.Member demo = store.findByEmail("demo@example.com");
        MainActivity main = AppHost.loginFromMyPage("demo@example.com", "password1");
        MyPageFragment myPage = AppHost.shown(main, R.id.mainFragmentContainerView);
        // The photo is a real 8x8 JPEG on disk, so the URIs handed back as the picker's and the
        // crop's results point at a readable image.
        File photo = new File(main.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        AppHost.finger(myPage.binding.roundedImage, 0.5f);
        // The dialog item at index 1 leads to the photo picker; the item at index 2, used further
        // down, removes the image.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        // Two results come back in order: first the picker's, with the photo's file URI as data,
        // then the crop's, carrying the output URI under the crop library's extra key, which leads
        // to the upload.
        AppHost.answer(main, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppHost.answer(main, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(photo)));
        // The backend record and the fragment's own user must both hold the same path, ending in
        // the file's name.
        assertTrue(demo.profileImage.endsWith("/face.jpg"));
        assertEquals(demo.profileImage, myPage.user.profileImage);

        AppHost.finger(myPage.binding.roundedImage, 0.5f);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        // Settling lets the removal request finish before both copies are checked for the empty
        // string.
        AppHost.settle();
        assertEquals("", demo.profileImage);
        assertEquals("", myPage.user.profileImage);
    }
}
