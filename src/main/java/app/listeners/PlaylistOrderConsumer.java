/*
 * Consumes an ApiResponse in one of two modes picked by constructor argument order. Mode 1 applies
 * a drag move to the activity's playlist locally: it shifts the order values between the old and
 * new slot, places the moved entry, refills the list and posts a PlaylistChangeEvent. Mode 0
 * handles the server's reply to a reorder: on success it reads prev_order, renumbers the entries,
 * and runs PlaylistReorderTask on a background scheduler. Both modes work on the activity's shared
 * items list.
 */
package app.listeners;

import api.ApiResponse;

import app.api.response.PlaylistReorderTask;
import util.AppUtils;
import app.zenderen.util.ContentRepository;

import com.google.gson.Gson;

import app.support.ErrorHandler;

import handlers.SuccessConsumer;

import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.PlaylistChangeEvent;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlaylistOrderConsumer implements Consumer {

    /** 0 = handles the server's reorder response; 1 = applies the move to the local list. */
    public final int mode;

    /**
     * Mode 0 takes the position before the item; only the argument order selects the overload.
     */
    public PlaylistOrderConsumer(PlaylistActivity activity, int position, PlaybackInfo item) {
        this.mode = 0;
        this.activity = activity;
        this.position = position;
        this.item = item;
    }

    /**
     * Mode 1 takes the item before the position, so swapping arguments at a call site switches the
     * mode.
     */
    public PlaylistOrderConsumer(PlaylistActivity activity, PlaybackInfo item, int position) {
        this.mode = 1;
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    public final PlaylistActivity activity;
    public final PlaybackInfo item;
    public final int position;

    @Override
    public final void accept(Object obj) throws JSONException {
        ApiResponse response = (ApiResponse) obj;
        switch (mode) {
            case 0: {
                int movedIndex = position;
                PlaybackInfo moved = item;
                ArrayList titles = PlaylistActivity.titles;
                PlaylistActivity act = activity;
                if (AppUtils.isSuccess00(response)) {
                    // Gson turns the response data into JSON text so JSONObject can read
                    // prev_order; optInt gives -1 when it is missing or not numeric, which ends
                    // the call without changes.
                    int prevOrder = new JSONObject(new Gson().toJson(response.getData())).optInt("prev_order", -1);
                    if (prevOrder == -1) break;
                    // Orders are renumbered 1 to n by list position, then only the moved entry
                    // takes the server's prev_order.
                    for (int i = 0; i < act.items.size(); i++) {
                        act.items.get(i).order = i + 1;
                    }
                    act.items.get(movedIndex).order = prevOrder;
                    // after is the moved entry's 1-based position, handed to both the repository
                    // task and SuccessConsumer.
                    int after = movedIndex + 1;
                    ContentRepository cr = act.holder.repository;
                    PlaylistReorderTask task = new PlaylistReorderTask(cr, after, moved);
                    // The task runs on the computation scheduler; on the main thread, success goes
                    // to SuccessConsumer mode 2 and errors to ErrorHandler(25).
                    new SingleFromCallable(task)
                            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SuccessConsumer(after, 2, moved), new ErrorHandler(25));
                    break;
                } else break;
            }
            default: {
                PlaylistActivity act = activity;
                int movedIndex = position;
                PlaybackInfo moved = item;
                ArrayList titles = PlaylistActivity.titles;
                int oldOrder = moved.order;
                // Orders are 1-based, positions 0-based. Example: moving order 4 to index 1 gives
                // newOrder 2, so orders 2 and 3 become 3 and 4; moving order 2 to index 3 gives
                // newOrder 4, so orders 3 and 4 become 2 and 3.
                int newOrder = movedIndex + 1;
                ArrayList list = act.items;
                // The copy is shallow: order changes below modify the same objects the activity's
                // list holds.
                ArrayList<PlaybackInfo> work = new ArrayList<>(list);
                if (oldOrder > newOrder) {
                    for (PlaybackInfo e : work) {
                        int ord = e.order;
                        if (ord >= newOrder && ord < oldOrder) {
                            e.order = ord + 1;
                        }
                    }
                } else if (oldOrder < newOrder) {
                    for (PlaybackInfo e : work) {
                        int ord = e.order;
                        if (ord > oldOrder && ord <= newOrder) {
                            e.order = ord - 1;
                        }
                    }
                }
                moved.order = newOrder;
                // set places the moved entry at the drop index; the activity's list is then
                // cleared and refilled from work, keeping the same list object.
                work.set(movedIndex, moved);
                list.clear();
                list.addAll(work);
                EventBus bus = EventBus.getDefault();
                PlaylistChangeEvent event = new PlaylistChangeEvent();
                // fromPosition and toPosition carry 1-based order values, not adapter indices, and
                // items is the activity's live list.
                event.fromPosition = oldOrder;
                event.toPosition = newOrder;
                event.items = list;
                bus.post(event);
                break;
            }
        }
    }
}
