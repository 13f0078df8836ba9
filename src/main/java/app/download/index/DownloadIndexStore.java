/*
 * Keeps a cache content index in a base file plus a backup, acts as a download-helper and Retrofit
 * callback, and wraps a single HTTP exchange, with the int kind set by each constructor deciding
 * how the untyped fields are cast. For the index, load() restores a backup over the base file,
 * reads the entries and checks their hash sum, and discards both files on any mismatch. onUpdate()
 * and onRemove() mark the index dirty so that storeIncremental() rewrites it through storeFully().
 * For the exchange, header and body reads send each IOException through trackFailure(), which
 * updates the connection's failure counters under its lock. For responses, JSON data is parsed
 * into content items or user info and set on live data, and any failure sets null instead.
 */
package app.download.index;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import retrofit2.Callback;
import retrofit2.Call;
import okhttp3.ResponseBody;
import okhttp3.Response;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.common.util.Util;
import app.cast.JsonUtil;


import androidx.media3.datasource.cache.ContentMetadataMutations;
import androidx.media3.common.util.Assertions;
import java.io.FileOutputStream;
import androidx.media3.datasource.cache.ContentMetadata;
import androidx.media3.datasource.cache.DefaultContentMetadata;
import okhttp3.internal.http.RealResponseBody;
import okhttp3.internal.http2.ErrorCode;
import okio.Okio;


import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import api.ApiResponse;



import io.zenderen.zenderen.common.MyDownload;
import io.zenderen.zenderen.models.ContentItem;
import io.zenderen.zenderen.models.CoverImage;
import io.zenderen.zenderen.models.UserInfo;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.StreamResetException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.data.ServiceHolder;

import util.AppUtils;

/**
 * One class used in several roles picked by kind: 0 is the index file store, 1 wraps a call,
 * finder and codec for a single exchange, 2 handles a filtered content list. onResponse() and onFailure() treat
 * every kind other than 2 as the user info response handler. Fields hold different things per
 * role.
 */
public final class DownloadIndexStore implements ContentIndexStorage, Callback, DownloadHelper.Callback {
    /**
     * Selects the role: onResponse() and onFailure() switch on it, and the other methods cast the
     * fields without checking it, so a method used in the wrong role throws ClassCastException.
     */
    public final int kind;

    /**
     * Meaning depends on role: the index is dirty (kind 0), the exchange has failed (kind 1),
     * cd-only items are admitted (kind 2), the session dialog is allowed (default), or an existing
     * download is removed first (onPrepared()).
     */
    public boolean flag;
    /**
     * These three fields never change after construction, but their types change with kind; see
     * the constructor comments for each mapping.
     */
    public final Object primary;
    public final Object secondary;
    public final Object source;
    /**
     * Not final because storeFully() creates its write buffer lazily and keeps it here for later
     * writes.
     */
    public Object state;

    /**
     * Used with a caller-given kind. In onPrepared() primary is the Context, secondary the content id,
     * source the request and state the helper. In the default branch of onResponse() primary is an
     * Activity, secondary the live data, source an optional email, state a token, and flag gates
     * the session dialog.
     */
    public DownloadIndexStore(boolean flag, Context context, Object secondary, Object source, Object state, int kind) {
        // Only this constructor takes flag from the caller; in the others it is set explicitly or
        // starts false.
        this.kind = kind;
        this.flag = flag;
        this.primary = context;
        this.secondary = secondary;
        this.source = source;
        this.state = state;
    }

    /**
     * The codec's getConnection() value is stored once here; other methods call codec.getConnection() again.
     */
    public DownloadIndexStore(N8.RealCall call, N8.ExchangeFinder finder, O8.ExchangeCodec codec) {
        // flag is left false here and is only set by trackFailure(), so it tells whether this
        // exchange has seen an IOException.
        this.kind = 1;
        this.primary = call;
        this.secondary = finder;
        this.source = codec;
        this.state = codec.getConnection();
    }

    /**
     * The holder goes into state, the activity into primary for the session dialog, filterType
     * into secondary to select items, showAll into flag to admit cd-only items, and liveData into
     * source to receive the list.
     */
    public DownloadIndexStore(ServiceHolder holder, Activity activity, String filterType, boolean showAll, MutableLiveData liveData) {
        this.kind = 2;
        this.state = holder;
        this.primary = activity;
        this.secondary = filterType;
        this.flag = showAll;
        this.source = liveData;
    }

