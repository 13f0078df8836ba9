/*
 * Routes touches for a q_2 layout by flags recorded on ACTION_DOWN, one for each child view that
 * contains the touch point, and reuses them for every event until the next down.
 * super.onTouchEvent gets events only when the down hit main_constraint and missed the mini play,
 * close and progress views, btnMinimize, layoutCardZoom and layoutFunction. Any other event is
 * consumed exactly when the down hit layoutInfo.
 */
package io.zenderen.ygxnemoz.control;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import io.zenderen.ygxnemoz.R;
import x.q_2;

public class PlayerAudioMotionLayout extends q_2 {
    public Boolean hitMain = false;
    public Boolean hitMiniPlay = false;
    public Boolean hitMiniClose = false;
    public Boolean hitMiniProgress = false;
    public Boolean hitMinimize = false;
    public Boolean hitCardZoom = false;
    public Boolean hitFunction = false;
    public Boolean hitInfo = false;
    /**
     * Scratch rectangle that each getHitRect call overwrites, so each contains test must run right
     * after its own getHitRect.
     */
    public final Rect hitRect = new Rect();

    public PlayerAudioMotionLayout(Context context, @Nullable AttributeSet attrs) {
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
        // getAction is compared without masking, so only the first pointer's down refreshes the
        // flags; moves and ups reuse them.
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

            findViewById(R.id.layoutCardZoom).getHitRect(hitRect);
            hitCardZoom = hitRect.contains((int) event.getX(), (int) event.getY());

            findViewById(R.id.layoutFunction).getHitRect(hitRect);
            hitFunction = hitRect.contains((int) event.getX(), (int) event.getY());

            findViewById(R.id.layoutInfo).getHitRect(hitRect);
            hitInfo = hitRect.contains((int) event.getX(), (int) event.getY());
        }

        // main_constraint needs a non-null tag here or equals throws NullPointerException.
        // layoutInfo is not in the exclusion list, so a down inside both main_constraint and
        // layoutInfo, on no excluded control, still goes to super.
        if (findViewById(R.id.main_constraint).getTag().equals("EXPAND") && hitMain && (!hitMiniPlay && !hitMiniProgress && !hitMiniClose && !hitMinimize && !hitCardZoom && !hitFunction)) {
            return super.onTouchEvent(event);
        }
        else if (hitMain && (!hitMiniPlay && !hitMiniProgress && !hitMiniClose && !hitMinimize && !hitCardZoom && !hitFunction)) {
            return super.onTouchEvent(event);
        }

        // Example: a down outside main_constraint but inside layoutInfo returns true, so the event
        // is consumed here without reaching super; a down only on btn_mini_play returns false.
        return hitInfo;
    }
}
