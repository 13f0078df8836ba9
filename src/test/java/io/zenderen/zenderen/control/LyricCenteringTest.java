/*
 * Checks that CenterLayoutManager, when asked to scroll to a row, brings the middle of that row to
 * the middle of the list. A plain activity holds a 1000 px tall RecyclerView with 40 empty rows of
 * 100 px each. The test scrolls to row 20, lets three seconds of main-looper time pass, and then
 * reads where row 20 lies.
 */
package io.zenderen.zenderen.control;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The audio player's lyric list: scrolling to the current line brings that line to the middle of the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LyricCenteringTest {

    @Test
    public void scrollingToALineCentersIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView lyrics = new RecyclerView(activity);
        // As the audio player's setLyricLists sets it up.
        CenterLayoutManager manager = new CenterLayoutManager(RecyclerView.VERTICAL);
        manager.recyclerView = lyrics;
        lyrics.setLayoutManager(manager);
        lyrics.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View line = new View(parent.getContext());
                line.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(line) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 40;
            }
        });
        // A height of 1000 px with 100 px rows fits ten rows, and the list's middle is 500 px.
        activity.setContentView(lyrics, new ViewGroup.LayoutParams(500, 1000));
        // Runs the first layout before the scroll, so the manager starts from laid-out rows.
        shadowOf(Looper.getMainLooper()).idle();

        manager.scrollToPosition(20);
        // Advancing the clock lets a scroll that runs over several frames reach its end before the
        // row is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        View line = manager.findViewByPosition(20);
        // A centred row 20 lies from 450 to 550 px, so (450 + 550) / 2 = 500.
        assertEquals(500, (line.getTop() + line.getBottom()) / 2);
    }
}
