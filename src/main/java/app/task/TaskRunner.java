package app.task;

import androidx.appcompat.app.AppCompatActivity;

import app.heartbeat.DialogsAndFlags;

/**
 * The helper every BaseViewModelFragment keeps as taskRunner (made with kind 27). It is the same
 * merged class as DialogsAndFlags kind 27: the first commit calls it SortSheet in
 * MyAlbumDetailClickListener, where only its class is used (the sort sheet itself is the static
 * DialogsAndFlags.showOptionDialog), and ContentCommitCallback opens the card-add sheet through
 * new DialogsAndFlags(27).showBottomSheet(activity).
 */
public class TaskRunner {
    public final int kind;

    public TaskRunner(int kind) {
        this.kind = kind;
    }

    /** Opens the card-add bottom sheet (bottom_sheet_dialog_cardadd_layout); the album list header does this. */
    public final void open(AppCompatActivity activity) {
        new DialogsAndFlags(this.kind).showBottomSheet(activity);
    }
}
