/*
 * Touch handler serving two owners chosen by kind: kind 0 drives a BasePlayerPanel and every other
 * kind drives a TapDetector. For the panel, the area and layout progress are recorded on press and
 * acted on at release, but only when the finger lifts in the same area. For the detector, each
 * release rearms it and stamps the time.
 */
package app.ui3;

import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

import app.gestures.TapDetector;

public final class TouchListener
implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object owner = this.target;
        switch (kind) {
            case 0: {
                BasePlayerPanel basePlayerPanel = (BasePlayerPanel) owner;
                int n2 = 1;
                basePlayerPanel.getClass();
                int action = motionEvent.getAction();
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action != MotionEvent.ACTION_UP) {
                        return false;
                    }
                    // At release the area is recomputed, and actions run only if it matches the
                    // area from the press, so a drag that ends elsewhere does nothing.
                    // currentSource must have been set by a press, or equals throws.
                    String touchedArea = basePlayerPanel.findTouchedArea(motionEvent);
                    basePlayerPanel.lastSourceKey = touchedArea;
                    if (basePlayerPanel.currentSource.equals(touchedArea)) {
                        String lastSourceKey = basePlayerPanel.lastSourceKey;
                        lastSourceKey.getClass();
                        // The string switch maps CARD to 0, leaves INFO at the initial 1 and maps
                        // MAIN to 2. CARD and INFO start seeking only if the progress captured at
                        // the press was exactly 1, and MAIN attaches the view only when
                        // PLAYER_TYPE is VOICE.
                        switch (lastSourceKey) {
                            case "CARD":
                                n2 = 0;
                                break;
                            case "INFO":
                                break;
                            case "MAIN":
                                n2 = 2;
                                break;
                            default:
                                n2 = -1;
                        }
                        switch (n2) {
                            case 0:
                            case 1: {
                                if (basePlayerPanel.lyricScrollRatio == 1.f) {
                                    basePlayerPanel.onSeekStarted();
                                }
                                break;
                            }
                            case 2: {
                                if (Objects.equals(
                                        basePlayerPanel.settingsMap.get("PLAYER_TYPE"),
                                        "VOICE")) {
                                    basePlayerPanel.onAttachView(view);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    return false;
                }
                // A press records the touched area and the layout progress. The gesture is claimed
                // (true) only when the layout is at progress 0 and the press is on INFO or CARD,
                // so the later events of that gesture come back to this listener.
                basePlayerPanel.currentSource = basePlayerPanel.findTouchedArea(motionEvent);
                basePlayerPanel.lyricScrollRatio = basePlayerPanel.expandLayout.getProgress();
                if (basePlayerPanel.lyricScrollRatio == 0.f && (
                        basePlayerPanel.currentSource.equals("INFO") || basePlayerPanel.currentSource.equals("CARD"))) {
                    return true;
                }
                return false;
            }
            default: {
                TapDetector tapDetector = (TapDetector) owner;
                tapDetector.getClass();
                int action = motionEvent.getAction();
                if (action != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Only releases count. If the previous release was at 800 ms and this one at 1000
                // ms, elapsed is 200 and armed is left as it is before reset; at 1450 ms, elapsed
                // is 650 and armed is cleared first. A clock that went backwards gives a negative
                // elapsed and also clears it.
                long elapsed = System.currentTimeMillis() - tapDetector.lastTapMillis;
                // A release more than 300 ms after the previous one disarms the detector first
                if (!(elapsed >= 0L && elapsed <= 300L)) {
                    tapDetector.armed = false;
                }

                // Whatever happened above, the detector ends armed with lastTapMillis set to now,
                // and the touch is never consumed.
                tapDetector.reset();
                tapDetector.armed = true;
                tapDetector.lastTapMillis = System.currentTimeMillis();
                return false;
            }
       }
    }
}