    /**
     * primary and secondary stay null, so load() has no cipher and cannot read an encrypted index;
     * state starts null and flag false, which lets load()'s checkState pass before any change.
     */
    public DownloadIndexStore(File file) {
        this.kind = 0;
        this.primary = null;
        this.secondary = null;
        this.source = new JsonUtil(file);
    }

    /**
     * Example: id 1 and key "a" (hashCode 97) give result 31 + 97 = 128; with version 1 and length
     * 100 the value is 128 * 31 + 100 = 4068.
     */
    public static int hashEntry(CachedContent entry, int version) {
        int result = entry.id * 31 + entry.key.hashCode();
        if (version < 2) {
            long length = ContentMetadata.getContentLength(entry.metadata);
            // Folds the 64-bit length into 32 bits by XORing its high half into the low half, in
            // the same way as Long.hashCode().
            return result * 31 + (int) (length ^ length >>> 32);
        }
        // From version 2 on, the whole metadata hash replaces the length, so the same entry hashes
        // differently in versions 1 and 2; load() passes the file's own version.
        return entry.metadata.hashCode() + result * 31;
    }

    /**
     * Reads fields in the order storeFully() writes them: int id, UTF key, then metadata.
     */
    public static CachedContent readEntry(int version, DataInputStream input) throws IOException {
        // A stream that ends early throws EOFException, which load() catches as an IOException and
        // treats as a corrupt index.
        int id = input.readInt();
        String key = input.readUTF();
        DefaultContentMetadata metadata;
        if (version < 2) {
            // Older versions only stored the content length
            long length = input.readLong();
            // Stored under the key that ContentMetadata.getContentLength() reads, so hashEntry()
            // sees the same length for an old entry after conversion.
            ContentMetadataMutations mutations = new ContentMetadataMutations();
            mutations.set("exo_len", length);
            metadata = DefaultContentMetadata.EMPTY.copyWithMutationsApplied(mutations);
        } else {
            // Version 2 entries carry their full metadata, which is decoded by
            // CachedContent.readMetadata.
            metadata = CachedContent.readMetadata(input);
        }
        return new CachedContent(id, key, metadata);
    }

    @Override
    public void onPrepareError(DownloadHelper helper, IOException e) {
        Log.d("TAG_APP", "onPrepareError : " + e.getMessage());
        // Releasing here means that a failed preparation sends no download request at all.
        helper.release();
    }

    @Override
    public void onRemove(CachedContent entry, boolean removed) {
        // Any change marks the index dirty for the next storeIncremental().
        this.flag = true;
    }

    @Override
    public void onUpdate(CachedContent entry) {
        // Marks the index dirty, just as onRemove() does, so that the next storeIncremental()
        // writes it.
        this.flag = true;
    }

    @Override
    public boolean exists() {
        // A leftover backup counts as an existing index because load() restores from it.
        JsonUtil file = (JsonUtil) this.source;
        return ((File) file.first).exists() || ((File) file.second).exists();
    }

    @Override
    public void storeIncremental(HashMap map) throws IOException {
        // Writes only when an entry changed since the last successful write; storeFully() writes
        // unconditionally.
        if (this.flag) {
            // While flag is false, nothing is written and the files on disk stay as the last
            // successful write left them.
            this.storeFully(map);
        }
    }

