/*
 * Writes six downloads in different states into a DefaultDownloadIndex backed by a standalone
 * database. It then checks which leading numbers RoomHelper.toList reports, and what
 * RoomHelper.extractId returns for an id with and without an underscore.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.exoplayer.offline.DefaultDownloadIndex;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadRequest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What the album list and the offline screens read as kept on the device: the numbers that lead finished downloads' ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineDownloadsTest {

    private static void put(DefaultDownloadIndex index, String id, int state) throws Exception {
        DownloadRequest request = new DownloadRequest.Builder(id, Uri.parse("http://127.0.0.1/f/" + id)).build();
        // Only the request and the state matter here; the remaining counters and times are all
        // zero.
        index.putDownload(new Download(request, state, 0, 0, 0, 0, 0));
    }

    @Test
    public void onlyFinishedDownloadsOutsideThePhotoCardsCountOncePerNumber() throws Exception {
        DefaultDownloadIndex index = new DefaultDownloadIndex(new StandaloneDatabaseProvider(RuntimeEnvironment.getApplication()));
        put(index, "101_main_a.mp3", Download.STATE_COMPLETED);
        put(index, "101_inst_a.mp3", Download.STATE_COMPLETED);
        put(index, "102_main_b.mp3", Download.STATE_DOWNLOADING);
        put(index, "103_main/smartPhotoCard/c.jpg", Download.STATE_COMPLETED);
        put(index, "cover_d.jpg", Download.STATE_COMPLETED);
        // An id with no underscore is taken whole as its number.
        put(index, "104", Download.STATE_COMPLETED);

        ArrayList<Integer> kept = RoomHelper.toList(index);
        // Sorted first, so the assertion does not depend on the order toList returns.
        Collections.sort(kept);
        // 101 appears once for two finished files; 102 is left out as still downloading, 103 as a
        // smartPhotoCard path, and cover_d.jpg as having no leading number.
        assertEquals(Arrays.asList(101, 104), kept);

        assertEquals("101", RoomHelper.extractId("101_main_a.mp3"));
        assertEquals("104", RoomHelper.extractId("104"));
    }
}
