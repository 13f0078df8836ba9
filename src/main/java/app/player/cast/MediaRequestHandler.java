/*
 * One class serves many unrelated roles, chosen by the constructor that builds it: each
 * constructor shown sets kind and fills the shared slots primary, secondary, tertiary and refCount
 * with objects of different types, and each method casts those slots back to the types it expects.
 * As a Retrofit callback it turns a card response into a MediaItem posted to live data. Other
 * constructors back an IPC request queue, navigation destination lookup and deep-link matching, a
 * reference-counted handler thread, Cast session listener registration, saved navigation entry
 * state, and a codeword column grid that can be pruned and printed. Call a method only on an
 * instance built by the matching constructor, or its casts fail.
 */
package app.player.cast;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import com.google.gson.Gson;
import app.cast.ContentDao;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavGraph;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import util.AppUtils;
import androidx.core.os.BundleKt;

import api.ApiResponse;

import barcode.CodewordColumn;
import barcode.CodewordEntry;
import barcode.Region;

import blocks.DataBlock;


import contracts.Processor;

import geometry.ImagePoint;

import guards.Guards;

import io.zenderen.zenderen.models.MediaItem;

import kotlin.collections.ArraysKt;
import util.ListUtils;

import navigation.ViewClickListener;



import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.data.ServiceHolder;

import com.google.android.gms.cast.framework.SessionManager;

import androidx.collection.SparseArrayCompat;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import com.google.android.gms.internal.cast.SessionTracker;

import kotlin.Pair;

import navigation.DestinationIterator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.cast.CastHandler;
import com.google.android.gms.internal.cast.SessionEventForwarder;
import com.google.android.gms.internal.cast.CastAnalytics;
import com.google.android.gms.internal.cast.RouteCallbackForwarder;
import com.google.android.gms.internal.cast.AnalyticsSessionListener;
import com.google.android.gms.internal.cast.MediaRouterProxy;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.internal.measurement.z1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements three unrelated callback interfaces, so one object can be handed to Retrofit, to a
 * Play services task and to a Processor, depending on how it was built.
 */
public final class MediaRequestHandler implements Callback, OnSuccessListener, Processor {
    public static MediaRequestHandler shared;
    /**
     * Process-wide instance that getInstance creates lazily; it is always the kind-0 IPC variant.
     */
    public static MediaRequestHandler instance;
    /**
     * First slot, whose type depends on the constructor: an Activity for kind 4, the application
     * Context for kind 0, a navigation graph for kind 6, a CastAnalytics for kind 8, a Handler for
     * kind 11, or a plain lock object for the default int kinds.
     */
    public Object primary;
    /**
     * Second slot: the live data for kind 4, the executor for kind 0, the destination table for
     * kind 6, the codeword columns for kind 7, the application id for kind 8, or the HandlerThread
     * once startThread has run.
     */
    public Object secondary;
    /**
     * Integer slot whose meaning follows the constructor: a delay, version, destination id, Cast
     * mode, column count or open count.
     */
    public int refCount;
    /**
     * Third slot: the ServiceHolder for kind 4, the IPC connection for kind 0, the
     * SharedPreferences for kind 8, or the lock object for kind 11.
     */
    public Object tertiary;
    /**
     * Fixed at construction and read only by toString, where only kind 7 prints something other
     * than the default Object text.
     */
    public final int kind;

