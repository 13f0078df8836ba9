/*
 * Runs one of three deferred jobs chosen by mode, with the generic owner, target, position and
 * callback fields cast to different types in each mode. Mode 0 handles a download request for a
 * row item shown in a swiper fragment. Mode 1 loads media items into a player queue and then
 * dispatches a player command. Any other mode makes one upload attempt for a transport context,
 * with position carrying the attempt number and callback a completion runnable. The casts in run()
 * succeed only if the constructor arguments match the types the chosen mode expects.
 */
package app.adapter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.SparseBooleanArray;

import io.zenderen.zenderen.R;
import util.AppUtils;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.MediaItem;

import java.io.IOException;
import java.util.List;

import androidx.fragment.app.Fragment;

import app.shared.ControllerHolder;

import app.media.PlayerSession;
import app.media.PlayerWrapper;
import app.media.PlayerCommand;

import com.google.android.datatransport.runtime.TransportContext;

import app.sync.UploadRunner;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import app.persistence.EventDatabase;

import app.crashlytics.events.ContentCommitCallback;

import app.core.PendingUpload;

import app.registry.Registry;

import app.storage.StoreUtils;

public final class DeferredTaskRunnable implements Runnable {
    public final int mode;

    public final Object owner;
    public final Object target;
     public final int position;
    public final Object callback;

    /**
     * General constructor: the caller picks the mode and must supply objects of the types that
     * branch casts to, or run() throws ClassCastException.
     */
    public DeferredTaskRunnable(Object owner, Object target, final int position, Object callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
        this.position = position;
        this.callback = callback;
    }

    /**
     * Convenience constructor for the player-queue job; it fixes mode to 1, so position here is a
     * queue index or -1.
     */
    public DeferredTaskRunnable(ControllerHolder controllerHolder, int position, List list, PlayerCommand command) {
        this.mode = 1;
        this.owner = controllerHolder;
        this.position = position;
        this.target = list;
        this.callback = command;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                ContentViewHolder viewHolder = (ContentViewHolder) this.owner;
                viewHolder.getClass();
                Fragment context = (Fragment) this.target;

                SwiperFragment fragment = (SwiperFragment) context;
                for (int m = 0; m < fragment.tracks.size(); m++) {
                    MediaItem item = (MediaItem) fragment.tracks.get(m);
                    item.getClass();
                }

                int position = this.position;
                // A position of -1 stops the job before the event is logged, since items.get(-1)
                // would throw.
                if (position == -1) {
                    return;
                }
                // In this mode the callback field holds a string that is logged as the event's
                // value.
                String aString = (String) this.callback;
                Context mainActivity = viewHolder.context;
                AppUtils.logEvent(mainActivity, "\uc2a4\uc640\uc774\ud37c", aString);
                MediaItem item = viewHolder.items.get(position);
                // Items with no files have nothing to download and are dropped without any
                // message.
                if (item.files.isEmpty()) {
                    return;
                }
                try {
                    // The three outcomes are exclusive and are checked in order. An item already
                    // in the user store goes to the duplicate confirmation with false as its flag,
                    // a restricted item only shows a message, and any other item goes to the
                    // network check and download.
                    if (StoreUtils.hasItem(viewHolder.userStore, item)) {
                        fragment.confirmDuplicateThenRun(item.itemId, false);
                    } else if (item.restricted) {
                        AppUtils.showMessage(mainActivity, mainActivity.getResources().getString(R.string.deferred_task_show_message));
                    } else {
                        fragment.checkNetworkAndDownload(item);
                    }
                } catch (IOException e) {
                    // A checked IOException from these calls is rethrown unchecked, so it escapes
                    // run() and reaches whatever thread executes this runnable.
                    throw new RuntimeException(e);
                }
                break;
                }

            case 1:
                PlayerSession controller = (PlayerSession) ((ControllerHolder) this.owner).controller;
                int position = this.position;
                List items = (List) this.target;
                // -1 replaces the queue contents with the items; any other value is passed as the
                // index at which the items are added.
                if (position == -1) {
                    controller.player.queue.setMediaItems(items);
                } else {
                    controller.player.queue.addMediaItems(position, items);
                }
                PlayerWrapper binder = controller.player;
                SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
                sparseBooleanArray.append(20, true);
                Object next = Registry.instance;

                // The command is dispatched after the queue update, never before it.
                binder.dispatch((PlayerCommand) this.callback);
                break;

            default:
                // Upload job: target is the transport context, position is the attempt number, and
                // callback is a runnable that is always run at the end.
                final TransportContext messageProcessor = (TransportContext) this.target;
                final int attempt = this.position;
                final Runnable done = (Runnable) this.callback;

                UploadRunner processionWorker = (UploadRunner) this.owner;
                SynchronizationGuard logger = processionWorker.guard;

                try {
                    EventStore messageProcessorProxy = processionWorker.eventQueue;
                    messageProcessorProxy.getClass();

                    // The commit callback built from the event queue runs inside the guard's
                    // critical section before connectivity is checked.
                    ContentCommitCallback commitCallback = new ContentCommitCallback(26, messageProcessorProxy);

                    // The guard must be an EventDatabase, or this cast throws ClassCastException;
                    // that exception is not caught here, though the finally block still runs done.
                    EventDatabase processionClient = (EventDatabase) logger;
                    processionClient.runCritical(commitCallback);

                    ConnectivityManager cm = (ConnectivityManager) processionWorker.context.getSystemService("connectivity");
                    // getActiveNetworkInfo returns null when there is no active network, so a null
                    // result and a disconnected network are handled the same way.
                    NetworkInfo info = cm.getActiveNetworkInfo();

                    if (info == null || !info.isConnected()) {
                        // Without a connection no upload is attempted; instead a PendingUpload for
                        // the same context and attempt number runs inside the critical section.
                        PendingUpload onDisconnectedCallback = new PendingUpload(processionWorker, messageProcessor, attempt, 6);
                        processionClient.runCritical(onDisconnectedCallback);
                    } else {
                        processionWorker.upload(messageProcessor, attempt);
                    }

                } catch (SynchronizationException e) {
                    // If a critical section fails, the upload is rescheduled with the attempt
                    // number raised by one, so attempt 2 is scheduled as attempt 3, with false as
                    // the last argument.
                    WorkScheduler messageProcessorErrorHandler = processionWorker.scheduler;
                    messageProcessorErrorHandler.schedule(messageProcessor, attempt + 1, false);
                } finally {
                    // done runs on every path: success, the offline case, rescheduling, and
                    // exceptions that escape the try block.
                    done.run();
                }
                break;
        }
    }

}
