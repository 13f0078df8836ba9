package base;

import android.view.View;

import io.zenderen.zenderen.activity.GuideActivity;

/**
 * The click listener of the usage guide screen, one kind per view: 0 is the guide text, 1 the
 * confirm button. Either click closes the guide, as its twin in the other version does.
 */
public final class GuideClickListener implements View.OnClickListener {
    public final GuideActivity activity;
    public final int kind;

    /** Listens for the given kind of click on the guide screen. */
    public GuideClickListener(GuideActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Closes the guide screen. */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                this.activity.finish();
                return;
        }
    }
}
