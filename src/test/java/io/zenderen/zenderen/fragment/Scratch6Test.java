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
public class Scratch6Test {
    @Before
    public void up() throws Exception { AppHost.startBackend(); ScratchTest.firebase(); }
    @After
    public void down() throws Exception { AppHost.stopBackend(); }

    @Test
    public void explore() throws Exception {
        MainActivity main = AppHost.launch();
        app.ui2.EntryDialog d = (app.ui2.EntryDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppHost.frames(main);
        app.databinding.PagerHeaderBinding b = (app.databinding.PagerHeaderBinding) d.binding;
        System.out.println("SHOWN_DIALOGS " + org.robolectric.shadows.ShadowDialog.getShownDialogs().size());
        System.out.println("POPUP showing=" + d.isShowing() + " pages=" + (b.viewPager.getAdapter() == null ? -1 : b.viewPager.getAdapter().getItemCount()));
        AppHost.shot(main, "w-popup");
        b.layoutBottom.performClick();
        AppHost.settle();
        System.out.println("CLOSED " + d.isShowing() + " " + app.player.AppPreferences.preferences.getString("closed_popup_list", ""));
        org.robolectric.shadows.ShadowDialog.reset();
        MainActivity again = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.settle();
        System.out.println("AGAIN " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }
}
