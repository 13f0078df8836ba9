package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

/**
 * Stand-in for the viewpager indicator library's IndicatorView (not served): a row of dots, one
 * per page, the current one drawn in the checked colour and width.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor;
    private int checkedColor;
    private float normalWidth;
    private float checkedWidth;
    private float gap;
    private int slideMode;
    private int indicatorStyle;
    private int pageSize;
    private int currentPosition;
    private float slideProgress;

    /** The settings callers fill before notifyChanged()/refresh(). */
    public final IndicatorOptions options = new IndicatorOptions();

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the colours of the other pages' dots and of the current page's dot. */
    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    /** Sets the colour of the other pages' dots. */
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    /** Sets the colour of the current page's dot. */
    public void setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
    }

    /** Sets the width of the other pages' dots. */
    public void setNormalSlideWidth(float normalSliderWidth) {
        this.normalWidth = normalSliderWidth;
    }

    /** Sets the width of the current page's dot. */
    public void setCheckedSlideWidth(float checkedSliderWidth) {
        this.checkedWidth = checkedSliderWidth;
    }

    /** Sets the space between dots. */
    public void setIndicatorGap(float indicatorGap) {
        this.gap = indicatorGap;
    }

    /** Sets the width of every dot. */
    public void setSliderWidth(float width) {
        this.normalWidth = width;
        this.checkedWidth = width;
    }

    /** Sets the space between dots. */
    public void setSliderGap(float gap) {
        this.gap = gap;
    }

    /** Sets how the current dot moves between pages (kept; every mode is drawn the same here). */
    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    /** Sets the dots' shape (kept; every style is drawn as circles here). */
    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    /** Sets the number of pages. */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Redraws the dots after the options changed. */
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    /** Takes the settings from options (whichever of its two name sets was filled) and redraws. */
    public void notifyChanged() {
        IndicatorOptions o = options;
        setSliderColor(o.unselectedColor != 0 ? o.unselectedColor : o.inactiveColor,
                o.selectedColor != 0 ? o.selectedColor : o.activeColor);
        normalWidth = o.radius != 0 ? o.radius : o.inactiveRadius;
        checkedWidth = o.capRadius != 0 ? o.capRadius : o.activeRadius;
        setSliderGap(o.gap != 0 ? o.gap : o.spacing);
        setIndicatorStyle(o.style != 0 ? o.style : o.gravity);
        setSlideMode(o.padding != 0 ? o.padding : o.slideMode);
        setPageSize(o.pageSize);
        notifyDataChanged();
    }

    /** notifyChanged() under the other name callers use. */
    public void refresh() {
        notifyChanged();
    }

    /** Follows the pager while it scrolls from position towards the next page. */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageSize > 0) {
            currentPosition = position % pageSize;
            slideProgress = positionOffset;
            invalidate();
        }
    }

    /** Marks position as the current page. */
    public void onPageSelected(int position) {
        if (pageSize > 0) {
            currentPosition = position % pageSize;
            slideProgress = 0;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(pageSize * Math.max(normalWidth, checkedWidth) + Math.max(pageSize - 1, 0) * gap);
        int height = (int) Math.ceil(Math.max(normalWidth, checkedWidth));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = normalWidth / 2f;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(normalColor);
            canvas.drawCircle(radius + i * (normalWidth + gap), getHeight() / 2f, radius, paint);
        }
        if (pageSize > 0) {
            paint.setColor(checkedColor);
            float x = checkedWidth / 2f + (currentPosition + slideProgress) * (normalWidth + gap);
            canvas.drawCircle(x, getHeight() / 2f, checkedWidth / 2f, paint);
        }
    }
}
