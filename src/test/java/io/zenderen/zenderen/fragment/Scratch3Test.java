package io.zenderen.zenderen.fragment;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Scratch3Test {
    @Before
    public void up() throws Exception { AppHost.startBackend(); ScratchTest.firebase(); }
    @After
    public void down() throws Exception { AppHost.stopBackend(); }

    @Test
    public void explore() throws Exception {
        AppHost.login("demo@example.com", "password1");
        AppHost.settle();
        MainActivity main = AppHost.launch();
        main.mainBinding.bottomNav.setSelectedItemId(main.mainBinding.bottomNav.getMenu().getItem(2).getItemId());
        AppHost.settle();
        LibraryListFragment lib = AppHost.shown(main, R.id.mainFragmentContainerView);
        lib.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.settle();
        AppHost.frames(main);
        AppHost.shot(main, "u-detail");
        MyAlbumDetailFragment det = AppHost.shown(main, R.id.mainFragmentContainerView);
        System.out.println("DETAIL " + det.albumNo + " tracks=" + det.tracks.size() + " title=" + det.binding.titleText.getText());
        det.binding.infoButton.performClick();
        AppHost.settle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.zipBtn).performClick();
        AppHost.settle();
        AppHost.frames(main);
        AppHost.shot(main, "u-edit");
        MyAlbumEditFragment edit = AppHost.shown(main, R.id.mainFragmentContainerView);
        System.out.println("EDIT " + edit.albumNo + " tracks=" + edit.tracks.size());
        edit.binding.titleEdit.setText("Night drive 2");
        app.adapter.ChoiceViewHolder ch = (app.adapter.ChoiceViewHolder) edit.binding.commentList.findViewHolderForAdapterPosition(0);
        ch.itemView.performClick();
        System.out.println("SEL " + ((io.zenderen.zenderen.models.MediaItem) edit.tracks.get(0)).selected + " count=" + edit.selectedCount);
        edit.binding.leftColumn.performClick();
        AppHost.settle();
        System.out.println("AFTERDEL " + edit.tracks.size());
        main.getOnBackPressedDispatcher().onBackPressed();
        AppHost.settle();
        System.out.println("BACK " + AppHost.shown(main, R.id.mainFragmentContainerView));
        for (api.server.MyAlbumStore.MyAlbum m : api.server.BackendServer.get().store.myAlbums.albums)
            System.out.println("MY " + m.name + " / " + m.memo + " " + m.tracks.size());
        MyAlbumDetailFragment det2 = AppHost.shown(main, R.id.mainFragmentContainerView);
        System.out.println("DETAIL2 tracks=" + det2.tracks.size() + " title=" + det2.binding.titleText.getText());
        det2.binding.infoButton.performClick();
        AppHost.settle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.listBtn).performClick();
        AppHost.settle();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        System.out.println("AFTERDELETE " + AppHost.shown(main, R.id.mainFragmentContainerView));
        for (api.server.MyAlbumStore.MyAlbum m : api.server.BackendServer.get().store.myAlbums.albums)
            System.out.println("MY2 " + m.name);
    }
}
