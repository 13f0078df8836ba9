/*
 * Routes clicks on the playlist screen by a type code. The codes cover the sort-option dialog,
 * switching the listed content type, playback of the view model's current item, closing with a
 * result, select mode and select-all, adding selected items to an album, removing duplicate
 * content, and removing selected rows. Both removal paths walk the activity's item list from the
 * end, so removing a row never shifts an index still to be visited. Each path notifies the adapter
 * row by row, then hands the removed ids and the row that should play next to loadPlaylist.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import app.ui2.AlbumSelectDialog;
import app.player.UserPrefs;
import app.helper.UiHelper;
import app.viewmodel.ContentViewModel;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.models.FocusNowPlayingItemEvent;
import io.zenderen.zenderen.models.PlaybackInfo;

import java.util.ArrayList;
import java.util.HashSet;

import app.heartbeat.DialogsAndFlags;
import org.greenrobot.eventbus.EventBus;

public final class PlaylistClickListener implements View.OnClickListener {
    public final PlaylistActivity activity;
    public final int type;

    public PlaylistClickListener(PlaylistActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Set to the row that takes over the playing flag when a playing row is removed; it stays
        // null if no playing row is removed.
        PlaybackInfo additionItem = null;
        PlaylistActivity activity = this.activity;

        switch (this.type) {
            case 0:
                ArrayList titles = PlaylistActivity.titles;
                ArrayList titles2 = PlaylistActivity.titles;
                ArrayList descriptions = PlaylistActivity.descriptions;
                UserPrefs.getInstance().getClass();
                String sortMethod = UserPrefs.getPlaylistSortMethod();
                // The current sort method comes from UserPrefs and is passed with the static
                // titles and descriptions.
                DialogsAndFlags.showOptionDialog(activity, null, titles2, descriptions, sortMethod);
                break;

            case 1:
                ArrayList titles3 = PlaylistActivity.titles;
                // Codes 1 to 4 differ only in the type string passed: AUDIO, VIDEO, STORY and
                // VOICE.
                activity.setPlaylistType("AUDIO");
                break;

            case 2:
                ArrayList titles4 = PlaylistActivity.titles;
                activity.setPlaylistType("VIDEO");
                break;

            case 3:
                ArrayList titles5 = PlaylistActivity.titles;
                activity.setPlaylistType("STORY");
                break;

            case 4:
                ArrayList titles6 = PlaylistActivity.titles;
                activity.setPlaylistType("VOICE");
                break;

            case 5:
                ArrayList titles7 = PlaylistActivity.titles;
                PlaylistActivity playlistActivity = activity;
                ContentViewModel viewModel = playlistActivity.viewModel;
                // getValue() reads the latest LiveData value at once. The result is stored on the
                // activity even when null, and playback is toggled only when an item exists.
                PlaybackInfo item = (PlaybackInfo) viewModel.loadCurrent().getValue();

                playlistActivity.currentItem = item;

                boolean notNull = item != null;

                if (notNull) {
                    playlistActivity.togglePlayback(false);
                }
                break;

            case 6:
                ArrayList titles8 = PlaylistActivity.titles;
                activity.finishWithResult();
                break;

            case 7:
                ArrayList titles9 = PlaylistActivity.titles;
                activity.finishWithResult();
                // Code 8 does the same as code 7: finish with a result, then post an event.
                EventBus.getDefault().post(new FocusNowPlayingItemEvent());
                break;

            case 8:
                ArrayList titles10 = PlaylistActivity.titles;
                activity.finishWithResult();
                EventBus.getDefault().post(new FocusNowPlayingItemEvent());
                break;

            case 9:
                activity.isSelectMode = !activity.isSelectMode;
                // Flips select mode in either direction and resets the selected index to -1 both
                // times.
                activity.setSelectedIndex(-1);
                break;

            case 10:
                ArrayList titles11 = PlaylistActivity.titles;
                activity.toggleSelectAll();
                break;

            case 11:
                ArrayList titles12 = PlaylistActivity.titles;
                // Codes 10 and 11 run the same select-all toggle.
                activity.toggleSelectAll();
                break;

            case 12:
                ArrayList titles13 = PlaylistActivity.titles;
                ArrayList selectedIds = new ArrayList();
                ArrayList items = activity.items;
                int size = items.size();
                int i = 0;

                while (i < size) {
                    PlaybackInfo playbackInfo = (PlaybackInfo) items.get(i);
                    i++;
                    if (playbackInfo.selected) {
                        // Collects contentId, not the row id that the removal paths report.
                        selectedIds.add(Integer.valueOf(playbackInfo.contentId));
                    }
                }

                // With nothing selected no dialog opens. Example: selected rows with contentIds 12
                // and 40 produce the string "12,40" for the dialog.
                if (!selectedIds.isEmpty()) {
                    String joinedIds = TextUtils.join(",", selectedIds);
                    AlbumSelectDialog.newInstance(0, joinedIds).show(activity.getSupportFragmentManager(), "myAlbumListDialog");
                }
                break;

            case 13:
                ArrayList titles14 = PlaylistActivity.titles;
                ArrayList removedIds = new ArrayList();
                HashSet seenIds = new HashSet();
                ArrayList items2 = activity.items;
                // Starts at the last row; an empty list gives -1, so the loop body never runs and
                // the empty-result toast is shown.
                int index = items2.size() - 1;

                // Walks backwards and drops earlier duplicates of a content id, keeping the last one.
                while (index >= 0) {
                    int trackNo = ((PlaybackInfo) items2.get(index)).contentId;

                    // The first occurrence met from the end is the last in the list, and that one
                    // is kept. Example: contentIds [5, 7, 5] keep index 2 and remove index 0.
                    if (seenIds.contains(Integer.valueOf(trackNo))) {
                        // A playing duplicate hands the flag to the row after it, which was
                        // already visited and kept. If it is the last row, the flag goes to the
                        // row before it instead. That row is not yet visited and may be removed
                        // later, in which case the flag moves again by the same rule.
                        if (((PlaybackInfo) items2.get(index)).playing) {
                            int nextIndex = index + 1;
                            int lastIndex = items2.size() - 1;

                            if (nextIndex <= lastIndex) {
                                PlaybackInfo nextItem = (PlaybackInfo) items2.get(nextIndex);
                                nextItem.playing = true;
                                additionItem = nextItem;
                            } else {
                                int prevIndex = index - 1;
                                boolean canFallback = prevIndex >= 0;

                                if (canFallback) {
                                    PlaybackInfo prevItem = (PlaybackInfo) items2.get(prevIndex);
                                    prevItem.playing = true;
                                    additionItem = prevItem;
                                }
                            }
                        }

                        // The row's id, not its contentId, is reported. The adapter is told the
                        // same index before later removals shift anything.
                        removedIds.add(((PlaybackInfo) items2.get(index)).id);
                        items2.remove(index);
                        activity.adapter.notifyItemRemoved(index);
                    } else {
                        seenIds.add(Integer.valueOf(trackNo));
                    }

                    index--;
                }

                // No duplicates found: a toast is shown and loadPlaylist is not called.
                if (removedIds.isEmpty()) {
                    String emptyMessage = activity.getResources().getString(R.string.playlist_click_empty_message);

                    UiHelper.showToast(activity, emptyMessage);
                } else {
                    activity.loadPlaylist(removedIds, additionItem);
                }
                break;

            default:
                ArrayList titles15 = PlaylistActivity.titles;
                PlaylistActivity playlistActivity2 = activity;
                ArrayList removedIds2 = new ArrayList();
                ArrayList items3 = playlistActivity2.items;
                // Despite its name this is the current index, starting at the last row.
                int size2 = items3.size() - 1;

                // The same backward walk as the duplicate case, but rows are removed when their
                // selected flag is set.
                while (size2 >= 0) {
                    boolean isSelected = ((PlaybackInfo) items3.get(size2)).selected;

                    if (isSelected) {
                        // Example: rows [A, B, C] with B and C selected and B playing. C goes
                        // first, leaving [A, B]. Then B is the last row, so A takes the playing
                        // flag and B is removed, leaving [A] with additionItem A.
                        if (((PlaybackInfo) items3.get(size2)).playing) {
                            int nextIndex2 = size2 + 1;
                            int lastIndex2 = items3.size() - 1;

                            if (nextIndex2 <= lastIndex2) {
                                PlaybackInfo nextItem2 = (PlaybackInfo) items3.get(nextIndex2);
                                nextItem2.playing = true;
                                additionItem = nextItem2;
                            } else {
                                int prevIndex2 = size2 - 1;
                                boolean canFallback2 = prevIndex2 >= 0;

                                if (canFallback2) {
                                    PlaybackInfo prevItem2 = (PlaybackInfo) items3.get(prevIndex2);
                                    prevItem2.playing = true;
                                    additionItem = prevItem2;
                                }
                            }
                        }

                        // Removed row ids are collected in reverse list order, the same as in the
                        // duplicate case.
                        removedIds2.add(((PlaybackInfo) items3.get(size2)).id);
                        items3.remove(size2);
                        playlistActivity2.adapter.notifyItemRemoved(size2);
                    }

                    size2--;
                }

                // Called even when nothing was selected, with an empty id list. With every row
                // removed no row plays next (the last choice was a removed row), so the player is
                // told of the emptied playlist instead.
                playlistActivity2.loadPlaylist(removedIds2, items3.isEmpty() ? null : additionItem);
                break;
        }
    }
}
