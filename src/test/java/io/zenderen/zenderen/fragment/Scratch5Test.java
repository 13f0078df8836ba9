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
public class Scratch5Test {
    @Before
    public void up() throws Exception { AppHost.startBackend(); ScratchTest.firebase(); }
    @After
    public void down() throws Exception { AppHost.stopBackend(); }

    @Test
    public void explore() throws Exception {
        AppHost.login("demo@example.com", "password1");
        AppHost.settle();
        MainActivity main = AppHost.launch();
        AppHost.shot(main, "v-main");
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d + " showing=" + (d == null ? null : d.isShowing()));
        main.mainBinding.menuButton.performClick();
        AppHost.settle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        app.databinding.FourRowBindingBase rows = androidx.databinding.DataBindingUtil.getBinding(sheet.findViewById(2131362096));
        rows.thirdButton.performClick();
        AppHost.settle();
        AppHost.frames(main);
        AppHost.shot(main, "v-bookmarks");
        System.out.println("SHOWN " + AppHost.shown(main, R.id.mainFragmentContainerView));
        MemberBookmarkFragment bm = AppHost.shown(main, R.id.mainFragmentContainerView);
        System.out.println("BOOKMARKS " + bm.items.size() + " rows=" + bm.binding.bookmarkList.getChildCount());
        main.mainBinding.menuButton.performClick();
        AppHost.settle();
        sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        rows = androidx.databinding.DataBindingUtil.getBinding(sheet.findViewById(2131362096));
        rows.firstButton.performClick();
        AppHost.settle();
        AppHost.frames(main);
        AppHost.shot(main, "v-myalbumlist");
        MyAlbumListFragment ml = AppHost.shown(main, R.id.mainFragmentContainerView);
        System.out.println("MYLIST " + ml.binding.myAlbumList.getAdapter().getItemCount());
    }
}
