package app.viewmodel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * The library's search as a repository (IndexedRunnable's default subscribe kind): a query gives
 * the Single of its result, made by the search the repository was built with.
 */
public class LibraryRepository {

    private final Function<String, Single<Object>> searcher;

    public LibraryRepository(Function<String, Single<Object>> searcher) {
        this.searcher = searcher;
    }

    /** The result of a search for query. */
    public final Single<Object> search(String query) {
        return Single.defer(() -> this.searcher.apply(query));
    }
}
