/*
 * Gives playlist screens their data by building query tasks over the repository's ContentDao and
 * running them against the DAO's database. The MutableLiveData methods run their query at once
 * through RoomHelper.runQuery on the calling thread and set the value before returning, so
 * observers see it immediately. Because they use setValue, callers must be on the main thread. The
 * Single methods only wrap a Callable, so nothing runs until subscription, and each subscription
 * runs it again.
 */
package app.viewmodel;

import prefs.PrefsWriter;

import app.api.response.RowCountTask;
import app.cast.ContentDao;
import app.cast.PlaylistQuery2;
import app.cast.PlaylistQueryTask;
import app.media.RoomHelper;
import app.player.UserPrefs;
import tasks.RepositoryCall;
import app.zenderen.util.ContentRepository;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

/**
 * Loads playlist data through one ContentRepository per ViewModel. Each load method builds a new
 * MutableLiveData and returns it, so no call reuses another call's result.
 */
public class ContentViewModel extends AndroidViewModel {
    public final MutableLiveData results = new MutableLiveData();

    public final ContentRepository repository;

    public ContentViewModel(Application application) {
        super(application);
        AppController app = (AppController) application;
        // The cast makes construction fail with a ClassCastException unless the Application is an
        // AppController.
        this.repository = new ContentRepository(app);
    }

    public final MutableLiveData loadAll() {
        ContentRepository repo = this.repository;
        repo.getClass();
        MutableLiveData result = new MutableLiveData();
        // Read on every call, so a user change after construction is picked up by the next load.
        final int userNo = PrefsWriter.getUserNo();
        ContentDao dao = repo.dao;
        dao.getClass();
        PlaylistQueryTask pq = new PlaylistQueryTask(userNo, 12);

        // Runs synchronously and blocks the caller until the database returns. The result is cast
        // to ArrayList, so runQuery must hand back a list for this task.
        result.setValue((ArrayList) RoomHelper.runQuery((AppDatabase_Impl) dao.primary, true, false, pq));
        return result;
    }

    /** loadAll under the name the playlist screen reads: how many entries of each type the playlist holds. */
    public final MutableLiveData getTypeCounts() {
        return loadAll();
    }

