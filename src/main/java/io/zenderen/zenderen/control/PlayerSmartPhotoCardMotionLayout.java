/*
 * Routes each gesture either to MotionLayout or away from it, using hit flags computed on
 * ACTION_DOWN and kept for the rest of the gesture. A down inside motionLayoutContainer that
 * misses clMiniPlayer, volumeBar, rciClIvThumbnail, rciClTvTitle and rciClIbClose goes to
 * MotionLayout; any other gesture is kept only when it started on thirdRow or infoPanel.
 */
package io.zenderen.zenderen.control;

import androidx.constraintlayout.motion.widget.MotionLayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import io.zenderen.zenderen.R;

public class PlayerSmartPhotoCardMotionLayout extends MotionLayout {
    /**
     * Reused for every child lookup; it is read only between a getHitRect and its contains check.
     */
    public final Rect hitRect = new Rect();
    public Boolean containerHit = false;
    public Boolean miniPlayerHit = false;
    public Boolean thumbnailHit = false;
    public Boolean titleHit = false;
    public Boolean buttonHit = false;
    public final Boolean unhit = false;
    public Boolean nextHit = false;
    public Boolean previousHit = false;
    public Boolean playHit = false;

    public PlayerSmartPhotoCardMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Move and up events reuse the flags from the down.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Record which child views the gesture started on
            findViewById(R.id.motionLayoutContainer).getHitRect(hitRect);

            containerHit = hitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());

            findViewById(R.id.clMiniPlayer).getHitRect(hitRect);
            miniPlayerHit = hitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());

            findViewById(R.id.rciClIvThumbnail).getHitRect(hitRect);
            thumbnailHit = hitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());

            findViewById(R.id.rciClTvTitle).getHitRect(hitRect);
            titleHit = hitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());

            findViewById(R.id.rciClIbClose).getHitRect(hitRect);
            buttonHit = hitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());

            findViewById(R.id.volumeBar).getHitRect(hitRect);
            // nextHit comes from volumeBar, previousHit from infoPanel and playHit from thirdRow.
            nextHit = hitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());

            findViewById(R.id.infoPanel).getHitRect(hitRect);
            previousHit = hitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());

            findViewById(R.id.thirdRow).getHitRect(hitRect);
            playHit = hitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());
        }

        // getTag must be non-null; both branches pass the same hits to MotionLayout, and the
        // fallback returns playHit || previousHit, so a down elsewhere returns false and the rest
        // of that gesture skips this view.
        if (findViewById(R.id.motionLayoutContainer).getTag().equals("EXPAND") && containerHit && !miniPlayerHit && !nextHit && !thumbnailHit && !titleHit && !buttonHit && !unhit)
            return super.onTouchEvent(motionEvent);
        else if (containerHit && !miniPlayerHit && !nextHit && !thumbnailHit && !titleHit && !buttonHit && !unhit)
            return super.onTouchEvent(motionEvent);
        else
            return playHit || previousHit;
    }
}
