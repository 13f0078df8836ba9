/*
 * Wraps many small jobs in one Runnable: run() switches on an integer type code, casts target and
 * argument to the types that case expects, and does that case's work, so any of the jobs can be
 * posted to an executor, handler or view without its own class. Cases 0–3 complete pending task
 * results or chain them to the next task. Cases 4 and 5 re-post themselves until a condition
 * holds. Cases 6, 7, 9 and 10 compare incoming device or app status with the last values stored on
 * an owner object and call its listener. The remaining cases relay messenger, connection, sign-in,
 * report, draw and dispatch events, and any code outside 0–19 falls to the default case.
 */
package app.dispatch3;

import app.ui3.BackgroundTask;

import app.view.ViewStates;

import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cloudmessaging.zzt;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.snaptag.cameramodule.STCameraView;

import app.emoji.DelayHandler;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator;
import app.recycler.ItemHolder;

import app.parcel.DeviceStatusUpdateCallback;
import app.parcel.RequestQueue;
import app.parcel.PowerState;
import app.parcel.VolumeState;

import app.decoder.zxing.ZxingCallbackAdapter;
import app.listener.StatusListener;

import app.playback.PlaybackState;

import app.ui3.GalleryClickListener;

import app.device.AppStatus;
import app.device.DeviceController;
import app.device.DeviceStatus;
import app.core.Logger;
import app.device.StatusUtils;

import app.zenderen.util.ContentRepository;

import app.bridge.TaggedDispatcher;

import com.google.android.gms.common.api.internal.ApiKey;
import app.api.ClientRegistry;
import app.api.ResultDispatcher;
import app.api.SignInCoordinator;
import app.api.SplashController;

import app.common.AccountAccessor;
import app.common.AccountAccessorProxy;
import util.Constants;
import com.google.android.gms.common.internal.Preconditions;
import app.common.ResolveAccountResponse;

import app.events.Dispatcher;
import app.events.Event;
import app.messages.Message;

