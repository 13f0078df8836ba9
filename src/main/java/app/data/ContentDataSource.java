package app.data;

import app.cast.ContentDao;

/**
 * The member's stored content as a view model reaches it: the DAO whose queries run on the app
 * database.
 */
public final class ContentDataSource implements support.DataHolder, app.util.LocalStore {
    public final ContentDao dao;

    public ContentDataSource(ContentDao dao) {
        this.dao = dao;
    }
}
