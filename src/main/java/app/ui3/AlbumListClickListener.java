/*
 * Handles two buttons on the album list screen, chosen by the id given at construction. Id 0 opens
 * the task runner's bottom sheet on the fragment's activity. Any other id opens the sort dialog,
 * or shows a toast when the list is empty.
 */
package app.ui3;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import util.AppUtils;
import app.media.RoomHelper;
import app.dialogs.DialogHelper;
import app.player.AppPreferences;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.AlbumListFragment;

public final class AlbumListClickListener implements View.OnClickListener {

    public final int id;
    public final AlbumListFragment target;

    public AlbumListClickListener(AlbumListFragment target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        AlbumListFragment AlbumListFragment = this.target;
        switch (this.id) {
            case 0:
                // The fragment's activity is cast to AppCompatActivity, so it must be one;
                // otherwise the cast throws ClassCastException.
                AlbumListFragment.taskRunner.showBottomSheet((AppCompatActivity) AlbumListFragment.activity);
                return;
            default:
                // Sorting is offered only when a response has loaded and its totalCount is above
                // zero. A null response or a count of 0 falls through to the empty-list toast.
                if(AlbumListFragment.currentResponse != null &&  AlbumListFragment.currentResponse.totalCount > 0) {
                    AppUtils.logEvent(AlbumListFragment.activity, "앨범목록", "정렬변경");
                    RoomHelper.init();
                    // The current sort key is read from preferences under ALBUM_SORT_METHOD,
                    // falling back to "regist" when none is stored. It is passed along with the
                    // fragment's sort titles and subtitles.
                    DialogHelper.showSortDialog(AlbumListFragment.activity, AlbumListFragment, AlbumListFragment.sortTitles, AlbumListFragment.sortSubtitles, AppPreferences.prefs.getString("ALBUM_SORT_METHOD", "regist"));
                } else {
                    AppUtils.showToast(AlbumListFragment.activity, AlbumListFragment.getResources().getString(R.string.album_list_empty_desc));
                }
        }
    }
}
