/*
 * Serves as one adapter for many callback and factory roles by holding two untyped fields, owner
 * and state, and casting them to whatever the called method needs. The roles are media data source
 * factory, manifest parser, WebSocket response handler, Retrofit callback, focus-search helper,
 * transport backend lookup and provider. The constructor used decides which roles an instance can
 * serve, so calling a method meant for another role typically ends in a ClassCastException or
 * NullPointerException. Each method reads one or both fields, and getBackendFactory alone
 * reassigns state, caching a map there on first use. getInstance keeps one shared instance built
 * with the casting setup.
 */
package album.link;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Response;
import retrofit2.Callback;

import attach.Attachable;
import app.events.Payload;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import java.io.InputStream;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.internal.measurement.z1;
import com.google.gson.Gson;

import okhttp3.Request;

import config.Combined;
import config.Limits;
import app.events.Options;

import javax.inject.Provider;

import app.download.index.DownloadIndexStore;

import focus.FocusParams;

import formatting.TextFormat;

import util.AppUtils;

import okhttp3.Headers;
import http.HttpRequest2;
import http.SocketListener;

import okhttp3.internal.Util;
import okhttp3.internal.Version;

import images.ImageListener;
import images.PreviewLoader;

import io.zenderen.zenderen.models.Push;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import connection.Listener;
import listeners.ListenerSet;

import kotlin.ranges.IntRange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.EventPayload;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import app.player.UserPrefs;

import logging.ErrorLogger;
import preview.PreviewHolder;



import queue.EventListener;
import app.core.Logger;
import queue.QueueState;

import recycler.BoundsCallback;

import androidx.media3.exoplayer.upstream.ParsingLoadable;

import api.ApiResponse;

import session.CastSessionAdapter;

import okhttp3.internal.ws.RealWebSocket;

import androidx.media3.exoplayer.offline.FilterableManifest;

import websocket.ExtensionConfig;
import websocket.RealSocket;

/**
 * The meaning of owner and state differs per role: for example createDataSource expects a Context
 * and a DataSource.Factory, while findFocusableChild expects a BoundsCallback and a FocusParams.
 */
public final class ServiceHost implements DataSource.Factory, ParsingLoadable.Parser, Callback, SocketListener, ImageListener, EventListener, Attachable, Provider {
    /**
     * Set only by getInstance; the constructors never touch it.
     */
    public static ServiceHost instance;
    /**
     * Not final, because getBackendFactory replaces a null value here with the backend map it
     * builds.
     */
    public Object state;
    public final Object owner;

    /**
     * Leaves state null, so this form suits roles that read only owner, such as
     * onTransferProgress, getTagValue or onCallFailure.
     */
    public ServiceHost(Object owner) {
        this.state = null;
        this.owner = owner;
    }

    /**
     * Lazy singleton; synchronized so two first callers cannot each build an instance. It uses
     * mode 0, so the shared instance takes the casting branch, and a later call ignores its
     * context argument.
     */
    public static synchronized ServiceHost getInstance(Context context) {
        if (ServiceHost.instance == null) {
            ServiceHost.instance = new ServiceHost(context, 0);
        }
        return ServiceHost.instance;
    }

    // Mode 1 wraps the application context; any other mode sets up casting
    // when Play services are available on a non-TV device.
    public ServiceHost(Context context, int mode) {
        // Both fields start null and stay null if neither branch assigns them, for example when
        // casting is skipped or fails.
        Object owner = null;
        Object state = null;
        switch (mode) {
            case 1: {
                // Pairs with createDataSource, which casts state to DataSource.Factory and owner
                // to Context.
                state = new DefaultHttpDataSource.Factory();
                owner = context.getApplicationContext();
                break;
            }
            default: {
                boolean useCast;
                // A result of 0 is the Play services success code; any other result leaves useCast
                // false.
                int playAvail = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
                useCast = false;
                if (playAvail == 0) {
                    try {
                        PackageManager pm = context.getPackageManager();
                        // Throws NameNotFoundException when the package is absent, which lands in
                        // the catch below and disables casting.
                        pm.getPackageInfo("com.google.android.gms", 0);
                        PackageManager pm2 = context.getPackageManager();
                        // Devices reporting the leanback feature skip casting even when Play
                        // services are present.
                        boolean hasLeanback = pm2.hasSystemFeature("android.software.leanback");
                        useCast = !hasLeanback;
                    } catch (PackageManager.NameNotFoundException e) {
                        useCast = false;
                    }
                }
                if (useCast) {
                    try {
                        CastContext castContext = CastContext.getSharedInstance(context);
                        state = castContext;
                        owner = new CastSessionAdapter(castContext);
                    } catch (Exception e) {
                        // Only logged; the instance is still built, with both fields null.
                        ErrorLogger.log("Failed to initialize CastContext: " + e.getMessage());
                    }
                }
                break;
            }
        }
        this.owner = owner;
        this.state = state;
    }

