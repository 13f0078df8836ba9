/*
 * On click, when checkOwner is true, closes the current sheet and fills the fragment's
 * downloadableTracks with its main and inst tracks. It then opens a confirmation sheet for
 * deleting an offline album. The close and cancel controls of that sheet only dismiss it, and the
 * confirm control hands the fragment, the sheet and the album to ClickDispatcher type 15. When
 * checkOwner is false the click does nothing.
 */
package app.ui3;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.MediaItem;

import java.util.ArrayList;
import java.util.HashMap;

import app.listeners.ClickDispatcher;
import app.listeners.DialogDismissListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SwiperDialogClickListener implements View.OnClickListener {

    public final SwiperFragment fragment;
    public final boolean checkOwner;
    public final BottomSheetDialog dialog;
    public final Context context;
    public final Album album;

    public SwiperDialogClickListener(SwiperFragment fragment, boolean checkOwner, BottomSheetDialog dialog, Context context, Album album) {
        this.fragment = fragment;
        this.checkOwner = checkOwner;
        this.dialog = dialog;
        this.context = context;
        this.album = album;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        HashMap hashMap = SwiperFragment.iconResIds;
        SwiperFragment fragment = this.fragment;

        if (checkOwner) {
            dialog.dismiss();

            ArrayList<MediaItem> downloadTrackList = fragment.downloadableTracks;
            // Cleared first so the list holds exactly the current main tracks followed by the inst
            // tracks, with nothing left from an earlier click.
            downloadTrackList.clear();
            downloadTrackList.addAll(fragment.mainTracks);
            downloadTrackList.addAll(fragment.instTracks);

            // This local dialog hides the field of the same name, so the listeners below act on
            // the new confirmation sheet, not on the one just dismissed.
            BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetTheme);
            dialog.setContentView(R.layout.bottom_sheet_dialog_offline_delete_album_confirm_layout);
            dialog.show();
            // Each control is looked up after show() and gets a listener only if the layout
            // contains it.
            ConstraintLayout cancelButton = (ConstraintLayout) dialog.findViewById(R.id.hiddenAlbumConfirmLayout5);
            ConstraintLayout confirmButton = (ConstraintLayout) dialog.findViewById(R.id.downloadAlbumConfirmFooterLayout);
            AppCompatImageButton closeButton = (AppCompatImageButton) dialog.findViewById(R.id.backButton);

            if (closeButton != null) {
                closeButton.setOnClickListener(new DialogDismissListener(14, dialog));
            }
            if (cancelButton != null) {
                cancelButton.setOnClickListener(new DialogDismissListener(15, dialog));
            }
            if (confirmButton != null) {
                // The confirm action gets the album passed to this listener's constructor.
                confirmButton.setOnClickListener(new ClickDispatcher(fragment, dialog, this.album, 15));
            }
        }
    }
}
