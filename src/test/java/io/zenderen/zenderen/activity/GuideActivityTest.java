package io.zenderen.zenderen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The usage guide screen: its text, and its button that closes it. Nothing in the program starts it. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    @Test
    public void theGuideShowsItsTextAndItsButtonClosesIt() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(guide.getString(R.string.title_activity_guide_cs), guide.binding.guideText.getText().toString());
        AppHost.finger(guide.binding.guideButton, 0.5f);
        assertTrue(guide.isFinishing());
    }
}
