/*
 * Shares touches between MotionLayout, the related list and the player controls.
 * onInterceptTouchEvent never takes touches in fullscreen or over rvRelated; onTouchEvent first
 * feeds gestureDetector, whose onDown records whether the down hit motionLayoutContainer and
 * rlControlView. A tap that went down on rlControlView is passed to the fragment's handleTap with
 * its x position; other gestures that started on the container go to MotionLayout.
 */
package io.zenderen.zenderen.control;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.ui2.PopupMarker;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;

public class PlayerVideoMotionLayout extends MotionLayout implements GestureDetector.OnGestureListener {
    public final Rect hitRect = new Rect();
    public Boolean surfaceHit = false;
    public Boolean controlHit = false;
    public final GestureDetector gestureDetector;
    /**
     * Must be a PlayerVideoFragment; onTouchEvent casts it.
     */
    public PopupMarker playerViewPressListener;
    public boolean fullscreen;

    public PlayerVideoMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, this);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // In fullscreen nothing is intercepted, so children get every touch.
        if (fullscreen)
            return false;
        // Let touches on the related list reach the list itself
        View recyclerView = findViewById(R.id.rvRelated);
        // Reuses hitRect; the flags onDown stored are booleans and are not affected.
        Rect rect = hitRect;
        recyclerView.getHitRect(rect);
        if (rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
            return false;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // True for a down on bare surface when MotionLayout accepts it, or for a tap that did not
        // go down on bare surface.
        if (gestureDetector.onTouchEvent(motionEvent)) {
            if (controlHit) {
                if (null != playerViewPressListener) {
                    PlayerVideoFragment playerVideoFragment = (PlayerVideoFragment) playerViewPressListener;
                    playerVideoFragment.handleTap(motionEvent.getX());
                }
                // After handleTap the event is reported as not consumed.
                return false;
            }
            return true;
        } else if (surfaceHit) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            findViewById(R.id.motionLayoutContainer).getHitRect(hitRect);
            surfaceHit = hitRect.contains((int) e.getX(), (int) e.getY());

            findViewById(R.id.rlControlView).getHitRect(hitRect);
            controlHit = hitRect.contains((int) e.getX(), (int) e.getY());

            // Only a down outside rlControlView is handed to MotionLayout at once; a down on the
            // controls returns false and is routed by onTouchEvent's surfaceHit branch.
            if (surfaceHit && !controlHit)
                return super.onTouchEvent(e);
            return false;
        }
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {}

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // E.g. a tap on rlControlView gives true, sending onTouchEvent to handleTap.
        return !surfaceHit || controlHit;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {}

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public void setOnPlayerViewPressListener(PopupMarker playerViewPressListener) {
        this.playerViewPressListener = playerViewPressListener;
    }
}
