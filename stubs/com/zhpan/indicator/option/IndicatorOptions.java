package com.zhpan.indicator.option;

/**
 * Stand-in for the viewpager indicator library's IndicatorOptions (not served): the settings an
 * IndicatorView draws with. The program's decompiled callers name the same settings two ways, so
 * both sets are here; IndicatorView.notifyChanged()/refresh() take whichever set was filled.
 */
public class IndicatorOptions extends style.IndicatorStyle {
    /** Colour of the current page's dot and of the other dots (the other names: IndicatorStyle). */
    public int selectedColor;
    public int unselectedColor;
    /** Width of the other dots and of the current dot. */
    public float radius;
    public float capRadius;
    /** Space between dots. */
    public float gap;
    /** The dots' shape (0 circle, 2 dash, 4 round rectangle). */
    public int style;
    /** How the current dot moves between pages. */
    public int padding;
    /** The number of pages. */
    public int pageSize;
}
