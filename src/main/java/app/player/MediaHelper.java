/*
 * Static helpers for the media player, plus an abstract base for activity-result and
 * client-building hooks. The media stack is built lazily as shared singletons. createHttpFactory
 * makes the HTTP source and getDownloadCache the on-disk cache. getCache makes a cache-backed
 * reader over both, and getMediaDataSource makes a download manager that uses the same cache.
 * releaseAll drops these singletons so the next getter rebuilds them. Other helpers parse media
 * types, find statement columns by name, write and read nullable parcelables, sort the playlist by
 * the stored method and probe the hardware video decoder.
 */
package app.player;

import common.ComponentBuilder;
import common.ComponentFactory;
import androidx.media3.common.Format;
import io.zenderen.zenderen.R;
import java.util.regex.Pattern;

import com.google.android.gms.common.internal.ClientSettings;

import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;

import app.listeners.ExtractFieldFunction;


import androidx.media3.session.IMediaController;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import codec.PerformanceUtils;

import androidx.media3.exoplayer.offline.DownloadManager;

import app.collections.CollectionUtils;

import binding.Component;
import component.Dependency;

import platform.CredentialsProvider;

import inject.InstanceFactory;

import app.ui4.PipelineFunction;

import androidx.media3.datasource.DefaultHttpDataSource;

import androidx.media3.database.StandaloneDatabaseProvider;

import concurrent.TaskExecutor;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.Api.Client;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import androidx.sqlite.SQLiteStatement;

import util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.View;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * 미디어 플레이어 세션 및 플랫폼 연동 헬퍼
 */
public abstract class MediaHelper {

    /**
     * Lazily built singletons shared by every caller: playerCache holds the download manager,
     * mediaClient the file cache, downloadCache the cache-backed source factory and playerDatabase
     * the HTTP factory. They are volatile for the double-checked locking in their getters, stay
     * null until first use and are reset by releaseAll.
     */
    public static volatile DownloadManager playerCache;
    public static volatile SimpleCache mediaClient;
    public static volatile CacheDataSource.Factory downloadCache;
    public static volatile DefaultHttpDataSource.Factory playerDatabase;

    /**
     * Builds a component for CredentialsProvider in scope 1, whose InstanceFactory wraps the one
     * provider made here from the two strings.
     */
    public static Component createInstanceComponent(String first, String second) {
        CredentialsProvider provider = new CredentialsProvider(first, second);
        ComponentBuilder builder = Component.builder(CredentialsProvider.class);
        builder.scope = 1;
        builder.factory = new InstanceFactory(provider);
        return builder.build();
    }

    /**
     * Sends a binder call with transaction code 3006 to the controller. Flag 1 is
     * IBinder.FLAG_ONEWAY, so no reply parcel is passed and the caller does not wait. A null
     * controller is ignored, and a RemoteException, such as from a dead remote process, is
     * swallowed.
     */
    public static void sendDisconnect(IMediaController controllerInterface) {
        if (controllerInterface == null) return;
        try {
            IMediaController proxy = controllerInterface;
            Parcel data = Parcel.obtain();
            try {
                // The interface token must be written first so the receiving stub accepts the
                // parcel.
                data.writeInterfaceToken("androidx.media3.session.IMediaController");
                
                data.writeInt(0);
                proxy.asBinder().transact(3006, data, null, 1);
            } finally {
                // Recycling in finally returns the pooled parcel even when transact throws.
                data.recycle();
            }
        } catch (RemoteException e) {
        }
    }

    /**
     * 기기 화면 밀도를 바탕으로 dp 값을 픽셀 값으로 변환
     * 
     * @param densityUnit 밀도를 가져올 뷰
     * @param metrics dp 값
     * @return 계산된 픽셀 단위 크기
     */
    public static int dpToPx(View densityUnit, int metrics) {
        // The product is truncated toward zero, not rounded: 10 dp at density 2.75 gives 27.5, and
        // the method returns 27.
        return (int) (metrics * densityUnit.getResources().getDisplayMetrics().density);
    }

