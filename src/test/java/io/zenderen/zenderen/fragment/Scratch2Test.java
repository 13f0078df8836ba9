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
public class Scratch2Test {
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
        AppHost.frames(main);
        AppHost.shot(main, "t-library");
        LibraryListFragment lib = AppHost.shown(main, R.id.mainFragmentContainerView);
        System.out.println("LIB " + lib.items.size() + " adapter=" + lib.adapter.getItemCount());
        lib.binding.topLayout.performClick();
        AppHost.settle();
        app.ui2.InputFragment input = (app.ui2.InputFragment) lib.getParentFragmentManager().findFragmentByTag("myAlbumAddDialog");
        System.out.println("INPUT " + input + " enabled=" + input.binding.submitButton.isEnabled());
        input.binding.secondInputField.setText("   ");
        System.out.println("BLANK enabled=" + input.binding.submitButton.isEnabled());
        input.binding.secondInputField.setText("Road trip");
        input.binding.inputField.setText("For the weekend");
        System.out.println("TYPED enabled=" + input.binding.submitButton.isEnabled());
        input.binding.submitButton.performClick();
        AppHost.settle();
        System.out.println("SERVER " + api.server.BackendServer.get().store.myAlbums.albums.size());
        app.player.AppPreferences.prefs.edit().putString("LIST_PLAYED_CARD_NO_" + app.player.UserPrefs.getInstance().getMemberNo(), "100203,100101,100102").apply();
        io.zenderen.zenderen.activity.MyAlbumAddTrackActivity add = AppHost.follow(main);
        AppHost.frames(add);
        AppHost.shot(add, "t-addtrack");
        app.ui3.AlbumAddTrackFragment2 recent = (app.ui3.AlbumAddTrackFragment2) add.getSupportFragmentManager().findFragmentByTag("f0");
        System.out.println("RECENT " + (recent.adapter == null ? -1 : recent.adapter.getItemCount()));
        recent.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        recent.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        System.out.println("COUNT " + add.binding.countText.getText());
        add.binding.addButton.performClick();
        AppHost.settle();
        System.out.println("FINISHED " + add.isFinishing());
        for (api.server.MyAlbumStore.MyAlbum m : api.server.BackendServer.get().store.myAlbums.albums)
            System.out.println("MY " + m.name + " " + m.tracks.size());
        AppHost.shot(main, "t-after-add");
        System.out.println("SHOWN " + AppHost.shown(main, R.id.mainFragmentContainerView));
    }
}
