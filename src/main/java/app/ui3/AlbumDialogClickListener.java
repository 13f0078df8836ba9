/*
 * Replaces one bottom sheet with a second sheet that offers play choices for a single album. A
 * click first dismisses the sheet this listener was built for. It then opens a new sheet from the
 * play layout and wires its three views. The close button and the video row both get a
 * DialogDismissListener on the new sheet, with modes 5 and 6. The audio row gets a
 * SortOptionClickListener that carries the fragment, the album and its list position, with mode 0.
 */
package app.ui3;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.DialogDismissListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.AlbumListFragment;
import io.zenderen.zenderen.models.Album;

public final class AlbumDialogClickListener implements View.OnClickListener {

    public final AlbumListFragment target;
    public final BottomSheetDialog dialog;
    public final Context context;
    public final Album album;
    /**
     * The album's index in the fragment's list; this listener only passes it on to the audio row's
     * listener.
     */
    public final int position;

    public AlbumDialogClickListener(AlbumListFragment target, BottomSheetDialog dialog, Context context, Album album, int position) {
        this.target = target;
        this.dialog = dialog;
        this.context = context;
        this.album = album;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AlbumListFragment fragment = this.target;
        BottomSheetDialog dialog = this.dialog;
        // The old sheet is dismissed before the new one is built, so the two sheets are not shown
        // together.
        dialog.dismiss();

        BottomSheetDialog dialog2 = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        dialog2.setContentView(R.layout.dialog_bottom_play);
        dialog2.show();

        ConstraintLayout videoContainer = dialog2.findViewById(R.id.videoContainer);
        ConstraintLayout audioContainer = dialog2.findViewById(R.id.audioContainer);
        AppCompatImageButton close = dialog2.findViewById(R.id.bottomClose);

        // Dialog.findViewById returns null when the content lacks the id, so each view is wired
        // only if it was found.
        if (close != null) close.setOnClickListener(new DialogDismissListener(5, dialog2));
        if (videoContainer != null) videoContainer.setOnClickListener(new DialogDismissListener(6, dialog2));
        if (audioContainer != null) {
            audioContainer.setOnClickListener(new SortOptionClickListener(fragment, dialog2, album, position, 0));
        }
    }
}