import java.util.concurrent.Executor;
import app.coroutine.Continuations;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.messenger.MessengerService;
import com.google.android.gms.common.api.internal.PendingResultAccess;
import app.connection.ConnectionTracker;
import app.result.ConnectionResult;
import app.client.PlaybackProgress;
import app.client.RemoteClient;
import app.client.ResultHolder;
import app.signin.SignInResponse;
import app.network.ParamMap;
import app.model.ProjectInfo;
import com.snaptag.cameramodule.ApiService;
import app.draw.DrawListener;
import app.executor.ExecutorConfig;
import app.messenger.MessengerClient;
import app.messenger.MessengerRequest;
import app.messenger.MessengerTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Runs one of several small tasks, selected by {@code type}, on {@code target} and {@code argument}.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(). Values 0–19 each have their own case, and any other value
     * reaches the default case, which treats target as a Message and argument as a Dispatcher.
     */
    public final int type;
    /**
     * First operand. Its required type depends on type, for example a PendingTaskState for 0–2, a
     * Callable for 3, a SwipeDismissBehavior for 4 and an STCameraView for 17.
     */
    public final Object target;
    /**
     * Second operand. It is usually the data that target acts on, such as the PendingTaskResult
     * for 0–3, the child View for 4 or the ConnectionResult for 14. In the default case it holds
     * the dispatcher instead.
     */
    public final Object argument;

    /**
     * Stores the operands without checking them against type. A mismatched pair only fails with
     * ClassCastException when run() casts it.
     */
    public DispatchRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {

        // Every case returns at its end, so no case falls through into the next.
        switch (type) {
            case 0: {

                PendingTaskState pendingState = (PendingTaskState) target;
                PendingTaskResult pendingResult = (PendingTaskResult) argument;

                // The listener is read and called while holding the monitor of
                // pendingState.continuation. Case 1 locks the same object, so both kinds of
                // delivery are serialized on it.
                synchronized (pendingState.continuation) {
                    FailureListener fl = (FailureListener)pendingState.listener;
                    if (fl != null) {
                        // checkNotNull throws if the result holds no exception, so this case must
                        // only be posted for a failed result.
                        Exception exception = pendingResult.getException();
                        Preconditions.checkNotNull(exception);
                        fl.setException(exception);
                    }
                }
                return;
            }
            case 1: {

                PendingTaskState pendingState = (PendingTaskState) target;
                PendingTaskResult pendingResult = (PendingTaskResult) argument;

                synchronized (pendingState.continuation) {
                    SuccessListener sl = (SuccessListener) pendingState.listener;
                    if (sl != null) {
                        // The listener gets the finished value as returned by getResult(), which
                        // may be null.
                        sl.onSuccess(pendingResult.getResult());
                    }
                }
                return;
            }
            case 2: {

                PendingTaskState pendingState = (PendingTaskState) target;
                PendingTaskResult pendingResult = (PendingTaskResult) argument;

                PendingTaskResult then;

                // then() receives the finished value and returns the next PendingTaskResult. Each
                // exception thrown here is recorded on pendingState by the catch blocks below
                // instead of escaping run().
                try {
                    SuccessContinuation sc = (SuccessContinuation) pendingState.continuation;
                    Object result = pendingResult.getResult();
                    then = sc.then(result);
                } catch (RuntimeExecutionException ex2) {
                    // The cause is unwrapped when it is an Exception, so pendingState records the
                    // underlying failure. For example, a wrapped IllegalStateException is stored
                    // as the IllegalStateException itself, while a cause that is an Error keeps
                    // the wrapper.
                    if (ex2.getCause() instanceof Exception) {
                        pendingState.setException((Exception) ex2.getCause());
                    } else {
                        pendingState.setException(ex2);
                    }
                    return;
                } catch (CancellationException ex4) {
                    // A cancellation cancels pendingState instead of failing it.
                    pendingState.cancel();
                    return;
                } catch (Exception ex5) {
                    pendingState.setException(ex5);
                    return;
                }

                // pendingState is registered as both success and failure listener of the returned
                // task on the shared TaskExecutors executor. That way the outcome of then() flows
                // back into pendingState.
                Executor executor = TaskExecutors.executor;
                then.addOnSuccessListener(executor, pendingState);
                then.addOnFailureListener(executor, pendingState);
                // This cast requires pendingState to also be a CompletionListener; a forwarding
                // PendingTaskState for it is appended to then.callbacks.
                PendingTaskState forwardListener = new PendingTaskState(executor, (CompletionListener) pendingState);
                then.callbacks.add(forwardListener);
                // flush() is called only after all three registrations are in place.
                then.flush();
                return;
            }
            case 3: {

                Callable callable = (Callable) target;
                PendingTaskResult pendingResult = (PendingTaskResult) argument;

                try {
                    // Runs the callable on the current thread and stores its return value as the
                    // result.
                    pendingResult.setResult(callable.call());
                } catch (Exception ex) {
                    pendingResult.setException(ex);
                } catch (Throwable ex3) {
                    pendingResult.setException(new RuntimeException(ex3));
                }
                return;
            }
            case 4: {

                SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
                View child = (View) argument;

                // Without a drag helper nothing happens. continueSettling(true) returns true while
                // the settle animation is still moving, so this same runnable re-posts itself on
                // the child's next animation frame. The chain stops on the first frame where
                // settling has finished.
                androidx.customview.widget.ViewDragHelper dh = com.google.android.material.behavior.SwipeDismissAccess.dragHelperOf(behavior);
                if (dh != null && dh.continueSettling(true)) {
                    WeakHashMap viewMap = ViewStates.animationMap;
                    child.postOnAnimation(this);
                }
                return;
            }
            case 5: {

                DelayHandler di = (DelayHandler) target;
                ItemHolder viewHolder = (ItemHolder) argument;

                RecyclerView recyclerView = di.recyclerView;
                // Each of these conditions must hold, otherwise the case ends without re-posting:
                // the RecyclerView must be attached, the holder not overridden, and its position
                // not NO_POSITION. The retry loop simply dies once the list is detached or the
                // item is gone.
                if ((recyclerView != null) && (recyclerView.isAttachedToWindow()) && (!viewHolder.overridden) && (viewHolder.positionTracker.getPosition() != RecyclerView.NO_POSITION)) {
                    ItemAnimator animator = di.recyclerView.getItemAnimator();
                    // While an item animator is running, the whole check is retried on the next
                    // RecyclerView post.
                    if ((animator == null || !animator.isRunning())) {
                        ArrayList pendingHolders = di.pendingHolders;
                        int i = 0;
                        // The first pending holder not marked pendingRemoval makes the check
                        // re-post and stop, so the case waits until every pending holder is
                        // marked. An empty list passes straight through.
                        for (int size = pendingHolders.size(); i < size; i++) {
                            if (!((ItemHolder)pendingHolders.get(i)).pendingRemoval) {
                                di.recyclerView.post(this);
                                return;
                            }
                        }
                        di.callback.getClass();
                    } else {
                        di.recyclerView.post(this);
                    }
                }
                return;
            }
            case 6: {

                DeviceStatus status = (DeviceStatus) target;
                DeviceStatusUpdateCallback callback = (DeviceStatusUpdateCallback) argument;

                // callback.fragment owns both the last-seen values and the listener. Each status
                // field is compared with its stored value, and the stored value is updated before
                // any callback fires.
                final RequestQueue statusListener = callback.fragment;
                final VolumeState volumeState = status.volume;
                final StatusListener listener = statusListener.listener;

                // The volume listener is invoked here only when registered, like the later
                // listener calls.
                if (!StatusUtils.equals(volumeState, statusListener.lastVolume)) {
                    // The new volume is stored even when no listener is registered, so a listener
                    // attached later only hears about further changes.
                    statusListener.lastVolume = volumeState;
                    if (listener != null) {
                        listener.onVolumeChanged(volumeState);
                    }
                }

                boolean volumeChanged = false;
                final double level = status.level;
                // A NaN level is ignored, and differences up to 1e-7 count as equal. For example,
                // a stored 0.5 against 0.50000005 (a difference of 5e-8) changes nothing, while
                // 0.5001 updates the value. Level and mute changes share one flag.
                if (!Double.isNaN(level) && Math.abs(level - statusListener.lastLevel) > 1.0E-7) {
                    statusListener.lastLevel = level;
                    volumeChanged = true;
                }
                final boolean muted = status.muted;
                if (muted != statusListener.lastMuted) {
                    statusListener.lastMuted = muted;
                    volumeChanged = true;
                }
                final Logger logger = RequestQueue.logger;
                logger.log(
                        "hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b",
                        Boolean.valueOf(volumeChanged),
                        Boolean.valueOf(statusListener.firstDeviceUpdate)
                );
                // On the first device update onLevelChanged fires even without a change. The flag
                // is cleared only at the end of this case, so the input and standby checks below
                // see it too.
                if (listener != null && (volumeChanged || statusListener.firstDeviceUpdate)) {
                    listener.onLevelChanged();
                }

                Double.isNaN(status.headroom);
                final int activeInput = status.activeInput;
                boolean standby = false;
                // The flag is set when activeInput differs from the stored input. onInputChanged
                // then receives the stored value, which at that point equals the incoming one.
                if (activeInput != statusListener.lastInput) {
                    statusListener.lastInput = activeInput;
                    standby = true;
                }
                logger.log(
                        "hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b",
                        Boolean.valueOf(standby),
                        Boolean.valueOf(statusListener.firstDeviceUpdate)
                );
                if (listener != null && (standby || statusListener.firstDeviceUpdate)) {
                    listener.onInputChanged(statusListener.lastInput);
                }
                boolean powerState = false;
                final int standbyState = status.standby;
                // The standby value is compared and stored the same way as the input.
                // onStandbyChanged receives the stored value.
                if (standbyState != statusListener.lastStandby) {
                    statusListener.lastStandby = standbyState;
                    powerState = true;
                }
                logger.log(
                        "hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b",
                        Boolean.valueOf(powerState),
                        Boolean.valueOf(statusListener.firstDeviceUpdate)
                );
                if (listener != null && (powerState || statusListener.firstDeviceUpdate)) {
                    listener.onStandbyChanged(statusListener.lastStandby);
                }
                final PowerState powerState2 = status.power;
                // The power state is only recorded; this case fires no callback for it.
                if (!StatusUtils.equals(powerState2, statusListener.lastPower)) {
                    statusListener.lastPower = powerState2;
                }
                // Cleared last, so every check above treats this status as the first one.
                statusListener.firstDeviceUpdate = false;
                return;
            }
            case 7: {

                AppStatus status = (AppStatus) target;
                DeviceStatusUpdateCallback callback = (DeviceStatusUpdateCallback) argument;

                final RequestQueue statusListener = callback.fragment;

                String appId = status.name;
                // An app change or the first app update triggers onAppChanged. The new name is
                // stored even when no listener is set.
                final boolean hasChanged = !StatusUtils.equals(appId, statusListener.lastApp);
                if (hasChanged) {
                    statusListener.lastApp = appId;
                }
                RequestQueue.logger.log(
                        "hasChanged=%b, mFirstApplicationStatusUpdate=%b",
                        Boolean.valueOf(hasChanged),
                        Boolean.valueOf(statusListener.firstAppUpdate)
                );
                StatusListener listener = statusListener.listener;
                if (listener != null && (hasChanged || statusListener.firstAppUpdate)) {
                    listener.onAppChanged();
                }
                // Cleared after the check, so later app statuses fire only on a real name change.
                statusListener.firstAppUpdate = false;
                return;
            }
            case 8: {

                // target must be a Throwable. ResultKt.createFailure wraps it as a failed Kotlin
                // Result, which is delivered through the continuation passed as argument.
                Continuations.wrap((Continuation) argument).deliver(ResultKt.createFailure((Throwable) target));
                return;
            }
            case 9: {
                // Performs the same device status comparison as case 6, with the same 1e-7 level
                // threshold and first-update rule. The owner is a DeviceController, and messages
                // go to DeviceController.logger.
                DeviceStatus status = (DeviceStatus) target;
                final DeviceController statusListener = (DeviceController) argument;

                VolumeState volumeState = status.volume;
                StatusListener listener = statusListener.listener;

                if (!StatusUtils.equals(volumeState, statusListener.lastVolume)) {
                    statusListener.lastVolume = volumeState;
                    if (listener != null) {
                        listener.onVolumeChanged(volumeState);
                    }
                }
                boolean volumeChanged = false;
                double level = status.level;
                if (!Double.isNaN(level) && Math.abs(level - statusListener.lastLevel) > 1.0E-7) {
                    statusListener.lastLevel = level;
                    volumeChanged = true;
                }
                boolean muted = status.muted;
                if (muted != statusListener.lastMuted) {
                    statusListener.lastMuted = muted;
                    volumeChanged = true;
                }
                Double.isNaN(status.headroom);
                final Logger logger = DeviceController.logger;
                logger.log(
                        "hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b",
                        Boolean.valueOf(volumeChanged),
                        Boolean.valueOf(statusListener.firstDeviceUpdate)
                );
                if (listener != null && (volumeChanged || statusListener.firstDeviceUpdate)) {
                    listener.onLevelChanged();
                }
                int activeInput = status.activeInput;
                boolean standby = false;
                if (activeInput != statusListener.lastInput) {
                    statusListener.lastInput = activeInput;
                    standby = true;
                }
                logger.log(
                        "hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b",
                        Boolean.valueOf(standby),
                        Boolean.valueOf(statusListener.firstDeviceUpdate)
                );
                if (listener != null && (standby || statusListener.firstDeviceUpdate)) {
                    listener.onInputChanged(statusListener.lastInput);
                }
                boolean powerState = false;
                int standbyState = status.standby;
                if (standbyState != statusListener.lastStandby) {
                    statusListener.lastStandby = standbyState;
                    powerState = true;
                }
                logger.log(
                        "hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b",
                        Boolean.valueOf(powerState),
                        Boolean.valueOf(statusListener.firstDeviceUpdate)
                );
                if (listener != null && (powerState || statusListener.firstDeviceUpdate)) {
                    listener.onStandbyChanged(statusListener.lastStandby);
                }
                PowerState powerState2 = status.power;
                if (!StatusUtils.equals(powerState2, statusListener.lastPower)) {
                    statusListener.lastPower = powerState2;
                }
                // Cleared after all comparisons, so the first-update flag affects the level, input
                // and standby callbacks alike.
                statusListener.firstDeviceUpdate = false;
                return;
            }
            case 10: {

                // Mirrors case 7, with a DeviceController holding the last app name, the flag and
                // the listener.
                AppStatus status = (AppStatus) target;
                DeviceController statusListener = (DeviceController) argument;

                String appId = status.name;
                boolean hasChanged = !StatusUtils.equals(appId, statusListener.lastApp);
                if (hasChanged) {
                    statusListener.lastApp = appId;
                }
                DeviceController.logger.log(
                        "hasChanged=%b, mFirstApplicationStatusUpdate=%b",
                        Boolean.valueOf(hasChanged),
                        Boolean.valueOf(statusListener.firstAppUpdate)
                );
                StatusListener listener = statusListener.listener;
                if (listener != null && (hasChanged || statusListener.firstAppUpdate)) {
                    listener.onAppChanged();
                }
                statusListener.firstAppUpdate = false;
                return;
            }
            case 11: {

                ExecutorConfig config = (ExecutorConfig) target;
                Runnable runnable = (Runnable) argument;

                // The thread policy applies to the current thread and stays set after this
                // runnable returns. Later work on the same thread that touches the network will
                // therefore also kill the process.
                if (config.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                            .detectNetwork()
                            .penaltyDeath()
                            .build());
                }

                // Each Throwable from the wrapped runnable is caught and never rethrown, so the
                // executing thread keeps running. It is logged only when error logging is enabled
                // for that tag.
                try {
                    runnable.run();
                } catch (Throwable t) {
                    config.owner.getClass();
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                    }
                }
                return;
            }
            case 12: {

                IBinder iBinder = (IBinder) target;
                MessengerClient client = (MessengerClient) argument;

                // The connection result is applied under the client's monitor, so fail(), service
                // and state change together with respect to other code synchronized on the client.
                synchronized (client) {
                    if (iBinder == null) {
                        client.fail("Null service connection");
                    } else {
                        try {
                            // If building the service wrapper throws RemoteException, the client
                            // fails and the case returns before state or any queued task changes.
                            client.service = new MessengerService(iBinder);
                        } catch (RemoteException e) {
                            client.fail(e.getMessage());
                            return;
                        }
                        // state becomes 2 only after the service is in place. Only then is a
                        // MessengerTask with code 0 queued on the client's executor.
                        client.state = 2;
                        client.config.executor.execute(new MessengerTask(client, 0));
                    }
                }
                return;
            }
            case 13: {

                MessengerClient client = (MessengerClient) argument;
                MessengerRequest request = (MessengerRequest) target;
                int requestId = request.id;

                synchronized (client) {
                    // The timeout acts only if the request is still registered under its id. A
                    // request already removed, for example by a response, is left alone.
                    MessengerRequest remove = client.requests.get(requestId);
                    if (remove != null) {
                        Log.w(
                                "MessengerIpcClient",
                                "Timing out request: " + requestId
                        );
                        // The request is removed before it is failed and before cleanup(), so
                        // cleanup sees the map without it.
                        client.requests.remove(requestId);
                        remove.fail(new Exception("Timed out waiting for response", null));
                        client.cleanup();
                    }
                }
                return;
            }
            case 14: {

                ConnectionTracker tracker = (ConnectionTracker) target;

                // If no controller is registered for the tracker's key, the result is dropped.
                SplashController controller = ((ClientRegistry) tracker.registry).clients.get((ApiKey) tracker.key);
                if (controller != null) {
                    ConnectionResult result = (ConnectionResult) argument;
                    // Status code 0 is the success path: connecting is set, then the service is
                    // requested. Any other code is passed to controller.reportError unchanged.
                    if (result.statusCode == 0) {
                        tracker.connecting = true;
                        RemoteClient client2 = (RemoteClient) tracker.client;
                        if (!client2.isConnected()) {
                            try {
                                // When the client is not yet connected, the service is requested
                                // with a null account and the client's own scope set.
                                client2.getRemoteService(null, client2.getScopeSet());
                            } catch (SecurityException e2) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e2);
                                // A SecurityException disconnects the client and reports a
                                // ConnectionResult with code 10 to the controller.
                                client2.disconnect("Failed to get service from broker.");
                                controller.reportError(new ConnectionResult(10), null);
                            }
                        } else if (tracker.connecting) {
                            // connecting was set to true just above, so this branch runs whenever
                            // the client is already connected. It requests the service only if an
                            // account was stored earlier, as case 15 does.
                            AccountAccessor ia = (AccountAccessor) tracker.account;
                            if (ia != null) {
                                client2.getRemoteService(ia, (Set) tracker.scopes);
                            }
                        }
                    } else {
                        controller.reportError(result, null);
                    }
                }
                return;
            }
            case 15: {

                SignInResponse resolver = (SignInResponse) argument;
                ConnectionResult result = resolver.result;
                SignInCoordinator coordinator = (SignInCoordinator) target;

                // Status code 0 means sign-in succeeded. The nested resolve response must then be
                // present, or checkNotNull throws, and its own status decides the outcome.
                if (result.statusCode == 0) {
                    ResolveAccountResponse resolveAccountResponse = resolver.resolve;
                    Preconditions.checkNotNull(resolveAccountResponse);
                    result = resolveAccountResponse.result;
                    // Sign-in succeeded but account resolution did not. The tracker is failed with
                    // the inner result, and callbacks.finish() runs before returning, as on the
                    // other paths.
                    if (result.statusCode != 0) {
                        String value = String.valueOf(result);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(value), exception);
                        coordinator.tracker.onConnectionFailed(result);
                        coordinator.callbacks.finish();
                        return;
                    }
                    ConnectionTracker tracker = coordinator.tracker;
                    AccountAccessor resolvedAccessor = null;
                    IBinder binder = resolveAccountResponse.binder;
                    if (binder != null) {
                        int version = Constants.version;
                        // queryLocalInterface returns the same-process implementation when one
                        // exists. Otherwise the binder is wrapped in an AccountAccessorProxy under
                        // that interface descriptor.
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (queryLocalInterface instanceof AccountAccessor) {
                            resolvedAccessor = (AccountAccessor) queryLocalInterface;
                        } else {
                            resolvedAccessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                    }
                    tracker.getClass();
                    Set set = coordinator.scopes;
                    // A missing accessor or missing scopes fails the connection with a
                    // ConnectionResult of code 4 instead of storing partial state.
                    if (resolvedAccessor == null || set == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        tracker.onConnectionFailed(new ConnectionResult(4));
                    } else {
                        // The account and scopes are stored on the tracker. They are used right
                        // away if it is connecting, and otherwise by case 14 once a connection
                        // result arrives.
                        tracker.account = resolvedAccessor;
                        tracker.scopes = set;
                        if (tracker.connecting) {
                            ((RemoteClient) tracker.client).getRemoteService(resolvedAccessor, set);
                        }
                    }
                } else {
                    coordinator.tracker.onConnectionFailed(result);
                }
                // Reached after both the success path and the outer-failure path, so
                // callbacks.finish() is called once per sign-in response.
                coordinator.callbacks.finish();
                return;
            }
            case 16: {

                ResultDispatcher resultDispatcher = (ResultDispatcher) target;

                try {
                    // The flag is TRUE only while this block runs, and the finally block sets it
                    // back to FALSE even after an exception.
                    PendingResultAccess.m.set(Boolean.TRUE);
                    TaggedDispatcher taggedDispatcher = resultDispatcher.dispatcher;

                    // A null dispatcher throws NullPointerException. That is a RuntimeException,
                    // so it ends up as message 1 below rather than escaping run().
                    Preconditions.checkNotNull(taggedDispatcher);

                    PlaybackState playbackState = (PlaybackState) (PlaybackProgress) argument;

                    // The dispatcher is handed to a BackgroundTask with code 2 on the shared
                    // executor. Only after that is queued does the handler receive message 0.
                    app.concurrent.Dispatchers.executor.execute(new BackgroundTask(2, taggedDispatcher));

                    Handler handler = resultDispatcher.handler;
                    handler.sendMessage(handler.obtainMessage(0, null));
                } catch (RuntimeException ex) {
                    Handler handler = resultDispatcher.handler;
                    // Any RuntimeException in the block, including a failed cast of argument, is
                    // sent to the handler as message 1 with the exception as its object.
                    handler.sendMessage(handler.obtainMessage(1, ex));
                } finally {
                    PendingResultAccess.m.set(Boolean.FALSE);
                    ResultHolder resultHolder = (ResultHolder)resultDispatcher.resultRef.get();
                }
                return;
            }
            case 17: {

                STCameraView ctv = (STCameraView) target;

                // Clearing detecting before the request means the report is sent at most once per time detecting
                // is set.
                if (ctv.detecting) {
                    ctv.detecting = false;
                    final String deviceID = ctv.getDeviceID();

                    // Each numeric id of -1 is sent as an empty string, and any other value as its
                    // decimal text. For example, versionId 12 becomes "12".
                    HashMap params = new ParamMap();
                    ProjectInfo projectInfo = (ProjectInfo) argument;

                    int version = projectInfo.versionId;
                    params.put("versionKey", version == -1 ? "" : String.valueOf(version));

                    int country = projectInfo.countryId;
                    params.put("countryKey", country == -1 ? "" : String.valueOf(country));

                    int industry = projectInfo.industryId;
                    params.put("industryKey", industry == -1 ? "" : String.valueOf(industry));

                    long team = projectInfo.teamId;
                    params.put("teamKey", team == -1L ? "" : String.valueOf(team));

                    int mainCategory = projectInfo.mainCategoryId;
                    params.put("mainCategoryKey", mainCategory == -1 ? "" : String.valueOf(mainCategory));

                    int subCategory = projectInfo.subCategoryId;
                    params.put("subCategoryKey", subCategory == -1 ? "" : String.valueOf(subCategory));

                    long project = projectInfo.projectId;
                    params.put("projectKey", project == -1L ? "" : String.valueOf(project));

                    long product = projectInfo.productId;
                    params.put("productKey", product == -1L ? "" : String.valueOf(product));

                    int nft = projectInfo.nft;
                    // The flag fields map -1 to an empty string and 1 to "true". Any other value,
                    // such as 0, is sent as "false".
                    params.put("isNFT", nft == -1 ? "" : nft == 1 ? "true" : "false");

                    int variable = projectInfo.variable;
                    params.put("isVariable", variable == -1 ? "" : variable == 1 ? "true" : "false");

                    int adminOnly = projectInfo.adminOnly;
                    params.put("isAdminOnly", adminOnly == -1 ? "" : adminOnly == 1 ? "true" : "false");

                    int digital = projectInfo.digital;
                    params.put("isDigital", digital == -1 ? "" : digital == 1 ? "true" : "false");

                    params.put("deviceId", deviceID);
                    params.put("deviceInfo", "");

                    ApiService reportApi = (ApiService)ctv.reportClient.api;
                    // The token is sent with a "Bearer " prefix. The response is handled
                    // asynchronously by a ZxingCallbackAdapter with code 17 bound to this camera
                    // view.
                    reportApi.postReport("Bearer " + ctv.credentials.getToken(), params).enqueue(new ZxingCallbackAdapter(17, ctv));
                }
                return;
            }
            case 18: {
                app.registry.Registry registry = app.registry.Registry.getInstance();
                registry.getClass();
                // This must run on the main thread; the assertion comes before any state is
                // changed.
                app.threading.ThreadAssert.assertMain();
                // The registry and the listener's state are marked ready before the draw listener
                // is removed and the pending list cleared.
                registry.ready.set(true);
                DrawListener preDrawListener = (DrawListener)target;
                preDrawListener.state.ready = true;
                View registrySource = preDrawListener.view;
                // The listener removed is the one passed as argument, from the view tree of the
                // view held by target. The two operands may refer to the same object.
                registrySource.getViewTreeObserver().removeOnDrawListener((DrawListener)argument);
                preDrawListener.state.pending.clear();
                return;
            }
            case 19: {
                ((Dispatcher) target).dispatch((Event) argument);
                return;
            }
            default: {
                ((Dispatcher) argument).dispatch((Message) target);
                return;
            }
        }
    }

    // Takes the operands in reverse order; the flag only tells this overload apart.
    public DispatchRunnable(Object argument, Object target, int type, boolean unusedFlag) {
        this.type = type;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Fixes type at 4, so run() takes the swipe-settling branch that keeps re-posting itself on
     * the child view.
     */
    public DispatchRunnable(SwipeDismissBehavior behavior, View child, boolean unusedFlag) {
        this.type = 4;
        this.target = behavior;
        this.argument = child;
    }

    /**
     * Fixes type at 5, so run() takes the branch that waits for the RecyclerView's animations and
     * pending holders.
     */
    public DispatchRunnable(DelayHandler handler, ItemHolder holder, int unusedValue) {
        this.type = 5;
        this.target = handler;
        this.argument = holder;
    }
}
