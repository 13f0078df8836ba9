/*
 * Chooses the adapter position a fling lands on. It steps once from the snap view found by g:
 * backward for a negative velocity, forward otherwise, including zero. The result is clamped to
 * 0..L()-1, or -1 when there is no snap view.
 */
package io.zenderen.ygxnemoz.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 플링 때 현재의 스냅 위치를 구한다.
 */
public final class SnapHelper extends t4.a_2 {
    @Override
    public final int e(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View targetSnapView = g(layoutManager, true);

        if (targetSnapView == null) {
            return -1;
        } else {
            int currentPosition = RecyclerView.LayoutManager.O(targetSnapView);
            int forwardDirection = -1;

            if (layoutManager.o()) {
                forwardDirection = (velocityX < 0) ? currentPosition - 1 : currentPosition + 1;
            }

            // When both o() and p() are true, velocityY decides. When neither is true, -1 is
            // clamped up to 0.
            if (layoutManager.p()) {
                forwardDirection = (velocityY < 0) ? currentPosition - 1 : currentPosition + 1;
            }

            return Math.min(layoutManager.L() - 1, Math.max(forwardDirection, 0));
        }
    }
}
