/*
 * Handles playlist API responses on the playlist screen, for the activity and optional item given
 * to the constructor. Type 0 follows a playlist change. If the list is non-empty it counts rows in
 * the background and passes the result to a type-1 consumer. If the list is empty it stops
 * playback of a current item of the shown type, leaves select mode and reloads results. Either way
 * it then writes the list size into that type's count label. Any other type rebuilds the list from
 * sorted view model data, then loads the given item or refreshes the adapter and posts a change
 * event.
 */
package app.listeners;

import android.widget.TextView;

import app.support.ErrorHandler;
import prefs.PrefsWriter;
import api.ApiResponse;
import util.AppUtils;
import app.zenderen.util.ContentRepository;
import app.player.MediaHelper;
import app.player.UserPrefs;
import app.ui3.BackgroundTask;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.PlaylistChangeEvent;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import app.viewmodel.ContentViewModel;
import app.viewmodel.UserSession;
import app.api.response.RowCountTask;

public final class PlaylistConsumer implements Consumer {
    public final PlaylistActivity activity;
    public final PlaybackInfo item;
    public final int type;

    public PlaylistConsumer(PlaylistActivity activity, PlaybackInfo item, int type) {
        this.type = type;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void accept(Object o) {
        PlaybackInfo item = this.item;
        PlaylistActivity activity = this.activity;
        int type = this.type;
        ApiResponse response = (ApiResponse) o;

        switch (type) {
            case 0:
                ArrayList titles = PlaylistActivity.titles;
                activity.getClass();

                // A failed response skips the whole branch, so the list and labels stay unchanged.
                if (AppUtils.isSuccess(response)) {
                    ArrayList playlist = activity.items;
                    boolean isEmpty = playlist.isEmpty();

                    if (!isEmpty) {
                        ContentRepository contentRepository = activity.viewModel.repository;
                        contentRepository.getClass();

                        // The count runs on the computation scheduler and its result arrives on
                        // the main thread. The disposable joins the activity's set, so it can be
                        // disposed along with the others.
                        RowCountTask task = new RowCountTask(contentRepository, 1);
                        Disposable disposable = new SingleFromCallable(task)
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new PlaylistConsumer(activity, item, 1), new ErrorHandler(25));

                        activity.disposables.add(disposable);
                    } else {
                        activity.userSession.getClass();

                        boolean state;

                        // state is true only when a current item exists and its content type
                        // equals the shown playlist type. Example: a current VIDEO item while the
                        // VIDEO list is shown gives true; a current AUDIO item gives false.
                        if (UserSession.currentItem().getValue() != null) {
                            UserSession childSession = activity.userSession;
                            childSession.getClass();
                            DetailResponse detail = (DetailResponse) UserSession.currentItem().getValue();

                            String typeName = activity.playlistType;

                            if (detail.content.type.equals(typeName)) {
                                state = true;
                            } else {
                                state = false;
                            }
                        } else {
                            state = false;
                        }

                        if (state) {
                            // For a matching item, playback is toggled and the session item
                            // cleared. The seek bar returns to 0, and any pending progress update
                            // is removed so it cannot run against the cleared item.
                            activity.togglePlayback(true);
                            activity.userSession.getClass();
                            UserSession.setCurrentItem(null);

                            activity.binding.seekBar.setProgress(0);

                            PositionUpdater runnable = activity.progressRunnable;
                            if (runnable != null) {
                                activity.handler.removeCallbacks(runnable);
                            }
                        }

                        activity.isSelectMode = false;
                        // Select mode is turned off and the selected index reset to -1.
                        activity.setSelectedIndex(-1);

                        ContentViewModel viewModel = activity.viewModel;
                        viewModel.getClass();

                        BackgroundTask task = new BackgroundTask(14, viewModel);

                        // The view model task runs on a plain thread. Its results reach the
                        // observer on the main thread through LiveData, tied to the activity's
                        // lifecycle, with the stop decision passed along.
                        new Thread(task).start();

                        viewModel.results.observe(activity, new DataChangeObserver(0, activity, state));
                    }

                    AppUtils.collectNames(playlist);

                    String typeName2 = activity.playlistType;
                    typeName2.getClass();

                    int countInt;
                    TextView countView;
                    int index = -1;

                    // Maps the shown type to a label index. An unknown type leaves index at -1, so
                    // the switch below updates no label.
                    switch (typeName2) {
                        case "AUDIO":
                            index = 0;
                            break;
                        case "STORY":
                            index = 1;
                            break;
                        case "VIDEO":
                            index = 2;
                            break;
                        case "VOICE":
                            index = 3;
                            break;
                        default:
                            break;
                    }

                    switch (index) {
                        case 0:
                            countView = activity.binding.audioCount;
                            Locale locale = Locale.ROOT;
                            countInt = playlist.size();
                            // Uses the list size at this moment; on the non-empty path the
                            // background count may not have finished yet.
                            PrefsWriter.setCountText(countInt, countView);
                            break;
                        case 1:
                            countView = activity.binding.storyCount;
                            Locale locale2 = Locale.ROOT;
                            countInt = playlist.size();
                            PrefsWriter.setCountText(countInt, countView);
                            break;
                        case 2:
                            countView = activity.binding.videoCount;
                            Locale locale3 = Locale.ROOT;
                            countInt = playlist.size();
                            PrefsWriter.setCountText(countInt, countView);
                            break;
                        case 3:
                            countView = activity.binding.voiceCount;
                            Locale locale4 = Locale.ROOT;
                            countInt = playlist.size();
                            PrefsWriter.setCountText(countInt, countView);
                            break;
                    }
                }
                break;

            default:
                ArrayList titles2 = PlaylistActivity.titles;
                activity.getClass();

                if (AppUtils.isSuccess(response)) {
                    ArrayList items = activity.items;
                    // The same list object is cleared and refilled, so anything that shares
                    // activity.items, such as the adapter, sees the new rows.
                    items.clear();

                    ContentViewModel viewModel = activity.viewModel;
                    String playlistType = activity.playlistType;

                    ArrayList all = (ArrayList) viewModel.loadSorted(playlistType).getValue();
                    // Throws if the view model holds no sorted value for this type yet, after the
                    // list was already cleared.
                    Objects.requireNonNull(all);
                    items.addAll(all);

                    MediaHelper.sortPlaylist(items);

                    int size = items.size();
                    int i = 0;

                    while (i < size) {
                        Object object = items.get(i);
                        i++;

                        PlaybackInfo playbackInfo = (PlaybackInfo) object;

                        // Each row copies the activity's select mode as it was before the flag is
                        // set to true below, and every selection is cleared.
                        playbackInfo.selectMode = activity.isSelectMode;
                        playbackInfo.selected = false;
                    }

                    activity.isSelectMode = true;
                    activity.setSelectedIndex(-1);

                    if (item != null) {
                        ContentViewModel viewModel2 = activity.viewModel;
                        int entryId = item.id;

                        // With an item, the loaded entry goes to an EventPostConsumer, and the
                        // adapter refresh and change event below are not run on this path.
                        Disposable disposable = viewModel2.loadById(entryId)
                                .subscribe(new EventPostConsumer(item, 0), new ErrorHandler(26));

                        activity.disposables.add(disposable);
                    } else {
                        activity.adapter.notifyDataSetChanged();

                        EventBus eventBus = EventBus.getDefault();
                        UserPrefs.getInstance().getClass();
                        String sort = UserPrefs.getPlaylistSortMethod();

                        // The event carries the sort method currently stored in UserPrefs.
                        eventBus.post(new PlaylistChangeEvent(sort));
                    }
                }
                break;
        }
    }
}