    /**
     * 하드웨어 디코더 엔진의 성능 레벨 체크 유틸
     * 
     * @param needsSecurity 보안 디코더 필요 여부
     * @return 레벨 반환 (0,1,2)
     */
    public static int getHardwareDecoderLevel(boolean needsSecurity) {
        // Returns 2 when the first decoder with non-empty performance points has a point that
        // covers the required one. Returns 1 when that decoder's points cover none, and 0 when no
        // decoder reports points or the query throws. Only that first decoder decides; later
        // decoders are never checked.
        try {
            Format.Builder formatBuilder = new Format.Builder();
            formatBuilder.setSampleMimeType("video/avc");
            Format videoFormat = formatBuilder.build();
            // The decoder query runs only when this freshly built format has its MIME type;
            // otherwise the method returns 0.
            if (videoFormat.sampleMimeType != null) {
                List decoders = MediaCodecUtil.getDecoderInfosSoftMatch(MediaCodecSelector.DEFAULT, videoFormat, needsSecurity, false);
                for (int i = 0; i < decoders.size(); i++) {
                    // Decoders that have no capabilities or no video capabilities are passed over.
                    if (((MediaCodecInfo) decoders.get(i)).capabilities != null) {
                        android.media.MediaCodecInfo.VideoCapabilities videoCaps = 
                            ((MediaCodecInfo) decoders.get(i)).capabilities.getVideoCapabilities();
                        if (videoCaps != null) {
                            List<android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPoints = videoCaps.getSupportedPerformancePoints();
                            if (supportedPoints != null && !supportedPoints.isEmpty()) {
                                // init has to run before createPerformancePoint builds the point
                                // that every supported point is tested against.
                                PerformanceUtils.init();
                                android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint requiredPoint = PerformanceUtils.createPerformancePoint();
                                
                                for (int j = 0; j < supportedPoints.size(); j++) {
                                    if (supportedPoints.get(j).covers(requiredPoint)) {
                                        return 2;
                                    }
                                }
                                return 1;
                            }
                        }
                    }
                }
            }
        } catch (DecoderQueryException e) {
            return 0;
        }
        return 0;
    }

    /**
     * Like createInstanceComponent, but the component declares a required Context dependency. Its
     * factory is a PipelineFunction that carries the type string and the creator.
     */
    public static Component createComponent(String componentType, ComponentFactory componentCreator) {
        ComponentBuilder builder = Component.builder(CredentialsProvider.class);
        builder.scope = 1;
        builder.addDependency(Dependency.required(Context.class));
        builder.factory = new PipelineFunction(6, componentType, componentCreator);
        return builder.build();
    }

    /** A media type's type and subtype, as okhttp parses them. */
    public static final Pattern TYPE_SUBTYPE = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    /** One parameter of a media type, as okhttp parses them. */
    public static final Pattern PARAMETER = Pattern.compile(";\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?");

