/*
 * Bundles many unrelated callbacks into one class: each instance is built with a kind number and a
 * target object, and each method casts target to the type it needs, so an instance works only for
 * the methods meant for its target. The roles include passing codec, renderer and audio-sink calls
 * on, moving RecyclerView holder positions after adapter updates, turning analytics events into
 * crash breadcrumbs, routing a scanned QR code to an activity result or an async lookup, and
 * keeping Lottie's network file cache. Static parse methods turn server JSON into card, banner,
 * artist and goods models, wrapping any JSONException in a RuntimeException.
 */
package app.bridge;

import com.airbnb.lottie.network.FileExtension;

import analytics.AnalyticsInitializer;

import api.ApiResponse;
import api.ApiService;

import audio.SyncState;

import com.google.android.gms.internal.cast.CastBinderProxy;

import binding.Component;

import app.databinding.EditProfileBinding;
import app.databinding.FormBinding;
import app.databinding.FormBindingBase;
import app.databinding.LoginBaseBinding;

import breadcrumbs.AnalyticsHolder;
import breadcrumbs.AnalyticsSession;
import breadcrumbs.BreadcrumbTask;
import io.zenderen.zenderen.R;
import util.ListUtils;

import netcache.NetworkCacheHolder;

import app.api.response.UrlCallback;

import com.google.android.gms.cast.internal.ClientRequest;
import com.google.android.gms.cast.internal.CastServiceProxy;

import codec.ServiceLifecycle;

import common.FailureHandler;
import prefs.PrefsWriter;
import androidx.media3.common.TrackGroup;

import config.LinkConfig;

import connection.ConnectionConfig;
import connection.ConnectionParams;

import androidx.media3.decoder.CryptoInfo;

import defaults.DefaultValues;

import app.ui2.AlbumSelectDialog;
import app.ui2.ConfirmDialog;
import app.ui2.SelectionCallback;
import dialogs.ViewClickListener;

import app.dispatch.DispatchTask;
import app.dispatch.IndexedRunnable;

import app.callback.KeyedResultCallback;

import app.ui3.BaseViewModelFragment;

import functions.Function;

import handlers.ReleaseDialogListener;

import app.helper.UiHelper;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import inject.TransportHolder;
import inject.TransportProvider;

import keyboard.ShowKeyboardRunnable;

import links.RequestBuilder;

import app.logging.LogUtil;

import mapping.ValueMapper;

import measurement.AnalyticsListener;
import app.core.Logger;
import java.util.concurrent.Executor;
import app.core.MeasurementContext;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import app.core.TriggerManager;
import app.core.UploadService;

import app.listeners.ApiResultObserver;
import app.listeners.LiveDataObserver;

import com.google.android.gms.common.wrappers.Wrappers;

import parcel.ParcelRequest;

import recycler.UpdateOp;

import remote.ListenerCallback;

import app.cast.DaoHolder;

import app.barcode.ScanResult;
import scanner.ScanResultListener;


import source.RendererManager;
import source.SampleRenderer;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import app.adapters.BindingAdapters;

import W2.ResponseParser;

import tracks.MediaEvent;
import tracks.MediaEventListener;
import androidx.media3.exoplayer.source.TrackGroupArray;

import transport.EventTransport;

import util.AppUtils;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import inject.ValueProvider;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import recyclerinternal.AdapterHost;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;
import android.app.Activity;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import io.zenderen.zenderen.common.MusicService;

import com.google.android.gms.internal.cast.ParcelUtils;

import io.zenderen.zenderen.activity.QrScanActivity;
import io.zenderen.zenderen.fragment.DeviceManageFragment;
import io.zenderen.zenderen.fragment.MyAlbumDetailFragment;
import io.zenderen.zenderen.models.AlbumData;
import io.zenderen.zenderen.models.AlbumInfo2;
import io.zenderen.zenderen.models.ArtistHeader;
import io.zenderen.zenderen.models.GoodsItem;
import io.zenderen.zenderen.models.ItemModel;
import io.zenderen.zenderen.models.Playlist;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances share no state with one another, and registerBreadcrumbHandler is the only method here
 * that writes target after construction; calling a method meant for another kind's target fails
 * with ClassCastException at its first cast.
 */
