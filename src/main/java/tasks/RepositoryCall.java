package tasks;

import app.cast.ContentDao;
import app.cast.PlaylistQuery;
import app.player.UserPrefs;
import app.zenderen.util.ContentRepository;

import androidx.room.util.DBUtil;

import io.zenderen.zenderen.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

import api.ApiResponse;

/**
 * Background work on the member's stored playlist that returns an ApiResponse, so callers handle
 * it like a network result. Kind 2 selects the playlist entry with the given id.
 */
public final class RepositoryCall implements Callable {

    public final int id;
    public final int kind;
    public final ContentRepository repository;

    public RepositoryCall(int id, int kind, ContentRepository repository) {
        this.id = id;
        this.kind = kind;
        this.repository = repository;
    }

    /**
     * Marks the entry as the member's selected one and clears the flag on the others; success
     * when a row changed, failure ("01") otherwise.
     */
    @Override
    public final Object call() {
        ContentRepository repository = this.repository;
        UserPrefs.getInstance().getClass();
        // The member number is read at call time, as in the other playlist tasks.
        int memberNo = UserPrefs.getMemberNo();
        ContentDao dao = (ContentDao) repository.dao;
        AppDatabase_Impl database = (AppDatabase_Impl) dao.primary;
        int changed = ((Integer) DBUtil.performBlocking(database, false, true, new PlaylistQuery(this.id, memberNo, 3))).intValue();
        return changed > 0 ? new ApiResponse("success", "00", null) : new ApiResponse("failure", "01", null);
    }
}