    /**
     * Sets only kind; every slot keeps its default null or zero, and flag is not read.
     */
    public MediaRequestHandler(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Synchronized on the class, so concurrent first calls build one instance; the executor has
     * one thread and is wrapped so callers cannot reconfigure it. Later calls return the first
     * instance and ignore their context argument.
     */
    public static synchronized MediaRequestHandler getInstance(Context context) {
        if (instance == null) {
            instance = new MediaRequestHandler(context,
                    Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1,
                    new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    @Override
    public void onResponse(Call call, Response result) {
        Object body = result.body();
        // A body that AppUtils.isSuccess05 accepts makes the Activity in primary show the
        // session-expired dialog, and nothing is posted to the live data.
        if (body != null && AppUtils.isSuccess05((ApiResponse) body)) {
            AppUtils.showSessionExpiredDialog((Activity) this.primary);
            return;
        }
        // The live data comes from secondary; the branches below post either a MediaItem or null.
        MutableLiveData liveData = (MutableLiveData) this.secondary;
        JSONObject jsonObject;
        try {
            if (body != null && ((ApiResponse) body).getData() != null) {
                // The data payload is turned back into JSON with Gson and reparsed as org.json, so
                // nested keys can be read by name whatever type getData returns.
                String json = new Gson().toJson(((ApiResponse) body).getData());
                JSONObject object = new JSONObject(json);
                // With no card object, null is posted; past this check card is known to exist.
                if (!object.has("card")) {
                    liveData.setValue(null);
                    return;
                }
                if (object.has("card")) {
                    jsonObject = object.getJSONObject("card");
                } else {
                    jsonObject = null;
                }
                // front and back start as empty objects, so when a side is absent the optString
                // lookups on it below return their defaults.
                JSONObject jsonObject2 = new JSONObject();
                JSONObject jsonObject3 = new JSONObject();
                if (jsonObject.has("front")) {
                    jsonObject3 = jsonObject.getJSONObject("front");
                }

                if (jsonObject.has("back")) {
                    jsonObject2 = jsonObject.getJSONObject("back");
                }
                // lead_single and zenderen_only are required, and a missing key ends up in the
                // JSONException catch. lead_single must be exactly "Y", while the optional flags
                // default to "N" and accept any case through Locale.ROOT upper-casing.
                boolean lead_single = jsonObject.getString("lead_single").equals("Y");
                boolean zenderen_only = jsonObject.getString("zenderen_only").toUpperCase(Locale.ROOT).equals("Y");
                boolean story_content = jsonObject.optString("story_content", "N").toUpperCase(Locale.ROOT).equals("Y");
                boolean cd_only = jsonObject.optString("cd_only", "N").toUpperCase(Locale.ROOT).equals("Y");
                boolean recording_permit = jsonObject.optString("recording_permit", "N").toUpperCase(Locale.ROOT).equals("Y");
                boolean support_pcvideo = jsonObject.optString("support_pcvideo", "N").toUpperCase(Locale.ROOT).equals("Y");
                // excluded_subtitle and origin_subtitles are filled only for AUDIO cards, from the
                // message object, while subtitles is filled only when subtitle_path was read,
                // which happens for DVD cards.
                ArrayList<String> excluded_subtitle = new ArrayList();
                HashMap<String, String> origin_subtitles = new HashMap();
                HashMap<String, String> subtitles = new HashMap();

                JSONObject subtitle_hls = null;
                JSONObject origin_subtitle = null;
                JSONObject server_audio = null;
                JSONObject youtube = null;
                JSONObject server_hls = null;
                // The ServiceHolder in tertiary supplies the languages list, which fixes which
                // language keys are looked up and in what order.
                ServiceHolder holder = (ServiceHolder) this.tertiary;
                ArrayList languages = holder.languages;

                // The first pass over type only picks the JSON objects that the later loop and
                // second pass read; for a type other than DVD or AUDIO they all stay null.
                switch (jsonObject.getString("type")) {
                    case "DVD":
                            // A DVD uses hls when its 1080 entry is a non-empty string and
                            // external_hls otherwise; for example, hls with 1080 set to an empty
                            // string selects external_hls.
                            if(!jsonObject.getJSONObject("hls").optString("1080","").isEmpty())
                            {
                                server_hls = jsonObject.getJSONObject("hls");
                            }
                            else
                            {
                                server_hls = jsonObject.getJSONObject("external_hls");
                            }
                            subtitle_hls = jsonObject.getJSONObject("subtitle");
                            origin_subtitle = jsonObject.getJSONObject("subtitle_path");
                        break;
                    case "AUDIO":
                        server_audio = jsonObject.getJSONObject("dd");
                        subtitle_hls = jsonObject.getJSONObject("lyric");
                        youtube = jsonObject.getJSONObject("mv_youtube");

                        // A language is added to excluded_subtitle and origin_subtitles only when
                        // message holds a non-empty string for it; with languages [ko, en] and
                        // message {ko: "x", en: ""}, only ko is added.
                        JSONObject origin_lyric = jsonObject.getJSONObject("message");
                        for(int i = 0; i < languages.size(); i++) {
                            String lang = (String) languages.get(i);
                            if (origin_lyric.has(lang) && !origin_lyric.getString(lang).equals("")){
                                excluded_subtitle.add(lang);
                                origin_subtitles.put(lang, origin_lyric.getString(lang));
                            }
                        }


                        break;

                }
                // A language counts as available only when the subtitle object (DVD) or lyric
                // object (AUDIO) maps it to true. For a DVD its subtitle_path entry is also
                // recorded, and a language that is true there but has no subtitle_path entry
                // raises JSONException and posts null.
                ArrayList<String> available_subtitle = new ArrayList();
                for(int i = 0; i < languages.size(); i++) {
                    String lang = (String) languages.get(i);
                    if (subtitle_hls.has(lang) && subtitle_hls.getBoolean(lang)){
                        available_subtitle.add(lang);
                        if(origin_subtitle != null) subtitles.put(lang, origin_subtitle.getString(lang));
                    }
                }

                // The second pass builds the MediaItem, with a different MediaItem constructor for
                // each type; any other type posts nothing here.
                switch (jsonObject.getString("type")) {
                    case "AUDIO":
                        String _128 = "";

                        // The 320 stream is preferred and 128 is the fallback, whatever the
                        // variable name says; with neither key the URL stays empty.
                        if(server_audio.has("320")){
                            _128 = server_audio.getString("320");
                        }else if(server_audio.has("128")) {
                            _128 = server_audio.getString("128");
                        }

                        String _320 = server_audio.optString("320_inst","");
                        String download = server_audio.optString("for_download","");
                        // refCount carries the delay given to the kind-4 constructor into the
                        // item.
                        int delay_ms = this.refCount;
                        // track_no and card_no are required for audio, so a card without them ends
                        // in the catch and posts null.
                        int cueNumber = jsonObject.getInt("track_no");
                        int zenderenCardNumber = jsonObject.getInt("card_no");
                        String zenderenCardType = jsonObject.getString("type");
                        String zenderenCardSubType = jsonObject.optString("sub_type","");
                        String zenderenCardSubTypeText = jsonObject.optString("sub_type_text","");
                        String cardTag = jsonObject.optString("part", "");
                        String title = AppUtils.decodeText(jsonObject.getString("title"));
                        String artistName = AppUtils.decodeText(jsonObject.getString("artist_name"));
                        // Image fields for the first side come from front and those for the second
                        // side from back, each defaulting to an empty string.
                        String lyricElements = jsonObject3.optString("origin","");
                        String lyricHighRes = jsonObject3.optString("highres","");
                        String thumb = jsonObject3.optString("thumb","");

                        String gif = "";
                        if (jsonObject3.has("gif")) {
                            gif = jsonObject3.getString("gif");
                        }

                        String second_lyricElements = jsonObject2.optString("origin","");
                        String second_lyricHighRes = jsonObject2.optString("highres","");
                        String second_gif = "";
                        if (jsonObject2.has("gif")) {
                            second_gif = jsonObject2.getString("gif");
                        }

                        String lang = jsonObject.getString("lang");
                        int playTime = jsonObject.getInt("mediafile_length");
                        String zenderenCardSubTypeMixing = jsonObject.optString("audio_sub_file_type","");
                        String songUrl = "";

                        // mv_youtube itself must exist, but its url and thumb keys are optional
                        // and default to empty.
                        if (youtube.has("url")) {
                            songUrl = youtube.getString("url");
                        }
                        String songSkipSecond = youtube.optString("thumb", "");

                        // The audio MediaItem constructor takes available_subtitle with
                        // excluded_subtitle and origin_subtitles from the message object, not the
                        // subtitles map.
                        liveData.setValue(new MediaItem(
                                delay_ms,
                                cueNumber,
                                zenderenCardNumber,
                                zenderenCardType,
                                zenderenCardSubType,
                                zenderenCardSubTypeText,
                                cardTag,
                                title,
                                artistName,
                                lyricElements,
                                lyricHighRes,
                                gif,
                                second_lyricElements,
                                second_lyricHighRes,
                                second_gif,
                                lang,
                                playTime,
                                _128,
                                _320,
                                download,
                                zenderenCardSubTypeMixing,
                                songUrl,
                                songSkipSecond,
                                lead_single,
                                zenderen_only,
                                story_content,
                                cd_only,
                                recording_permit,
                                available_subtitle,
                                excluded_subtitle,
                                origin_subtitles
                        ));
                        break;

                    case "DVD":
                        // Screen size defaults to 0 by 0 when the keys are absent, and unlike the
                        // audio branch, track_no here defaults to 0 instead of being required.
                        int width = 0;
                        int height = 0;
                        if (jsonObject.has("screen_width")) {
                            width = jsonObject.getInt("screen_width");
                        }
                        if (jsonObject.has("screen_height")) {
                            height = jsonObject.getInt("screen_height");
                        }
                        int delay_ms2 = this.refCount;
                        int cueNumber2 = jsonObject.optInt("track_no",0);
                        int zenderenCardNumber2 = jsonObject.getInt("card_no");
                        String zenderenCardType2 = jsonObject.getString("type");
                        String cardTag2 = jsonObject.optString("part", "");
                        String title2 = AppUtils.decodeText(jsonObject.getString("title"));
                        String artistName2 = AppUtils.decodeText(jsonObject.getString("artist_name"));
                        String lang2 = jsonObject.getString("lang");
                        String screenType = jsonObject.getString("screen_type");
                        // The DVD thumbnail is the decoded origin image of the front side.
                        String thumb2 = AppUtils.decodeText(jsonObject3.optString("origin",""));
                        String thumbSmall = jsonObject3.optString("thumb","");
                        int playTime2 = jsonObject.getInt("mediafile_length");
                        // The 1080 entry of whichever HLS object was chosen is required; an
                        // external_hls without it ends in the catch and posts null.
                        String _1080 = server_hls.getString("1080");


                        // The video constructor takes support_pcvideo, the 1080 stream, screen
                        // size and the subtitle_path map instead of the audio stream fields.
                        liveData.setValue(new MediaItem(
                                delay_ms2,
                                cueNumber2,
                                zenderenCardNumber2,
                                zenderenCardType2,
                                cardTag2,
                                title2,
                                artistName2,
                                lang2,
                                screenType,
                                width,
                                height,
                                thumb2,
                                playTime2,
                                lead_single,
                                zenderen_only,
                                story_content,
                                cd_only,
                                support_pcvideo,
                                _1080,
                                available_subtitle,
                                subtitles
                        ));

                        break;
                }
            } else {
                // A null body, or a body whose data is null, posts null.
                liveData.setValue(null);
            }
        } catch (JSONException e) {
            // A JSONException is logged and null is posted to the live data, the same as an
            // empty body.
            e.printStackTrace();
            liveData.setValue(null);
        }
    }


    /**
     * A transport failure posts null, so observers see the same value as for an empty or
     * unparsable response.
     */
    @Override
    public void onFailure(Call call, Throwable error) {
        ((MutableLiveData) this.secondary).setValue(null);
    }

    /**
     * Synchronized so that offering a request and replacing the connection cannot interleave with
     * another enqueue. When the connection in tertiary refuses the request, a new connection bound
     * to this client takes its place and receives the request; the caller gets the task of the
     * request's completion source.
     */
    public synchronized Task enqueue(IpcRequest request) {
        // The request is described only when debug logging is on for this tag, so its toString is
        // not called otherwise.
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
        }

        if (!((IpcConnection) this.tertiary).offer(request)) {
            IpcConnection connection = new IpcConnection(this);
            this.tertiary = connection;
            connection.offer(request);
        }

        return request.completion.getTask();
    }

    /**
     * Resolves a destination id for the graph in primary, using the id-keyed table in secondary
     * first. If matching is given, a table hit counts only when it equals matching and has the
     * same parent. Otherwise, with searchChildren, each child graph except excluded is searched,
     * and last of all the parent graph, with this graph passed as excluded.
     */
    public NavDestination findViewById(int id, NavDestination excluded, NavDestination matching, boolean searchChildren) {
        SparseArrayCompat destinations = (SparseArrayCompat) this.secondary;
        NavDestination found = (NavDestination) destinations.get(id);

        if (matching != null) {
            if (Intrinsics.areEqual(found, matching) && Intrinsics.areEqual(found.getParent(), matching.getParent())) {
                return found;
            }
            found = null;
        } else if (found != null) {
            // destination already cached
            return found;
        }
        // The ViewClickListener in primary is stored as a NavDestination, so that type is a
        // destination that also carries a lookup of its own, used for the recursion below.
        NavDestination graph = (ViewClickListener) this.primary;
        if (searchChildren) {
            // Walks the cached children; the loop stops at the first child graph whose own lookup
            // finds the id, or sets found to null when no child is left.
            Iterator iterator = ((Sequence) SequencesKt.asSequence(new DestinationIterator(3, destinations))).iterator();
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                NavDestination child = (NavDestination) iterator.next();
                if (child instanceof ViewClickListener && !Intrinsics.areEqual(child, excluded)) {
                    // This graph is passed as excluded, so the child's search does not climb back
                    // up into it.
                    found = ((ViewClickListener) child).lookup.findViewById(id, graph, matching, true);
                } else {
                    found = null;
                }
            } while (found == null);
        }
        if (found == null) {
            // Search the parent for the destination
            NavGraph parent = graph.getParent();
            // The parent is skipped when it is the graph that called in, which keeps the recursion
            // from bouncing between two levels.
            if (parent != null && !parent.equals(excluded)) {
                ViewClickListener graphParent = (ViewClickListener) graph.getParent();
                Intrinsics.checkNotNull(graphParent);
                return graphParent.lookup.findViewById(id, graph, matching, searchChildren);
            }
            return null;
        }
        return found;
    }

    /**
     * Picks the best deep-link match from three candidates: the graph's own match, the best match
     * among direct children except lastVisited, and, when searchParent is set, the parent's match
     * excluding this graph. Null candidates are filtered out before ListUtils.maxOrNull chooses
     * among the rest.
     */
    public NavDestination.DeepLinkMatch findBestMatch(NavDestination.DeepLinkMatch ownMatch, NavDeepLinkRequest request, boolean searchParent, NavDestination lastVisited) {
        // lastVisited must be non-null; it is skipped among the children and blocks the parent
        // lookup when it is the parent, so a search that came from there does not repeat it.
        Intrinsics.checkNotNullParameter(lastVisited, "lastVisited");
        ArrayList list = new ArrayList<>();
        ViewClickListener graph = (ViewClickListener) this.primary;
        Iterator iterator = graph.iterator();
        while (iterator.hasNext()) {
            NavDestination child = (NavDestination) iterator.next();
            NavDestination.DeepLinkMatch childMatch = null;
            if (!Intrinsics.areEqual(child, lastVisited)) {
                childMatch = child.matchDeepLink(request);
            }
            if (childMatch != null) {
                list.add(childMatch);
            }
        }
        NavDestination.DeepLinkMatch bestChildMatch = (NavDestination.DeepLinkMatch) ListUtils.maxOrNull(list);
        ViewClickListener parent = (ViewClickListener) graph.getParent();
        return (NavDestination.DeepLinkMatch) ListUtils.maxOrNull(ArraysKt.filterNotNull(new NavDestination.DeepLinkMatch[]{ownMatch, bestChildMatch,
                parent != null && searchParent && !parent.equals(lastVisited) ? parent.matchExcluding(request, graph) : null}));
    }

    /**
     * Creates the handler thread lazily under the lock in tertiary: the first call starts a
     * HandlerThread in secondary and builds a Handler on its looper in primary, and later calls
     * reuse them. An open count of zero or less throws IllegalStateException before anything is
     * created.
     */
    public void startThread() {
        synchronized (this.tertiary) {
            if (((Handler) this.primary) == null) {
                if (this.refCount <= 0) {
                    throw new IllegalStateException("CameraThread is not open");
                }
                this.secondary = new HandlerThread("CameraThread");
                ((HandlerThread) this.secondary).start();
                this.primary = new Handler(((HandlerThread) this.secondary).getLooper());
            }
        }
    }

    /**
     * Maps mode 2 in refCount to 2048 and mode 3 to 512; every other mode gives 0.
     */
    public int getFlagsForMode() {
        switch (this.refCount) {
            case 2:
                int flags = 2048;
                return flags;
            case 3:
                flags = 512;
                return flags;
        }
        return 0;
    }


    /**
     * Releases one open count under the lock in primary; checkState throws IllegalStateException
     * when the count is not positive. When the count reaches zero and tertiary holds a
     * HandlerThread, that thread's looper is quit and both the tertiary and secondary slots are
     * cleared.
     */
    public void destroy() {
        synchronized (this.primary) {
            com.google.common.base.Preconditions.checkState(this.refCount > 0);

            this.refCount--;
            if (this.refCount == 0) {
                HandlerThread mCameraThread = (HandlerThread) this.tertiary;
                if (mCameraThread != null) {
                    mCameraThread.quit();
                    this.tertiary = null;
                    this.secondary = null;
                }
            }
        }
    }

    /**
     * Stores id in refCount and clears the value in tertiary; an id equal to the graph's own id
     * throws IllegalArgumentException, so a start destination cannot share the graph's id.
     */
    public void setId(int id) {
        ViewClickListener graph = (ViewClickListener) this.primary;

        if (id != graph.getId()) {
            this.tertiary = null;
            this.refCount = id;
        } else {
            throw new IllegalArgumentException(("Start destination " + id + " cannot use the same id as the graph " + graph).toString());
        }
    }

    /**
     * startThread takes the same tertiary lock again, which Java allows because monitors are
     * reentrant; when nothing is open it throws before the runnable is posted.
     */
    public void post2(Runnable runnable) {
        synchronized (this.tertiary) {
            startThread();
            ((Handler) this.primary).post(runnable);
        }
    }




    /**
     * Registers Cast listeners once the task yields its bundle; the mode in refCount chooses
     * which. Mode 1 adds only the analytics listener, mode 2 or 3 adds the session tracker and
     * then the analytics listener, and any other mode adds nothing.
     */
    @Override
    public void onSuccess(Object o) {
        Bundle bundle = (Bundle) o;
        CastAnalytics castState = (CastAnalytics) this.primary;
        SessionManager sessionController = castState.sessionManager;
        // The session manager is checked with Guards.checkNotNull before any listener is attached
        // to it.
        Guards.checkNotNull(sessionController);
        String applicationId = (String) this.secondary;

        int mode = this.refCount;
        MediaRouterProxy registry = castState.routeRegistry;
        // mode 3 registers both listeners, like mode 2
        if (mode == 2 || mode == 3) {
            com.google.android.gms.internal.cast.CastSessionOptions options = castState.options;
            SessionTracker tracker = new SessionTracker(castState, options, applicationId);
            sessionController.addListener(new CastHandler(tracker));
            if (registry != null) {
                RouteCallbackForwarder forwarder = new RouteCallbackForwarder(1, tracker);
                MediaRouterProxy.log.d("register callback = %s", new Object[]{forwarder});
                // The thread check runs before each change to registry.callbacks, and a null registry
                // skips only the callback list, not the session listener.
                Guards.checkThread();
                registry.callbacks.add(forwarder);
            }
            // Rewriting the local mode lets the next block run for mode 3 without widening its
            // condition; refCount itself is unchanged.
            mode = 2;
        }

        if (mode == 1 || mode == 2) {
            // The SharedPreferences from tertiary and the bundle from the task result go to the
            // analytics listener together with the application id.
            AnalyticsSessionListener analyticsListener = new AnalyticsSessionListener(((SharedPreferences) this.tertiary), castState, castState.options, bundle, applicationId);
            sessionController.addListener(new SessionEventForwarder(3, analyticsListener));
            if (registry != null) {
                RouteCallbackForwarder forwarder = new RouteCallbackForwarder(0, analyticsListener);
                MediaRouterProxy.log.d("register callback = %s", new Object[]{forwarder});
                Guards.checkThread();
                registry.callbacks.add(forwarder);
            }
        }
    }

    /**
     * Every kind except 7 falls back to the default Object text; kind 7 prints the codeword grid
     * one row per line.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return super.toString();
            case 1:
                return super.toString();
            case 2:
                return super.toString();
            case 3:
                return super.toString();
            case 4:
                return super.toString();
            case 5:
                return super.toString();
            case 6:
                return super.toString();
            case 7:
                // secondary holds refCount + 2 columns, and the number of rows is taken from
                // column 0 or, when that is null, from the last column.
                CodewordColumn[] tokenCurves = (CodewordColumn[]) this.secondary;
                int lastIdx = this.refCount;
                CodewordColumn subcurve = tokenCurves[0] != null ? tokenCurves[0] : tokenCurves[lastIdx + 1];
                CodewordColumn finalSubcurve = subcurve;
                // try-with-resources closes the Formatter once its text has been taken as the
                // return value.
                try (java.util.Formatter formatter = new java.util.Formatter()) {
                    for (int row = 0; row < finalSubcurve.entries.length; row++) {
                        // Each line is CW with the row index in three characters, then one cell
                        // per column showing the entry's row and value as " rrr|vvv", or blanks
                        // with a bar for a null column or entry; with refCount 1, each line has
                        // three cells.
                        formatter.format("CW %3d:", row);
                        for (int curve = 0; curve < lastIdx + 2; curve++) {
                            CodewordColumn curCurve = tokenCurves[curve];
                            if (curCurve == null) {
                                formatter.format("    |   ");
                                continue;
                            }
                            CodewordEntry curRectek = curCurve.entries[row];
                            if (curRectek == null) {
                                formatter.format("    |   ");
                            } else {
                                formatter.format(" %3d|%3d", curRectek.row, curRectek.value);
                            }
                        }
                        formatter.format("%n");
                    }
                    return formatter.toString();
                }
            case 8:
                return super.toString();
            case 9:
                return super.toString();
            case 10:
                return super.toString();
            case 11:
                return super.toString();
            default:
                return super.toString();
        }
    }


    /**
     * Kind 9 keeps only the list, in primary.
     */
    public MediaRequestHandler(List list) {
        this.kind = 9;
        this.primary = list;
    }

    /**
     * Kind 11 sets up the handler-thread variant: tertiary becomes the lock used by startThread
     * and post2, and the open count starts at 0. Every other kind gets a fresh lock object in
     * primary, the one destroy synchronizes on.
     */
    public MediaRequestHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                this.refCount = 0;
                this.tertiary = new Object();
                break;
            default:
                this.primary = new Object();
                this.secondary = null;
                this.tertiary = null;
                this.refCount = 0;
        }
    }

