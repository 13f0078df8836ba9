/*
 * Handles the result of deleting one row from the list shown through a TrackViewHolder2. A
 * response passing the 05 check opens the session-expired dialog. A response passing the 00 check
 * removes the row, lowers the count through AccountManager, refreshes the adapter, marks UserPrefs
 * data as changed and shows a toast. Any other response toasts its message, and errors are only
 * logged.
 */
package app.adapter;

import android.util.Log;
import android.widget.Toast;

import util.AppUtils;
import app.player.UserPrefs;

import api.ApiResponse;

import io.zenderen.zenderen.R;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.ArrayList;

import app.viewmodel.AccountManager;

public final class DeleteTrackObserver extends DisposableSingleObserver<ApiResponse> {
    public final TrackViewHolder2 holder;
    public final ArrayList items;
    public final int position;
    public final AccountManager callback;
    private final Object item;

    public DeleteTrackObserver(TrackViewHolder2 holder, ArrayList tracks, int position, AccountManager callback) {
        super();
        this.holder = holder;
        this.items = tracks;
        this.position = position;
        this.callback = callback;
        // The item is captured when the request starts, so removal later finds it with indexOf
        // even if rows moved in the meantime. If the item is already gone, index is -1 and only
        // the flag and toast run.
        this.item = tracks.get(position);
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public final void onError(Throwable th) {
        th.printStackTrace();
        Log.d("TAG_ZENDEREN", "onError : " + th.getMessage());
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public final void onSuccess(ApiResponse apiResponse) {
        boolean isSuccess05 = AppUtils.isSuccess05(apiResponse);
        TrackViewHolder2 holder = this.holder;
        if (isSuccess05) {
            AppUtils.showSessionExpiredDialog(holder.context);
        } else if (AppUtils.isSuccess00(apiResponse)) {
            // Removal uses the track's current position in the list; removing first keeps
            // the new size right for the range notice below.
            int index = this.items.indexOf(this.item);
            if (index >= 0) {
                this.items.remove(index);
                this.callback.updateCount("MINUS");
                this.holder.adapter.notifyItemRemoved(index);
                int itemCount = this.items.size();
                this.holder.adapter.notifyItemRangeChanged(index, itemCount);
            }
            // The static dataChanged flag is set even when the row was already missing from the
            // list.
            UserPrefs.getInstance();
            UserPrefs.dataChanged = true;
            AppUtils.showToast(this.holder.context, holder.context.getResources().getString(R.string.deleted_playlist));
        } else {
            Toast.makeText(holder.context, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
