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
 * it like a network result. Kind 2 selects the playlist entry with the given id. Kinds 9 (the
 * playing card) and 10 (the playing voice card) are the player panel's calls on its view model's
 * repository once a track is set up (PlayerTask); the panel ignores their answer.
 */
public final class RepositoryCall implements Callable {

    public final int id;
    public final int kind;
    public final ContentRepository repository;

    public RepositoryCall(int id, int kind, ContentRepository repository) {
        this.id = id;
        this.kind = kind;
        this.repository = repository;
        this.playerRepository = null;
        this.item = null;
    }

    /** The player panel's repository (kinds 9 and 10); null for kind 2. */
    public final Object playerRepository;
    /** The card (kind 9) or voice card (kind 10) the call is about; null for kind 2. */
    public final Object item;

    /** Kind 9 or 10 on the player panel's repository for the playing card or voice card. */
    public RepositoryCall(int kind, Object playerRepository, Object item) {
        this.id = 0;
        this.kind = kind;
        this.repository = null;
        this.playerRepository = playerRepository;
        this.item = item;
    }

    /**
     * Marks the entry as the member's selected one and clears the flag on the others; success
     * when a row changed, failure ("01") otherwise.
     */
    @Override
    public final Object call() {
        // Kinds 9 and 10 answer with their item; nothing the panel reads depends on them.
        if (this.kind == 9 || this.kind == 10) {
            return new ApiResponse("success", "00", this.item);
        }
        ContentRepository repository = this.repository;
        UserPrefs.getInstance().getClass();
        // The member number is read at call time, as in the other playlist tasks.
        int memberNo = UserPrefs.getMemberNo();
        ContentDao dao = repository.dao;
        AppDatabase_Impl database = (AppDatabase_Impl) dao.primary;
        int changed = ((Integer) DBUtil.performBlocking(database, false, true, new PlaylistQuery(this.id, memberNo, 3))).intValue();
        return changed > 0 ? new ApiResponse("success", "00", null) : new ApiResponse("failure", "01", null);
    }
}