    @Override
    public void storeFully(HashMap map) throws IOException {
        JsonUtil file = (JsonUtil) this.source;
        DataOutputStream output = null;
        try {
            FileOutputStream fileOutput = file.openAtomicFile();
            // The buffer is kept in state across writes and pointed at each new file stream, so
            // repeated stores reuse one buffer instead of allocating a new one.
            ReusableBufferedOutputStream buffer = (ReusableBufferedOutputStream) this.state;
            if (buffer == null) {
                this.state = new ReusableBufferedOutputStream(fileOutput);
            } else {
                buffer.reset(fileOutput);
            }
            // Every value below goes through the buffer in state, so it reaches the file only when
            // close() flushes it.
            output = new DataOutputStream((ReusableBufferedOutputStream) this.state);
            // Version, flags and entry count, followed by the entries and their hash sum
            output.writeInt(2);
            // Flags are always 0, so an index written here never has the encrypted bit set,
            // whatever load() can read.
            output.writeInt(0);
            // The count lets load() read exactly this many entries before it reaches the hash sum.
            output.writeInt(map.size());
            Iterator iterator = map.values().iterator();
            int hashSum = 0;
            while (iterator.hasNext()) {
                CachedContent entry = (CachedContent) iterator.next();
                output.writeInt(entry.id);
                output.writeUTF(entry.key);
                // Metadata is written in the layout that CachedContent.readMetadata reads back in readEntry.
                CachedContent.writeMetadata(entry.metadata, output);
                // Always hashed as version 2, which matches the version number written above; the
                // int sum may overflow and wrap, and load() adds its sum the same way, so the two
                // still compare equal.
                hashSum += hashEntry(entry, 2);
            }
            output.writeInt(hashSum);
            // The backup file is deleted only after the stream closes without error. If writing
            // throws, the backup stays, and load() reads it in preference to the base file.
            output.close();
            ((File) file.second).delete();
        } catch (Throwable e) {
            // The stream is closed quietly so that the original error is the one rethrown; flag
            // stays true because the line that clears it is never reached.
            Util.closeQuietly(output);
            throw e;
        }
        String ignored = Util.DEVICE;
        // Cleared only after a complete write, so a failed write leaves the store dirty and the
        // next storeIncremental() tries again.
        this.flag = false;
    }

    @Override
    public void initialize(long uid) {
    }

    @Override
    public void load(HashMap map, SparseArray array) {
        // load() must run before any onUpdate() or onRemove(), since it fills the map that those
        // changes are made to.
        Assertions.checkState(!this.flag);
        JsonUtil file = (JsonUtil) this.source;
        File baseFile = (File) file.first;
        File backupFile = (File) file.second;
        // With neither file present, the map and array are left exactly as passed in.
        if (!baseFile.exists() && !backupFile.exists()) {
            return;
        }
        DataInputStream input = null;
        try {
            // Because a backup is present, the base file is treated as possibly incomplete and is
            // replaced by the backup before anything is read.
            if (backupFile.exists()) {
                baseFile.delete();
                backupFile.renameTo(baseFile);
            }
            BufferedInputStream buffered = new BufferedInputStream(new FileInputStream(baseFile));
            input = new DataInputStream(buffered);
            int version = input.readInt();
            // Versions outside 0 to 2 skip reading entirely and fall through to the discard step.
            if (version >= 0 && version <= 2) {
                boolean readable = true;
                // Bit 0 of the flags marks an encrypted index that starts with its IV
                if ((input.readInt() & 1) != 0) {
                    // An index with the encrypted bit set but no cipher is treated as unreadable
                    // and is deleted below.
                    Cipher cipher = (Cipher) this.primary;
                    if (cipher == null) {
                        readable = false;
                    } else {
                        // The 16-byte IV is read in the clear, and only the data after it is
                        // decrypted.
                        byte[] iv = new byte[16];
                        input.readFully(iv);
                        IvParameterSpec spec = new IvParameterSpec(iv);
                        try {
                            SecretKeySpec key = (SecretKeySpec) this.secondary;
                            String ignored = Util.DEVICE;
                            cipher.init(Cipher.DECRYPT_MODE, key, spec);
                        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
                            // This exception is not caught by the IOException handler, so the
                            // files are kept and the error reaches the caller once finally has
                            // closed the input.
                            throw new IllegalStateException(e);
                        }
                        input = new DataInputStream(new CipherInputStream(buffered, cipher));
                    }
                }
                if (readable) {
                    // The entry count and every entry after it are read through the decrypting
                    // stream when the index is encrypted.
                    int count = input.readInt();
                    int hashSum = 0;
                    for (int i = 0; i < count; i++) {
                        CachedContent entry = readEntry(version, input);
                        String key = entry.key;
                        // When two entries share a key, the later one replaces the earlier one in
                        // the map, but the array keeps both ids.
                        map.put(key, entry);
                        array.put(entry.id, key);
                        hashSum += hashEntry(entry, version);
                    }
                    int storedHashSum = input.readInt();
                    // Trailing bytes after the hash sum make the index count as corrupt, even when
                    // the sum itself matches.
                    boolean atEnd = input.read() == -1;
                    if (storedHashSum == hashSum && atEnd) {
                        // Only this return keeps the loaded entries; every other path reaches the
                        // cleanup below.
                        return;
                    }
                }
            }
        } catch (IOException e) {
            // An unreadable index is discarded below
        } finally {
            if (input != null) {
                Util.closeQuietly(input);
            }
        }
        // Entries added before the failure was found are removed as well, so the caller starts
        // with an empty index and no files on disk.
        map.clear();
        array.clear();
        baseFile.delete();
        backupFile.delete();
    }

