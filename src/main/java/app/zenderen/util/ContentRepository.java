package app.zenderen.util;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.cast.ContentDao;
import app.data.ContentDataSource;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.database.AppDatabase;

/**
 * Activity-scoped view model over the member's stored content (my albums, playlists and their
 * tracks); dao runs the queries on the app database, which transactions use directly.
 */
public class ContentRepository extends AndroidViewModel {
    public final AppDatabase database;
    public final ContentDao dao;
    /** The same DAO, under the name callers use. */
    public final ContentDao contentDao;
    /** The data source the library screens query through. */
    public final ContentDataSource dataSource;

    public ContentRepository(Application application) {
        super(application);
        this.database = ((AppController) application).database;
        this.dao = this.database.getPushDao();
        this.contentDao = this.dao;
        this.dataSource = new ContentDataSource(this.dao);
    }
}
