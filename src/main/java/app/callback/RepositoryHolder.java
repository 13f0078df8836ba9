package app.callback;

/** Holds the library repository a search runs against (IndexedRunnable's default subscribe kind). */
public class RepositoryHolder {

    /** The repository (an app.viewmodel.LibraryRepository). */
    public final Object repository;

    public RepositoryHolder(Object repository) {
        this.repository = repository;
    }
}
