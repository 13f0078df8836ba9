/*
 * Passes a successful or failing server answer through LinkInfoObserver into a Single and checks
 * the Bundle it emits for the album registration screen. open wraps a data map in a success
 * answer, subscribes the observer with the emitter of Single.create and blocks for the result.
 * info builds that data map by nesting alternating key/value pairs under "info". The tests show
 * three outcomes: a serial number beats an album number, an album number passes on with its
 * serial-number number, and a missing info entry or a null data map yields "broken_link" holding
 * the link; an upstream error comes back out of blockingGet.
 */
package album.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;
import api.ApiResponse;
import io.reactivex.rxjava3.core.Single;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An album link's info from the server, turned into what the album registration screen opens with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkInfoObserverTest {
    /**
     * The link the observer is built with; the broken-link tests expect exactly this string back
     * under broken_link.
     */
    private static final String LINK = "https://musicapp-link.example/x7";

    private static Bundle open(Map<String, Object> data) {
        ApiResponse answer = new ApiResponse("success", "00", data);
        // The observer holds the emitter of Single.create, so whatever it emits or fails with
        // becomes the result of blockingGet; Single.just delivers during subscribe, so the
        // observer has run before the lambda returns.
        return Single.<Bundle>create(emitter -> Single.just(answer).subscribe(new LinkInfoObserver(LINK, emitter))).blockingGet();
    }

    /**
     * The pairs alternate key and value: ("album_no", "1002") puts "1002" under album_no. An odd
     * count fails at pairs[i + 1].
     */
    private static Map<String, Object> info(Object... pairs) {
        Map<String, Object> info = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            info.put((String) pairs[i], pairs[i + 1]);
        }
        // The pairs go under "info"; the third test shows that a data map without this entry makes
        // the link count as broken.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("info", info);
        return data;
    }

    @Test
    public void aSerialNumberOpensRegistrationBySerialFirst() {
        // All three keys are present here, but only target_serialnumber is expected, so the serial
        // number decides the route.
        Bundle bundle = open(info("serialnumber", "ZD10020001", "album_no", "1002", "serialnumber_no", "5"));
        assertEquals("ZD10020001", bundle.getString("target_serialnumber"));
        assertFalse(bundle.containsKey("target_album_no"));
    }

    @Test
    public void anAlbumAndSerialNoOpenRegistrationOfThatAlbum() {
        Bundle bundle = open(info("album_no", "1002", "serialnumber_no", "5"));
        assertEquals("1002", bundle.getString("target_album_no"));
        assertEquals("5", bundle.getString("target_serialnumber_no"));
        // getString gives null for an absent key, so this checks that no broken_link entry was
        // added on the album route.
        assertNull(bundle.getString("broken_link"));
    }

    @Test
    public void anAnswerWithoutInfoReportsTheLinkAsBroken() {
        Bundle bundle = open(new LinkedHashMap<>());
        assertEquals(LINK, bundle.getString("broken_link"));
        assertNull(bundle.getString("target_serialnumber"));
    }

    @Test
    public void anAnswerWithoutDataReportsTheLinkAsBroken() {
        ApiResponse answer = new ApiResponse("success", "00", null);
        // Unlike open, this passes a null data map and adds a five-second timeout, so an observer
        // that never signals the emitter fails the test instead of blocking forever.
        Bundle bundle = Single.<Bundle>create(emitter -> Single.just(answer).subscribe(new LinkInfoObserver(LINK, emitter)))
                .timeout(5, java.util.concurrent.TimeUnit.SECONDS).blockingGet();
        assertEquals(LINK, bundle.getString("broken_link"));
    }

    @Test(expected = IllegalStateException.class)
    public void aFailedLookupFailsTheLinkStep() {
        // The error goes to the observer's error path; the test passes only if blockingGet
        // rethrows an IllegalStateException, that is, if the observer hands the error on to the
        // emitter.
        Single.<Bundle>create(emitter -> Single.<ApiResponse>error(new IllegalStateException("offline"))
                .subscribe(new LinkInfoObserver(LINK, emitter))).blockingGet();
    }
}
