package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract base that exposes only its ConstraintLayout root, with no observable fields, as the 0
 * passed to super shows.
 */
public abstract class CardContainerBinding extends Z.k {
    public static final int noId = 0;
    public final ConstraintLayout rootLayout;

    public CardContainerBinding(@Nullable Z.c_2 bindingComponent, @NonNull View root, @NonNull ConstraintLayout constraintLayout) {
        super(0, root, bindingComponent);
        this.rootLayout = constraintLayout;
    }
}
