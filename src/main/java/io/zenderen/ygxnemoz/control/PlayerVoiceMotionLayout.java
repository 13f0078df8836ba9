/*
 * Routes touches for a q_2 layout by flags recorded on ACTION_DOWN, one for each child view that
 * contains the touch point, and reuses them for every event until the next down.
 * super.onTouchEvent gets events only when the down hit main_constraint and missed the mini play,
 * close and progress views, btnMinimize and layoutTop. Any other event is consumed exactly when
 * the down hit layoutInfo.
 */
package io.zenderen.ygxnemoz.control;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import io.zenderen.ygxnemoz.R;
import x.q_2;

public class PlayerVoiceMotionLayout extends q_2 {
    public Boolean hitMain = false;
    public Boolean hitMiniPlay = false;
    public Boolean hitMiniClose = false;
    public Boolean hitMiniProgress = false;
    public Boolean hitMinimize = false;
    public Boolean hitTop = false;
    public Boolean hitInfo = false;
    /**
     * Shared scratch rectangle; each contains test must follow its own getHitRect call because the
     * next call overwrites it.
     */
    public final Rect hitRect = new Rect();

    public PlayerVoiceMotionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            findViewById(R.id.main_constraint).getHitRect(hitRect);
            hitMain = hitRect.contains((int) event.getX(), (int) event.getY());

            findViewById(R.id.btn_mini_play).getHitRect(hitRect);
            hitMiniPlay = hitRect.contains((int) event.getX(), (int) event.getY());

            findViewById(R.id.btn_mini_close).getHitRect(hitRect);
            hitMiniClose = hitRect.contains((int) event.getX(), (int) event.getY());

            findViewById(R.id.progressBarMini).getHitRect(hitRect);
            hitMiniProgress = hitRect.contains((int) event.getX(), (int) event.getY());

            findViewById(R.id.btnMinimize).getHitRect(hitRect);
            hitMinimize = hitRect.contains((int) event.getX(), (int) event.getY());

            findViewById(R.id.layoutTop).getHitRect(hitRect);
            hitTop = hitRect.contains((int) event.getX(), (int) event.getY());

            findViewById(R.id.layoutInfo).getHitRect(hitRect);
            hitInfo = hitRect.contains((int) event.getX(), (int) event.getY());
        }

        // main_constraint needs a non-null tag here or equals throws NullPointerException.
        // Example: a down on layoutTop inside main_constraint fails both branches, so the result
        // falls to hitInfo.
        if (findViewById(R.id.main_constraint).getTag().equals("EXPAND") && hitMain && (!hitMiniPlay && !hitMiniProgress && !hitMiniClose && !hitMinimize && !hitTop)) {
            return super.onTouchEvent(event);
        }
        else if (hitMain && (!hitMiniPlay && !hitMiniProgress && !hitMiniClose && !hitMinimize && !hitTop)) {
            return super.onTouchEvent(event);
        }

        // A down on a mini control outside layoutInfo returns false, leaving the event unconsumed
        // by this layout.
        return hitInfo;
    }
}