    /**
     * 미디어 타입 문자열을 타입, 서브타입, 파라미터로 파싱
     * 
     * @param targetString 파싱할 문자열
     * @return 파싱된 okhttp3.MediaType 객체
     */
    public static okhttp3.MediaType parseMimeType(String targetString) {
        Intrinsics.checkNotNullParameter(targetString, "<this>");
        Matcher mimeMatcher = TYPE_SUBTYPE.matcher(targetString);
        // lookingAt anchors the match at the start but not the end, which leaves the rest of the
        // string for the parameter loop. Input such as "Text/HTML; charset=utf-8" passes this
        // step.
        if (!mimeMatcher.lookingAt()) {
            StringBuilder formatBuilder = new StringBuilder("No subtype found for: \"");
            formatBuilder.append(targetString);
            formatBuilder.append('\"');
            throw new IllegalArgumentException(formatBuilder.toString());
        }
        String nominalType = mimeMatcher.group(1);
        Intrinsics.checkNotNullExpressionValue(nominalType, "typeSubtype.group(1)");
        Locale lowerLocale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(lowerLocale, "US");
        // Lowercasing with Locale.US keeps locales that have special casing rules, such as Turkish
        // dotless i, from changing ASCII letters.
        String fallbackType = nominalType.toLowerCase(lowerLocale);
        Intrinsics.checkNotNullExpressionValue(fallbackType, "this as java.lang.String).toLowerCase(locale)");
        String rawFallbackSubtype = mimeMatcher.group(2);
        Intrinsics.checkNotNullExpressionValue(rawFallbackSubtype, "typeSubtype.group(2)");
        String lowerFallbackSubtype = rawFallbackSubtype.toLowerCase(lowerLocale);
        Intrinsics.checkNotNullExpressionValue(lowerFallbackSubtype, "this as java.lang.String).toLowerCase(locale)");
        ArrayList dynamicParamCollection = new ArrayList();
        Matcher paramMatcher = PARAMETER.matcher(targetString);
        int cachedEnd = mimeMatcher.end();
        // Each pass must match a parameter that starts exactly at cachedEnd, and the loop ends
        // once the whole string is consumed. For "text/plain; a=b", the loop matches "; a=b" once
        // and then stops at the string's length.
        while (cachedEnd < targetString.length()) {
            paramMatcher.region(cachedEnd, targetString.length());
            // Any leftover text that is not a parameter is rejected, with the tail in the message;
            // for "text/html x", the tail is " x".
            if (!paramMatcher.lookingAt()) {
                String truncatedTail = targetString.substring(cachedEnd);
                Intrinsics.checkNotNullExpressionValue(truncatedTail, "this as java.lang.String).substring(startIndex)");
                StringBuilder messageBuilder = new StringBuilder("Parameter is not formatted correctly: \"");
                messageBuilder.append(truncatedTail);
                messageBuilder.append("\" for: \"");
                messageBuilder.append(targetString);
                messageBuilder.append('\"');
                throw new IllegalArgumentException(messageBuilder.toString());
            }
            String paramName = paramMatcher.group(1);
            // A lone semicolon matches without a name, because the name=value part is optional, so
            // it is skipped and "text/plain;" still parses.
            if (paramName == null) {
                cachedEnd = paramMatcher.end();
            } else {
                String paramValue = paramMatcher.group(2);
                if (paramValue == null) {
                    // Group 3 is the double-quoted form, taken without its quotes: name="a b"
                    // yields a b.
                    paramValue = paramMatcher.group(3);
                } else {
                    boolean singleQuoted = StringsKt.startsWith(paramValue, "'", false);
                    // Single quotes are stripped only when the token is longer than two
                    // characters: 'abc' becomes abc, but '' stays as it is.
                    if (singleQuoted && StringsKt.endsWith(paramValue, "'", false) && paramValue.length() > 2) {
                        paramValue = paramValue.substring(1, paramValue.length() - 1);
                        Intrinsics.checkNotNullExpressionValue(paramValue, "this as java.lang.String…ing(startIndex, endIndex)");
                    }
                }
                // Names and values go into the list as alternating entries.
                dynamicParamCollection.add(paramName);
                dynamicParamCollection.add(paramValue);
                cachedEnd = paramMatcher.end();
            }
        }
        // The returned type is okhttp's own parse of the checked string: the whole input string,
        // the lowercased type and subtype, and its charset parameter.
        return okhttp3.MediaType.get(targetString);
    }

    /**
     * Double-checked locking on the class monitor: the volatile field is read once without the
     * lock and again inside it, so concurrent first calls build only one factory. The nested
     * getters take the same monitor, which is reentrant, so calling them here cannot deadlock.
     */
    public static CacheDataSource.Factory getCache(Context appContext) {
        if (downloadCache == null) {
            synchronized (MediaHelper.class) {
                if (downloadCache == null) {
                    CacheDataSource.Factory cacheStruct = new CacheDataSource.Factory();
                    cacheStruct.setCache(getDownloadCache(appContext));
                    // On a cache miss, reads go upstream through the shared HTTP factory.
                    cacheStruct.setUpstreamDataSourceFactory(createHttpFactory());
                    // Read-only: playback reads the downloads but never writes streamed data.
                    cacheStruct.setCacheWriteDataSinkFactory(null);
                    downloadCache = cacheStruct;
                }
            }
        }
        return downloadCache;
    }

    /** getCache under the name the player panels and the media cache use: the cache-backed data source factory. */
    public static CacheDataSource.Factory getDataSourceFactory(Context context) {
        return getCache(context);
    }

