package app.util;

/**
 * The member's stored content on the device (the playlist rows the playlist loaders insert and
 * read), as the playlist pipeline names it; implemented by app.data.ContentDataSource.
 */
public interface LocalStore {
}