    @Override
    public void delete() {
        // Both the base file and the backup are deleted, because exists() would report a leftover
        // backup as an index.
        JsonUtil file = (JsonUtil) this.source;
        ((File) file.first).delete();
        ((File) file.second).delete();
    }

    @Override
    public void onPrepared(DownloadHelper helper) {
        // Here flag means an earlier download with the id in secondary is removed before the new
        // request is added.
        boolean removeFirst = this.flag;
        Context context = (Context) this.primary;
        if (removeFirst) {
            // Both service calls pass false, so the download service is not started in the
            // foreground.
            DownloadService.sendRemoveDownload(context, MyDownload.class, (String) this.secondary, false);
        }

        DownloadRequest request = (DownloadRequest) this.source;
        // STOP_REASON_NONE adds the download without a stop reason, so it is free to start right
        // away.
        DownloadService.sendAddDownload(context, MyDownload.class, request, Download.STOP_REASON_NONE, false);
        DownloadHelper downloadHelper = (DownloadHelper) this.state;
        // Releasing stops the helper's preparation thread and its track selector.
        downloadHelper.release();
    }

    /**
     * The failure is recorded before messageDone() is called, so the connection's counters already
     * reflect the error when the call handles it.
     */
    public IOException bodyComplete(boolean responseDone, boolean requestDone, IOException e) {
        if (e != null) {
            this.trackFailure(e);
        }

        N8.RealCall call = (N8.RealCall) this.primary;
        return call.messageDone(this, requestDone, responseDone, e);
    }

    public N8.WebSocketStreams newWebSocketStreams() throws SocketException {
        N8.RealCall call = (N8.RealCall) this.primary;
        // newWebSocketStreams may run only once per call. timeoutEarlyExit is set before any other work, so a second call
        // fails even if this one throws later.
        if (call.timeoutEarlyExit) {
            throw new IllegalStateException("Check failed.");
        }
        call.timeoutEarlyExit = true;
        call.timeout.exit();
        N8.RealConnection connection = ((O8.ExchangeCodec) this.source).getConnection();
        Socket socket = connection.socket;
        Intrinsics.checkNotNull(socket);
        BufferedSource connectionSource = connection.source;
        Intrinsics.checkNotNull(connectionSource);
        BufferedSink connectionSink = connection.sink;
        Intrinsics.checkNotNull(connectionSink);
        // A read timeout of 0 lets reads on the socket block without any limit, which a long-lived
        // stream needs.
        socket.setSoTimeout(0);
        // Marks the connection so that no other exchange is placed on it while the streams own it.
        connection.noNewExchanges();
        return new N8.WebSocketStreams(connectionSource, connectionSink, this);
    }

