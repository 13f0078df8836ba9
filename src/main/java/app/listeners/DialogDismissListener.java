/*
 * Closes a bottom sheet dialog when a view is clicked. Codes 19, 21 and 22, and any code outside 0
 * to 22, also navigate to a top-level destination after the dismiss. Every other code from 0 to 20
 * only dismisses; the static lists and maps read in some branches don't change what happens.
 */
package app.listeners;

import android.view.View;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.AlbumRegisterActivity;
import io.zenderen.zenderen.activity.CardViewActivity;
import io.zenderen.zenderen.fragment.AlbumListFragment;
import io.zenderen.zenderen.fragment.MyAlbumDetailFragment;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.fragment.VoiceBookFragment;

import album.link.NavigationController;

import java.util.ArrayList;
import java.util.HashMap;

public final class DialogDismissListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final int type;

    /**
     * Takes the type first and the dialog second, the reverse of the other listeners in this
     * package.
     */
    public DialogDismissListener(int type, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Held as AppCompatDialog, a superclass of BottomSheetDialog, since only dismiss() is
        // called.
        androidx.appcompat.app.AppCompatDialog dialog = this.dialog;

        switch (this.type) {
            case 0:
                int defaultSerialFlag = AlbumRegisterActivity.DEFAULT_SERIAL_FLAG;
                dialog.dismiss();
                break;

            case 1:
                int defaultIndex = CardViewActivity.DEFAULT_INDEX;
                dialog.dismiss();
                break;

            case 2:
                ArrayList sortTitles = AlbumListFragment.sortTitles;
                dialog.dismiss();
                break;

            case 3:
                ArrayList sortTitles2 = AlbumListFragment.sortTitles;
                dialog.dismiss();
                break;

            case 4:
                ArrayList sortTitles3 = AlbumListFragment.sortTitles;
                dialog.dismiss();
                break;

            case 5:
                ArrayList sortTitles4 = AlbumListFragment.sortTitles;
                dialog.dismiss();
                break;

            case 6:
                ArrayList sortTitles5 = AlbumListFragment.sortTitles;
                dialog.dismiss();
                break;

            case 7:
                dialog.dismiss();
                break;

            case 8:
                dialog.dismiss();
                break;

            case 9:
                ArrayList sortLabels = MyAlbumDetailFragment.sortLabels;
                dialog.dismiss();
                break;

            case 10:
                dialog.dismiss();
                break;

            case 11:
                dialog.dismiss();
                break;

            case 12:
                ArrayList playbackSpeeds = PlayerVideoFragment.playbackSpeeds;
                dialog.dismiss();
                break;

            case 13:
                HashMap iconResIds = SwiperFragment.iconResIds;
                dialog.dismiss();
                break;

            case 14:
                HashMap iconResIds2 = SwiperFragment.iconResIds;
                dialog.dismiss();
                break;

            case 15:
                HashMap iconResIds3 = SwiperFragment.iconResIds;
                dialog.dismiss();
                break;

            case 16:
                ArrayList tabTitles = VoiceBookFragment.tabTitles;
                dialog.dismiss();
                break;

            case 17:
                dialog.dismiss();
                break;

            case 18:
                dialog.dismiss();
                break;

            case 19:
                dialog.dismiss();
                // The sheet is dismissed before navigation starts, so it is closed even when the
                // destination replaces the current screen. The null argument passes no bundle to
                // the destination.
                NavigationController.getInstance().navigate(R.id.top_destination_1, null);
                break;

            case 20:
                dialog.dismiss();
                break;

            case 21:
                dialog.dismiss();
                // Same dismiss-then-navigate order as code 19, but to the second destination.
                NavigationController.getInstance().navigate(R.id.top_destination_2, null);
                break;

            case 22:
                dialog.dismiss();
                // Same order, to the fifth destination.
                NavigationController.getInstance().navigate(R.id.top_destination_5, null);
                break;

            // Catches every unlisted code, negatives included, so any such value both dismisses
            // and navigates to the fourth destination.
            default:
                dialog.dismiss();
                NavigationController.getInstance().navigate(R.id.top_destination_4, null);
                break;
        }
    }
}