    /**
     * Focus role: owner is the layout to search, and state is one FocusParams reused by every
     * check, starting with direction 0.
     */
    public ServiceHost(BoundsCallback layout) {
        this.owner = layout;
        FocusParams fp = new FocusParams();
        fp.direction = 0;
        this.state = fp;
    }

    public ServiceHost(Context context, DataSource.Factory clientSource) {
        // The application context is stored rather than the given one, so this instance does not
        // hold on to an Activity.
        this.owner = context.getApplicationContext();
        this.state = clientSource;
    }

    /**
     * The boolean is ignored; it only lets this form take owner first and state second, the
     * reverse order of the two-object constructor below.
     */
    public ServiceHost(Object owner, Object state, boolean dummy) {
        this.owner = owner;
        this.state = state;
    }

    /**
     * Argument order is state, then owner.
     */
    public ServiceHost(Object state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public DataSource createDataSource() {
        // Each call asks the stored factory for a new client source and wraps it with the owner
        // context, so no DataSource is shared between calls.
        DataSource.Factory cs = (DataSource.Factory) state;
        DataSource client = cs.createDataSource();
        Context ctx = (Context) owner;
        return new DefaultDataSource(ctx, client);
    }

    @Override
    public void onWebSocketResponse(okhttp3.Call call, HttpRequest2 response) {
        Intrinsics.checkNotNullParameter(call, "call");
        // In this role owner is the RealSocket being opened and state is its original Request,
        // read later for the host name.
        DownloadIndexStore exchange = response.exchange;
        RealWebSocket.Streams connection;
        try {
            ((RealSocket) owner).attach(response, exchange);
            connection = exchange.newWebSocketStreams();
        } catch (IOException e) {
            ((RealSocket) owner).fail(e);
            Util.closeQuietly(response);
            // Only the IOException path runs this block; the exchange is marked complete so its
            // resources are released after the failure.
            if (exchange != null) {
                exchange.bodyComplete(true, true, null);
            }
            return;
        }

        // Parses the negotiated permessage-deflate extension and its parameters.
        Headers headers = response.header;
        // Each negotiated flag starts unset; a repeated or malformed parameter never throws and
        // only sets unknownValues, which later forces a close.
        boolean permessageDeflate = false;
        Integer clientMaxWindowBits = null;
        boolean clientNoContextTakeover = false;
        Integer serverMaxWindowBits = null;
        boolean serverNoContextTakeover = false;
        boolean unknownValues = false;

        int size = headers.size();
        for (int i = 0; i < size; ++i) {
            if (StringsKt.equals(headers.name(i), "Sec-WebSocket-Extensions", true)) {
                String value = headers.value(i);
                int pos = 0;

                while (pos < value.length()) {
                    // delimiterOffset returns the limit when the character is absent, so for
                    // "permessage-deflate; server_no_context_takeover" commaIndex is the string
                    // length and extensionEnd is the first semicolon.
                    int commaIndex = Util.delimiterOffset(value, pos, value.length(), ',');
                    int extensionEnd = Util.delimiterOffset(value, pos, commaIndex, ';');
                    String extensionName = Util.trimSubstring(value, pos, extensionEnd);
                    // Skips past the semicolon, so the inner loop starts at the first parameter of
                    // this extension.
                    pos = extensionEnd + 1;
                    if (extensionName.equalsIgnoreCase("permessage-deflate")) {
                        // A second permessage-deflate entry counts as unknown, but its parameters
                        // are still parsed.
                        if (permessageDeflate) {
                            unknownValues = true;
                        }
                        while (pos < commaIndex) {
                            int semiIndex = Util.delimiterOffset(value, pos, commaIndex, ';');
                            int eqIndex = Util.delimiterOffset(value, pos, semiIndex, '=');
                            String name = Util.trimSubstring(value, pos, eqIndex);
                            String groupValue;
                            // A parameter with no '=' gets a null value; for
                            // "client_max_window_bits" alone that later makes the parsed int null
                            // and flags it as unknown.
                            if (eqIndex < semiIndex) {
                                groupValue = Util.trimSubstring(value, eqIndex + 1, semiIndex);
                                // Strips one pair of surrounding double quotes, so a quoted value
                                // of 10 parses the same as a bare 10.
                                if (groupValue.length() >= 2
                                        && StringsKt.startsWith(groupValue, "\"", false)
                                        && StringsKt.endsWith(groupValue, "\"", false)) {
                                    groupValue = groupValue.substring(1, groupValue.length() - 1);
                                    Intrinsics.checkNotNullExpressionValue(groupValue, "substring(...)");
                                }
                            } else {
                                groupValue = null;
                            }

                            pos = semiIndex + 1;
                            if (name.equalsIgnoreCase("client_max_window_bits")) {
                                if (clientMaxWindowBits != null) {
                                    unknownValues = true;
                                }
                                // toIntOrNull yields null for a non-number such as "x", which is
                                // then flagged as unknown.
                                clientMaxWindowBits = groupValue != null
                                        ? StringsKt.toIntOrNull(groupValue)
                                        : null;
                                if (clientMaxWindowBits == null) {
                                    unknownValues = true;
                                }
                            } else if (name.equalsIgnoreCase("client_no_context_takeover")) {
                                if (clientNoContextTakeover) {
                                    unknownValues = true;
                                }
                                // The no-context-takeover options take no value; giving one, as in
                                // "client_no_context_takeover=1", marks the response unknown.
                                if (groupValue != null) {
                                    unknownValues = true;
                                }
                                clientNoContextTakeover = true;
                            } else if (name.equalsIgnoreCase("server_max_window_bits")) {
                                if (serverMaxWindowBits != null) {
                                    unknownValues = true;
                                }
                                serverMaxWindowBits = groupValue != null
                                        ? StringsKt.toIntOrNull(groupValue)
                                        : null;
                                if (serverMaxWindowBits == null) {
                                    unknownValues = true;
                                }
                            } else if (name.equalsIgnoreCase("server_no_context_takeover")) {
                                if (serverNoContextTakeover) {
                                    unknownValues = true;
                                }
                                if (groupValue != null) {
                                    unknownValues = true;
                                }
                                serverNoContextTakeover = true;
                            } else {
                                unknownValues = true;
                            }
                        }
                        permessageDeflate = true;
                    } else {
                        // Any extension other than permessage-deflate marks the response unknown.
                        unknownValues = true;
                    }
                }
            }
        }

        // Stored on the socket even when the values below lead to a close.
        ExtensionConfig negotiatedConfig = new ExtensionConfig(
                permessageDeflate, clientMaxWindowBits, clientNoContextTakeover,
                serverMaxWindowBits, serverNoContextTakeover, unknownValues);
        ((RealSocket) owner).extensions = negotiatedConfig;
        // Any client_max_window_bits value triggers a close, whatever its number.
        boolean needsClose = unknownValues || clientMaxWindowBits != null;
        if (!needsClose && serverMaxWindowBits != null) {
            // A server value is accepted only within 8 to 15: 9 passes, while 16 or 7 triggers a
            // close.
            IntRange intRange = new IntRange(8, 15);
            int bits = serverMaxWindowBits;
            needsClose = !(8 <= bits && bits <= intRange.getLast());
        }
        if (needsClose) {
            RealSocket socket = ((RealSocket) owner);
            // Clearing pendingQueue and issuing close(1010, ...) under the socket's monitor keeps
            // other code that locks the socket from adding to the queue in between.
            synchronized (socket) {
                socket.pendingQueue.clear();
                socket.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }

        try {
            // state must be the okhttp Request here; its host only names the reader, giving for
            // example the user agent string followed by " WebSocket example.com".
            String hostName = ((Request) this.state).url().host();
            String readerName = Version.userAgent() + " WebSocket " + hostName;
            ((RealSocket) owner).startReader(readerName, connection);
            ((RealSocket) owner).loopReader();
        } catch (Exception e) {
            ((RealSocket) owner).fail(e);
        }
    }

    /**
     * owner is the downstream EventListener and state the QueueState; a null owner drops the event
     * entirely, including the retry step.
     */
    @Override
    public void onQueueEvent(String event, long context, int statusCode, EventPayload payload, long sequenceNumber, long retryCount) {
        EventListener listener = (EventListener) owner;
        if (listener != null) {
            // On status 2001 the local sequence number is logged at warning level and every
            // listener in the transport's ListenerSet gets onRetry before the event is forwarded.
            if (statusCode == 2001) {
                QueueState queue = (QueueState) state;
                Object[] fmtArgs = { queue.localSequence };
                Logger logger = queue.logger;
                Log.w(logger.tag, logger.format(
                    "Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d",
                    fmtArgs));
                for (Listener listener2 : ((ListenerSet) queue.transport.state).listeners) {
                    listener2.onRetry();
                }
                statusCode = 2001;
            }
            listener.onQueueEvent(event, context, statusCode, payload, sequenceNumber, retryCount);
        }
    }

    /**
     * Any failure of the connect call is passed to the socket's fail handler.
     */
    @Override
    public void onCallFailure(okhttp3.Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        ((RealSocket) this.owner).fail(e);
    }

    /**
     * Resolves through the owner and applies the stored list when it is not empty.
     */
    @Override
    public FilterableManifest parse(Uri uri, InputStream data) throws IOException {
        // owner is the parser that does the real work; this wrapper only decides whether to copy
        // the result. A null or empty state returns the parsed manifest as is.
        ParsingLoadable.Parser resolver = (ParsingLoadable.Parser) owner;
        FilterableManifest resolved = (FilterableManifest) resolver.parse(uri, data);
        List headers = (List) state;
        if (headers != null && !headers.isEmpty()) {
            return (FilterableManifest) resolved.copy(headers);
        }
        return resolved;
    }

    // Returns the first child matching the first flags, else the last one matching the second flags.
    public View findFocusableChild(int startPos, int endPos, int firstDirection, int secondDirection) {
        // Padding and decorated offsets are copied into the shared FocusParams before each check,
        // so fp.check() always sees the current child against the parent's padding.
        BoundsCallback layout = (BoundsCallback) this.owner;
        int parentLeft = layout.getPaddingLeft();
        int parentTop = layout.getPaddingTop();
        // endPos is exclusive in either direction: start 0 and end 3 visits 0, 1, 2, while start 5
        // and end 1 visits 5, 4, 3, 2. Equal positions visit nothing and return null.
        int step = (endPos > startPos) ? 1 : -1;
        View firstMatch = null;
        for (int i = startPos; i != endPos; i += step) {
            View child = layout.getChildAt(i);
            int childLeft = layout.getDecoratedLeft(child);
            int childTop = layout.getDecoratedTop(child);
            FocusParams fp = (FocusParams) this.state;
            fp.parentLeft = parentLeft;
            fp.parentTop = parentTop;
            fp.childLeft = childLeft;
            fp.childTop = childTop;
            // A direction of 0 skips that check, so passing 0 for both flags always returns null.
            if (firstDirection != 0) {
                fp.direction = firstDirection;
                if (fp.check()) return child;
            }
            if (secondDirection != 0) {
                fp.direction = secondDirection;
                // Later matches overwrite earlier ones, so the match kept is the last in visiting
                // order.
                if (fp.check()) firstMatch = child;
            }
        }
        return firstMatch;
    }

    // Reads the backend map from the discovery service's metadata once, then instantiates the mapped class.
    public CctBackendFactory getBackendFactory(String backendName) {
        // The map is built once and cached in state; a failed lookup caches an empty map, so later
        // calls also find nothing without asking the PackageManager again.
        if ((Map) this.state == null) {
            Context context = (Context) this.owner;
            BaseBundle metaData = null;
            try {
                PackageManager pm = context.getPackageManager();
                if (pm == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    ComponentName componentName = new ComponentName(context, TransportBackendDiscovery.class);
                    ServiceInfo serviceInfo = pm.getServiceInfo(componentName, 128);
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    } else {
                        metaData = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
            }

            Map resolved;
            if (metaData == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                resolved = Collections.EMPTY_MAP;
            } else {
                resolved = new HashMap();
                for (String key : metaData.keySet()) {
                    Object value = metaData.get(key);
                    // Only string values under keys starting with "backend:" count. The value
                    // lists backend names split on commas, and the rest of the key after the
                    // 8-character prefix is the class to load: key "backend:a.b.Factory" with
                    // value "cct, old" maps both "cct" and "old" to "a.b.Factory".
                    if (value instanceof String && key.startsWith("backend:")) {
                        String className = (String) value;
                        String[] names = className.split(",", -1);
                        for (String name : names) {
                            name = name.trim();
                            // Blank pieces such as the empty one in "cct,,old" are skipped.
                            if (!name.isEmpty()) {
                                String backendKey = key.substring(8);
                                resolved.put(name, backendKey);
                            }
                        }
                    }
                }
            }
            state = resolved;
        }

        String implementation = (String) ((Map) state).get(backendName);
        // Unknown names return null without any reflection.
        if (implementation == null) return null;

        try {
            // The class needs a no-argument constructor; each reflective failure is logged and
            // null is returned, while a class that is not a CctBackendFactory throws
            // ClassCastException from asSubclass, which is not caught here.
            Class<? extends CctBackendFactory> clazz =
                Class.forName(implementation).asSubclass(CctBackendFactory.class);
            java.lang.reflect.Constructor<? extends CctBackendFactory> constructor = clazz.getDeclaredConstructor();
            return constructor.newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + implementation + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + implementation + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + implementation + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate " + implementation, e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate " + implementation, e);
        }
        return null;
    }

    @Override
    public Object get() {
        // Both providers are asked again on each call, so each Combined gets whatever instances
        // they hand out at that time.
        Limits limits = (Limits) ((Provider) owner).get();
        Options options = (Options) ((Provider) state).get();
        return new Combined(limits, options);
    }

    // Checks the child against the fixed flag set 24579 (0x6003).
    public boolean isChildFocusable(View view) {
        BoundsCallback layout = (BoundsCallback) this.owner;
        int parentLeft = layout.getPaddingLeft();
        int parentTop = layout.getPaddingTop();
        int childLeft = layout.getDecoratedLeft(view);
        int childTop = layout.getDecoratedTop(view);
        // Uses the same FocusParams as findFocusableChild and leaves its direction set to this
        // flag value afterwards.
        FocusParams fp = (FocusParams) this.state;
        fp.parentLeft = parentLeft;
        fp.parentTop = parentTop;
        fp.childLeft = childLeft;
        fp.childTop = childTop;
        fp.direction = 24579;
        return fp.check();
    }

    @Override
    public void setPreviewBitmap(Bitmap bitmap) {
        ((PreviewHolder) this.owner).bitmap = bitmap;
        ((PreviewLoader) this.state).holder = (PreviewHolder) this.owner;
        ((PreviewLoader) this.state).load();
    }

    @Override
    public void onTransferProgress(String name, long timestampMs, long bytesReceived, long contentLength) {
        // A null owner silently drops the progress update.
        EventListener listener = (EventListener) this.owner;
        if (listener != null) {
            listener.onTransferProgress(name, timestampMs, bytesReceived, contentLength);
        }
    }

    /**
     * Collects the pushes dated today from the response and posts them to the live data.
     */
    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response result) {
        ApiResponse responseBody = (ApiResponse) result.body();
        // When isSuccess05 is true the owner Activity shows the session-expired dialog and nothing
        // is posted to the live data.
        if (AppUtils.isSuccess05(responseBody)) {
            AppUtils.showSessionExpiredDialog((Activity) this.owner);
            return;
        }
        try {
            if (responseBody != null && responseBody.getData() != null) {
                Gson gson = new Gson();
                // The body's data is serialized with Gson and reparsed with org.json so the "list"
                // array can be walked as JSONObjects.
                String dataJson = gson.toJson(responseBody.getData());
                JSONObject jsonObj = new JSONObject(dataJson);
                JSONArray pushes = jsonObj.getJSONArray("list");
                ArrayList list = new ArrayList();
                for (int idx = 0; idx < pushes.length(); idx++) {
                    String itemStr = pushes.get(idx).toString();
                    JSONObject item = new JSONObject(itemStr);
                    Date now = new Date();
                    String pushDateStr = item.getString("push_date");
                    // push_date must have at least 10 characters; a shorter one throws
                    // StringIndexOutOfBoundsException, which the JSONException handler below does
                    // not catch.
                    String pushDateDay = pushDateStr.substring(0, 10);
                    int dateCmp = TextFormat.compareDays(now, pushDateDay);
                    // Only items for which compareDays returns 1 are kept; all others are skipped.
                    if (dateCmp == 1) {
                        String type = item.getString("page");
                        String titleVal;
                        int imgVal;
                        int msgVal;
                        // The page type picks which ints fill the two number slots: GALLERY
                        // album_no, NOTICE notice_no, CARD album_no and card_no, INQUIRY
                        // master_no, LINK none. An unknown page gets an empty title and zeros.
                        switch (type) {
                            case "GALLERY":
                                titleVal = item.getString("title");
                                imgVal = item.getInt("album_no");
                                msgVal = 0;
                                break;
                            case "LINK":
                                titleVal = item.getString("title");
                                imgVal = 0;
                                msgVal = 0;
                                break;
                            case "NOTICE":
                                titleVal = item.getString("title");
                                imgVal = item.getInt("notice_no");
                                msgVal = 0;
                                break;
                            case "CARD":
                                titleVal = item.getString("title");
                                imgVal = item.getInt("album_no");
                                msgVal = item.getInt("card_no");
                                break;
                            case "INQUIRY":
                                titleVal = item.getString("title");
                                String body = item.getString("body");
                                // For INQUIRY the body is folded into the title: title "Q" and
                                // body "Hi" become "[Q] Hi".
                                String titleBody = "[" + titleVal + "] " + body;
                                imgVal = item.getInt("master_no");
                                msgVal = 0;
                                titleVal = titleBody;
                                break;
                            default:
                                titleVal = "";
                                imgVal = 0;
                                msgVal = 0;
                                break;
                        }
                        String title = TextFormat.normalizeText(titleVal);
                        int pushNo = item.getInt("push_no");
                        UserPrefs.getInstance();
                        int userNo = UserPrefs.getMemberNo();
                        String pType = item.getString("page");
                        String pBody = item.getString("body");
                        String pDate = item.getString("push_date");
                        // These fields use opt getters and fall back to "" or 0, while push_no,
                        // page, body, push_date and the page-specific keys are required; any
                        // missing required key throws JSONException and abandons the whole list.
                        String pImage = item.optString("image", "");
                        int pCount = item.optInt("count", 0);
                        String pStatus = item.optString("type", "");
                        String pUrl = item.optString("url", "");
                        list.add(new Push(pushNo, userNo, pType, title, pBody, imgVal, msgVal,
                                pDate, pImage, pCount, pStatus, pUrl));
                    }
                }
                ((MutableLiveData) this.state).postValue(list);
            }
        } catch (JSONException e) {
            // After a parse error nothing is posted at all.
            e.printStackTrace();
        }
    }

    @Override
    public String getTagValue() {
        // owner must be a String in this role.
        return (String) this.owner;
    }

    @Override
    public void onAttachValue(Payload payload) {
        // state must be an Object[] for this call.
        z1.attachValues(payload, (Object[]) this.state);
    }

    /**
     * Posts null, so observers can tell a failed request from an empty result, which onResponse
     * posts as an empty list.
     */
    @Override
    public void onFailure(retrofit2.Call call, Throwable throwable) {
        ((MutableLiveData) this.state).postValue(null);
    }
}
