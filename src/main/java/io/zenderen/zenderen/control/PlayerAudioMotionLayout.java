/*
 * Filters touches before MotionLayout sees them, based on which child views the gesture's
 * ACTION_DOWN landed on. The down recomputes eleven hit flags, which stay fixed for the MOVE and
 * UP events that follow. Events reach MotionLayout only when the down was inside
 * motionLayoutContainer and outside nine of the listed children; otherwise the result is
 * shuffleHit.
 */
package io.zenderen.zenderen.control;

import androidx.constraintlayout.motion.widget.MotionLayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import io.zenderen.zenderen.R;

public class PlayerAudioMotionLayout extends MotionLayout {
    /**
     * Shared by every lookup; each getHitRect overwrites it before its contains check.
     */
    public final Rect hitRect = new Rect();
    public Boolean containerHit = false;
    public Boolean miniPlayerHit = false;
    public Boolean thumbnailHit = false;
    public Boolean titleHit = false;
    public Boolean buttonHit = false;
    public Boolean artHit = false;
    public Boolean nextHit = false;
    public Boolean previousHit = false;
    public Boolean playHit = false;
    public Boolean repeatHit = false;
    public Boolean shuffleHit = false;

    public PlayerAudioMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Flags are only recomputed on ACTION_DOWN, so a drag is judged by where it started.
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
            // Each flag is read from the view id on the line before it, e.g. artHit from volumeBar
            // and shuffleHit from thirdRow.
            artHit = hitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());

            findViewById(R.id.imageView1).getHitRect(hitRect);
            nextHit = hitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());

            findViewById(R.id.submitButton).getHitRect(hitRect);
            previousHit = hitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());

            findViewById(R.id.playerAudioRelativeLayout).getHitRect(hitRect);
            playHit = hitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());

            findViewById(R.id.rowLayoutA).getHitRect(hitRect);
            repeatHit = hitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());

            findViewById(R.id.thirdRow).getHitRect(hitRect);
            shuffleHit = hitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());
        }

        // getTag must be non-null here. Both branches test the same hits, so the EXPAND tag only
        // decides which one matches. When neither does, returning shuffleHit on ACTION_DOWN keeps
        // the gesture only if it started on thirdRow; returning false on the down stops later
        // events of that gesture reaching this view.
        if (findViewById(R.id.motionLayoutContainer).getTag().equals("EXPAND") && containerHit && !miniPlayerHit && !artHit && !thumbnailHit && !titleHit && !buttonHit && !nextHit && !previousHit && !playHit && !repeatHit)
            return super.onTouchEvent(motionEvent);
        else if (containerHit && !miniPlayerHit && !artHit && !thumbnailHit && !titleHit && !buttonHit && !nextHit && !previousHit && !playHit && !repeatHit)
            return super.onTouchEvent(motionEvent);
        else
            return shuffleHit;
    }
}