    /**
     * Kind 3 keeps the unpacked, packed and last packed blocks in the three object slots, in that
     * order, and the length in refCount.
     */
    public MediaRequestHandler(DataBlock unpacked, DataBlock packed, DataBlock lastPacked, int length) {
        this.kind = 3;
            this.primary = unpacked;
            this.secondary = packed;
            this.tertiary = lastPacked;
            this.refCount = length;
    }



    /**
     * Kind 6 backs findViewById, findBestMatch and setId: the graph goes in primary and an empty
     * id-keyed destination table in secondary.
     */
    public MediaRequestHandler(ViewClickListener graph) {
        super();
        this.kind = 6;

            Intrinsics.checkNotNullParameter(graph, "graph");
            this.primary = graph;
            this.secondary = new SparseArrayCompat(0);


    }

    /**
     * Kind 5 snapshots a back stack entry: its id, the destination id, its arguments, and a new
     * empty bundle that the entry then writes its saved state into.
     */
    public MediaRequestHandler(NavBackStackEntry backStackEntry, int destinationId) {

        super();
        this.kind = 5;
        this.primary = backStackEntry.getId();
        this.refCount = destinationId;

        NavBackStackEntry entry = backStackEntry;
        this.secondary = entry.getArguments();
        Bundle savedState = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));

        this.tertiary = savedState;
        entry.saveState(savedState);
    }

    /**
     * Rebuilds the kind-5 snapshot from a bundle under the nav-entry-state keys, with the
     * destination id read through z1.getRequiredInt. The id, args and saved-state entries must all
     * be present; an absent one is reported through U1_2.throwMissingKey, and the following throw
     * null raises NullPointerException if control ever gets past that call.
     */
    public MediaRequestHandler(Bundle bundle) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(bundle, "state");
        String string = bundle.getString("nav-entry-state:id");
        if (string == null) {
            U1_2.throwMissingKey("nav-entry-state:id");
            throw null;
        }
        this.primary = string;
        this.refCount = z1.getRequiredInt("nav-entry-state:destination-id", bundle);
        Bundle args = bundle.getBundle("nav-entry-state:args");
        if (args == null) {
            U1_2.throwMissingKey("nav-entry-state:args");
            throw null;
        }
        this.secondary = args;
        Bundle savedState = bundle.getBundle("nav-entry-state:saved-state");
        if (savedState == null) {
            U1_2.throwMissingKey("nav-entry-state:saved-state");
            throw null;
        }
        this.tertiary = savedState;
    }

    /**
     * Kind 7 sizes the column array at count + 2, so a count of 3 gives five slots, indices 0 to
     * 4, matching the refCount + 2 loop in toString.
     */
    public MediaRequestHandler(CodewordEntry rekonic, Region regions) {
        this.kind = 7;
            this.primary = rekonic;
            this.refCount = rekonic.count;
            this.tertiary = regions;
            this.secondary = new CodewordColumn[this.refCount + 2];
    }

    /**
     * Prunes one codeword column; a null argument does nothing. Each entry first gets its row
     * number, removeInvalid then checks the entries against the reference entry in primary, and
     * the rows between the region's top and bottom are scanned. An entry is cleared if its row
     * goes backwards, is not below the reference entry's row, or jumps further than its index
     * allows.
     */
    public void pruneColumn(ContentDao rsec) {
        if (rsec != null) {
            CodewordColumn column = (CodewordColumn) rsec;
            CodewordEntry[] rekonic = column.entries;
            for (CodewordEntry curRekonic : rekonic) {
                if (curRekonic != null) {
                    curRekonic.applyRowNumber();
                }
            }
            CodewordEntry tRekonic = (CodewordEntry) this.primary;
            column.removeInvalid(rekonic, tRekonic);
            Region regions = column.region;
            boolean flipped = column.left;


            // The column's left flag picks the region's left corners, otherwise its right ones,
            // and their y values give the scanned row indices, with the end index excluded.
            ImagePoint topLeft = flipped ? regions.topLeft : regions.topRight;
            ImagePoint bottomRight = flipped ? regions.bottomLeft : regions.bottomRight;
            int startYIndex = column.toRowIndex((int) topLeft.y);
            int endYIndex = column.toRowIndex((int) bottomRight.y);
            // lastY starts at -1, so a first entry in row 0 counts as the next row in sequence.
            int lastY = -1;
            int repeatLines = 0;
            int extraFlashPeriods = 1;
            for (int yi = startYIndex; yi < endYIndex; ++yi) {
                CodewordEntry curRekonic = rekonic[yi];
                if (curRekonic == null) {
                    continue;
                }
                // With lastY 4, an entry in row 4 gives a difference of 0 and counts as a repeat,
                // row 5 gives 1 and is accepted, and row 3 gives a negative difference and is
                // cleared.
                int yIDiff = curRekonic.row - lastY;
                if (yIDiff == 0) {
                    ++repeatLines;
                    continue;
                }
                if (yIDiff == 1) {
                    // Allow more space vertically if there were repeats
                    extraFlashPeriods = Math.max(extraFlashPeriods, repeatLines);
                    lastY = curRekonic.row;
                } else if (yIDiff < 0 || curRekonic.row >= tRekonic.row || yIDiff > yi) {
                    rekonic[yi] = null;
                    continue;
                } else {
                    // Discount the effect of repeats
                    if (extraFlashPeriods > 2) {
                        // With extraFlashPeriods 4, a gap of 2 becomes 2 × (4 − 2) = 4 earlier
                        // slots to check.
                        yIDiff *= (extraFlashPeriods - 2);
                    }
                    // The scaled gap is the number of earlier slots checked. If any of them holds
                    // an entry, or the gap reaches back to index 0 or beyond, the current entry is
                    // cleared; otherwise it is accepted. For example, at index 10 with gap 2,
                    // slots 9 and 8 are checked.
                    boolean neighborFilled = yIDiff >= yi;
                    for (int i = 1; i <= yIDiff && !neighborFilled; ++i) {
                        neighborFilled = rekonic[yi - i] != null;
                    }
                    if (neighborFilled) {
                        rekonic[yi] = null;
                        continue;
                    } else {
                        lastY = curRekonic.row;
                    }
                }
                // Each accepted entry resets the repeat count to 1, not to its starting value of
                // 0.
                repeatLines = 1;
            }
        }
    }

    /**
     * Kind 2 does not store code. A null item list becomes the shared empty list, and a non-null
     * one is wrapped as a read-only view, so later changes to items still show through.
     */
    public MediaRequestHandler(int code, String id, int version, ArrayList items, byte[] payload) {
        this.kind = 2;
        this.primary = id;
        this.refCount = version;
        this.secondary = items == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(items);
        this.tertiary = payload;
    }

    /**
     * Kind 12 keeps the UUID in primary, version in refCount, the byte array in secondary and the
     * UUID array in tertiary.
     */
    public MediaRequestHandler(UUID UUID_PLAYREADY_URL, int version, byte[] scheme_mime_type, UUID[] subsamples) {
        super();
        this.kind = 12;
        this.primary = UUID_PLAYREADY_URL;
        this.refCount = version;
        this.secondary = scheme_mime_type;
        this.tertiary = subsamples;
    }

    /**
     * Kind 0 backs enqueue: tertiary starts with a connection bound to this client, refCount
     * starts at 1, and the application context is kept instead of the caller's context.
     */
    public MediaRequestHandler(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.kind = 0;
        this.tertiary = new IpcConnection(this);
        this.refCount = 1;
        this.secondary = scheduledExecutorService;
        this.primary = context.getApplicationContext();
    }

    /**
     * Kind 8 backs onSuccess: url becomes the application id given to the listeners, and track_no
     * becomes the mode read from refCount.
     */
    public MediaRequestHandler(CastAnalytics response, String url, int track_no, SharedPreferences pref) {
        super();
        this.kind = 8;
        this.primary = response;
        this.secondary = url;
        this.refCount = track_no;
        this.tertiary = pref;
    }

    /**
     * Kind 4 backs onResponse: delayMs is copied into every MediaItem built, the activity shows
     * the session-expired dialog, and the live data receives the result.
     */
    public MediaRequestHandler(ServiceHolder holder, Activity activity, MutableLiveData liveData, int delayMs) {
        this.kind = 4;
        this.tertiary = holder;
        this.primary = activity;
        this.secondary = liveData;
        this.refCount = delayMs;
    }

}
