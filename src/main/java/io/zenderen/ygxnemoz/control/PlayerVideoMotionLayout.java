/*
 * Routes touches for a q_2 layout with an n0.e object built with this layout as its
 * GestureDetector.OnGestureListener. Hit flags for the main area, player controls, info layout and
 * the mini play, close and progress views are set only in onDown, and they keep their values until
 * onDown runs again. onTouchEvent first offers each event to gestureDetector.a.a.onTouchEvent and
 * reads the flags to decide the result. Events it does not claim reach super.onTouchEvent only
 * when at least one flag is set.
 */
package io.zenderen.ygxnemoz.control;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import io.zenderen.ygxnemoz.R;
import x.q_2;

public class PlayerVideoMotionLayout extends q_2 implements GestureDetector.OnGestureListener {
    public Boolean hitMain = false;
    public Boolean hitPlayerControl = false;

    public Boolean hitMiniPlay = false;
    public Boolean hitMiniClose = false;
    public Boolean hitMiniProgress = false;

    public Boolean hitInfo = false;

    public final Rect hitRect = new Rect();
    public final n0.e gestureDetector;

    public PlayerVideoMotionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new n0.e(context, this);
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
    public boolean onDown(MotionEvent event) {
        // Only a first-pointer down refreshes the flags; any other action arriving here returns
        // true and leaves them unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            findViewById(R.id.main_constraint).getHitRect(hitRect);
            hitMain = hitRect.contains((int) event.getX(), (int) event.getY());

            findViewById(R.id.layoutPlayerControl).getHitRect(hitRect);
            hitPlayerControl = hitRect.contains((int) event.getX(), (int) event.getY());

            findViewById(R.id.layoutInfo).getHitRect(hitRect);
            hitInfo = hitRect.contains((int) event.getX(), (int) event.getY());

            findViewById(R.id.btn_mini_play).getHitRect(hitRect);
            hitMiniPlay = hitRect.contains((int) event.getX(), (int) event.getY());

            findViewById(R.id.btn_mini_close).getHitRect(hitRect);
            hitMiniClose = hitRect.contains((int) event.getX(), (int) event.getY());

            findViewById(R.id.layoutProgressBarMini).getHitRect(hitRect);
            hitMiniProgress = hitRect.contains((int) event.getX(), (int)  event. getY());

            // A down on the bare main area, clear of controls, info and mini views, goes to
            // super.onTouchEvent and its result is returned; any other down yields false.
            if (hitMain && (!hitPlayerControl && !hitInfo) && (!hitMiniPlay && !hitMiniClose && !hitMiniProgress)) {
                return super.onTouchEvent(event);
            }

            return false;
        }

        return true;
    }

    @Override
    public void onShowPress(MotionEvent event) { }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // Uses the flags from the last onDown: false for a tap on the bare main area, true for a
        // tap anywhere else.
        if (hitMain && (!hitPlayerControl && !hitInfo) && (!hitMiniPlay && !hitMiniClose && !hitMiniProgress)) {
            Log.d("TAG_YGxZENDEREN", "화면 펼쳤을 때, 영상 영역 싱글탭");

            return false;
        }

        return true;
    }

    @Override
    public boolean onScroll(MotionEvent event, MotionEvent event1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) { }

    @Override
    public boolean onFling(MotionEvent event, MotionEvent event1, float v, float v1) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When this returns true the event never reaches super in this method. A hit on a mini
        // control returns false, leaving the event unconsumed by this layout, and anything else
        // returns true.
        if (gestureDetector.a.a.onTouchEvent(event)) {
            if (hitMiniPlay) {
                Log.d("TAG_YGxZENDEREN", "플레이 버튼이 눌림");
                return false;
            }
            if (hitMiniClose) {
                Log.d("TAG_YGxZENDEREN", "닫기 버튼이 눌림");
                return false;
            }
            if (hitMiniProgress) {
                Log.d("TAG_YGxZENDEREN", "프로그레스바 눌림");
                return false;
            }

            return true;
        }

        // Example: an event not claimed above, after a down on layoutInfo, reaches super because
        // hitInfo is true; with no flag set it is refused.
        if (hitMain || hitPlayerControl || hitInfo || hitMiniPlay || hitMiniClose || hitMiniProgress) {
            return super.onTouchEvent(event);
        }

        return false;
    }
}
