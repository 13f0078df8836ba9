/*
 * Touch handler whose onTouch returns true on every path. The mode chosen at construction only
 * picks which branch runs, so the result never depends on it.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import io.zenderen.zenderen.activity.FullscreenAudioPlayerActivity;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;

import java.util.ArrayList;

// Swallows every touch event on the view it is attached to
public final class ConsumeTouchListener implements View.OnTouchListener {
    /**
     * Set once by the constructor; values 0, 1 and 2 have their own cases, and any other value
     * goes to the default case.
     */
    public final int mode;

    public ConsumeTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0:
                {
                    boolean isActive = FullscreenAudioPlayerActivity.isActive;
                    return true;
                }
            case 1:
                {
                    ArrayList cachedItems = PlaylistActivity.cachedItems;
                    return true;
                }
            case 2:
                break;
            default:
                {
                    ArrayList speeds = PlayerVideoFragment.playbackSpeeds;
                    break;
                }
        }
        // Reached from case 2 and the default case after their break, so these paths also report
        // the event as handled.
        return true;
    }
}
