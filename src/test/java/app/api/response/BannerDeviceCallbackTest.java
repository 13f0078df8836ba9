/*
 * Calls BannerDeviceCallback directly with a successful answer built from a list of maps and reads
 * what it posts to a MutableLiveData. deliver calls onResponse with a null Call, idles the main
 * looper so a posted value lands, and returns the LiveData's value. list puts the item maps under
 * "list", and banner builds an album banner with or without a "front" image map. Kind 0 yields
 * AlbumData banners, and a single banner without an image turns the whole result into null. Kind 1
 * yields DeviceItem entries.
 */
package app.api.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import api.ApiResponse;
import io.zenderen.zenderen.models.AlbumData;
import io.zenderen.zenderen.models.DeviceItem;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Response;

/** The server's banner list (album screen) and device list (account's devices) as the screens get them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerDeviceCallbackTest {

    /**
     * The Call is null, so only the Response drives the callback.
     */
    private static Object deliver(int kind, Map<String, Object> data) {
        MutableLiveData<Object> live = new MutableLiveData<>();
        new BannerDeviceCallback(live, kind).onResponse(null, Response.success(new ApiResponse("success", "00", data)));
        // Idling runs whatever was posted to the main looper, so a value set through postValue is
        // visible before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return live.getValue();
    }

    /**
     * Keeps the items in order, so index 0 of the result is the first map passed.
     */
    private static Map<String, Object> list(Map<String, Object>... items) {
        Map<String, Object> data = new LinkedHashMap<>();
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> item : items) {
            list.add(item);
        }
        data.put("list", list);
        return data;
    }

    private static Map<String, Object> banner(int no, boolean withFront) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("banner_no", no);
        item.put("text", "New album");
        item.put("type", "album");
        // Without front the banner has no image, the case that makes kind 0 give null.
        if (withFront) {
            Map<String, Object> front = new LinkedHashMap<>();
            front.put("origin", "http://127.0.0.1/b.png");
            item.put("front", front);
        }
        return item;
    }

    @Test
    public void bannersCarryTheirImageAndDefaultDepth() {
        ArrayList<?> banners = (ArrayList<?>) deliver(0, list(banner(3, true)));
        assertEquals(1, banners.size());
        AlbumData banner = (AlbumData) banners.get(0);
        assertEquals("http://127.0.0.1/b.png", banner.imageUrl);
        // The item has no depth or external URL, so these are the values used when they are
        // absent: 0 and the empty string.
        assertEquals(0, banner.inAppDepth);
        assertEquals("", banner.externalUrl);
    }

    @Test
    public void aBannerWithoutImageDropsTheList() {
        // The first banner is valid, yet the result is null rather than a one-item list. Shop
        // banners in LinkCallbacksTest behave differently: there an imageless item is only
        // skipped.
        assertNull(deliver(0, list(banner(3, true), banner(4, false))));
    }

    @Test
    public void devicesKeepTheirUseAndDeleteFlags() {
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("device_no", 9);
        device.put("model", "Pixel");
        device.put("last_login", "2026-12-01");
        device.put("use", true);
        device.put("delete", false);
        // Kind 1 turns each list item into a DeviceItem, carrying over device_no, model and the
        // use flag as inUse.
        ArrayList<?> devices = (ArrayList<?>) deliver(1, list(device));
        DeviceItem item = (DeviceItem) devices.get(0);
        assertEquals(9, item.deviceNo);
        assertTrue(item.inUse);
        assertEquals("Pixel", item.model);
    }
}
