package dialog;

import android.content.DialogInterface;

import app.api.response.PlaylistReorderTask;
import app.callbacks.ImageSelectionListener;
import app.listeners.PlaylistOrderConsumer;
import app.zenderen.util.ContentRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.models.PlaybackInfo;

import util.ViewClickListener;

/**
 * Callbacks handed on by list screens; the int picks which one.
 * Kinds 22 and 23 answer the duplicate-content dialog: the dialog closes and the deferred task
 * (playing, or adding, the content) runs. Kind 12 hears where a dragged playlist row was let go:
 * the move is stored in the local playlist, then applied to the screen's list.
 */
public final class ReleaseDialogListener implements DialogInterface.OnClickListener, ImageSelectionListener {

    public final int kind;
    public final Object target;

    public ReleaseDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 22:
            case 23:
                dialog.dismiss();
                ((Runnable) target).run();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSelectionChanged(int position) {
        if (kind != 12) return;
        PlaylistActivity activity = (PlaylistActivity) target;
        PlaybackInfo moved = activity.items.get(position);
        ContentRepository repository = activity.viewModel.repository;
        // The task takes the 1-based position; the consumer renumbers the list and tells the
        // players.
        activity.disposables.add(new SingleFromCallable<>(new PlaylistReorderTask(repository, position + 1, moved))
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlaylistOrderConsumer(activity, moved, position), new ViewClickListener(25)));
    }
}
