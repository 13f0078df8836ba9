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
public class Scratch4Test {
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
        MyAlbumDetailFragment det = AppHost.shown(main, R.id.mainFragmentContainerView);
        det.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        det.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        System.out.println("SELECTED " + det.selectedCount);
        det.binding.menuButton.performClick();
        AppHost.settle();
        app.ui2.AlbumSelectDialog pick = (app.ui2.AlbumSelectDialog) det.getChildFragmentManager().findFragmentByTag("myAlbumListDialog");
        System.out.println("PICK " + pick + " items=" + pick.items.size() + " cards=" + pick.listCardNo);
        pick.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.settle();
        for (api.server.MyAlbumStore.MyAlbum m : api.server.BackendServer.get().store.myAlbums.albums)
            System.out.println("MY " + m.name + " " + m.tracks.size());
    }
}
