package app.api.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import api.ApiResponse;
import app.cast.TypedHolder;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Callback;
import retrofit2.Response;

/** The server's error answers as the screens get them: an HTTP error gives the banner, device and shop banner lists, the order, a video's chapters and subtitles, a my album's tracks, the shop inquiries, an artist's home and the voice books null, as a lost connection does, and leaves the FAQ and notice pages and the guide URLs as they were. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorAnswersTest {

    @Test
    @SuppressWarnings("unchecked")
    public void anHttpErrorPostsNullToTheListsAndTheOrderAsALostConnectionDoes() {
        MutableLiveData<Object>[] lives = new MutableLiveData[14];
        for (int i = 0; i < lives.length; i++) {
            lives[i] = new MutableLiveData<>("shown before");
        }
        // Album banners, devices, FAQ, shop banners, notices, order; then the video and QR guide URLs; then subtitles,
        // chapters, my album tracks, shop inquiries, artist home and voice books.
        Callback<ApiResponse>[] callbacks = new Callback[] {new BannerDeviceCallback(lives[0], 0), new BannerDeviceCallback(lives[1], 1),
                new BannerLinkCallback(lives[2], 0), new BannerLinkCallback(lives[3], 1), new OrderCallback(lives[4], 0),
                new OrderCallback(lives[5], 1), new UrlCallback(lives[6], 0), new UrlCallback(lives[7], 1),
                new SubtitleAlbumCallback(null, "en", lives[8]), new TrackListCallback(null, lives[9], 0), new TrackListCallback(null, lives[10], 1),
                new TypedHolder(null, null, lives[11], 14), new TypedHolder(null, null, lives[12], 15), new TypedHolder(null, null, lives[13], 16)};

        for (int i = 0; i < callbacks.length; i++) {
            callbacks[i].onResponse(null, Response.error(500, ResponseBody.create(MediaType.get("application/json"), "{}")));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("callback " + i, i == 2 || i == 4 || i == 6 || i == 7 ? "shown before" : null, lives[i].getValue());
        }
        for (int i = 0; i < 6; i++) {
            callbacks[i].onFailure(null, new IOException("offline"));
            assertNull("callback " + i, lives[i].getValue());
        }
    }
}
