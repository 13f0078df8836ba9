/*
 * Draws a vertical strip of letters, each centred in an equal slice of the padded height, and
 * turns touches on it into list scrolls. onTouchEvent maps the finger's y to a letter index and
 * stores it in selectedIndex, and onDraw paints that letter with selectedPaint; up or cancel
 * clears it to -1. When the index changes, the letter is looked up in the search activity's
 * searchCache and the results list scrolls to the stored position.
 */
package io.zenderen.zenderen.control;

import app.listeners.ShopSearchResultConsumer;

import app.ui2.LetterChangeListener;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.ShopSearchActivity;

public class AlphabetIndexView extends View {
    public String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    public final Paint normalPaint;
    public final Paint selectedPaint;
    /**
     * -1 means nothing is highlighted; any other value is an index into letters, clamped by
     * onTouchEvent.
     */
    public int selectedIndex = -1;
    public LetterChangeListener letterListener;
    public boolean hapticEnabled = true;

    public AlphabetIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 16dp converted to pixels for the screen density, e.g. 32px at density 2; both paints
        // share it.
        float textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics()
        );

        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setColor(context.getColor(R.color.tab_selected));
        normalPaint.setTextSize(textSize);
        normalPaint.setTextAlign(Paint.Align.CENTER);

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setColor(context.getColor(R.color.album_duration_text));
        selectedPaint.setTextSize(textSize);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(String[] newLetters) {
        // Null or empty input is ignored and the previous letters stay.
        if (newLetters == null || newLetters.length == 0) return;
        this.letters = newLetters;
        invalidate();
    }

    public void setOnLetterChangeListener(LetterChangeListener listener) {
        this.letterListener = listener;
    }

    public void setHapticEnabled(boolean enabled) {
        this.hapticEnabled = enabled;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters == null || letters.length == 0) return;

        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Equal slice per letter, e.g. 520px of content over 26 letters gives 20px each.
        float itemHeight = (float) contentHeight / letters.length;
        float centerX = getPaddingLeft() + contentWidth / 2f;

        for (int i = 0; i < letters.length; i++) {
            Paint paint = (i == selectedIndex) ? selectedPaint : normalPaint;
            // Middle of slot i: with 20px slots and top padding 0, "A" sits at 10 and "C" at 50.
            float y = (i + 0.5f) * itemHeight + getPaddingTop();

            Rect bounds = new Rect();
            paint.getTextBounds(letters[i], 0, letters[i].length(), bounds);
            // Shift the baseline so the glyph is vertically centred in its slot
            float textY = y + (bounds.height() / 2f - bounds.bottom);

            canvas.drawText(letters[i], centerX, textY, paint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (letters == null || letters.length == 0) return false;

        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float itemHeight = (float) contentHeight / letters.length;
        // Same slicing as onDraw in reverse: y = 45 with 20px slots gives 2, i.e. "C". Drags above
        // or below the view give out-of-range values, which are clamped below.
        int position = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        if (position < 0) position = 0;
        if (position > letters.length - 1) position = letters.length - 1;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of letter scrolls, vibrates and redraws, so dragging within one
                // slot acts once.
                if (position != selectedIndex) {
                    selectedIndex = position;
                    // The listener must be a ShopSearchResultConsumer, since it is cast to reach
                    // the activity.
                    if (letterListener != null) {
                        // Scroll the search results to the first entry of the touched letter
                        ShopSearchActivity activity = ((ShopSearchResultConsumer) letterListener).activity;
                        // searchCache maps a letter to an adapter position; a letter with no entry
                        // leaves the list where it is.
                        Integer letterPosition = (Integer) activity.searchCache.get(letters[position]);
                        if (letterPosition != null) {
                            // Offset 0 puts the first matching entry at the top; without this
                            // layout manager the RecyclerView scrolls by itself.
                            LinearLayoutManager layoutManager = activity.layoutManager;
                            if (layoutManager != null) {
                                layoutManager.scrollToPositionWithOffset(letterPosition, 0);
                            } else {
                                activity.binding.recyclerView.scrollToPosition(letterPosition);
                            }
                        }
                    }
                    if (hapticEnabled) {
                        performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                    }
                    invalidate();
                }
                // Returning true for ACTION_DOWN keeps the following MOVE and UP events coming to
                // this view.
                return true;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Lifting or cancelling removes the highlight.
                selectedIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
