/*
 * Checks the callbacks that give a screen a single link or a shop banner list. Each test calls
 * onResponse with a successful answer and reads the LiveData after idling the main looper.
 * UrlCallback kind 0 posts the data's "url" field. UrlCallback kind 1, BannerLinkCallback kind 0
 * and OrderCallback kind 0 post its "link" field. BannerLinkCallback kind 1 builds AlbumData shop
 * banners from "list", skipping items without an image and giving an empty list when there is no
 * list. A failed call makes UrlCallback post null.
 */
package app.api.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import api.ApiResponse;
import io.zenderen.zenderen.models.AlbumData;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Callback;
import retrofit2.Response;

/** The server's answers that give a screen the page or stream to open: video, QR guide, FAQ, notices, shop banners. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkCallbacksTest {

    /**
     * The callback already holds live, so the caller must pass the same LiveData for the read to
     * see what was posted.
     */
    private static Object deliver(Callback<ApiResponse> callback, MutableLiveData<Object> live, Map<String, Object> data) {
        callback.onResponse(null, Response.success(new ApiResponse("success", "00", data)));
        shadowOf(Looper.getMainLooper()).idle();
        return live.getValue();
    }

    /**
     * Builds a one-entry data map; callers add further fields to the returned map.
     */
    private static Map<String, Object> data(String key, Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, value);
        return data;
    }

    @Test
    public void theVideoPlaysFromTheUrlFieldAndAFailedLookupPostsNull() {
        MutableLiveData<Object> live = new MutableLiveData<>();
        UrlCallback callback = new UrlCallback(live, 0);
        // Kind 0 takes the address from the url field.
        assertEquals("http://127.0.0.1/v/7.m3u8", deliver(callback, live, data("url", "http://127.0.0.1/v/7.m3u8")));

        // The same callback is reused; onFailure replaces the address it posted before with null.
        callback.onFailure(null, new IOException("offline"));
        assertNull(live.getValue());
    }

    @Test
    public void qrGuideFaqAndNoticesOpenTheLinkField() {
        MutableLiveData<Object> guide = new MutableLiveData<>();
        MutableLiveData<Object> faq = new MutableLiveData<>();
        MutableLiveData<Object> notice = new MutableLiveData<>();
        // These three read link, not url; the single-letter values show which answer each result
        // came from.
        assertEquals("g", deliver(new UrlCallback(guide, 1), guide, data("link", "g")));
        assertEquals("f", deliver(new BannerLinkCallback(faq, 0), faq, data("link", "f")));
        assertEquals("n", deliver(new OrderCallback(notice, 0), notice, data("link", "n")));
    }

    @Test
    public void shopBannersNeedOnlyTheirNumberAndImage() {
        // The banner has a number, an image and an external URL, but no text or type, unlike the
        // album banners in BannerDeviceCallbackTest.
        Map<String, Object> front = data("origin", "http://127.0.0.1/s.png");
        Map<String, Object> banner = data("banner_no", 4);
        banner.put("front", front);
        banner.put("external_url", "http://127.0.0.1/shop/4");
        List<Object> list = new ArrayList<>();
        list.add(banner);
        MutableLiveData<Object> live = new MutableLiveData<>();

        List<?> banners = (List<?>) deliver(new BannerLinkCallback(live, 1), live, data("list", list));
        AlbumData shown = (AlbumData) banners.get(0);
        assertEquals("http://127.0.0.1/s.png", shown.imageUrl);
        assertEquals("http://127.0.0.1/shop/4", shown.externalUrl);
        // A missing text becomes the empty string, not null.
        assertEquals("", shown.text);

        // An answer without a list entry posts an empty list, not null.
        assertEquals(0, ((List<?>) deliver(new BannerLinkCallback(live, 1), live, data("other", 1))).size());
    }

    @Test
    public void aShopBannerWithoutImageLeavesTheOthersShown() {
        Map<String, Object> banner = data("banner_no", 4);
        banner.put("front", data("origin", "http://127.0.0.1/s.png"));
        List<Object> list = new ArrayList<>();
        list.add(banner);
        // This banner has no front map, so it has no image.
        list.add(data("banner_no", 5));
        MutableLiveData<Object> live = new MutableLiveData<>();

        List<?> banners = (List<?>) deliver(new BannerLinkCallback(live, 1), live, data("list", list));
        // Only banner 4 is left: the imageless banner is dropped and the rest are kept, whereas
        // kind 0 of BannerDeviceCallback drops the whole list.
        assertEquals(1, banners.size());
        assertEquals(4, ((AlbumData) banners.get(0)).no);
    }
}
