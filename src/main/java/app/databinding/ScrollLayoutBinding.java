package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for the scroll layout, holding one final reference per named child view. All fields are
 * set once, in the constructor.
 */
public abstract class ScrollLayoutBinding extends Z.k {
    public final LinearLayoutCompat actionLayout;

    public final ConstraintLayout contentLayout;

    public final LinearLayoutCompat headerLayout;

    public final ScrollView scrollContainer;

    public final TextView subtitleText;

    public final TextView titleText;

    public ScrollLayoutBinding(Z.c_2 _bindingComponent, View _root,
            LinearLayoutCompat actionLayout, ConstraintLayout contentLayout,
            LinearLayoutCompat headerLayout, ScrollView scrollContainer, TextView subtitleText,
            TextView titleText) {
        // The first argument is always 0 here.
        super(0, _root, _bindingComponent);
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.scrollContainer = scrollContainer;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * The result is cast without a check, so a view from a different layout throws
     * ClassCastException here rather than returning null.
     */
    public static ScrollLayoutBinding bind(View view) {
        return (ScrollLayoutBinding) Z.d_2.a.c(view, 2131558458);
    }
}
