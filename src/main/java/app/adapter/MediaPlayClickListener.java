/*
 * Routes a click to one of the holder's media actions according to mode. Modes 0 and 1 call
 * playContent, while mode 2 and every other mode call addWithDuplicateCheck. Each call receives
 * the stored fragment and a fixed label string that is different for each mode.
 */
package app.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class MediaPlayClickListener implements View.OnClickListener {

    public final int mode;
    public final ContentViewHolder holder;
    public final Fragment activityContext;

    public MediaPlayClickListener(ContentViewHolder holder, Fragment activityContext, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.activityContext = activityContext;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.holder.playContent(this.activityContext, "\ube44\ub514\uc624_\uc7ac\uc0dd");
                break;

            case 1:
                this.holder.playContent(this.activityContext, "\ube44\ub514\uc624_\uce74\ub4dc");
                break;

            case 2:
                this.holder.addWithDuplicateCheck(this.activityContext, "\uc624\ub514\uc624_\uc7ac\uc0dd");
                break;

            // Any mode above 2 ends up in addWithDuplicateCheck and differs from mode 2 only in
            // its label.
            default:
                this.holder.addWithDuplicateCheck(this.activityContext, "\uc624\ub514\uc624_\uce74\ub4dc");
        }
    }
}
