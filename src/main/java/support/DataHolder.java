package support;

/**
 * The member's stored content as a content view model hands it to background work (the data source
 * that holds the playlist DAO): AlbumLinkHandler reads it as the repository's store and passes it
 * to IndexedCallable.
 */
public interface DataHolder {
}