    /**
     * Releases the download manager and the file cache, logging any error, and then always drops every singleton so the
     * next getter rebuilds it.
     */
    public static void releaseAll() {
        // The download manager is released before the cache it uses, and each field is checked so
        // release runs only on objects that were built.
        try {
            if (playerCache != null) {
                playerCache.release();
                playerCache = null;
            }
            if (mediaClient != null) {
                mediaClient.release();
                mediaClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        playerCache = null;
        downloadCache = null;
        playerDatabase = null;
    }

    /**
     * 구문 결과에서 컬럼 이름에 해당하는 인덱스를 찾음
     * 
     * @param cursorEngine SQL 구문
     * @param columnName 컬럼명
     * @return 컬럼 인덱스, 없으면 -1
     */
    public static int getColumnIndex(SQLiteStatement cursorEngine, String columnName) {
        Intrinsics.checkNotNullParameter(cursorEngine, "<this>");
        int foundIndex = indexOfColumn(cursorEngine, columnName);
        if (foundIndex >= 0) {
            return foundIndex;
        }
        
        // 백틱으로 감싼 이름으로 다시 찾고, API 25 이하에서는 접두사가 붙은 컬럼명도 확인
        StringBuilder wrapperQuoteBuilder = new StringBuilder();
        wrapperQuoteBuilder.append('`');
        wrapperQuoteBuilder.append(columnName);
        wrapperQuoteBuilder.append('`');
        String quotedName = wrapperQuoteBuilder.toString();
        
        // A missing "id" is searched again as "`id`".
        int quotedIndex = indexOfColumn(cursorEngine, quotedName);
        if (quotedIndex >= 0) return quotedIndex;
        
        // An empty name skips this scan, because the suffix "." alone would match any column that
        // ends in a dot.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && columnName.length() != 0) {
            int columnTotal = cursorEngine.getColumnCount();
            StringBuilder indexQualifier = new StringBuilder();
            indexQualifier.append('.').append(columnName);
            String searchSuffix = indexQualifier.toString();
            
            StringBuilder backtickSuffixBuilder = new StringBuilder();
            backtickSuffixBuilder.append('.').append(columnName).append('`');
            String searchQuotedSuffix = backtickSuffixBuilder.toString();
            
            for (int k = 0; k < columnTotal; ++k) {
                String targetName = cursorEngine.getColumnName(k);
                // The column name must be at least two characters longer than the searched name,
                // as "t.id" is for "id". The first column that passes either suffix test wins, for
                // example "t.id" or "`t.id`".
                if (targetName.length() >= columnName.length() + 2 && (
                        StringsKt.endsWith(targetName, searchSuffix, false) ||
                        targetName.charAt(0) == '`' && StringsKt.endsWith(targetName, searchQuotedSuffix, false)
                )) {
                    return k;
                }
            }
        }
        // -1 means all three lookups missed; getColumnIndexOrThrow turns this into an exception.
        return -1;
    }

    /**
     * 이름이 정확히 일치하는 컬럼의 인덱스를 찾음
     * 
     * @param cursorEngine SQL 구문
     * @param query 컬럼명
     * @return 컬럼 인덱스, 없으면 -1
     */
    public static int indexOfColumn(SQLiteStatement cursorEngine, String query) {
        Intrinsics.checkNotNullParameter(cursorEngine, "<this>");
        Intrinsics.checkNotNullParameter(query, "name");
        int total = cursorEngine.getColumnCount();
        int current = 0;
        while (current < total) {
            // The scan is linear and case-sensitive, so when names are duplicated the lowest index
            // wins.
            if (query.equals(cursorEngine.getColumnName(current))) {
                return current;
            }
            ++current;
        }
        return -1;
    }

    /**
     * Does the same lookup as getColumnIndex, but a miss throws IllegalArgumentException whose
     * message names the column and lists every column the statement has.
     */
    public static int getColumnIndexOrThrow(SQLiteStatement statement, String columnName) {
        Intrinsics.checkNotNullParameter(statement, "stmt");
        int foundIndex = getColumnIndex(statement, columnName);
        if (foundIndex >= 0) {
            return foundIndex;
        }
        int columnTotal = statement.getColumnCount();
        ArrayList columnNames = new ArrayList(columnTotal);
        for (int k = 0; k < columnTotal; k++) {
            columnNames.add(statement.getColumnName(k));
        }
        String joinedNames = CollectionUtils.joinToString(columnNames, null, null, null, null, 63);
        throw new IllegalArgumentException("Column '" + columnName + "' does not exist. Available columns: [" + joinedNames + "]");
    }

    /**
     * 0~4를 1~5로 변환하고, 그 외의 값은 0을 반환
     * @param primitiveInput 변환할 값
     * @return 변환된 값
     */
    public static int mapOrdinal(int primitiveInput) {
        switch (primitiveInput) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            default: return 0;
        }
    }

