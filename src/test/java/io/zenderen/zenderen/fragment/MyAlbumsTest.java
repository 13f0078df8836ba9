package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.appcompat.app.AlertDialog;
import api.server.BackendStore;
import api.server.MyAlbumStore;
import app.player.AppPreferences;
import app.player.UserPrefs;
import app.ui2.AlbumSelectDialog;
import app.viewmodel.PreferenceStore;
import app.ui2.InputFragment;
import app.ui3.AlbumAddTrackFragment2;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.MyAlbumAddTrackActivity;
import io.zenderen.zenderen.common.AppController;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The my-albums job from the library tab: the member's own albums, a new one made and filled from
 * the recently played cards, its detail, its edit and its deletion, with the backend stand-in's
 * data (the demo member has "Morning mix" with cards 100101 and 100201, and "Night drive" with
 * 100202, 100203 and 100102).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A screen dense enough for the 280 dpi that BaseActivity pins: at 160 dpi an AlertDialog is laid out wider than it.
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyAlbumsTest {
    private BackendStore store;

    @Before
    public void up() throws Exception {
        store = AppHost.startBackend().store;
        // No home popup stands over the screens the fingers tap.
        store.popups.clear();
    }

    @After
    public void down() throws Exception {
        AppHost.releaseMediaSession();
        AppHost.stopBackend();
        // The my-album store's shared lists live as long as the process; a new process starts
        // without them.
        PreferenceStore.items = null;
        PreferenceStore.lists = null;
        // The media session registry outlives the test's application, as a process would not.
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        if (app.mediaSession != null) app.mediaSession.release();
    }

    /** Logs in, stores the cards the player would have stored as played, and opens the library tab. */
    private static LibraryListFragment library(MainActivity main, String playedCards) throws Exception {
        AppPreferences.prefs.edit().putString("LIST_PLAYED_CARD_NO_" + UserPrefs.getMemberNo(), playedCards).apply();
        AppHost.tab(main, R.id.main_tab_3);
        return AppHost.shown(main, R.id.mainFragmentContainerView);
    }

    private static MainActivity loggedIn() throws Exception {
        AppHost.login("demo@example.com", "password1");
        AppHost.settle();
        return AppHost.launch();
    }

    private MyAlbumStore.MyAlbum named(String name) {
        for (MyAlbumStore.MyAlbum album : store.myAlbums.albums) {
            if (album.name.equals(name)) return album;
        }
        return null;
    }

    private static List<Integer> cards(MyAlbumStore.MyAlbum album) {
        List<Integer> cards = new ArrayList<>();
        for (MyAlbumStore.MyTrack track : album.tracks) cards.add(track.cardNo);
        return cards;
    }

    /** The row at this position, scrolled into view as a user would before tapping it. */
    private static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        AppHost.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the library row at this position (newest album first) and gives its detail screen. */
    private static MyAlbumDetailFragment open(MainActivity main, LibraryListFragment library, int position) throws Exception {
        AppHost.finger(row(library.binding.recyclerView, position), 0.5f);
        AppHost.settle();
        return AppHost.shown(main, R.id.mainFragmentContainerView);
    }

    @Test
    public void aMemberMakesAnAlbumFillsItFromRecentPlaysEditsAndDeletesIt() throws Exception {
        MainActivity main = loggedIn();
        LibraryListFragment library = library(main, "100203,100101,100102");
        assertEquals("2 PLAYLIST", library.binding.title.getText().toString());
        assertEquals(2, library.adapter.getItemCount());
        AppHost.shot(main, "myalbums-0-library");

        // A new album is named in the input sheet; the track picker opens for it.
        AppHost.finger(library.binding.topLayout, 0.5f);
        AppHost.settle();
        InputFragment input = (InputFragment) library.getParentFragmentManager().findFragmentByTag("myAlbumAddDialog");
        AppHost.shot(main, "myalbums-0-new-album-sheet");
        input.binding.secondInputField.setText("Road trip");
        input.binding.inputField.setText("For the weekend");
        AppHost.finger(input.binding.submitButton, 0.5f);
        AppHost.settle();
        MyAlbumAddTrackActivity picker = AppHost.follow(main);
        AlbumAddTrackFragment2 recent = (AlbumAddTrackFragment2) picker.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(3, recent.adapter.getItemCount());
        AppHost.shot(picker, "myalbums-2-track-picker");
        AppHost.finger(row(recent.binding.recyclerView, 0), 0.5f);
        AppHost.finger(row(recent.binding.recyclerView, 2), 0.5f);
        assertEquals("2", picker.binding.countText.getText().toString());
        AppHost.shot(picker, "myalbums-2-track-picker-selected");
        AppHost.finger(picker.binding.addButton, 0.5f);
        AppHost.settle();
        assertTrue(picker.isFinishing());
        assertEquals(List.of(100203, 100102), cards(named("Road trip")));
        assertEquals("For the weekend", named("Road trip").memo);

        // The main screen shows the new album's detail; its edit renames it and removes a track.
        MyAlbumDetailFragment detail = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.settle();
        assertEquals("Road trip", detail.binding.titleText.getText().toString());
        assertEquals(2, detail.tracks.size());
        AppHost.frames(main);
        AppHost.shot(main, "myalbums-1-detail");
        AppHost.finger(detail.binding.infoButton, 0.5f);
        AppHost.settle();
        AppHost.shot(main, "myalbums-1-cover-sheet");
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.zipBtn), 0.5f);
        AppHost.settle();
        MyAlbumEditFragment edit = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.shot(main, "myalbums-3-edit");
        edit.binding.titleEdit.setText("Road trip 2");
        AppHost.finger(row(edit.binding.commentList, 0), 0.5f);
        AppHost.finger(edit.binding.leftColumn, 0.5f);
        AppHost.settle();
        main.getOnBackPressedDispatcher().onBackPressed();
        AppHost.settle();
        assertEquals("Road trip 2", named("Road trip 2").name);
        assertEquals("For the weekend", named("Road trip 2").memo);
        assertEquals(List.of(100102), cards(named("Road trip 2")));

        // The detail's sheet deletes the album after a confirmation.
        detail = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.finger(detail.binding.infoButton, 0.5f);
        AppHost.settle();
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.listBtn), 0.5f);
        AppHost.settle();
        AppHost.shot(main, "myalbums-4-delete-confirm");
        AppHost.finger(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE), 0.5f);
        AppHost.settle();
        assertEquals(2, store.myAlbums.albums.size());
        assertEquals(null, named("Road trip 2"));
    }

    @Test
    public void aNewAlbumNeedsAName() throws Exception {
        MainActivity main = loggedIn();
        LibraryListFragment library = library(main, "");
        AppHost.finger(library.binding.topLayout, 0.5f);
        AppHost.settle();
        InputFragment input = (InputFragment) library.getParentFragmentManager().findFragmentByTag("myAlbumAddDialog");
        assertFalse(input.binding.submitButton.isEnabled());
        input.binding.secondInputField.setText("   ");
        assertFalse(input.binding.submitButton.isEnabled());
        input.binding.secondInputField.setText("Road trip");
        assertTrue(input.binding.submitButton.isEnabled());
        input.binding.secondInputField.setText("");
        assertFalse(input.binding.submitButton.isEnabled());
    }

    @Test
    public void addingOnlyTracksTheAlbumHasSaysThereIsNoNewTrack() throws Exception {
        MainActivity main = loggedIn();
        MyAlbumDetailFragment detail = open(main, library(main, "100101"), 1);
        assertEquals("Morning mix", detail.binding.titleText.getText().toString());
        shadowOf(main).clearNextStartedActivities();
        AppHost.finger(detail.binding.floatingButton, 0.5f);
        MyAlbumAddTrackActivity picker = AppHost.follow(main);
        AlbumAddTrackFragment2 recent = (AlbumAddTrackFragment2) picker.getSupportFragmentManager().findFragmentByTag("f0");
        AppHost.finger(row(recent.binding.recyclerView, 0), 0.5f);
        AppHost.settle();
        AppHost.finger(picker.binding.addButton, 0.5f);
        AppHost.settle();
        assertEquals(picker.getString(R.string.common_ment_no_new_track), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(100101, 100201), cards(named("Morning mix")));
    }

    @Test
    public void selectedTracksAreCopiedToTheAlbumPicked() throws Exception {
        MainActivity main = loggedIn();
        MyAlbumDetailFragment detail = open(main, library(main, ""), 0);
        AppHost.finger(row(detail.binding.recyclerView, 0), 0.5f);
        AppHost.finger(row(detail.binding.recyclerView, 1), 0.5f);
        // The select-all choice reads "Select all" in its own text; "Night drive" keeps its empty subtitle.
        assertEquals("", detail.binding.subtitleText.getText().toString());
        AppHost.finger(detail.binding.menuButton, 0.5f);
        AppHost.settle();
        AlbumSelectDialog picker = (AlbumSelectDialog) detail.getChildFragmentManager().findFragmentByTag("myAlbumListDialog");
        AppHost.shot(main, "myalbums-5-album-picker");
        // The first row makes a new album; the next one is "Morning mix".
        AppHost.finger(row(picker.binding.recyclerView, 1), 0.5f);
        AppHost.settle();
        assertEquals(List.of(100101, 100201, 100202, 100203), cards(named("Morning mix")));
    }

    /**
     * The edit screen's cover menu: a picture picked from the gallery goes through the crop screen
     * and is uploaded as the album's cover; the menu's last choice puts the default cover back.
     */
    @Test
    public void aPictureForTheCoverIsCroppedAndUploadedAndTheDefaultComesBack() throws Exception {
        MainActivity main = loggedIn();
        MyAlbumDetailFragment detail = open(main, library(main, ""), 0);
        AppHost.finger(detail.binding.infoButton, 0.5f);
        AppHost.settle();
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.zipBtn), 0.5f);
        AppHost.settle();
        MyAlbumEditFragment edit = AppHost.shown(main, R.id.mainFragmentContainerView);
        MyAlbumStore.MyAlbum album = null;
        for (MyAlbumStore.MyAlbum each : store.myAlbums.albums) if (each.no == edit.albumNo) album = each;
        File picture = new File(main.getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        AppHost.finger(edit.binding.midSection, 0.5f);
        AppHost.settle();
        AppHost.shot(main, "myalbums-6-cover-menu");
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        answer(main, new Intent().setData(Uri.fromFile(picture)));
        answer(main, new Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(picture)));
        assertTrue(album.image.endsWith("/cover.jpg"));
        assertEquals(album.image, edit.album.coverUrl);

        AppHost.finger(edit.binding.midSection, 0.5f);
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        AppHost.settle();
        assertEquals("", album.image);
        assertEquals("", edit.album.coverUrl);
    }

    /**
     * Answers the screen main started last for a result (the photo picker, the crop screen) with
     * this picture, through the activity's result registry as the system's result does.
     */
    private static void answer(MainActivity main, Intent data) throws Exception {
        main.getActivityResultRegistry().dispatchResult(shadowOf(main).getNextStartedActivityForResult().requestCode, Activity.RESULT_OK, data);
        AppHost.settle();
    }
}
