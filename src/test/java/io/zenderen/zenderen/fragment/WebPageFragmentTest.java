package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;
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

/** The pages the server keeps for the notices and the FAQ, as My page and a notice's push open them. */
@RunWith(RobolectricTestRunner.class)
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
        MainActivity main = AppHost.launch();
        MyPageFragment myPage = AppHost.openMyPage(main);
        myPage.binding.rowEight.performClick();
        AppHost.settle();
        NoticeFragment notices = AppHost.shown(main, R.id.mainFragmentContainerView);
        assertEquals(store.baseUrl + "customer/notice", shadowOf(notices.binding.webView).getLastLoadedUrl());

        main.onBackPressed();
        AppHost.settle();
        myPage = AppHost.shown(main, R.id.mainFragmentContainerView);
        myPage.binding.rowSix.performClick();
        AppHost.settle();
        FaqFragment faq = AppHost.shown(main, R.id.mainFragmentContainerView);
        assertEquals(store.baseUrl + "customer/faq", shadowOf(faq.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void aNoticesPushOpensTheNoticeWithoutHeader() throws Exception {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        push.putExtra("data", "{\"page\":\"NOTICE\",\"notice_no\":2,\"push_no\":5}");
        MainActivity main = AppHost.launchFrom(push);
        WebviewWithoutHeaderFragment page = AppHost.shown(main, R.id.mainFragmentContainerView);
        assertEquals(store.baseUrl + "customer/notice/detail?app=YG&os=a&version=1.7.8&lang=en_us&notice_no=2",
                shadowOf(page.binding.webView).getLastLoadedUrl());
    }
}