    /**
     * Picks a query code from the stored playlist sort method. A value outside the seven cases
     * runs no query and returns a MutableLiveData with no result passed to it.
     */
    public final MutableLiveData loadSorted(final String playlistType) {
        ContentRepository repo = this.repository;
        repo.getClass();
        MutableLiveData result = new MutableLiveData();
        final String sortType;
        UserPrefs.getInstance().getClass();
        // The following getClass call throws NullPointerException when no sort method is returned,
        // before the switch is reached.
        sortType = UserPrefs.getPlaylistSortMethod();
        sortType.getClass();
        ContentDao dao = repo.dao;
        // The cases differ only in the code passed to PlaylistQuery2: for example added builds
        // code 10 and title_reverse builds 9. Unlike loadAll, the user number comes from
        // UserPrefs.getMemberNo. Matching is exact and case-sensitive.
        switch (sortType) {
            case "custom":
                final int userNo; {
                    UserPrefs.getInstance().getClass();
                    userNo = UserPrefs.getMemberNo();
                    dao.getClass();
                    PlaylistQuery2 pq = new PlaylistQuery2(userNo, playlistType, 13);

                    result.setValue((ArrayList) RoomHelper.runQuery((AppDatabase_Impl) dao.primary, true, false, pq));
                }break;
            case "added_reverse":
                final int userNo2; {
                    UserPrefs.getInstance().getClass();
                    userNo2 = UserPrefs.getMemberNo();
                    dao.getClass();
                    PlaylistQuery2 pq = new PlaylistQuery2(userNo2, playlistType, 12);

                    result.setValue((ArrayList) RoomHelper.runQuery((AppDatabase_Impl) dao.primary, true, false, pq));
                }break;
            case "title_reverse":
                final int userNo3; {
                    UserPrefs.getInstance().getClass();
                    userNo3 = UserPrefs.getMemberNo();
                    dao.getClass();
                    PlaylistQuery2 pq = new PlaylistQuery2(userNo3, playlistType, 9);

                    result.setValue((ArrayList) RoomHelper.runQuery((AppDatabase_Impl) dao.primary, true, false, pq));
                }break;
            case "title":
                final int userNo4; {
                    UserPrefs.getInstance().getClass();
                    userNo4 = UserPrefs.getMemberNo();
                    dao.getClass();
                    PlaylistQuery2 pq = new PlaylistQuery2(userNo4, playlistType, 11);

                    result.setValue((ArrayList) RoomHelper.runQuery((AppDatabase_Impl) dao.primary, true, false, pq));
                }break;
            case "added":
                final int userNo5; {
                    UserPrefs.getInstance().getClass();
                    userNo5 = UserPrefs.getMemberNo();
                    dao.getClass();
                    PlaylistQuery2 pq = new PlaylistQuery2(userNo5, playlistType, 10);

                    result.setValue((ArrayList) RoomHelper.runQuery((AppDatabase_Impl) dao.primary, true, false, pq));
                }break;
            case "artist":
                final int userNo6; {
                    UserPrefs.getInstance().getClass();
                    userNo6 = UserPrefs.getMemberNo();
                    dao.getClass();
                    PlaylistQuery2 pq = new PlaylistQuery2(userNo6, playlistType, 1);

                    result.setValue((ArrayList) RoomHelper.runQuery((AppDatabase_Impl) dao.primary, true, false, pq));
                }break;
            case "artist_reverse":
                final int userNo7; {
                    UserPrefs.getInstance().getClass();
                    userNo7 = UserPrefs.getMemberNo();
                    dao.getClass();
                    PlaylistQuery2 pq = new PlaylistQuery2(userNo7, playlistType, 8);

                    result.setValue((ArrayList) RoomHelper.runQuery((AppDatabase_Impl) dao.primary, true, false, pq));
                }break;
        }

        return result;
    }

    public final MutableLiveData loadCurrent() {
        ContentRepository repo = this.repository;
        repo.getClass();
        MutableLiveData result = new MutableLiveData();
        final int userNo = PrefsWriter.getUserNo();
        ContentDao dao = repo.dao;
        dao.getClass();
        PlaylistQueryTask pq = new PlaylistQueryTask(userNo, 8);

        // Same pattern as loadAll with code 8, but the single result is cast to PlaybackInfo
        // rather than a list. A null result leaves the LiveData holding null.
        result.setValue((PlaybackInfo) RoomHelper.runQuery((AppDatabase_Impl) dao.primary, true, false, pq));
        return result;
    }

    /** The member's current playlist entry, under the name the player screens use (= loadCurrent). */
    public final MutableLiveData getCurrentEpisode() {
        return loadCurrent();
    }

    public final Single loadCount() {
        ContentRepository repo = this.repository;
        repo.getClass();
        RowCountTask pq = new RowCountTask(repo, 0);

        // SingleFromCallable calls RowCountTask each time the Single is subscribed, on the
        // subscriber's scheduler, so building the Single here does no work.
        return new SingleFromCallable(pq);
    }

    /**
     * loadCount under the name the playlist screen uses after a stop: clears the member's selected
     * entry (as ContentRepository.getItems does) on each subscription.
     */
    public final Single observeTracks() {
        return loadCount();
    }

    public final Single loadById(final int id) {
        ContentRepository repo = this.repository;
        repo.getClass();
        // The id goes to RepositoryCall together with code 2 and the repository. As with
        // loadCount, the call runs once per subscription.
        RepositoryCall pq = new RepositoryCall(id, 2, repo);

        return new SingleFromCallable(pq);
    }

    static {
        new MutableLiveData();
    }
}
