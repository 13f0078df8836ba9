/*
 * Checks that the notice and FAQ pages load the server's URLs in their web views, opened first
 * from My page rows and then from a notice push that starts the app at its splash screen. Each
 * test starts a fresh backend whose store supplies the base URL, and teardown stops it and clears
 * app data. The asserts read Robolectric's web view shadow, which records the last loaded URL and
 * the reload count, instead of any page content.
 */
package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import api.server.BackendStore;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The pages the server keeps for the notices and the FAQ, as My page and a notice's push open them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class WebPageFragmentTest {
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
    public void myPageOpensTheNoticeBoardAndTheFaqTheServerLinks() throws Exception {
        // Only this test taps My page rows, so only it clears the home popups first.
        store.popups.clear();
        MainActivity main = AppHost.launch();
        MyPageFragment myPage = AppHost.openMyPage(main);
        AppHost.finger(myPage.binding.rowEight, 0.5f);
        AppHost.settle();
        NoticeFragment notices = AppHost.shown(main, R.id.mainFragmentContainerView);
        assertEquals(store.baseUrl + "customer/notice", shadowOf(notices.binding.webView).getLastLoadedUrl());
        AppHost.shot(main, "support-7-notices");
        // The web view's bar stands clear of the mini player and the bottom bar: its reload button takes a finger.
        AppHost.finger(notices.binding.refresh, 0.5f);
        // A count of one shows the tap reached the refresh button rather than a view above it.
        assertEquals(1, shadowOf(notices.binding.webView).getReloadInvocations());

        // Back puts My page into the container again, so it is looked up afresh before rowSix is
        // tapped.
        main.onBackPressed();
        AppHost.settle();
        myPage = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.finger(myPage.binding.rowSix, 0.5f);
        AppHost.settle();
        FaqFragment faq = AppHost.shown(main, R.id.mainFragmentContainerView);
        assertEquals(store.baseUrl + "customer/faq", shadowOf(faq.binding.webView).getLastLoadedUrl());
        AppHost.shot(main, "support-8-faq");
        // On the FAQ page, thirdImage is the reload control, and its count is checked the same
        // way.
        AppHost.finger(faq.binding.thirdImage, 0.5f);
        assertEquals(1, shadowOf(faq.binding.webView).getReloadInvocations());
    }

    @Test
    public void aNoticesPushOpensTheNoticeWithoutHeader() throws Exception {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // The data extra carries the push as JSON: the NOTICE page and notice 2, which becomes the
        // notice_no query parameter below.
        push.putExtra("data", "{\"page\":\"NOTICE\",\"notice_no\":2,\"push_no\":5}");
        // Starts from the splash intent and returns the MainActivity that the push leads to.
        MainActivity main = AppHost.launchFrom(push);
        WebviewWithoutHeaderFragment page = AppHost.shown(main, R.id.mainFragmentContainerView);
        // The detail URL carries the app, os, version and lang parameters before notice_no.
        assertEquals(store.baseUrl + "customer/notice/detail?app=YG&os=a&version=1.7.8&lang=en_us&notice_no=2",
                shadowOf(page.binding.webView).getLastLoadedUrl());
        // While shown, the page takes the main screen's back presses.
        assertSame(page, main.primaryBackHandler);
    }
}
