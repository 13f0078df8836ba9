/*
 * A text view that, under an at-most width limit, narrows itself to its longest laid-out line plus
 * compound padding instead of the full width wrapped text would claim.
 */
package io.zenderen.zenderen.control;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class WrapWidthTextView extends AppCompatTextView {

    public WrapWidthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            Layout layout = getLayout();
            // There is no layout before the first measure, so that pass keeps the parent's limit.
            if (layout != null) {
                float width = 0;
                int lines = layout.getLineCount();
                for (int line = 0; line < lines; line++) {
                    if (layout.getLineWidth(line) > width)
                        width = layout.getLineWidth(line);
                }
                // Example: lines of 120.4 and 98 pixels with 8 pixels of padding on each side give
                // ceil(120.4) + 16 = 137.
                int measuredWidth = (int) Math.ceil(width) + getCompoundPaddingLeft() + getCompoundPaddingRight();
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
