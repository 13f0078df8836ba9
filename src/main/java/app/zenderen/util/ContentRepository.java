package app.zenderen.util;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.cast.ContentDao;
import app.data.ContentDataSource;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.database.AppDatabase;

/**
 * Activity-scoped view model over the member's stored content (my albums, playlists and their
 * tracks); dao runs the queries on the app database, which transactions use directly.
 */
public class ContentRepository extends AndroidViewModel implements app.callbacks.InternalEventClickListener {
    public final AppDatabase database;
    public final ContentDao dao;
    /** The same DAO, under the name callers use. */
    public final ContentDao contentDao;
    /** The data source the library screens query through. */
    public final ContentDataSource dataSource;
    /** The member's playlist count, posted by the background count query (BackgroundTask kind 14). */
    public final MutableLiveData playlistCount = new MutableLiveData();
    /** The same count, under the name the empty mini player observes it by. */
    public final MutableLiveData nowPlaying = playlistCount;
    /** The repository the screens query through: this view model holds the DAO itself. */
    public final ContentRepository repository = this;

    public ContentRepository(Application application) {
        super(application);
        this.database = ((AppController) application).database;
        this.dao = this.database.getPushDao();
        this.contentDao = this.dao;
        this.dataSource = new ContentDataSource(this.dao);
    }
}
