package app.heartbeat;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

import core.HeartBeatStore;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.Tasks;

import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatClient implements com.google.firebase.heartbeatinfo.HeartBeatController, HeartBeatFlusher {
    public final Context context;
    public final Executor executor;
    public final Provider controller;
    public final Set providers;
    public final HeartBeatStore storage;

    public HeartBeatClient(Context context, String str, Set set, Provider provider, Executor executor) {
        this.storage = new HeartBeatStore(context, str);
        this.providers = set;
        this.executor = executor;
        this.controller = provider;
        this.context = context;
    }

    public final Task getHeartBeatsHeader() {
        // While the user is locked this returns an already-completed task holding "" instead of
        // scheduling work on the executor.
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.forResult("");
        }
        // HeartBeatTask runs here with mode 0 and in flushHeartBeats with mode 1; the mode is the
        // only difference.
        HeartBeatTask heartBeatTask = new HeartBeatTask(this,0);
        return Tasks.call(this.executor, heartBeatTask);
    }

    public final void flushHeartBeats() {
        // Nothing is scheduled when no providers are registered or the user is locked.
        // The tasks built on every path are dropped, so callers cannot wait for a flush.
        if (this.providers.size() > 0) {
            if (!UserManagerCompat.isUserUnlocked(this.context)) {
                Tasks.forResult(null);
                return;
            }
            HeartBeatTask heartBeatTask = new HeartBeatTask(this,1);
            Tasks.call(this.executor, heartBeatTask);
            return;
        }
        Tasks.forResult(null);
    }
}
