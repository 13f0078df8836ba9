/*
 * Moves one playlist entry to a new position for the member from UserPrefs, in two database steps.
 * The first query sets the entry's own position. The second shifts the other rows of the same
 * playlist type that lie between the old and new positions. The direction of the move decides the
 * flag passed to the shift query. Both steps must report a count above zero for a success
 * response.
 */
package app.api.response;

import app.media.RoomHelper;

import api.ApiResponse;

import app.cast.ContentDao;
import app.cast.PlaylistCountQuery;
import app.cast.PlaylistReorderQuery;
import app.zenderen.util.ContentRepository;
import app.player.UserPrefs;
import prefs.PrefsWriter;

import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.models.PlaybackInfo;

import java.util.concurrent.Callable;

public final class PlaylistReorderTask implements Callable {
    public final ContentRepository source;
    public final int position;
    public final PlaybackInfo entry;

    public PlaylistReorderTask(ContentRepository contentRepository, int position, PlaybackInfo playbackInfo) {
        this.source = contentRepository;
        this.position = position;
        this.entry = playbackInfo;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ContentRepository contentRepository = this.source;
        contentRepository.getClass();
        UserPrefs.getInstance().getClass();
        int memNo = UserPrefs.getMemNo();
        // The entry's position field still holds the position before the move, and its playlistNo
        // identifies the row being moved.
        PlaybackInfo playbackInfo = this.entry;
        int playlistNo = playbackInfo.playlistNo;
        ContentDao contentDao = contentRepository.dao;
        contentDao.getClass();
        int newPosition = this.position;
        AppDatabase_Impl roomDatabase = (AppDatabase_Impl) contentDao.primary;
        // The moved row first takes its new position; if no row of this member has that id, the
        // move is refused before anything else is rewritten.
        int iIntValue = ((Integer) RoomHelper.execute(roomDatabase, false, true, new PlaylistCountQuery(newPosition, memNo, playlistNo, 1))).intValue();
        // Stays 0 when the old and new positions are equal. An entry "moved" to where it already
        // is therefore ends in failure, even though the first update matched.
        Integer numValueOf = 0;
        if (iIntValue > 0) {
            int currentPosition = playbackInfo.position;
            // Moving toward the front, e.g. from 5 to 2: the bounds passed are (2, 5) with flag 1.
            if (currentPosition > newPosition) {
                // Only rows of this member's playlist of the same type are shifted.
                String playlistType = playbackInfo.playlistType;
                numValueOf = (Integer) RoomHelper.execute(roomDatabase, false, true, new PlaylistReorderQuery(newPosition, currentPosition, memNo, playlistType, playbackInfo.playlistNo, 1));
            } else if (currentPosition < newPosition) {
                // Moving toward the back, e.g. from 2 to 5: the bounds are again (2, 5), lower
                // bound first, but with flag 0.
                numValueOf = (Integer) RoomHelper.execute(roomDatabase, false, true, new PlaylistReorderQuery(currentPosition, newPosition, memNo, playbackInfo.playlistType, playbackInfo.playlistNo, 0));
            }
            if (numValueOf.intValue() > 0) {
                return new ApiResponse("success", "00", (Object) null);
            }
        }
        return new ApiResponse("failure", "01", (Object) null);
    }
}
