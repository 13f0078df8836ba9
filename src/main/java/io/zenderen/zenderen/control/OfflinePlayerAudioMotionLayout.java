/*
 * Decides, per gesture, whether a touch drives the MotionLayout transition, is left to children,
 * or opens the player card. Every event first goes through gestureDetector; its onDown records
 * which child views the down landed on into the hit fields, which the later events of the same
 * gesture read. A tap on clPlayerCard while playerLayout's tag is "EXPAND" starts
 * OfflineCardViewActivity with the fragment's current album.
 */
package io.zenderen.zenderen.control;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.ui2.Marker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.OfflineCardViewActivity;
import io.zenderen.zenderen.fragment.OfflinePlayerAudioFragment;

public class OfflinePlayerAudioMotionLayout extends MotionLayout implements GestureDetector.OnGestureListener {
    /**
     * One Rect is reused for every child, so each contains check must directly follow its own
     * getHitRect.
     */
    public final Rect hitRect = new Rect();
    public Boolean containerHit = false;
    public Boolean miniPlayerHit = false;
    public Boolean thumbnailHit = false;
    public Boolean titleHit = false;
    public Boolean buttonHit = false;
    public Boolean cardHit = false;
    public final GestureDetector gestureDetector;
    /**
     * Must be an OfflinePlayerAudioFragment; onTouchEvent casts it to read binding, currentAlbum
     * and activity.
     */
    public Marker cardPressListener;

    public OfflinePlayerAudioMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, this);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The detector returns true when onDown or onSingleTapUp does, e.g. a tap that went down
        // on the card makes onSingleTapUp true.
        if (gestureDetector.onTouchEvent(motionEvent)) {
            if (cardHit) {
                if (null != cardPressListener) {
                    OfflinePlayerAudioFragment playerAudioFragment = (OfflinePlayerAudioFragment) cardPressListener;
                    // The tag must be set, as equals is called on it.
                    if (playerAudioFragment.binding.playerLayout.getTag().equals("EXPAND")) {
                        if (null != playerAudioFragment.currentAlbum) {
                            Intent intent = new Intent(playerAudioFragment.activity, OfflineCardViewActivity.class);
                            intent.putExtra("card", playerAudioFragment.currentAlbum);
                            playerAudioFragment.activity.startActivity(intent);
                        }
                    }
                }
                return false;
            }
            return true;
        } else if (containerHit || cardHit || miniPlayerHit || thumbnailHit || buttonHit) {
            return super.onTouchEvent(motionEvent);
        }
        // Reached when the detector did not handle the event and the down missed every tracked
        // child; titleHit alone does not reach the MotionLayout branch above.
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Non-down events return true without recomputing the flags.
        if (e.getAction() != MotionEvent.ACTION_DOWN)
            return true;
        // Record which child views the gesture started on
        View container = findViewById(R.id.motionLayoutContainer);
        container.getHitRect(hitRect);

        containerHit = hitRect.contains((int) e.getX(), (int) e.getY());

        findViewById(R.id.clMiniPlayer).getHitRect(hitRect);
        miniPlayerHit = hitRect.contains((int) e.getX(), (int) e.getY());

        findViewById(R.id.rciClIvThumbnail).getHitRect(hitRect);
        thumbnailHit = hitRect.contains((int) e.getX(), (int) e.getY());

        findViewById(R.id.rciClTvTitle).getHitRect(hitRect);
        titleHit = hitRect.contains((int) e.getX(), (int) e.getY());

        findViewById(R.id.rciClIbClose).getHitRect(hitRect);
        buttonHit = hitRect.contains((int) e.getX(), (int) e.getY());

        findViewById(R.id.clPlayerCard).getHitRect(hitRect);
        cardHit = hitRect.contains((int) e.getX(), (int) e.getY());

        // A down on bare container area goes straight to MotionLayout and its result becomes the
        // detector's; a down on any tracked child returns false.
        if (containerHit && !cardHit && !miniPlayerHit && !thumbnailHit && !titleHit && !buttonHit)
            return super.onTouchEvent(e);
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {}

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // A tap counts as handled unless it went down on bare container area.
        return !containerHit || cardHit || miniPlayerHit || thumbnailHit || titleHit || buttonHit;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Drags are never claimed by the detector, so they fall to the hit-flag branch of
        // onTouchEvent.
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {}

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public void setOnCardPressListener(Marker cardPressListener) {
        this.cardPressListener = cardPressListener;
    }
}
