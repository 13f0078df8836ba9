package app.ui3;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import androidx.viewpager2.widget.CompositePageTransformer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The card pagers: the album swiper (kind 0) and the voice card main screen (kind 1) show the
 * current card at full size and shrink the cards beside it by their distance from the middle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardPagerScaleTest {

    private static float scaleAt(int kind, float offset) {
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScalePageTransformer(kind));
        View card = new View(RuntimeEnvironment.getApplication());
        transformer.transformPage(card, offset);
        assertEquals(card.getScaleX(), card.getScaleY(), 0f);
        return card.getScaleX();
    }

    @Test
    public void theCurrentCardIsFullSizeAndItsNeighboursShrink() {
        assertEquals(1f, scaleAt(0, 0f), 1e-6f);
        assertEquals(0.925f, scaleAt(0, -0.5f), 1e-6f);
        assertEquals(0.85f, scaleAt(0, 1f), 1e-6f);

        assertEquals(1f, scaleAt(1, 0f), 1e-6f);
        assertEquals(0.9f, scaleAt(1, 0.5f), 1e-6f);
        assertEquals(0.8f, scaleAt(1, -1f), 1e-6f);
    }
}
