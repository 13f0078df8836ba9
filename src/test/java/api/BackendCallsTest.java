/*
 * Runs ApiService calls through the app's Retrofit client against a local BackendServer, whose
 * BackendStore the tests seed with members and read play logs from. startServer must run in this
 * order: start the server, set the app's API URL to its address, clear the cached LoadCallback
 * client, then create the service. That way the service uses a client made after the URL was set.
 * stopServer stops the server and clears the client again. The tests cover the banner list for a
 * member who owns one album, a join-password check kept out of the URL, and a stored play uploaded
 * under the saved login.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import api.server.BackendServer;
import api.server.BackendStore;
import app.api.response.BannerDeviceCallback;
import app.player.AppPreferences;
import app.player.UserPrefs;
import app.player.ZenderenUrls;
import io.zenderen.zenderen.models.AlbumData;
import io.zenderen.zenderen.models.LogCardPlay;
import io.zenderen.zenderen.models.LogCardPlayRequest;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import loading.LoadCallback;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Calls that go through the app's Retrofit client and ApiService to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendCallsTest {
    /**
     * Taken from the server started for this test; the tests add members to it and read the
     * recorded play logs from it.
     */
    private BackendStore store;
    private ApiService service;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is why apiUrl() is read only after start.
        BackendServer.start(0);
        store = BackendServer.get().store;
        ZenderenUrls.apiUrl = BackendServer.get().apiUrl();
        LoadCallback.retrofit = null;
        service = LoadCallback.getInstance().create(ApiService.class);
        // Clearing the instance before init means each test works with preferences set up against
        // its own application.
        AppPreferences.instance = null;
        AppPreferences.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() throws Exception {
        BackendServer.stop();
        LoadCallback.retrofit = null;
    }

    /** Logs in as the login screen does and gives the answer's member key. */
    private String login(String email, String password) {
        // The positional arguments copy the login screen's request; only the email and password
        // change between tests.
        ApiResponse answer = service.login("zenderen", "a", "1.7.8", "en", "", "", "device-1", email, password, "device-1", "token").blockingGet();
        // The member key is read from data.info.private; an answer without an info entry makes
        // this throw NullPointerException.
        return (String) ((Map<?, ?>) ((Map<?, ?>) answer.getData()).get("info")).get("private");
    }

    @Test
    public void theAlbumListShowsBannersOfAlbumsTheMemberHasNot() throws Exception {
        // The member owns album 1001; the first banner expected below is album 1002.
        store.addMember("fan@example.com", "pw", "fan", "KR", true).albums.put(1001, "2024-01-01 10:00:00");
        MutableLiveData<Object> live = new MutableLiveData<>();

        // The call is enqueued and answers on another thread. The loop waits up to 500 rounds of
        // 10 ms, about five seconds, and idles the main looper each round so a value posted
        // through it reaches the LiveData.
        service.getAlbumBanners(login("fan@example.com", "pw")).enqueue(new BannerDeviceCallback(live, 0));
        for (int i = 0; i < 500 && live.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<?> banners = (List<?>) live.getValue();
        assertEquals(2, banners.size());
        AlbumData first = (AlbumData) banners.get(0);
        assertEquals(1002, first.no);
        assertEquals(1, first.inAppDepth);
        assertEquals("Night Drive - The Parallels", first.text);
    }

    @Test
    public void theJoinPasswordIsCheckedWithoutPuttingItInTheUrl() throws Exception {
        ApiResponse answer = service.checkJoinPassword("secret123").blockingGet();

        assertEquals("00", answer.getCode());
        // takeRequest gives the first request the server recorded; this test makes only the
        // password check, so that request is the one taken.
        RecordedRequest request = BackendServer.get().server.takeRequest();
        // Only the URL is checked; the password can still travel in the request body.
        assertFalse(request.getRequestUrl().toString().contains("secret123"));
    }

    @Test
    public void storedPlaysAreUploadedUnderTheLoggedInMember() {
        String key = login("demo@example.com", "password1");
        // Stores the login as member 1 with the key just obtained; the recorded play is expected
        // under member_no 1.
        UserPrefs.saveLoginInfo("demo@example.com", 1, key);
        // The assertions read back 100102 as card_no, 95 as play_time and 180 as end_time.
        LogCardPlay play = new LogCardPlay(1, 100102, "en", "KR", "ko", 95, 180);

        ApiResponse answer = service.logOfflineCardPlay(new LogCardPlayRequest(Collections.singletonList(play))).blockingGet();

        assertEquals("00", answer.getCode());
        // get(0) relies on this upload being the only play log added in this test.
        Map<String, Object> log = store.playLogs.get(0);
        assertEquals(1, log.get("member_no"));
        assertEquals(100102, ((Number) log.get("card_no")).intValue());
        assertEquals(95, ((Number) log.get("play_time")).intValue());
        assertEquals(180, ((Number) log.get("end_time")).intValue());
        // play_type and play_quality are not among the LogCardPlay arguments, so they are filled
        // in between the request and the store.
        assertEquals("ahl", log.get("play_type"));
        assertEquals("320k", log.get("play_quality"));
    }
}