    public ResponseBody openResponseBody(Response response) throws IOException {
        O8.ExchangeCodec codec = (O8.ExchangeCodec) this.source;

        try {
            // The Content-Type header may be absent, and then a null content type is passed on to
            // the body.
            String contentType = response.header("Content-Type");
            long contentLength = codec.reportedContentLength(response);
            Source rawSource = codec.openResponseBodySource(response);
            // The raw source is wrapped together with this object, and the wrapper is passed as
            // the body's source instead of the raw stream.
            N8.ResponseBodySource bodySource = new N8.ResponseBodySource(this, rawSource, contentLength);
            return new RealResponseBody(contentType, contentLength, Okio.buffer(bodySource));
        } catch (IOException e) {
            // Only failures while opening the body are tracked here; failures during later reads
            // go through bodyComplete().
            this.trackFailure(e);
            throw e;
        }
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        // Only kind 2 parses a content list; every other kind falls into the user info branch.
        switch (this.kind) {
            case 2: {
                String filterType = (String) this.secondary;
                Object body = response.body();
                // The session dialog takes priority, and in that case nothing is set on the live
                // data.
                if (AppUtils.isSuccess05((ApiResponse) body)) {
                    AppUtils.showSessionExpiredDialog((Activity) this.primary);
                } else {
                    try {
                        // A missing body or data returns without posting anything to the live
                        // data, unlike onFailure(), which posts null.
                        if (body == null || ((ApiResponse) body).getData() == null) {
                            return;
                        }
                        // The data object is serialized with Gson and then parsed again with
                        // org.json, so that it can be read by key.
                        String json = new Gson().toJson(((ApiResponse) body).getData());
                        JSONArray items = new JSONObject(json).getJSONArray("list");
                        ArrayList list = new ArrayList<>();
                        for (int i = 0; i < items.length(); i++) {
                            JSONObject item = new JSONObject(items.get(i).toString());
                            // front, back and participate are optional and become null when
                            // missing, while a missing type throws JSONException.
                            JSONObject front = item.has("front") ? item.getJSONObject("front") : null;
                            JSONObject back = item.has("back") ? item.getJSONObject("back") : null;
                            JSONArray participants = item.has("participate") ? item.getJSONArray("participate") : null;
                            String type = item.getString("type");
                            ArrayList artists = new ArrayList<>();
                            if (participants != null) {
                                // Consecutive participants of the same artist type are joined into one entry
                                ArrayList names = new ArrayList<>();
                                String artistType = null;
                                for (int j = 0; j < participants.length(); j++) {
                                    JSONObject participant = new JSONObject(participants.get(j).toString());
                                    JSONObject previous = j > 0
                                            ? new JSONObject(participants.get(j - 1).toString())
                                            : null;
                                    artistType = participant.getString("artist_type_text");
                                    // A change of type closes the group of the previous
                                    // participant's type before the current name is added.
                                    if (j > 0 && !artistType.equals(previous.getString("artist_type_text"))) {
                                        String previousType = previous.getString("artist_type_text");
                                        HashMap group = new HashMap<>();
                                        group.put("ARTIST_TYPE_TEXT", previousType);
                                        group.put("ARTIST_NAME", TextUtils.join(", ", names));
                                        artists.add(group);
                                        names.clear();
                                    }
                                    names.add(participant.getString("artist_name"));
                                }
                                // Closes the last group, whose type is the type of the final
                                // participant.
                                if (names.size() > 0) {
                                    HashMap group = new HashMap<>();
                                    group.put("ARTIST_TYPE_TEXT", artistType);
                                    group.put("ARTIST_NAME", TextUtils.join(", ", names));
                                    artists.add(group);
                                    names.clear();
                                }
                            }

                            // Artist groups are built before this filter is applied, so items that
                            // are filtered out still cost a parse.
                            if (!filterType.equals("ALL") && !filterType.equals(type)) {
                                continue;
                            }
                            String cdOnlyText = item.optString("cd_only", "N");
                            Locale locale = Locale.ROOT;
                            // Only "Y", compared without regard to case, counts as cd-only; a
                            // missing key counts as "N".
                            boolean cdOnly = cdOnlyText.toUpperCase(locale).equals("Y");
                            int contentKind;
                            // Types not listed here get -1, and such items match no branch below
                            // and are skipped.
                            switch (type) {
                                case "DVD":
                                    contentKind = 2;
                                    break;
                                case "ALBUM":
                                    contentKind = 0;
                                    break;
                                case "AUDIO":
                                    contentKind = 1;
                                    break;
                                case "GALLERY":
                                    contentKind = 3;
                                    break;
                                default:
                                    contentKind = -1;
                                    break;
                            }

                            if (contentKind == 0) {
                                // card_cnt is required for albums, and each count is stored as a
                                // decimal string under CNT.
                                JSONArray cardCounts = item.getJSONArray("card_cnt");
                                ArrayList cards = new ArrayList<>();
                                for (int j = 0; j < cardCounts.length(); j++) {
                                    JSONObject card = new JSONObject(cardCounts.get(j).toString());
                                    HashMap cardEntry = new HashMap<>();
                                    cardEntry.put("TYPE", card.getString("type"));
                                    cardEntry.put("CNT", Integer.toString(card.getInt("cnt")));
                                    cards.add(cardEntry);
                                }
                                int albumNo = item.getInt("album_no");
                                int cardNo = item.optInt("card_no", 0);
                                String itemType = item.getString("type");
                                String part = item.optString("part", "");
                                String title = AppUtils.decodeText(item.getString("title"));
                                String artistName = AppUtils.decodeText(item.getString("artist_name"));
                                String frontOrigin = front.optString("origin", "");
                                front.optString("thumb", "");
                                String backOrigin = back.optString("origin", "");
                                list.add(new ContentItem(albumNo, cardNo, itemType, part, title, artistName,
                                        frontOrigin, backOrigin));
                            } else if (contentKind == 1) {
                                // Audio items appear only when reserve_display_pass is "y" in any
                                // case; a missing value defaults to "n" and the item is skipped.
                                if ("y".equalsIgnoreCase(item.optString("reserve_display_pass", "n"))) {
                                    JSONObject downloads = item.getJSONObject("dd");
                                    // Takes the 320 URL, falls back to 128, and uses an empty
                                    // string when neither key is present.
                                    String audioUrl = downloads.has("320") ? downloads.getString("320")
                                            : downloads.has("128") ? downloads.getString("128") : "";
                                    String instrumentalUrl = downloads.optString("320_inst", "");
                                    int albumNo = item.getInt("album_no");
                                    int trackNo = item.getInt("track_no");
                                    int cardNo = item.optInt("card_no", 0);
                                    String itemType = item.getString("type");
                                    String subType = item.optString("sub_type", "");
                                    String subTypeText = item.optString("sub_type_text", "");
                                    String part = item.optString("part", "");
                                    String title = AppUtils.decodeText(item.getString("title"));
                                    String artistName = AppUtils.decodeText(item.getString("artist_name"));
                                    String lang = item.getString("lang");
                                    String frontOrigin = front.optString("origin", "");
                                    String frontHighres = front.optString("highres", "");
                                    front.optString("");
                                    String backOrigin = back.optString("origin", "");
                                    String backHighres = back.optString("highres", "");
                                    String audioSubFileType = item.optString("audio_sub_file_type", "");
                                    int mediaLength = item.getInt("mediafile_length");
                                    boolean leadSingle = item.getString("lead_single").equals("Y");
                                    boolean zenderenOnly = item.getString("zenderen_only").toUpperCase(locale)
                                            .equals("Y");
                                    boolean storyContent = item.optString("story_content", "N")
                                            .toUpperCase(locale).equals("Y");
                                    boolean recordingPermit = item.optString("recording_permit", "N")
                                            .toUpperCase(locale).equals("Y");
                                    int progress = item.optInt("progress_pct", 0);
                                    int endTime = item.optInt("endtime", 0);
                                    String lyricPath = item.getString("lyric_path");
                                    ContentItem content = new ContentItem(albumNo, trackNo, cardNo, itemType,
                                            subType, subTypeText, part, title, artistName, lang, frontOrigin,
                                            frontHighres, backOrigin, backHighres, audioUrl, instrumentalUrl,
                                            audioSubFileType, mediaLength, leadSingle, zenderenOnly, storyContent,
                                            cdOnly, recordingPermit, progress, endTime, artists, lyricPath);
                                    // A cd-only item is added only when flag is set; every other
                                    // audio item is always added.
                                    if (this.flag || !cdOnly) {
                                        list.add(content);
                                    }
                                }
                            } else if (contentKind == 2) {
                                if (!"y".equalsIgnoreCase(item.optString("reserve_display_pass", "n"))) {
                                    continue;
                                }
                                String gif = front.has("gif") ? front.getString("gif") : "";
                                int screenWidth = item.has("screen_width") ? item.getInt("screen_width") : 0;
                                int screenHeight = item.has("screen_height") ? item.getInt("screen_height") : 0;
                                // Uses the 1080 URL from hls when it is non-empty, and otherwise
                                // the 1080 URL from external_hls; either object being missing
                                // throws JSONException.
                                String hlsUrl = (!item.getJSONObject("hls").optString("1080", "").isEmpty()
                                        ? item.getJSONObject("hls")
                                        : item.getJSONObject("external_hls")).optString("1080", "");
                                // The cd-only check comes after the hls lookups, so a missing hls
                                // object fails the whole list even for an item that would be
                                // skipped here.
                                if (!this.flag && cdOnly) {
                                    continue;
                                }
                                int albumNo = item.getInt("album_no");
                                int trackNo = item.optInt("track_no", 0);
                                int cardNo = item.optInt("card_no", 0);
                                String itemType = item.getString("type");
                                String subType = item.optString("sub_type", "");
                                String subTypeText = item.optString("sub_type_text", "");
                                String part = item.optString("part", "");
                                String title = AppUtils.decodeText(item.getString("title"));
                                String artistName = AppUtils.decodeText(item.getString("artist_name"));
                                String screenType = item.getString("screen_type");
                                String frontOrigin = front.optString("origin", "");
                                String frontHighres = front.optString("highres", "");
                                front.optString("thumb", "");
                                int originWidth = front.optInt("origin_width", 0);
                                int originHeight = front.optInt("origin_height", 0);
                                String backHighres = back.optString("highres", "");
                                int mediaLength = item.getInt("mediafile_length");
                                boolean leadSingle = item.getString("lead_single").equals("Y");
                                boolean zenderenOnly = item.getString("zenderen_only").toUpperCase(locale).equals("Y");
                                boolean storyContent = item.optString("story_content", "N")
                                        .toUpperCase(locale).equals("Y");
                                boolean supportPcVideo = item.optString("support_pcvideo", "N")
                                        .toUpperCase(locale).equals("Y");
                                int progress = item.optInt("progress_pct", 0);
                                int endTime = item.optInt("endtime", 0);
                                list.add(new ContentItem(albumNo, trackNo, cardNo, itemType, subType,
                                        subTypeText, part, title, artistName, screenType, screenWidth, screenHeight,
                                        frontOrigin, frontHighres, gif, originWidth, originHeight, backHighres,
                                        mediaLength, leadSingle, zenderenOnly, storyContent, cdOnly, supportPcVideo,
                                        progress, endTime, hlsUrl, artists));
                            } else if (contentKind == 3) {
                                if (item.has("cover")) {
                                    JSONArray covers = item.getJSONArray("cover");
                                    ArrayList images = new ArrayList<>();
                                    for (int j = 0; j < covers.length(); j++) {
                                        // Each element is written out by Gson's reflection, which
                                        // puts the values under nameValuePairs, so they are read
                                        // back from there.
                                        String coverJson = new Gson().toJson(covers.get(j));
                                        JSONObject pairs = new JSONObject(coverJson).getJSONObject("nameValuePairs");
                                        boolean zenderenOnly = pairs.getString("zenderen_only")
                                                .toUpperCase(Locale.ROOT).equals("Y");
                                        String origin = pairs.optString("origin", "");
                                        CoverImage image = new CoverImage();
                                        image.zenderen_only = zenderenOnly;
                                        image.origin = origin;
                                        image.is_zoom = false;
                                        image.mDummyItem = true;
                                        images.add(image);
                                    }
                                    // A gallery whose cover array is empty adds no item.
                                    if (covers.length() > 0) {
                                        int albumNo = item.getInt("album_no");
                                        int cardNo = item.optInt("card_no", 0);
                                        String itemType = item.getString("type");
                                        int count = item.getInt("cnt");
                                        list.add(new ContentItem(albumNo, cardNo, count, itemType, images));
                                    }
                                }
                            }
                        }
                        ((MutableLiveData) this.source).setValue(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ((MutableLiveData) this.source).setValue(null);
                    }
                }
                return;
            }
            default: {
                Object body = response.body();
                // A matching response shows the dialog only when flag is set; otherwise it is
                // parsed like any other response.
                if (AppUtils.isSuccess05((ApiResponse) body) && this.flag) {
                    AppUtils.showSessionExpiredDialog((Activity) this.primary);
                } else {
                    MutableLiveData liveData = (MutableLiveData) this.secondary;
                    if (body != null && ((ApiResponse) body).getData() != null) {
                        try {
                            String json = new Gson().toJson(((ApiResponse) body).getData());
                            JSONObject data = new JSONObject(json);
                            if (data.has("info")) {
                                JSONObject info = data.getJSONObject("info");
                                ArrayList accountLinks = new ArrayList<>();
                                JSONArray accountLinkList = info.getJSONArray("account_link_list");
                                for (int i = 0; i < accountLinkList.length(); i++) {
                                    accountLinks.add(accountLinkList.get(i).toString());
                                }
                                int no = info.getInt("no");
                                String knownEmail = (String) this.source;
                                // A non-null email given at construction overrides the one in the
                                // response, which falls back to an empty string.
                                String email = knownEmail == null ? info.optString("email", "") : knownEmail;
                                String nickname = info.getString("nickname");
                                String national = info.getString("national");
                                // The token comes from the caller rather than from the response.
                                String token = (String) this.state;
                                String profileImage = info.getString("profile_image");
                                int albumCount = info.getInt("album_cnt");
                                int hiddenAlbumCount = info.optInt("hiddenalbum_cnt", 0);
                                String pushService = info.getString("push_service");
                                String pushMarketing = info.getString("push_marketing");
                                int smtownUserNo = info.optInt("smtown_user_no", 0);
                                String smtownUserEmail = info.optString("smtown_user_email", "");
                                String mnetplusUserNo = info.optString("mnetplus_user_no", "");
                                String mnetplusUserEmail = info.optString("mnetplus_user_email", "");
                                String fandingUserNo = info.optString("fanding_user_no", "");
                                String fandingUserEmail = info.optString("fanding_user_email", "");
                                // These flags use toUpperCase() with the default locale, unlike
                                // the Locale.ROOT checks in the list branch.
                                boolean agencyAccount = info.getString("agency_account").toUpperCase().equals("Y");
                                boolean migration = info.getString("is_migration").toUpperCase().equals("Y");
                                boolean shopJoined = info.getString("is_shop_joined").toUpperCase().equals("Y");
                                // postValue hands the value to the main thread later, while the
                                // null cases below call setValue directly.
                                liveData.postValue(new UserInfo(no, email, nickname, national, token, profileImage,
                                        albumCount, hiddenAlbumCount, pushService, pushMarketing, smtownUserNo,
                                        smtownUserEmail, mnetplusUserNo, mnetplusUserEmail, fandingUserNo,
                                        fandingUserEmail, accountLinks, agencyAccount, migration, shopJoined));
                            } else {
                                // A response without info, a failed parse and a missing body or
                                // data all set null.
                                liveData.setValue(null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            liveData.setValue(null);
                        }
                    } else {
                        liveData.setValue(null);
                    }
                }
                return;
            }
        }
    }

    public Response.Builder readResponseHeaders(boolean expectContinue) throws IOException {
        try {
            // Only an IOException is tracked; any other exception passes through untouched.
            Response.Builder builder = ((O8.ExchangeCodec) this.source).readResponseHeaders(expectContinue);
            // A null builder is returned as is. The served okhttp keeps a builder's exchange
            // package-private, so this exchange is not linked to it.

            return builder;
        } catch (IOException e) {
            this.trackFailure(e);
            throw e;
        }
    }

    public void trackFailure(IOException e) {
        // Marks the exchange as failed before the finder and the connection are updated.
        this.flag = true;
        ((N8.ExchangeFinder) this.secondary).trackFailure(e);
        N8.RealConnection connection = ((O8.ExchangeCodec) this.source).getConnection();
        N8.RealCall call = (N8.RealCall) this.primary;
        // The connection's counters are changed only while holding the connection's lock, since
        // other exchanges may be on the same connection.
        synchronized (connection) {
            if (e instanceof StreamResetException) {
                if (((StreamResetException) e).errorCode == ErrorCode.REFUSED_STREAM) {
                    // Example: the first refused stream takes the count from 0 to 1 and is
                    // tolerated; the second takes it to 2, which stops new exchanges and counts a
                    // route failure.
                    if (++connection.refusedStreamCount > 1) {
                        connection.noNewExchanges = true;
                        connection.routeFailureCount++;
                    }
                } else if (((StreamResetException) e).errorCode != ErrorCode.CANCEL || !call.canceled) {
                    connection.noNewExchanges = true;
                    connection.routeFailureCount++;
                }
            } else if (connection.http2Connection == null || e instanceof ConnectionShutdownException) {
                connection.noNewExchanges = true;
                // The route is reported as failed only when the connection has never completed an
                // exchange.
                if (connection.successCount == 0) {
                    N8.RealConnection.connectFailed(call.client, connection.route, e);
                    connection.routeFailureCount++;
                }
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        switch (this.kind) {
            // Any failure sets null, so observers treat a transport error the same way as an empty
            // or unparsable response.
            case 2:
                ((MutableLiveData) this.source).setValue(null);
                return;
            default:
                ((MutableLiveData) this.secondary).setValue(null);
                return;
        }
    }
}