    public static byte toByteChecked(long longFlag) {
        // Accepts only 0 to 255. The arithmetic shift keeps the sign, so -1 >> 8 is -1 and fails
        // the check. Values above 127 wrap in the cast, so 200 returns (byte) -56.
        com.google.common.base.Preconditions.checkArgument(longFlag >> 8 == 0L, "out of range: %s", longFlag);
        return (byte) longFlag;
    }

    public static void showAllowDuplicateToast(Context notificationContext) {
        Resources appResources = notificationContext.getResources();
        // getInstance is called only for its check: it throws NullPointerException before
        // initialization, while the preference itself is read statically.
        UserPrefs.getInstance();
        boolean isDupAllowed = UserPrefs.isAllowAddDuplicateContent();
        // With no stored preference, duplicates count as allowed, so the first message is chosen.
        int targetResId = isDupAllowed ? R.string.media_target_res_id : R.string.media_target_res_id_2;
        String formattedToastBlock = appResources.getString(targetResId);
        AppUtils.showToast(notificationContext, formattedToastBlock);
    }

    /** showAllowDuplicateToast under the name callers use, after a card was added. */
    public static void refresh(Context context) {
        showAllowDuplicateToast(context);
    }

    /**
     * The cache lives in the app's files directory under media and uses a NoOpCacheEvictor, so
     * nothing is evicted automatically. media3 allows only one SimpleCache per folder at a time,
     * so this shared instance must be reused rather than a second one built.
     */
    public static Cache getDownloadCache(Context context) {
        if (mediaClient == null) {
            synchronized (MediaHelper.class) {
                if (mediaClient == null) {
                    File executionPath = new File(context.getFilesDir(), "media");
                    mediaClient = new SimpleCache(executionPath, new NoOpCacheEvictor(), 
                            new StandaloneDatabaseProvider(context.getApplicationContext()));
                }
            }
        }
        return mediaClient;
    }

    /**
     * Builds a download manager that uses the same cache getCache reads from and fetches through
     * the shared HTTP factory. Passing application contexts keeps it from holding on to an
     * activity.
     */
    public static DownloadManager getMediaDataSource(Context context) {
        if (playerCache == null) {
            synchronized (MediaHelper.class) {
                if (playerCache == null) {
                    playerCache = new DownloadManager(context.getApplicationContext(),
                            new StandaloneDatabaseProvider(context.getApplicationContext()),
                            getDownloadCache(context), createHttpFactory(), new TaskExecutor(0));
                }
            }
        }
        return playerCache;
    }

    /** The shared download manager, under the names its callers use. */
    public static DownloadManager getDownloadManager(Context context) {
        return getMediaDataSource(context);
    }

    /**
     * Another alias that returns the same shared download manager.
     */
    public static DownloadManager getDataSource(Context context) {
        return getMediaDataSource(context);
    }

    public static DefaultHttpDataSource.Factory createHttpFactory() {
        if (playerDatabase == null) {
            synchronized (MediaHelper.class) {
                if (playerDatabase == null) {
                    DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
                    // Both timeouts are 8000 ms. Cross-protocol redirects let an http URL redirect
                    // to https and back, which the factory refuses by default.
                    httpFactory.setUserAgent("ExoPlayer");
                    httpFactory.setConnectTimeoutMs(8000);
                    httpFactory.setReadTimeoutMs(8000);
                    httpFactory.setAllowCrossProtocolRedirects(true);
                    playerDatabase = httpFactory;
                }
            }
        }
        return playerDatabase;
    }

    /**
     * Reads what writeNullableParcelable wrote: an int marker, then the object only when the
     * marker is non-zero. A zero marker returns null and reads nothing more.
     */
    public static Object readNullableParcelable(Parcel objPar, Parcelable.Creator<?> creator) {
        int marked = objPar.readInt();
        if (marked != 0) {
            return creator.createFromParcel(objPar);
        }
        return null;
    }

