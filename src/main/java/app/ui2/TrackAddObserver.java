package app.ui2;

import api.ApiResponse;
import app.listeners.FlagSetConsumer;
import app.listeners.ResultObserver;
import app.viewmodel.PreferenceStore;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.TrackListResult;
import util.AppUtils;

import java.util.ArrayList;

/**
 * Reply of adding the selected tracks to a my-album that the new-album sheet just created
 * (kind 0; target is the ResultObserver that created the album, albumNo the new album's number).
 * On success the album is marked in the stored album list, the stored track list is marked
 * changed, and the sheet closes with its confirmation message; a failure shows the server's
 * message and keeps the sheet open.
 */
public final class TrackAddObserver extends DisposableSingleObserver {
    public final int albumNo;
    public final int kind;
    public final Object target;

    public TrackAddObserver(int albumNo, int kind, Object target) {
        this.albumNo = albumNo;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0: {
                ApiResponse response = (ApiResponse) obj;
                InputFragment inputFragment = (InputFragment) ((ResultObserver) this.target).target;
                if (!AppUtils.isSuccess00(response)) {
                    AppUtils.showMessage(inputFragment.activity, response.getMessage());
                    return;
                }
                ArrayList albumList = (ArrayList) PreferenceStore.getLists().getValue();
                if (albumList != null) {
                    albumList.stream().filter(new IdMatchPredicate(this.albumNo, 0)).forEach(new FlagSetConsumer(1));
                    PreferenceStore.setLists(albumList);
                }
                TrackListResult trackList = (TrackListResult) PreferenceStore.getItems().getValue();
                if (trackList != null) {
                    trackList.refreshRequired = true;
                    PreferenceStore.setItems(trackList);
                }
                // The same confirmation as when a card is added to a new album from this sheet.
                AppUtils.showMessage(inputFragment.activity, inputFragment.getResources().getString(R.string.result_show_message));
                inputFragment.dismiss();
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 0:
                AppUtils.showMessage(((InputFragment) ((ResultObserver) this.target).target).activity, "Error: " + error.getMessage());
                return;
        }
    }
}