public class ClickListener implements
        ResponseParser,
        ValueProvider,
        ScanResultListener,
        AnalyticsListener,
        ViewClickListener,
        MediaEventListener,
        Component,
        Callback,
        KeyedResultCallback,
        AnalyticsInitializer,
        ServiceLifecycle,
        TransportProvider,
        ListenerCallback,
        Function,
        SelectionCallback,
        PlayerNotificationManager.MediaDescriptionAdapter,
        InverseBindingListener {

    // Selects which behaviour the shared callback methods run.
    public final int kind;
    // The object the callbacks act on; its type depends on kind.
    public Object target;
    // Kind 21 (PopupViewModel's holder): the same ApiService as target, under the names the
    // screens read it by.
    public Object api;
    public Object apiService;
    public Object service;
    /** The target under the name DispatchTask kind 9 reads (the QrScanActivity whose scan was handled). */
    public Object owner;

    /**
     * Leaves target and owner null, so only methods that accept a null target (hideKeyboard,
     * requestViewFocus, deliverKeyedResult) or set it first (registerBreadcrumbHandler) work on
     * such an instance.
     */
    public ClickListener(int kind) {
        this.kind = kind;
    }

    /**
     * Sends two requests to the cast service in turn, each on a fresh parcel: the target
     * ParcelRequest's data followed by connection parameters under code 18, then the parameters
     * alone under code 17. Both parameter objects wrap the same ConnectionConfig, whose values are
     * passed as given. An exception from either send leaves this method before the task is
     * completed.
     */
    @Override
    public void sendParcelRequests(Object clientObject, Object callbackObject) {
        ClientRequest client = (ClientRequest) clientObject;
        TaskCompletionSource resultCallback = (TaskCompletionSource) callbackObject;
        Context context = client.context;
        ConnectionConfig connectionConfig = new ConnectionConfig(-1, -1, 0, true);
        CastBinderProxy binder = (CastServiceProxy) client.getService();
        ConnectionParams connectionParams = new ConnectionParams(connectionConfig);
        ParcelRequest parcelRequest = (ParcelRequest) this.target;
        Parcel requestParcel = binder.obtainParcel();
        ParcelUtils.writeParcelable(requestParcel, parcelRequest.data);
        ParcelUtils.writeParcelable(requestParcel, connectionParams);
        binder.sendOneway(requestParcel, 18);
        CastBinderProxy binder2 = (CastServiceProxy) client.getService();
        ConnectionParams connectionParams2 = new ConnectionParams(connectionConfig);
        Parcel paramsParcel = binder2.obtainParcel();
        ParcelUtils.writeParcelable(paramsParcel, connectionParams2);
        binder2.sendOneway(paramsParcel, 17);
        // The task is completed with a null result once both sends have returned; no reply from
        // the service is awaited.
        resultCallback.setResult(null);
    }

    /**
     * input is ignored; only value goes through the target ValueMapper, and its result is returned
     * unchanged.
     */
    @Override
    public Object apply(Object input, Object value) {
        return ((ValueMapper) this.target).apply(value);
    }

    @Override
    public void flush() {
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    /**
     * Kind 6 keeps the service's context as target, not the service itself.
     */
    public ClickListener(UploadService uploadService) {
        this.kind = 6;
        this.target = uploadService.context;
    }

    /**
     * Scans the attached children, hidden ones included, for a holder that is not removed and
     * whose layout position equals position. A match that is not hidden is returned at once; a
     * hidden match is only remembered (the last one wins) and the scan goes on. Example: holders
     * at 3 (hidden) and 3 (visible) with position 3 give the visible one.
     */
    public AdapterHost.ViewHolder findViewHolderForPosition(int position) {
        AdapterHost recyclerView = (AdapterHost) this.target;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        AdapterHost.ViewHolder hiddenHolder = null;
        for (int i = 0; i < childCount; i++) {
            AdapterHost.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.mChildHelper.getUnfilteredChildAt(i));
            if (holder != null && !holder.isRemoved() && holder.getLayoutPosition() == position) {
                if (!((ArrayList) recyclerView.mChildHelper.hiddenViews).contains(holder.itemView)) {
                    return holder;
                }
                hiddenHolder = holder;
            }
        }
        // With no visible match, the remembered hidden holder is returned only if it is no longer
        // in the hidden list at this point; otherwise the method logs when verbose logging is on
        // and returns null.
        if (hiddenHolder != null) {
            if (!((ArrayList) recyclerView.mChildHelper.hiddenViews).contains(hiddenHolder.itemView)) {
                return hiddenHolder;
            }
            if (AdapterHost.sVerboseLoggingEnabled) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden");
            }
        }
        return null;
    }

    /**
     * Returns true only when the Play Store package is found with a versionCode of at least
     * 80837300. A null PackageManagerWrapper logs a warning and gives false; an exception, such as
     * the package not being installed, is logged with its cause and also gives false.
     */
    public boolean checkInstallReferrerSupport() {
        MeasurementContext measurementContext = (MeasurementContext) this.target;
        try {
            PackageManagerWrapper packageLookup = Wrappers.packageManager(measurementContext.context);
            if (packageLookup != null) {
                if (packageLookup.getPackageInfo("com.android.vending", 128).versionCode >= 80837300) {
                    return true;
                }
                return false;
            }
            Logger logger = measurementContext.logger;
            MeasurementContext.checkInitialized(logger);
            logger.warnings.logMessage("Failed to get PackageManager for Install Referrer Play Store compatibility check");
            return false;
        } catch (Exception e) {
            Logger logger2 = measurementContext.logger;
            MeasurementContext.checkInitialized(logger2);
            logger2.warnings.logWithValue(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
    }

    /**
     * Kind 20 wraps an accessibility collection-item description; the cell is never marked as a
     * heading, and besides the row and column spans only selected varies.
     */
    public static ClickListener newCollectionItem(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return new ClickListener(20, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    /**
     * Accepts only events whose origin is null or empty, both of which TextUtils.isEmpty treats as
     * empty. Such an event is logged through the target TriggerManager as "_err" with origin
     * "auto" and the current wall-clock time, the two true flags passed as given; a non-empty
     * origin throws IllegalStateException.
     */
    @Override
    public void onEvent(String origin, String name, Bundle bundle) {
        if (!TextUtils.isEmpty(origin)) {
            ((TriggerManager) this.target).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((MeasurementContext) ((TriggerManager) this.target).measurement).clock.getClass();
        ((TriggerManager) this.target).logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Stores the handler as target, replacing whatever the instance held. Events that arrive while
     * target is still null are dropped by deliverKeyedResult.
     */
    @Override
    public void registerBreadcrumbHandler(AnalyticsHolder breadcrumbHandler) {
        this.target = breadcrumbHandler;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Turns an analytics event into a breadcrumb, "$A$:" followed by eventToJson's output, and
     * queues it on the session's disk-write worker with the milliseconds since the session
     * started; an event 1500 ms after startTime is stored with elapsed 1500. A JSONException only
     * logs a warning, and that event is lost.
     */
    @Override
    public void deliverKeyedResult(String name, Bundle bundle) {
        AnalyticsHolder breadcrumbHandler = (AnalyticsHolder) this.target;
        if (breadcrumbHandler != null) {
            try {
                String breadcrumb = "$A$:" + eventToJson(name, bundle);
                AnalyticsSession session = breadcrumbHandler.session;
                // A handler with no session fails here with NullPointerException, before any time
                // is taken.
                session.getClass();
                long elapsed = System.currentTimeMillis() - session.startTime;
                session.workers.diskWrite.submit(new BreadcrumbTask(session, elapsed, breadcrumb, 0));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Builds an object with "name" and a "parameters" object holding one entry per bundle key.
     * Example: name "level_up" with level=3 gives {"name":"level_up","parameters":{"level":3}}. A
     * null bundle throws NullPointerException; a value JSONObject rejects, such as a NaN double,
     * throws JSONException to the caller.
     */
    public static String eventToJson(String name, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Hands an encrypted sample to the target MediaCodec after converting the crypto data to the
     * framework's MediaCodec.CryptoInfo; the offset is always 0, so the sample must start at the
     * beginning of input buffer index.
     */
    @Override
    public void queueSecureInputBuffer(int index, CryptoInfo cryptoData, long presentationTimeUs, int flags) {
        MediaCodec.CryptoInfo cryptoInfo = cryptoData.getFrameworkCryptoInfo();
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    /**
     * Offset is fixed at 0 here too; size counts bytes from the start of buffer index.
     */
    @Override
    public void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Each queue call above goes straight to the codec, so nothing is pending to wait for.
     */
    @Override
    public void waitUntilQueueingComplete() {
    }

    /**
     * Routes a decoded QR code: a null raw value is ignored, text that is not a valid URL shows a
     * toast and restarts scanning, and a valid URL either finishes the activity with a result code
     * and extras or starts an async lookup whose observer acts later. Branches are tried in order
     * and the first contains() match wins, so the narrower prefixes must stay ahead of the broad
     * service-name check.
     */
    @Override
    public void onScanResult(ScanResult scanResult) {
        String rawValue = scanResult.barcode.rawValue;
        if (rawValue != null) {
            QrScanActivity context = (QrScanActivity) this.target;
            // The raw text is kept on the activity even when it turns out not to be a valid URL.
            context.scannedUrl = rawValue;
            if (URLUtil.isValidUrl(rawValue)) {
                Uri uri = Uri.parse(context.scannedUrl);
                Intent intent = new Intent();
                // App links go three ways: short dynamic links are resolved first, a signed-in
                // user with a session has the link checked by the album view model, and anyone
                // else gets RESULT_OK with an empty intent.
                if (UiHelper.isAppLink(context.scannedUrl)) {
                    if (context.scannedUrl.contains("page.link")) {
                        // Resolved asynchronously; both listeners run on the main thread through
                        // TaskExecutors.MAIN_THREAD, and this method leaves the activity open for
                        // IndexedRunnable kind 5 or FailureHandler kind 28 to act on the outcome.
                        Task dynamicLinkTask = RequestBuilder.getInstance().getDynamicLink(Uri.parse(context.scannedUrl));
                        IndexedRunnable indexedRunnable = new IndexedRunnable(5, this, intent);
                        dynamicLinkTask.getClass();
                        Executor executor = TaskExecutors.MAIN_THREAD;
                        dynamicLinkTask.addOnSuccessListener(executor, indexedRunnable);
                        dynamicLinkTask.addOnFailureListener(executor, new FailureHandler(28));
                        return;
                    } else if (PrefsWriter.isSignedIn() && PrefsWriter.hasSession()) {
                        // The check runs on the io scheduler and is observed on the main thread;
                        // ApiResultObserver kind 0 gets the empty intent, and the same observer is
                        // also kept in context.resultObserver.
                        Single single = context.albumViewModel.checkLink(context.scannedUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        ApiResultObserver apiResultObserver = new ApiResultObserver(0, this, intent);
                        single.subscribe(apiResultObserver);
                        context.resultObserver = apiResultObserver;
                        return;
                    } else {
                        // Without a signed-in session the link is not checked; the caller receives
                        // RESULT_OK with no extras.
                        context.setResult(Activity.RESULT_OK, intent);
                        context.finish();
                        return;
                    }
                } else if (context.scannedUrl.contains("https://n1.albumhub.example/b/")) {
                    intent.putExtra("serialnumber", context.scannedUrl.replace("https://n1.albumhub.example/b/", ""));
                    // Result code 4000 marks this first prefix; both device prefixes below share
                    // 4100, so the caller cannot tell those two apart.
                    context.setResult(4000, intent);
                    context.finish();
                    return;
                } else if (context.scannedUrl.contains("https://n1.albumhub.example/d/")) {
                    intent.putExtra("serialnumber", context.scannedUrl.replace("https://n1.albumhub.example/d/", ""));
                    context.setResult(4100, intent);
                    context.finish();
                    return;
                } else if (context.scannedUrl.contains("https://n5.albumhub.example/d/")) {
                    intent.putExtra("serialnumber", context.scannedUrl.replace("https://n5.albumhub.example/d/", ""));
                    context.setResult(4100, intent);
                    context.finish();
                    return;
                } else if (context.scannedUrl.contains("albumhub.example/album/register/serial?")) {
                    // Here the serial comes from the "number" query parameter instead;
                    // getQueryParameter returns null when it is absent, and that null goes into
                    // the extra.
                    String serialNumber = uri.getQueryParameter("number");
                    intent.putExtra("serialnumber", serialNumber);
                    context.setResult(Activity.RESULT_OK, intent);
                    context.finish();
                    return;
                } else if (!context.scannedUrl.contains("albumhub.example/album/register/demo?") && !context.scannedUrl.contains("albumhub.example/c")) {
                    String qrCode = context.scannedUrl;
                    // Linear search over LinkConfig.guideHosts: the first host contained in the
                    // URL starts the guide lookup, and an empty list goes straight to the
                    // fallback.
                    Iterator it = LinkConfig.guideHosts.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // No guide host matched: a URL that still names the service is sent
                            // back as a broken link with result code 2000; anything else gets a
                            // non-cancelable NOT_SUPPORTED_LINK dialog whose listener is
                            // ReleaseDialogListener kind 13.
                            if (context.scannedUrl.contains("albumhub")) {
                                intent.putExtra("broken_link", context.scannedUrl);
                                context.setResult(2000, intent);
                                context.finish();
                                return;
                            }
                            ConfirmDialog confirmDialog = new ConfirmDialog(context, "NOT_SUPPORTED_LINK", new ReleaseDialogListener(13, this));
                            confirmDialog.setCancelable(false);
                            confirmDialog.show();
                            return;
                        } else if (qrCode.contains((String) it.next())) {
                            DaoHolder daoHolder = context.userSession.repository;
                            // Fails with NullPointerException if the session has no repository,
                            // before any request is made.
                            daoHolder.getClass();
                            // The API callback writes into this LiveData and LiveDataObserver kind
                            // 2 reacts on the main thread; with the activity as lifecycle owner,
                            // delivery stops once the activity is destroyed.
                            MutableLiveData liveData = new MutableLiveData();
                            ((ApiService) daoHolder.apiService).getQrGuide().enqueue(new UrlCallback(liveData, 1));
                            liveData.observe(context, new LiveDataObserver(2, this, intent));
                            return;
                        }
                    }
                } else {
                    // Either parameter may be missing, in which case getQueryParameter returns
                    // null and the extra holds null.
                    String albumNo = uri.getQueryParameter("album_no");
                    String serialNumberNo = uri.getQueryParameter("serialnumber_no");
                    intent.putExtra("album_no", albumNo);
                    intent.putExtra("serialnumber_no", serialNumberNo);
                    context.setResult(Activity.RESULT_OK, intent);
                    context.finish();
                    return;
                }
            }
            // Reached only for text that is not a valid URL, since every valid-URL branch above
            // returns.
            UiHelper.showToast(context, context.getResources().getString(R.string.click_toast));
            // DispatchTask kind 9 runs 3 seconds later on the current thread's Looper and reads
            // owner; the scanner is resumed at once, not after the delay.
            new Handler().postDelayed(new DispatchTask(9, this), 3000L);
            context.binding.scannerLayout.resume();
        }
    }

    @Override
    public void onListLoaded(List list) {
    }

    /**
     * Reports the manager itself, not the given event, to the manager's callback.
     */
    @Override
    public void onContinueLoadingRequested(MediaEvent mediaEvent) {
        RendererManager rendererManager = (RendererManager) this.target;
        rendererManager.callback.onContinueLoadingRequested(rendererManager);
    }

    /**
     * The other constructors leave owner null, so only instances built here expose their target
     * under that name too.
     */
    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.owner = target;
    }

    /**
     * No kind of this class handles a view click: QrScanActivity's close button is
     * app.ui.ClickListener kind 3, which logs the close and finishes the scanner.
     */
    @Override
    public void onClick(View view) {
    }

    /** A click with no view (DispatchTask kind 22 runs it): the same action as a click on the view. */
    public void onClick() {
        onClick(null);
    }

    /**
     * Kind 22 (target: the music service) describes the player notification: the service's
     * TaggedDispatcher supplies the title, text, large icon and the intent the notification opens.
     */
    public TaggedDispatcher notificationContent() {
        // A fresh TaggedDispatcher is built on each call, so nothing is cached in this class
        // between the four adapter calls below.
        return new TaggedDispatcher((MusicService) this.target);
    }

    @Override
    public CharSequence getCurrentContentTitle(Player player) {
        return notificationContent().getCurrentContentTitle(player);
    }

    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        return notificationContent().createCurrentContentIntent(player);
    }

    @Override
    public CharSequence getCurrentContentText(Player player) {
        return notificationContent().getCurrentContentText(player);
    }

    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        return notificationContent().getCurrentLargeIcon(player, callback);
    }

    /**
     * Builds a new EventTransport on each call from the Context held by the TransportHolder, the
     * EventTransport schema version and a fixed name; a holder value that is not a Context fails
     * with ClassCastException.
     */
    @Override
    public Object get() {
        Context context = (Context) ((TransportHolder) this.target).value;
        return new EventTransport(Integer.valueOf(EventTransport.schemaVersion), context, "com.google.android.datatransport.events");
    }

    /**
     * Logs first and then hands the same exception to the target's event dispatcher, so the log
     * entry exists even if dispatching throws.
     */
    public void onAudioSinkError(Exception exception) {
        LogUtil.error("MediaCodecAudioRenderer", "Audio sink error", exception);
        AudioRendererEventListener.EventDispatcher audioErrorHandler = ((SyncState) this.target).eventDispatcher;
        audioErrorHandler.audioSinkError(exception);
    }

    /**
     * Called once per renderer that finishes preparing: each call decrements pendingPrepareCount,
     * and only the call that brings it to zero or below collects the track groups and reports
     * onPrepared. Example: with three renderers the first two calls return at once and the third
     * builds the array.
     */
    public void finishPreparing() {
        RendererManager rendererManager = (RendererManager) this.target;
        if (--rendererManager.pendingPrepareCount > 0) {
            return;
        }
        SampleRenderer[] sampleRenderers = rendererManager.sampleRenderers;
        // First pass only sums the group counts so the array can be sized exactly; every renderer
        // must already be prepared or assertPrepared stops the method.
        int totalTrackGroupCount = 0;
        for (SampleRenderer sampleRenderer : sampleRenderers) {
            sampleRenderer.assertPrepared();
            totalTrackGroupCount += sampleRenderer.trackGroups.length;
        }
        TrackGroup[] trackGroups = new TrackGroup[totalTrackGroupCount];
        SampleRenderer[] sampleRenderers2 = rendererManager.sampleRenderers;
        // Second pass copies groups renderer by renderer in array order: renderers with 2 and 1
        // groups give [r0g0, r0g1, r1g0].
        int trackGroupIndex = 0;
        for (SampleRenderer sampleRenderer : sampleRenderers2) {
            sampleRenderer.assertPrepared();
            int groupCount = sampleRenderer.trackGroups.length;
            int groupIndex = 0;
            while (groupIndex < groupCount) {
                sampleRenderer.assertPrepared();
                trackGroups[trackGroupIndex] = sampleRenderer.trackGroups.get(groupIndex);
                groupIndex++;
                trackGroupIndex++;
            }
        }
        // trackGroupArray is set before onPrepared so the callback can already read it.
        rendererManager.trackGroupArray = new TrackGroupArray(trackGroups);
        rendererManager.callback.onPrepared(rendererManager);
    }

    /**
     * Returns the lottie_network_cache directory under the app's cache dir, making sure on each
     * call that it exists as a directory.
     */
    public File getCacheDirectory() {
        NetworkCacheHolder cookieManager = (NetworkCacheHolder) this.target;
        cookieManager.getClass();
        File file = new File(cookieManager.context.getCacheDir(), "lottie_network_cache");
        // A plain file at the cache path is removed so mkdirs can create the directory in its
        // place.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public void onRangeChanged(int start, int count) {
    }

    /**
     * Adds the chosen album to the dialog's card list (listCardNo) on the io scheduler;
     * ApiResultObserver kind 1 gets the result on the main thread together with the album that was
     * picked.
     */
    @Override
    public void onSelected(AlbumInfo2 albumInfo) {
        AlbumSelectDialog dialog = (AlbumSelectDialog) this.target;
        dialog.viewModel.addCard(albumInfo.albumNo, dialog.listCardNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResultObserver(1, this, albumInfo));
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        int kind = this.kind;
    }

    private void onRequestFailed(Call call, Throwable throwable) {
    }

    private void onRequestError(Call call, Throwable throwable) {
    }

    /**
     * Acts only on a non-null body whose data is non-null; anything else, including an error
     * response, which Retrofit gives a null body, is ignored. Kind 14 updates the device screen;
     * every other kind treats target as the album-detail screen.
     */
    @Override
    public void onResponse(Call call, Response result) {
        Object body;
        switch (this.kind) {
            case 14:
                body = result.body();
                if (body != null) {
                    if (((ApiResponse) body).getData() != null) {
                        if (AppUtils.isSuccess00((ApiResponse) body)) {
                            DeviceManageFragment fragment = ((DeviceManageFragment) this.target);
                            // Hides controls by the selected device's place in the list: index 0
                            // hides next and the container, index 1 hides previous and submit, and
                            // any other index, including -1 when the device is absent, hides
                            // nothing. The cancel button is disabled in all three cases.
                            int index = fragment.devices.indexOf(fragment.selectedDevice);
                            if (index != 0) {
                                if (index == 1) {
                                    fragment.binding.prevButton.setVisibility(View.GONE);
                                    fragment.binding.submitButton.setVisibility(View.GONE);
                                }
                            } else {
                                fragment.binding.nextButton.setVisibility(View.GONE);
                                fragment.binding.container.setVisibility(View.GONE);
                            }
                            AppUtils.setButtonEnabled(fragment.activity, fragment.binding.cancelButton, false);
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                body = result.body();
                if (body != null) {
                    if (((ApiResponse) body).getData() != null) {
                        ApiResponse response = (ApiResponse) body;
                        // The session-expired code is checked before success, so if both checks
                        // would pass the dialog wins and no back navigation happens.
                        boolean sessionExpired = AppUtils.isSuccess05(response);
                        BaseViewModelFragment fragment = (MyAlbumDetailFragment) this.target;
                        if (sessionExpired) {
                            AppUtils.showSessionExpiredDialog(fragment.activity);
                            return;
                        } else if (AppUtils.isSuccess00(response)) {
                            fragment.mainActivity.onBackPressed();
                            return;
                        }
                    }
                }
                return;
        }
    }

    /**
     * Builds a cache name from a fixed prefix, the key and an extension. Non-word characters are
     * stripped from the key, and temporary names put .temp before the format's extension. Example:
     * key "anim-01 v2" with the JSON format and temporary true gives key part anim01v2 and
     * extension .temp.json.
     */
    public static String cacheFileName(String key, FileExtension cacheFormat, boolean temporary) {
        String extension;
        extension = cacheFormat.extension;
        if (temporary) {
            extension = ".temp".concat(cacheFormat.extension);
        }
        key = key.replaceAll("\\W+", "");
        // Keys that would make the file name too long are replaced by their MD5 hash.
        if (key.length() > 242 - extension.length()) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                // getBytes uses the platform default charset, which is UTF-8 on Android; the
                // 16-byte digest becomes 32 hex characters.
                byte[] digest = instance.digest(key.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // %02x on a Byte prints its unsigned value, so every byte, negative or not,
                    // adds exactly two digits. Example: with .json the limit is 237, so a
                    // 300-character key turns into a 32-character hash.
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                key = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the key is cut to fit instead, keeping its first 242 minus
                // extension-length characters.
                key = key.substring(0, 242 - extension.length());
            }
        }
        return ListUtils.concat("lottie_cache_", key, extension);
    }

    /**
     * Looks for a finished entry in the fixed order JSON, ZIP, GZIP and returns the first that
     * exists, or null. Only non-temporary names are tried, so a file still under writeToCache's
     * .temp name is not found.
     */
    public File findCachedFile(String key) {
        File file = new File(getCacheDirectory(), cacheFileName(key, FileExtension.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getCacheDirectory(), cacheFileName(key, FileExtension.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getCacheDirectory(), cacheFileName(key, FileExtension.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    /**
     * Copies the stream into the temporary-name file for key and format and returns that file.
     * Both streams are closed in finally blocks, the input last, so this method owns inputStream
     * and closes it even when reading or writing throws.
     */
    public File writeToCache(String key, InputStream inputStream, FileExtension cacheFormat) throws IOException {
        String cacheFileName = cacheFileName(key, cacheFormat, true);
        File file = new File(getCacheDirectory(), cacheFileName);
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    // A read of -1 ends the copy; each write takes exactly the bytes read, so a
                    // short last chunk is not padded.
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    /**
     * Passes one adapter update to the layout manager by cmd: 1 adds, 2 removes, 4 updates and 8
     * moves, and any other cmd is ignored. LayoutManager.onItemsMoved takes from, to and a count,
     * so a move carries its destination in itemCount and always moves one item.
     */
    public void dispatchUpdate(UpdateOp updateOp) {
        int cmd = updateOp.cmd;
        RecyclerView recyclerView = (RecyclerView) this.target;
        if (cmd == 1) {
            recyclerView.getLayoutManager().onItemsAdded(recyclerView, updateOp.positionStart, updateOp.itemCount);
        } else if (cmd != 2) {
            if (cmd == 4) {
                recyclerView.getLayoutManager().onItemsUpdated(recyclerView, updateOp.positionStart, updateOp.itemCount);
            } else if (cmd != 8) {
            } else {
                recyclerView.getLayoutManager().onItemsMoved(recyclerView, updateOp.positionStart, updateOp.itemCount, 1);
            }
        } else {
            recyclerView.getLayoutManager().onItemsRemoved(recyclerView, updateOp.positionStart, updateOp.itemCount);
        }
    }

    /**
     * Hides the soft keyboard for the window holding the target view; a null target does nothing.
     */
    public void hideKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Marks each attached, non-ignored holder whose layout position lies in [positionStart,
     * positionStart + itemCount) with flags 2 and 1024 and dirties its insets, then flags the
     * matching cached holders and recycles them. Example: positionStart 3 and itemCount 2 touch
     * positions 3 and 4 only.
     */
    public void markRangeChanged(int positionStart, int itemCount) {
        AdapterHost recyclerView = (AdapterHost) this.target;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        int positionEnd = positionStart + itemCount;
        int i = 0;
        while (i < childCount) {
            View child = recyclerView.mChildHelper.getUnfilteredChildAt(i);
            AdapterHost.ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (holder != null && !holder.shouldIgnore()) {
                int position = holder.getLayoutPosition();
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2);
                    holder.addFlags(1024);
                    ((AdapterHost.LayoutParams) child.getLayoutParams()).insetsDirty = true;
                }
            }
            i++;
        }
        AdapterHost.Recycler recycler = recyclerView.mRecycler;
        ArrayList<AdapterHost.ViewHolder> cachedViewHolders = recycler.cachedViews;
        int size = cachedViewHolders.size();
        // The cache is walked from the end so that recycling entry j, if it drops out of the list,
        // leaves the indices still to visit unchanged.
        for (int j = size - 1; j >= 0; j--) {
            AdapterHost.ViewHolder cachedHolder = cachedViewHolders.get(j);
            if (cachedHolder != null) {
                int position = cachedHolder.getLayoutPosition();
                if (position >= positionStart && position < positionEnd) {
                    cachedHolder.addFlags(2);
                    recycler.recycleCachedViewAt(j);
                }
            }
        }
        recyclerView.mItemsChanged = true;
    }

    /**
     * Shifts by itemCount every holder at or after positionStart, attached ones unless ignored and
     * cached ones without that check. Example: inserting 3 items at 4 moves a holder at 4 to 7 and
     * leaves one at 3 alone.
     */
    public void offsetPositionsForInsert(int positionStart, int itemCount) {
        AdapterHost recyclerView = (AdapterHost) this.target;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        for (int i = 0; i < childCount; i++) {
            AdapterHost.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.mChildHelper.getUnfilteredChildAt(i));
            if (holder != null && !holder.shouldIgnore() && holder.getLayoutPosition() >= positionStart) {
                if (AdapterHost.sVerboseLoggingEnabled) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert attached child " + i + " holder " + holder + " now at position " + (holder.getLayoutPosition() + itemCount));
                }
                holder.offsetPosition(itemCount, false);
                // structureChanged is set only when an attached holder moves; shifting cached
                // holders does not set it.
                recyclerView.mState.structureChanged = true;
            }
        }
        ArrayList<AdapterHost.ViewHolder> cachedViewHolders = recyclerView.mRecycler.cachedViews;
        int cachedCount = cachedViewHolders.size();
        for (int i = 0; i < cachedCount; i++) {
            AdapterHost.ViewHolder cachedHolder = cachedViewHolders.get(i);
            if (cachedHolder != null && cachedHolder.getLayoutPosition() >= positionStart) {
                if (AdapterHost.sVerboseLoggingEnabled) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert cached " + i + " holder " + cachedHolder + " now at position " + (cachedHolder.getLayoutPosition() + itemCount));
                }
                cachedHolder.offsetPosition(itemCount, false);
            }
        }
        // Layout is requested and mItemsAddedOrRemoved set even when no holder was shifted.
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }

    /**
     * Moves the item at from to to and shifts each holder between them by one toward the gap.
     * Example: from 2 to 5 sends 2 to 5 and 3, 4, 5 to 2, 3, 4; from 5 to 2 sends 5 to 2 and 2, 3,
     * 4 to 3, 4, 5.
     */
    public void offsetPositionsForMove(int from, int to) {
        AdapterHost recyclerView = (AdapterHost) this.target;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        int start;
        int end;
        int inBetweenOffset;
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            end = from;
            start = to;
            inBetweenOffset = 1;
        }
        for (int i = 0; i < childCount; i++) {
            AdapterHost.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.mChildHelper.getUnfilteredChildAt(i));
            if (holder != null) {
                int position = holder.getLayoutPosition();
                // Both ends are inclusive, so the holder already at to shifts by one as well.
                if (position >= start && position <= end) {
                    if (AdapterHost.sVerboseLoggingEnabled) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove attached child " + i + " holder " + holder);
                    }
                    if (holder.getLayoutPosition() == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                    recyclerView.mState.structureChanged = true;
                }
            }
        }
        AdapterHost.Recycler recycler = recyclerView.mRecycler;
        recycler.getClass();
        int cachedStart;
        int cachedEnd;
        int cachedInBetweenOffset;
        if (from < to) {
            cachedStart = from;
            cachedEnd = to;
            cachedInBetweenOffset = -1;
        } else {
            cachedEnd = from;
            cachedStart = to;
            cachedInBetweenOffset = 1;
        }
        // Cached holders use the same range and offsets, but moving them does not set
        // structureChanged.
        ArrayList<AdapterHost.ViewHolder> cachedViewHolders = recycler.cachedViews;
        int cachedCount = cachedViewHolders.size();
        for (int i = 0; i < cachedCount; i++) {
            AdapterHost.ViewHolder cachedHolder = cachedViewHolders.get(i);
            if (cachedHolder != null) {
                int position = cachedHolder.getLayoutPosition();
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == from) {
                        cachedHolder.offsetPosition(to - from, false);
                    } else {
                        cachedHolder.offsetPosition(cachedInBetweenOffset, false);
                    }
                    if (AdapterHost.sVerboseLoggingEnabled) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove cached child " + i + " holder " + cachedHolder);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }

    /**
     * Picks the view to show the keyboard for: the target itself if it is a text editor or in edit
     * mode, after it requests focus; else whatever has focus in its window; else the window's
     * content view. Nothing is shown unless that view has window focus, and a null target does
     * nothing.
     */
    public void requestViewFocus() {
        View view = (View) this.target;
        if (view != null) {
            View currentFocus = null;
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                currentFocus = view;
            } else {
                currentFocus = view.getRootView().findFocus();
            }
            if (currentFocus == null) {
                currentFocus = view.getRootView().findViewById(android.R.id.content);
            }
            if (currentFocus != null && currentFocus.hasWindowFocus()) {
                // Posting puts ShowKeyboardRunnable on the view's message queue, so it runs after
                // the focus change above has been handled.
                currentFocus.post(new ShowKeyboardRunnable(currentFocus, 0));
            }
        }
    }

    /**
     * Writes edited text back to the model: kind 12 copies the email field into viewModel.email,
     * every other kind copies input6 into item.newPasswordConfirm. While the binding has no model
     * the text is dropped.
     */
    @Override
    public void onChange() {
        switch (this.kind) {
            case 12:
                LoginBaseBinding binding = (EditProfileBinding) this.target;
                String text = BindingAdapters.getText(binding.emailEdit);
                ItemModel itemModel = binding.viewModel;
                if (itemModel != null) {
                    itemModel.email = text;
                    return;
                }
                return;
            default:
                FormBindingBase binding2 = (FormBinding) this.target;
                String text2 = BindingAdapters.getText(binding2.input6);
                ItemModel itemModel2 = binding2.item;
                if (itemModel2 != null) {
                    itemModel2.newPasswordConfirm = text2;
                    return;
                }
                return;
        }
    }

    /**
     * Kind 28's target is the shared DefaultValues.DEFAULT instance, not a new object.
     */
    public ClickListener() {
        this.kind = 28;
        this.target = DefaultValues.DEFAULT;
    }

    /**
     * Parses the "card" object into a Playlist, or returns null when there is none. front and back
     * are optional and give "" for missing images, but "dd", "lyric" and every getInt or getString
     * field are required; a missing one raises JSONException, rethrown as RuntimeException.
     */
    public static Playlist parseCard(ClickListener clickListener, JSONObject jsonObject) {
        // Only makes a null listener fail with NullPointerException; the listener is not used
        // otherwise, here or in the parsers below.
        clickListener.getClass();
        try {
            JSONObject card = jsonObject.has("card") ? jsonObject.getJSONObject("card") : null;
            if (card == null) {
                return null;
            }
            JSONObject front = card.has("front") ? card.getJSONObject("front") : null;
            JSONObject back = card.has("back") ? card.getJSONObject("back") : null;
            JSONObject dd = card.getJSONObject("dd");
            ArrayList<String> enabledLanguages = AppUtils.getEnabledLanguages(card.getJSONObject("lyric"));
            ArrayList lyric_html = new ArrayList();
            Iterator<String> it = enabledLanguages.iterator();
            // One lyric entry per enabled language, and only when "lyric_text" exists; a language
            // listed as enabled but absent from lyric_text makes getString throw. Example: enabled
            // [a, b] with both texts gives two {language, text} maps in that order.
            while (it.hasNext()) {
                String language = it.next();
                if (card.has("lyric_text")) {
                    JSONObject lyricText = card.getJSONObject("lyric_text");
                    HashMap hashMap = new HashMap();
                    hashMap.put("language", language);
                    hashMap.put("text", lyricText.getString(language));
                    lyric_html.add(hashMap);
                }
            }
            // Prefer the 320 kbps file, then the 128 kbps one.
            String audioUrl = dd.has("320") ? dd.getString("320")
                    : dd.has("128") ? dd.getString("128") : "";
            // The thumbnail falls back to the front image, the group name is read from "groupName"
            // only, and download is allowed when file_download_permit is "Y" in any letter case,
            // with "N" as default.
            return new Playlist(card.getInt("smart_photo_card_no"), card.optInt("smart_photo_album_no", 0), card.getInt("artist_card_no"), card.optInt("album_artist_no", 0), card.getInt("track_no"), card.getString("type"), card.optString("type_text", ""), UiHelper.formatName(card.getString("artist_name")), UiHelper.formatName(card.optString("groupName", "")), card.optString("release_date", ""), front != null ? front.getString("image") : "", front != null ? front.optString("thumbnail", front.getString("image")) : "", back != null ? back.getString("image") : "", card.getString("lang"), card.getInt("mediafile_length"), audioUrl, enabledLanguages, lyric_html, card.optBoolean("is_collect", false), card.optString("file_download_permit", "N").toUpperCase(Locale.ROOT).equals("Y"));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Maps each "bannerList" entry to an AlbumData; a missing front or origin gives an empty image
     * URL. Each entry is re-parsed from its string form, so an entry that is not a JSON object
     * throws.
     */
    public static ArrayList parseBannerList(ClickListener clickListener, JSONObject json) {
        clickListener.getClass();
        ArrayList<AlbumData> arrayList = new ArrayList();
        try {
            JSONArray banners = json.getJSONArray("bannerList");
            for (int i = 0; i < banners.length(); i++) {
                JSONObject banner = new JSONObject(banners.get(i).toString());
                JSONObject front = banner.has("front") ? banner.getJSONObject("front") : null;
                int no = banner.getInt("no");
                int artistNo = banner.optInt("artist_no", 0);
                String type = banner.getString("type");
                String origin = front != null ? front.optString("origin", "") : "";
                String externalUrl = banner.optString("external_url", "");
                AlbumData albumData = new AlbumData();
                albumData.no = no;
                albumData.artistNo = artistNo;
                albumData.type = type;
                albumData.imageUrl = origin;
                albumData.externalUrl = externalUrl;
                arrayList.add(albumData);
            }
            return arrayList;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like parseCard, but for an array under key: dd is optional, yet when present its "320" entry
     * is required with no 128 fallback; artist name may be absent; the thumbnail defaults to "";
     * and special_date is also read.
     */
    public static ArrayList parseCardList(ClickListener clickListener, JSONObject json, String key) {
        clickListener.getClass();
        ArrayList<Playlist> arrayList = new ArrayList<>();
        try {
            JSONArray cards = json.getJSONArray(key);
            for (int i = 0; i < cards.length(); i++) {
                JSONObject card = new JSONObject(cards.get(i).toString());
                JSONObject front = card.has("front") ? card.getJSONObject("front") : null;
                JSONObject back = card.has("back") ? card.getJSONObject("back") : null;
                JSONObject dd = card.has("dd") ? card.getJSONObject("dd") : null;
                ArrayList<String> enabledLanguages = AppUtils.getEnabledLanguages(card.getJSONObject("lyric"));
                ArrayList<Map<String, String>> lyricTexts = new ArrayList<>();
                Iterator<String> it = enabledLanguages.iterator();
                while (it.hasNext()) {
                    String language = it.next();
                    if (card.has("lyric_text")) {
                        JSONObject lyricText = card.getJSONObject("lyric_text");
                        HashMap hashMap = new HashMap();
                        hashMap.put("language", language);
                        hashMap.put("text", lyricText.getString(language));
                        lyricTexts.add(hashMap);
                    }
                }
                // Group name joins group_name and artist_group_name with no separator: "" and "X"
                // give "X".
                Playlist playlist = new Playlist(card.getInt("smart_photo_card_no"), card.optInt("smart_photo_album_no", 0), card.getInt("artist_card_no"), card.getInt("track_no"), card.getString("type"), card.optString("type_text", ""), UiHelper.formatName(card.optString("artist_name", "")), UiHelper.formatName(card.optString("group_name", "") + card.optString("artist_group_name", "")), card.optString("release_date", ""), front != null ? front.getString("image") : "", front != null ? front.optString("thumbnail", "") : "", back != null ? back.getString("image") : "", card.getString("lang"), card.optInt("mediafile_length", 0), dd != null ? dd.getString("320") : "", enabledLanguages, lyricTexts, card.optString("special_date", ""), card.optBoolean("is_collect", false), card.optString("file_download_permit", "N").toUpperCase(Locale.ROOT).equals("Y"));
                arrayList.add(playlist);
            }
            return arrayList;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Maps each entry under key to an ArtistHeader; artist_no and artist_name are required, and
     * the other fields default to "" or 0.
     */
    public static ArrayList parseArtistList(ClickListener clickListener, JSONObject json, String key) {
        clickListener.getClass();
        ArrayList<ArtistHeader> arrayList = new ArrayList<>();
        try {
            JSONArray artists = json.getJSONArray(key);
            for (int i = 0; i < artists.length(); i++) {
                JSONObject artist = new JSONObject(artists.get(i).toString());
                arrayList.add(new ArtistHeader(artist.getInt("artist_no"), UiHelper.formatName(artist.getString("artist_name")), UiHelper.formatName(artist.optString("group_name", "") + artist.optString("artist_group_name", "")), artist.optString("artist_image", ""), artist.optInt("total_count", 0), artist.optInt("collection_count", 0)));
            }
            return arrayList;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like parseArtistList, but also parses each artist's optional "samples" into Playlists with
     * parseCardList's rules, except that album_artist_no is read and artist_name is required; an
     * artist without samples gets an empty list.
     */
    public static ArrayList parseArtistSamples(ClickListener clickListener, JSONObject json, String key) {
        clickListener.getClass();
        ArrayList<ArtistHeader> arrayList = new ArrayList<>();
        try {
            JSONArray artists = json.getJSONArray(key);
            for (int i = 0; i < artists.length(); i++) {
                JSONObject artist = new JSONObject(artists.get(i).toString());
                ArrayList<Playlist> samples = new ArrayList<>();
                if (artist.has("samples")) {
                    JSONArray sampleArray = artist.getJSONArray("samples");
                    for (int j = 0; j < sampleArray.length(); j++) {
                        JSONObject sample = new JSONObject(sampleArray.get(j).toString());
                        JSONObject front = sample.has("front") ? sample.getJSONObject("front") : null;
                        JSONObject back = sample.has("back") ? sample.getJSONObject("back") : null;
                        JSONObject dd = sample.has("dd") ? sample.getJSONObject("dd") : null;
                        ArrayList<String> enabledLanguages = AppUtils.getEnabledLanguages(sample.getJSONObject("lyric"));
                        ArrayList<Map<String, String>> lyricTexts = new ArrayList<>();
                        Iterator<String> it = enabledLanguages.iterator();
                        while (it.hasNext()) {
                            String language = it.next();
                            if (sample.has("lyric_text")) {
                                JSONObject lyricText = sample.getJSONObject("lyric_text");
                                HashMap hashMap = new HashMap();
                                hashMap.put("language", language);
                                hashMap.put("text", lyricText.getString(language));
                                lyricTexts.add(hashMap);
                            }
                        }
                        Playlist playlist = new Playlist(sample.getInt("smart_photo_card_no"), sample.optInt("smart_photo_album_no", 0), sample.getInt("artist_card_no"), sample.optInt("album_artist_no", 0), sample.getInt("track_no"), sample.getString("type"), sample.optString("type_text", ""), UiHelper.formatName(sample.getString("artist_name")), UiHelper.formatName(sample.optString("group_name", "") + sample.optString("artist_group_name", "")), sample.optString("release_date", ""), front != null ? front.getString("image") : "", front != null ? front.optString("thumbnail", "") : "", back != null ? back.getString("image") : "", sample.getString("lang"), sample.optInt("mediafile_length", 0), dd != null ? dd.getString("320") : "", enabledLanguages, lyricTexts, sample.optBoolean("is_collect", false), sample.optString("file_download_permit", "N").toUpperCase(Locale.ROOT).equals("Y"));
                        samples.add(playlist);
                    }
                }
                int artistNo = artist.getInt("artist_no");
                String artistName = UiHelper.formatName(artist.getString("artist_name"));
                String groupName = UiHelper.formatName(artist.optString("group_name", "") + artist.optString("artist_group_name", ""));
                String artistImage = artist.optString("artist_image", "");
                int totalCount = artist.optInt("total_count", 0);
                // Filled field by field rather than through the six-argument constructor, so
                // collection_count is not read here.
                ArtistHeader header = new ArtistHeader();
                new ArrayList<>();
                header.artistNo = artistNo;
                header.artistName = artistName;
                header.groupName = groupName;
                header.artistImage = artistImage;
                header.totalCount = totalCount;
                header.samples = samples;
                arrayList.add(header);
            }
            return arrayList;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the "header" object with the same field rules as parseArtistList.
     */
    public static ArtistHeader parseArtistHeader(ClickListener clickListener, JSONObject json) {
        clickListener.getClass();
        try {
            JSONObject header = json.getJSONObject("header");
            return new ArtistHeader(header.getInt("artist_no"), UiHelper.formatName(header.getString("artist_name")), UiHelper.formatName(header.optString("group_name", "") + header.optString("artist_group_name", "")), header.optString("artist_image", ""), header.optInt("total_count", 0), header.optInt("collection_count", 0));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Also reads "header", but keeps the banner image and no counts; samples is an empty list,
     * never null.
     */
    public static ArtistHeader parseArtistProfile(ClickListener clickListener, JSONObject json) {
        clickListener.getClass();
        try {
            JSONObject profile = json.getJSONObject("header");
            int artistNo = profile.getInt("artist_no");
            String artistName = UiHelper.formatName(profile.getString("artist_name"));
            String groupName = UiHelper.formatName(profile.optString("group_name", "") + profile.optString("artist_group_name", ""));
            String artistImage = profile.optString("artist_image", "");
            profile.optString("agency_name", "");
            String bannerImage = profile.optString("artist_banner_image", "");
            ArtistHeader header = new ArtistHeader();
            header.samples = new ArrayList<>();
            header.artistNo = artistNo;
            header.artistName = artistName;
            header.groupName = groupName;
            header.artistImage = artistImage;
            header.bannerImage = bannerImage;
            return header;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each field of a goods entry is required, so one missing field aborts the whole list with a
     * RuntimeException.
     */
    public static ArrayList parseGoodsList(ClickListener clickListener, JSONObject json) {
        clickListener.getClass();
        ArrayList arrayList = new ArrayList();
        try {
            JSONArray goods = json.getJSONArray("goods");
            for (int i = 0; i < goods.length(); i++) {
                JSONObject item = new JSONObject(goods.get(i).toString());
                int no = item.getInt("no");
                String image = item.getString("image");
                String shopUrl = item.getString("nemozshop_url");
                String subname = item.getString("subname");
                String name = item.getString("name");
                String type = item.getString("type");
                GoodsItem goodsItem = new GoodsItem();
                goodsItem.no = no;
                goodsItem.image = image;
                goodsItem.shopUrl = shopUrl;
                goodsItem.subname = subname;
                goodsItem.name = name;
                goodsItem.type = type;
                arrayList.add(goodsItem);
            }
            return arrayList;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
