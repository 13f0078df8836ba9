/*
 * Packs several unrelated jobs into one class. The constructor fixes kind, which selects the job,
 * and the untyped slots primary and secondary hold that job's state. Most instance methods cast
 * those slots to the types they need, so each method works only on an instance built by the
 * matching constructor. Kind 2 turns MPEG-TS program association sections into PMT readers on a
 * TsExtractor. Kind 4 behaves as a value pair, 6 tests points and lines on a BitMatrix, 7 holds a
 * codeword column indexed by Bounds, 11 collects name=value strings for toString and 12 tracks
 * cast queue state. The callback methods run Runnables or executor tasks held in the slots.
 */
package app.cast;

import androidx.media3.extractor.ts.TsExtractor;
import app.emoji.EmojiProcessor;
import app.emoji.EmojiSpan;
import app.emoji.EmojiSpannable;
import app.emoji.GlyphMetadata;
import app.parcel.QueueItem;
import app.player.MediaHelper;
import app.player.UserPrefs;
import api.ApiResponse;
import androidx.media3.common.MediaItem;

import androidx.media3.common.util.ParsableByteArray;
import util.Constants;
import media.PmtReader;
import androidx.media3.common.util.TimestampAdjuster;

import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.SectionReader;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseArray;

import barcode.Bounds;
import barcode.Codeword;

import callbacks.FetchCallback;

import com.google.android.gms.cast.MediaInfo;
import com.google.gson.Gson;
import com.google.zxing.NotFoundException;

import androidx.core.util.Pair;

import component.Dependency;
import deps.DependencyPair;

import javax.inject.Provider;

import dispatch.StatusRunnable;

import androidx.media3.extractor.ExtractorOutput;

import fetch.FetchResult;

import geometry.Point2;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import inject.ValueProvider;

import io.zenderen.zenderen.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;

import jobs.CallbackRunnable;

import app.core.Logger;

import castplayer.PlayerOptions;

import com.bumptech.glide.request.RequestOptions;

import androidx.media3.common.util.ParsableBitArray;

import remote.ItemData;

import concurrent.TaskExecutor;

import app.text.StringUtils;

import util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.zxing.common.BitMatrix;
import app.detector.CornerDetector;

