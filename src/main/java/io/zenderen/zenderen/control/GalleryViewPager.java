/*
 * A ViewPager whose swiping can be switched off with setPagingEnabled; while paging is off, move
 * events never reach the pager's drag handling, so a swipe cannot turn pages.
 */
package io.zenderen.zenderen.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class GalleryViewPager extends ViewPager {

    public boolean pagingEnabled = true;

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (pagingEnabled)
            return super.onInterceptTouchEvent(event);
        else {
            // Down and up events still pass through the pager's interception to keep its touch
            // state current, but false is returned so children keep the gesture.
            if (event.getActionMasked() != MotionEvent.ACTION_MOVE) {
                if (super.onInterceptTouchEvent(event)) {
                    super.onTouchEvent(event);
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pagingEnabled)
            return super.onTouchEvent(event);
        else
            return event.getActionMasked() != MotionEvent.ACTION_MOVE && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
