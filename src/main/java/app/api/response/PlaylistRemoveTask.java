/*
 * Runs one PlaylistCountQuery for the given playlist number, member number and card number through
 * RoomHelper, then turns the Integer it returns into an ApiResponse. The member number is read
 * from UserPrefs on each call, so the member is the one current at execution time, not at
 * construction.
 */
package app.api.response;

import app.media.RoomHelper;

import api.ApiResponse;

import app.cast.ContentDao;
import app.cast.PlaylistCountQuery;
import app.zenderen.util.ContentRepository;
import app.player.UserPrefs;

import io.zenderen.zenderen.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class PlaylistRemoveTask implements Callable {
    public final ContentRepository source;
    public final int cardNo;
    public final int playlistNo;

    public PlaylistRemoveTask(ContentRepository contentRepository, int cardNo, int playlistNo) {
        this.source = contentRepository;
        this.cardNo = cardNo;
        this.playlistNo = playlistNo;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ContentRepository contentRepository = this.source;
        contentRepository.getClass();
        UserPrefs.getInstance().getClass();
        int memNo = UserPrefs.getMemNo();
        ContentDao contentDao = contentRepository.dao;
        contentDao.getClass();
        // A result above zero gives success code "00". Zero gives failure code "01", for example
        // when no row matched this card, playlist and member.
        return ((Integer) RoomHelper.execute((AppDatabase_Impl) contentDao.primary, false, true, new PlaylistCountQuery(this.playlistNo, memNo, this.cardNo, 0))).intValue() > 0 ? new ApiResponse("success", "00", (Object) null) : new ApiResponse("failure", "01", (Object) null);
    }
}