public class ContentDao
extends PlaylistDao
implements Provider,
SectionPayloadReader,
Callback,
EmojiProcessor {
    /**
     * Second per-kind slot: the TsExtractor (kind 2), the Codeword array (7), the object whose
     * class name toString prints (11), the content-ID HashMap (12), or the success Runnable and
     * TaskExecutor used by onResponse and dispatchResult.
     */
    public Object secondary;
    public final int kind;
    /**
     * First per-kind slot: the reused bit array (kind 2), the BitMatrix (6), the Bounds copy (7),
     * the parameter list (11), the ItemData SparseArray (12), the lazily built EmojiSpannable, or
     * the failure Runnable and FetchCallback.
     */
    public Object primary;
    /** Kind 0 (the DAO): the database its queries run against, the same object as primary. */
    public AppDatabase_Impl database;

    public ContentDao() {
        this.kind = 4;
    }

    /**
     * Moves each coordinate one unit away from its limit, down when it is below the limit and up
     * otherwise; e.g. (5,10) with minX 7 and minY 8 gives (4,11).
     */
    public static Point2 nudgePoint(Point2 p, float minX, float minY) {
        float dx = p.x < minX ? p.x - 1.0f : p.x + 1.0f;
        float dy = p.y < minY ? p.y - 1.0f : p.y + 1.0f;
        return new Point2(dx, dy);
    }

    /**
     * Steps from a toward b by 1/(fraction+1) of the gap; e.g. a=(0,0), b=(10,20) and fraction 1
     * give (5,10), and fraction 0 gives b.
     */
    public static Point2 interpolatePoint(Point2 a, Point2 b, int fraction) {
        return new Point2(a.x + (b.x - a.x) / (float)(fraction + 1), a.y + (b.y - a.y) / (float)(fraction + 1));
    }
    /**
     * Parses one program association section for the extractor in secondary: each 4-byte entry
     * pairs a program number with the PID of its program map table, and each new PID gets a
     * SectionReader wrapping a PmtReader.
     */
    @Override
    public void consume(ParsableByteArray data) {
        // Returns unless table_id is 0 and the section_syntax_indicator, the top bit of the next
        // byte, is set.
        if (data.readUnsignedByte() != 0 || (data.readUnsignedByte() & 128) == 0) {
            return;
        }
        data.skipBytes(6);
        int n = data.bytesLeft() / 4;
        // Each entry is copied into this reused 4-byte bit array and read from position 0 as 16
        // bits of program number, 3 reserved bits and a 13-bit PID.
        ParsableBitArray reader = (ParsableBitArray) this.primary;
        for (int i = 0; i < n; ++i) {
            data.readBytes(reader.data, 0, 4);
            reader.setPosition(0);
            int programNumber = reader.readBits(16);
            reader.skipBits(3);
            // Program number 0 names the network PID, not a program map, so it registers nothing.
            if (programNumber == 0) {
                reader.skipBits(13);
                continue;
            }
            int pid = reader.readBits(13);
            TsExtractor extractor = (TsExtractor) this.secondary;
            // A PID that is already registered keeps its reader and is not counted again.
            if (PmtReader.readers(extractor).get(pid) != null) continue;
            PmtReader.readers(extractor).put(pid, new SectionReader(new PmtReader(extractor, pid)));
            PmtReader.countPmt(extractor);
        }
        // Unless the extractor's mode is 2, the reader under PID 0, where this table arrives, is
        // dropped after one section has been handled.
        if (PmtReader.mode((TsExtractor) this.secondary) != 2) {
            PmtReader.readers((TsExtractor) this.secondary).remove(0);
        }
    }

    public EmojiSpannable getResult() {
        return (EmojiSpannable)this.primary;
    }

    @Override
    public void init(TimestampAdjuster track, ExtractorOutput request, TrackIdGenerator params) {
    }

    @Override
    public boolean process(CharSequence sequence, int start, int end, GlyphMetadata metadata) {
        if ((metadata.cachedSize & 4) > 0) {
            return true;
        }
        if (this.getResult() == null) {
            // A sequence that is not Spannable is copied into a SpannableString; every later call
            // adds its span to this same object.
            Spannable spannable = sequence instanceof Spannable ? (Spannable)sequence : new SpannableString(sequence);
            this.primary = new EmojiSpannable(spannable);
        }
        // Throws NullPointerException when secondary is null, before any span is set.
        this.secondary.getClass();
        EmojiSpan span = new EmojiSpan(metadata);
        this.getResult().setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    /**
     * Adds one joined name=value entry to the kind 11 list; a null value becomes "null", and
     * repeated names stay as separate entries.
     */
    public void addParam(Object param, String name) {
        String stringValue = StringUtils.join(name, "=", String.valueOf(param));
        ((ArrayList) this.primary).add(stringValue);
    }

    public boolean equals(Object object) {
        switch (this.kind) {
            case 4: {
                if (!(object instanceof Pair)) {
                    return false;
                }
                Pair pair = (Pair)object;
                return (pair.first == this.primary || pair.first != null && pair.first.equals(this.primary)) && (pair.second == this.secondary || pair.second != null && pair.second.equals(this.secondary));
            }
        }
        return super.equals(object);
    }

    /**
     * Returns the codeword at index or, when that slot is empty, the nearest filled slot up to
     * four away, checking the lower side first. E.g. with minIndex 3 and index 5 it tries slots 2,
     * 1, 3, 0, 4, 5 and 6, then returns null. index itself must map inside the array.
     */
    public Codeword getNearestEntry(int index) {
        Codeword[] entries = (Codeword[]) this.secondary;
        Codeword entry = entries[this.toArrayIndex(index)];
        if (entry != null) {
            return entry;
        }
        // look up to four slots on either side for the nearest filled one
        for (int i = 1; i < 5; ++i) {
            int pos = this.toArrayIndex(index) - i;
            if (pos >= 0 && (entry = entries[pos]) != null) {
                return entry;
            }
            pos = this.toArrayIndex(index) + i;
            if (pos >= entries.length || (entry = entries[pos]) == null) continue;
            return entry;
        }
        return null;
    }

    public int toArrayIndex(int mDef) {
        return mDef - ((Bounds) this.primary).minIndex;
    }

    @Override
    public Object get() {
        Dependency axis = (Dependency)((ValueProvider)this.primary).get();
        Dependency refraction = (Dependency)((ValueProvider)this.secondary).get();
        return new DependencyPair(axis, refraction);
    }

    /**
     * Accepts x in [0, width) and y in (0, height) of the BitMatrix in primary.
     */
    public boolean isInBounds(Point2 point) {
        BitMatrix matrix = (BitMatrix) this.primary;
        return point.x >= 0.0f && point.x < (float)matrix.getWidth() && point.y > 0.0f && point.y < (float)matrix.getHeight();
    }

    public int hashCode() {
        switch (this.kind) {
            case 4: {
                return (this.primary == null ? 0 : this.primary.hashCode()) ^ (this.secondary == null ? 0 : this.secondary.hashCode());
            }
        }
        return super.hashCode();
    }

    /**
     * Fills the kind 12 HashMap from content ID to the MediaItem at the same position.
     * remoteMediaClients needs at least as many entries as the list, a missing ID becomes "", and
     * a repeated ID keeps the last item.
     */
    public void putMediaInfos(List<MediaItem> userDataArray, QueueItem[] remoteMediaClients) {
        for (int i = 0; i < userDataArray.size(); ++i) {
            HashMap playbackStates = (HashMap) this.secondary;
            MediaInfo mediaInfo = remoteMediaClients[i].mediaInfo;
            mediaInfo.getClass();
            String string = mediaInfo.getContentId();
            if (string == null) {
                string = "";
            }
            playbackStates.put(string, (Object)userDataArray.get(i));
        }
    }

    /**
     * Status 0 posts a CallbackRunnable (code 25) with the result value; any other status posts a
     * StatusRunnable carrying that status. Both go to the executor in secondary.
     */
    public void dispatchResult(FetchResult result) {
        int statusCode = result.status;
        TaskExecutor executor = (TaskExecutor) this.secondary;
        FetchCallback callback = (FetchCallback) this.primary;
        if (statusCode == 0) {
            executor.execute(new CallbackRunnable(25, callback, result.value));
            return;
        }
        executor.execute(new StatusRunnable(statusCode, 1, callback));
    }

    // counts black/white changes along the line between the two points (Bresenham)
    public int countTransitions(Point2 start, Point2 destination) {
        int end;
        int start_x = (int)start.x;
        int start_y = (int)start.y;
        int toX = (int)destination.x;
        int toY = (int)destination.y;
        // Steep lines swap x and y so the loop always advances along the longer axis; the matrix
        // reads swap them back.
        boolean steep = Math.abs(toY - start_y) > Math.abs(toX - start_x);
        if (steep) {
            end = start_x;
            start_x = start_y;
            start_y = end;
            end = toX;
            toX = toY;
            toY = end;
        }
        int dx = Math.abs(toX - start_x);
        int dy = Math.abs(toY - start_y);
        // Bresenham error term: it grows by dy per pixel and, once positive, moves y one step and
        // drops by dx. E.g. (0,0) to (4,2) gives error -2, 0, 2, so pixels (0,0), (1,0), (2,1) and
        // (3,1) are read.
        int error = -dx / 2;
        int ystep = start_y < toY ? 1 : -1;
        int xstep = start_x < toX ? 1 : -1;
        int transitions = 0;
        end = steep ? start_y : start_x;
        int y = steep ? start_x : start_y;
        BitMatrix matrix = (BitMatrix) this.primary;
        boolean lastCellSet = matrix.get(end, y);
        // The first pass re-reads the start pixel, so that pixel adds no transition. The loop
        // stops when x reaches toX, so the destination pixel is never read and a zero-length line
        // returns 0.
        for (; start_x != toX; start_x += xstep) {
            boolean cellSet = matrix.get(steep ? start_y : start_x, steep ? start_x : start_y);
            if (cellSet != lastCellSet) {
                ++transitions;
                lastCellSet = cellSet;
            }
            error += dy;
            if (error <= 0) continue;
            if (start_y == toY) break;
            start_y += ystep;
            error -= dx;
        }
        return transitions;
    }

    /**
     * Updates one item's ItemData in the kind 12 SparseArray, starting from the stored entry or
     * ItemData.EMPTY. A new ItemData is stored only if duration, start position, live flag,
     * content ID or MediaItem changed; otherwise the old object is put back.
     */
    public void updateState(int mediaItemId, MediaItem itemUserdataData, MediaInfo remoteMediaClient, String cookies, long playbackState) {
        SparseArray states = (SparseArray) this.primary;
        ItemData itemRestoreData = (ItemData)states.get(mediaItemId, (Object)ItemData.EMPTY);
        // Uses the MediaInfo duration, converted by Constants.msToUs, unless there is no MediaInfo
        // or it reports -1. In that case the -9223372036854775807 marker makes the next line keep
        // the stored duration. The same marker passed as playbackState keeps the stored start
        // position.
        long mediaItem = remoteMediaClient != null && remoteMediaClient.getStreamDuration() != -1L ? Constants.msToUs(remoteMediaClient.getStreamDuration()) : -9223372036854775807L;
        long presentationPosition = mediaItem == -9223372036854775807L ? itemRestoreData.duration : mediaItem;
        boolean isLive = remoteMediaClient == null ? itemRestoreData.isLive : remoteMediaClient.getStreamType() == 2;
        if (playbackState == -9223372036854775807L) {
            playbackState = itemRestoreData.startPosition;
        }
        // cookies and itemUserdataData must be non-null, since equals is called on them.
        states.put(mediaItemId, presentationPosition != itemRestoreData.duration || playbackState != itemRestoreData.startPosition || isLive != itemRestoreData.isLive || !cookies.equals(itemRestoreData.contentId) || !itemUserdataData.equals(itemRestoreData.item)
                ? new ItemData(presentationPosition, playbackState, isLive, itemUserdataData, cookies) : itemRestoreData);
    }

    /**
     * The response data is re-serialised with Gson and parsed. A streaming_key object's three
     * values go to UserPrefs, the HTTP factory (when present) gets
     * AppUtils.buildCloudFrontCookies, and then the secondary Runnable runs. A null body or null
     * data, or a JSONException such as a missing key, runs the primary Runnable instead.
     */
    @Override
    public void onResponse(Call call, Response response) {
        if (response.body() != null && ((ApiResponse)response.body()).getData() != null) {
            try {
                JSONObject responseBodyObject = new JSONObject(new Gson().toJson(((ApiResponse)response.body()).getData()));
                if (responseBodyObject.has("streaming_key")) {
                    JSONObject streamKeyObject = responseBodyObject.getJSONObject("streaming_key");
                    UserPrefs.getInstance().setCloudfrontCredentials(streamKeyObject.getString("CloudFront-Key-Pair-Id"), streamKeyObject.getString("CloudFront-Policy"), streamKeyObject.getString("CloudFront-Signature"));
                }
                if (app.player.MediaHelper.createHttpFactory() != null) {
                    app.player.MediaHelper.createHttpFactory().setDefaultRequestProperties(AppUtils.buildCloudFrontCookies());
                }
                ((Runnable) this.secondary).run();
            }
            catch (JSONException e) {
                Logger.log(e.getMessage());
                ((Runnable) this.primary).run();
            }
        } else {
            ((Runnable) this.primary).run();
        }
    }

    public String toString() {
        switch (this.kind) {
            case 11: {
                // Kind 11: the class name of secondary, then the list entries comma-separated in
                // braces, e.g. Name{a=1, b=2}, or Name{} when the list is empty.
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.secondary.getClass().getSimpleName()).append('{');
                ArrayList params = (ArrayList) this.primary;
                int arity = params.size();
                for (int i = 0; i < arity; ++i) {
                    sb.append((String)params.get(i));
                    if (i >= arity - 1) continue;
                    sb.append(", ");
                }
                return sb.append('}').toString();
            }
            // Kind 7: one line per slot with the slot, row number and value each padded to three
            // places, e.g. "  2:   5| 17". Empty slots show only the slot number, which counts
            // from 0 rather than from minIndex.
            case 7: {
                try (Formatter formatter = new Formatter()) {
                    int effectiveSize = 0;
                    for (Codeword codeword : (Codeword[]) this.secondary) {
                        if (codeword == null) {
                            formatter.format("%3d:    |   %n", effectiveSize);
                        } else {
                            formatter.format("%3d: %3d|%3d%n", effectiveSize, codeword.rowNumber, codeword.value);
                        }
                        ++effectiveSize;
                    }
                    return formatter.toString();
                }
            }
            case 4: {
                return "Pair{" + this.primary + " " + this.secondary + "}";
            }
        }
        return super.toString();
    }

    @Override
    public void onFailure(Call call, Throwable responseBodyObject) {
        ((Runnable) this.primary).run();
    }

    /**
     * The caller must supply slot values of the types that this kind's methods cast to, or those
     * methods throw ClassCastException.
     */
    public ContentDao(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ContentDao(Object type) {
        this.kind = 11;
        this.secondary = type;
        this.primary = new ArrayList();
    }

    public ContentDao(String string, MediaHelper httpDataSourceConnectTimeout, RequestOptions httpDataSourceContext) {
        this.kind = 10;
        this.secondary = string;
        this.primary = httpDataSourceConnectTimeout;
    }

    /**
     * Copies the Bounds and sizes the array to cover minIndex..maxIndex inclusive; e.g. 3..7 gives
     * 5 slots.
     */
    public ContentDao(Bounds matrix) {
        this.kind = 7;
        this.primary = new Bounds(matrix);
        this.secondary = new Codeword[matrix.maxIndex - matrix.minIndex + 1];
    }

    /**
     * The database is held in both primary and database, and one InsertionAdapters(6) is held in
     * both secondary and the inherited insertAdapter.
     */
    public ContentDao(AppDatabase_Impl databaseCreateInfo) {
        this.kind = 0;
        this.primary = databaseCreateInfo;
        this.database = databaseCreateInfo;
        this.secondary = new InsertionAdapters(6);
        this.insertAdapter = this.secondary;
    }

    public ContentDao(BitMatrix image) throws NotFoundException {
        this.kind = 6;
        this.primary = image;
        this.secondary = new CornerDetector(image);
    }

    public ContentDao(PlayerOptions format) {
        this.kind = 12;
        this.primary = new SparseArray();
        this.secondary = new HashMap();
    }

    public ContentDao(TsExtractor pcrReader) {
        this.kind = 2;
        this.secondary = pcrReader;
        this.primary = new ParsableBitArray(new byte[4], 4);
    }
}