    /**
     * Writes 1 and then the object with flags 0, or writes 0 alone for null.
     * readNullableParcelable must read these in the same order.
     */
    public static void writeNullableParcelable(Parcel flagsPar, Parcelable elementData) {
        if (elementData != null) {
            flagsPar.writeInt(1);
            elementData.writeToParcel(flagsPar, 0);
        } else {
            flagsPar.writeInt(0);
        }
    }

    /**
     * 저장된 정렬 방식에 따라 플레이리스트 항목을 정렬
     */
    public static void sortPlaylist(ArrayList bufferSet) {
        Locale timeZoneLocale = Locale.getDefault();
        UserPrefs.getInstance();
        String preferenceMethod = UserPrefs.getPlaylistSortMethod();
        // Sorts in place by the stored method. "added" and "custom" use the natural order of their
        // extracted keys, while the title and artist cases compare through a Collator for the
        // default locale so the order follows language rules. Each _reverse case reverses its
        // comparator, and an unrecognized method leaves the list unchanged. List.sort is stable,
        // so items with equal keys keep their previous order.
        switch (preferenceMethod) {
            case "added":
                bufferSet.sort(Comparator.comparing(new ExtractFieldFunction(3))); 
                break;
            case "added_reverse":
                bufferSet.sort(Comparator.comparing(new ExtractFieldFunction(3)).reversed()); 
                break;
            case "title":
                Collator korCollator1 = Collator.getInstance(timeZoneLocale);
                bufferSet.sort(Comparator.comparing(new ExtractFieldFunction(4), korCollator1)); 
                break;
            case "title_reverse":
                Collator korCollator2 = Collator.getInstance(timeZoneLocale);
                bufferSet.sort(Comparator.comparing(new ExtractFieldFunction(4), korCollator2).reversed()); 
                break;
            case "artist":
                Collator korCollator3 = Collator.getInstance(timeZoneLocale);
                bufferSet.sort(Comparator.comparing(new ExtractFieldFunction(5), korCollator3)); 
                break;
            case "artist_reverse":
                Collator korCollator4 = Collator.getInstance(timeZoneLocale);
                bufferSet.sort(Comparator.comparing(new ExtractFieldFunction(5), korCollator4).reversed()); 
                break;
            case "custom":
                bufferSet.sort(Comparator.comparing(new ExtractFieldFunction(6))); 
                break;
        }
    }

    /**
     * 미디어 타입 문자열을 파싱하고, 형식이 잘못되면 null을 반환
     * 
     * @param val 파싱할 문자열
     * @return 파싱된 okhttp3.MediaType 객체 또는 null
     */
    public static okhttp3.MediaType parseMimeTypeOrNull(String val) {
        Intrinsics.checkNotNullParameter(val, "<this>");
        // Only malformed text, reported as IllegalArgumentException, becomes null; a null argument
        // is still rejected with NullPointerException by the check above.
        try {
            return parseMimeType(val);
        } catch (IllegalArgumentException exception) {
            return null;
        }
    }

    /**
     * Subclasses build the launch intent from the input and map the returned intent and result
     * code to an output in parseResult.
     */
    public abstract Intent createIntent(AppCompatActivity activityRef, Object environmentParam);

    public abstract Object parseResult(Intent intentData, int resultCode);

    /**
     * The default result is null, and subclasses may override this to supply one.
     */
    public SynchronousResult getFeatureOptions(AppCompatActivity activityRef, Object featuresParam) {
        return null;
    }

    /**
     * Throws UnsupportedOperationException unless a subclass overrides it.
     */
    public Client buildClient(Context context, Looper loopInstance, ClientSettings settings, Object parameters, com.google.android.gms.common.api.internal.ConnectionCallbacks connectionLsn, OnConnectionFailedListener failureLsn) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * 콜백을 Listener로 변환해 buildClient에 위임
     */
    public Client createClient(Context ctx, Looper lCommand, ClientSettings objSettings, Object funcParams, ConnectionCallbacks connCallbk, GoogleApiClient.OnConnectionFailedListener failCallbk) {
        // The casts throw ClassCastException unless the passed callbacks also implement the
        // internal callback interfaces that buildClient takes.
        return buildClient(ctx, lCommand, objSettings, funcParams, (com.google.android.gms.common.api.internal.ConnectionCallbacks) connCallbk, (OnConnectionFailedListener) failCallbk);
    }
}
