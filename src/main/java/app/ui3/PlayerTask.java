/*
 * Runs one of three panel actions chosen by kind. Kind 0 makes repository call 9 for the current
 * album, and any value other than 0 or 1 makes call 10 for the current playlist. Both run on the
 * computation scheduler and deliver their outcome on the main thread. Kind 1 calls onSongEnded and
 * then shows the lyric container.
 */
package app.ui3;

import android.view.View;

import app.zenderen.util.IncludedLayouts;
import app.session.ActionConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import tasks.RepositoryCall;

public final class PlayerTask implements Runnable {

    public final int kind;
    public final BasePlayerPanel fragment;

    public PlayerTask(BasePlayerPanel fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                BasePlayerPanel fragment = this.fragment;
                IncludedLayouts repository = fragment.playerViewModel.repository;
                RepositoryCall call = new RepositoryCall(9, repository, fragment.currentAlbum);
                new SingleFromCallable<>(call).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ActionConsumer(29), new RxFunctions(0));
            }
            case 1 -> {
                BasePlayerPanel fragment3 = this.fragment;
                fragment3.onSongEnded();
                // This branch touches views, so kind 1 has to run on the main thread, as it does
                // when posted to a view.
                fragment3.lyricContainer.setVisibility(View.VISIBLE);
            }
            default -> {
                BasePlayerPanel fragment2 = this.fragment;
                IncludedLayouts repository = fragment2.playerViewModel.repository;
                RepositoryCall call = new RepositoryCall(10, repository, fragment2.currentPlaylist);
                new SingleFromCallable<>(call).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ActionConsumer(29), new RxFunctions(0));
            }
        }
    }
}
