/*
 * Starts an asynchronous search: a store lookup for the query, then a flat-map through
 * AlbumLinkHandler using the current items, query, language and repository. A mapping step
 * follows, and the result is delivered to the given consumer on the main thread. The subscription
 * goes into the caller's CompositeDisposable, so disposing that container cancels a load still in
 * flight.
 */
package app.ui4;

import album.link.AlbumLinkHandler;

import app.zenderen.util.ContentRepository;
import dispatch.IndexedCallable;
import app.ui3.RxCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public final class ResultLoader implements Runnable {

    public final CompositeDisposable disposables;

    public final ContentRepository repo;

    public final String query;

    public final ArrayList items;

    public final String language;

    public final Consumer onSuccess;

    public ResultLoader(CompositeDisposable disposables, ContentRepository repo, String query, ArrayList items, String language, Consumer onSuccess) {
        this.disposables = disposables;
        this.repo = repo;
        this.query = query;
        this.items = items;
        this.language = language;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void run() {
        var query = this.query;
        var repo = this.repo;
        var dataSource = repo.dataSource;
        dataSource.getClass();
        // IndexedCallable 7 wraps the data-source lookup for the query; nothing runs until the
        // subscribe below.
        var callable = new IndexedCallable(7, dataSource, query);
        // The callable runs on the computation scheduler; the flat-map and map stages follow on
        // that thread until the switch to the main thread.
        Single call = new SingleFromCallable<>(callable).subscribeOn(Schedulers.computation());
        var linkHandler = new AlbumLinkHandler(this.items, query, this.language, repo, 1);
        SingleFlatMap flatMap = new SingleFlatMap<>(call, linkHandler);
        var mapper = new RxCallback(22);
        // Only delivery moves to the main thread, so onSuccess can touch views.
        Single observeOn = new SingleMap<>(flatMap, mapper).observeOn(AndroidSchedulers.mainThread());
        // A failure at any stage goes to RxCallback(23) instead of onSuccess.
        var onError = new RxCallback(23);
        Disposable disposable = observeOn.subscribe(this.onSuccess, onError);
        this.disposables.add(disposable);
    }
}
