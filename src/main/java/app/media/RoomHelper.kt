/*
 * Collects top-level helpers for the media side of the app: wrappers around Room queries and an
 * FTS trigger cleanup, download queueing and a scan of completed download ids, readers for
 * size-prefixed Parcel fields, a cookie date parser, small map and message builders, a WebP header
 * check, and extensions that drive the controller's music and video ExoPlayers.
 * UserPrefs.isFirstRun decides which player is heard: the music player when true, the video player
 * when false. The stop and sync helpers move the other player to the heard one's position, while
 * switchPlayerWithFade moves the player about to be heard to the other one's position. The Parcel
 * readers share one pattern: readHeaderSize turns a field header into a byte count, a zero count
 * gives null, and after reading, the position is set to the field start plus that count.
 * readObjectHeader returns the end position that checkOverread later checks, and many one-line
 * functions only forward to these helpers under other names.
 */
@file:JvmName("RoomHelper")

package app.media

import app.ui4.DisplayChangeListener
import app.download.index.DownloadIndexStore
import logging.ErrorLogger
import app.bridge.ClickListener
import app.player.MediaHelper
import app.player.UserPrefs
import app.viewmodel.UserSession
import app.listeners.BaseActivity
import util.AppUtils
import androidx.media3.exoplayer.ExoPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.database.Cursor
import android.hardware.display.DisplayManager
import android.media.session.MediaSession
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.Window
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import androidx.media3.common.Player
import androidx.media3.ui.PlayerNotificationManager
import io.zenderen.zenderen.R
import io.zenderen.zenderen.common.AppController
import io.zenderen.zenderen.common.MusicService
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.GregorianCalendar
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.Pair
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withContext
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Wraps the database's query executor as a coroutine dispatcher, so code run under it with
 * withContext uses the executor Room was given for queries.
 */
suspend fun resolveDispatcher(db: androidx.room.RoomDatabase): CoroutineContext {
    return db.queryExecutor.asCoroutineDispatcher()
}
/**
 * Each blocking alias below ends up here: db, both flags and block go to Room's performBlocking
 * unchanged, and whatever that returns is passed back.
 */
fun runQuery(
    db: androidx.room.RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (Any?) -> Any?
): Any? {
    return androidx.room.util.performBlocking(db, isReadOnly, inTransaction, block)
}
/** The same blocking run of block on the database, under the names its callers use. */
fun execute(db: androidx.room.RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
    runQuery(db, isReadOnly, inTransaction, block)
/**
 * performQuery, performBlocking, runInTransaction and query are further aliases of runQuery; none
 * of them forces a transaction, since the caller's inTransaction flag decides.
 */
fun performQuery(db: androidx.room.RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
    runQuery(db, isReadOnly, inTransaction, block)
fun performBlocking(db: androidx.room.RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
    runQuery(db, isReadOnly, inTransaction, block)
fun runInTransaction(db: androidx.room.RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
    runQuery(db, isReadOnly, inTransaction, block)
fun query(db: androidx.room.RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
    runQuery(db, isReadOnly, inTransaction, block)
/** The part of a download id before its first underscore. */
fun toId(id: String): String = id.getPrefixBeforeUnderscore()
/**
 * The transaction flag is fixed at false here, so isReadOnly is the only choice left to the
 * caller.
 */
suspend fun runInTransactionSuspend(
    db: androidx.room.RoomDatabase,
    isReadOnly: Boolean,
    block: (Any?) -> Any?
): Any? {
    return androidx.room.util.performSuspending(db, isReadOnly, false, block)
}
/**
 * Sends a raw query to the open helper's writable database and returns the live cursor, which the
 * caller must close. The two assertions run first, so a call from the main thread (unless the
 * database allows main-thread queries) or from inside a suspending transaction throws before any
 * SQL runs.
 */
fun query(db: androidx.room.RoomDatabase, sqLiteQuery: androidx.sqlite.db.SupportSQLiteQuery): Cursor {
    db.assertNotMainThread()
    db.assertNotSuspendingTransaction()
    return db.openHelper.writableDatabase.query(sqLiteQuery)
}
/**
 * Shifts modes 0 through 5 up by one, so 0 gives 1 and 5 gives 6; every other value, negative or
 * above 5, maps to 1, so the result always lies in 1..6.
 */
fun normalizeRepeatMode(mode: Int): Int {
    val normalized = when (mode) {
        0 -> 1; 1 -> 2; 2 -> 3; 3 -> 4; 4 -> 5; 5 -> 6
        else -> 1
    }
    return normalized
}
/**
 * Every trigger name is read first, and use closes that statement before anything is dropped, so
 * no DROP runs while the SELECT is still open. Only names starting with room_fts_content_sync_ are
 * dropped, and IF EXISTS keeps a repeated run from failing on a trigger that is already gone.
 */
fun androidx.sqlite.SQLiteConnection.dropFtsSyncTriggers() {
    val triggersToDrop = prepare(
        "SELECT name FROM sqlite_master WHERE type = 'trigger'"
    ).use { cursor ->
        buildList {
            while (cursor.step()) {
                add(cursor.getText(0))
            }
        }
    }.filter { name ->
        name.startsWith("room_fts_content_sync_")
    }
    triggersToDrop.forEach { triggerName ->
        AppUtils.execSql(this, "DROP TRIGGER IF EXISTS $triggerName")
    }
}
@JvmName("enqueueDownload")
inline fun startDownload(
    context: Context,
    name: String,
    artist: String,
    itunesAlbumId: String,
    id: String,
    url: String,
    needUpdate: Boolean
) {
    try {
        // needUpdate forces a new request even for an id that is already downloaded; without it,
        // an id that is already downloaded makes the call do nothing.
        if (AppUtils.isNotDownloaded(
                MediaHelper.getDownloadManager(context),
                id
            ) || needUpdate
        ) {
            val mediaItem: androidx.media3.common.MediaItem =
                AppUtils.buildMediaItem(name, artist, itunesAlbumId, id, url, null)
            // The request carries only the id and url; the media item built above, with its name,
            // artist and album id, goes to the download helper instead.
            val request = androidx.media3.exoplayer.offline.DownloadRequest.Builder(
                id,
                Uri.parse(url)
            ).build()
            val dataSource =
                androidx.media3.exoplayer.offline.DownloadHelper.forMediaItem(
                    context, mediaItem,
                    androidx.media3.exoplayer.DefaultRenderersFactory(context),
                    MediaHelper.createHttpFactory()
                )
            // The DownloadIndexStore built from the flag, context, id, request and this same
            // helper is passed as the helper's prepare callback.
            dataSource.prepare(DownloadIndexStore(needUpdate, context, id, request, dataSource, 4))
        }
    } catch (e: IOException) {
        // An IOException from any call in the try block comes out as an unchecked
        // RuntimeException, with the original as its cause.
        throw RuntimeException(e)
    }
}
/**
 * Returns the numeric prefixes of completed download ids. The HashSet keeps each prefix once, so
 * the list follows the set's order and not the cursor's: ids 42_a, 42_b and 7_c give 42 and 7. A
 * prefix that is not a number, such as in abc_1, is logged and skipped. An IOException while
 * reading the index is logged, and whatever was gathered up to that point is returned.
 */
@JvmName("toList")
fun collectNumericIds(downloadIndex: androidx.media3.exoplayer.offline.DownloadIndex): ArrayList<Int> {
    val result = HashSet<Int>()
    try {
        val cursor: androidx.media3.exoplayer.offline.DownloadCursor = downloadIndex.getDownloads()
        while (cursor.moveToNext()) {
            val item: androidx.media3.exoplayer.offline.Download = cursor.download
            val category = item.request.id
            // dropLastWhile removes trailing empty pieces, so an id that is empty or made only of
            // underscores leaves no segments, and the isNotEmpty check skips it.
            val segments = category.split("_".toRegex()).dropLastWhile { it.isEmpty() }
            // Only completed downloads (state 3) outside the photo card folder
            if (segments.isNotEmpty() &&
                item.state == 3 &&
                !category.contains("/smartPhotoCard/")
            ) {
                try {
                    result.add(segments[0].toInt())
                } catch (e: NumberFormatException) {
                    ErrorLogger.log(e.message!!)
                }
            }
        }
        cursor.close()
    } catch (e: IOException) {
        ErrorLogger.log(e.message!!)
    }
    return ArrayList(result)
}
/**
 * Uses the same split as collectNumericIds: 12_34 gives 12 and _5 gives an empty string, but an
 * empty or all-underscore id leaves no pieces, and indexing [0] then throws
 * IndexOutOfBoundsException.
 */
@JvmName("extractId")
fun String.getPrefixBeforeUnderscore(): String =
    split("_".toRegex()).dropLastWhile { it.isEmpty() }[0]
/**
 * A zero field size means null. Otherwise a count int is read, followed by that many ints, and the
 * position is then set to the field start plus its size, so any bytes the count did not cover are
 * skipped. For a field of size 12 holding a count of 2, two ints are read and the position ends 12
 * bytes past the start.
 */
fun readIntegerList(p: Parcel, header: Int): ArrayList<Int?>? {
    val r = readHeaderSize(p, header)
    val s = p.dataPosition()
    var ret: ArrayList<Int?>?
    if (r == 0) {
        ret = null
    } else {
        ret = ArrayList<Int?>()
        val count = p.readInt()
        var i = 0
        while (i < count) {
            ret.add(p.readInt())
            ++i
        }
        p.setDataPosition(s + r)
    }
    return ret
}
/**
 * The fixed-size readers check the header's size before reading: a long or double must take 8
 * bytes, and a boolean or int must take 4. Any other size throws ParseException.
 */
fun readLong(p: Parcel, header: Int): Long {
    enforceHeaderSize(p, header, 8)
    return p.readLong()
}
fun readBoolean(p: Parcel, header: Int): Boolean {
    enforceHeaderSize(p, header, 4)
    return p.readInt() != 0
}
/**
 * Unlike readBoolean, a zero size here means the value is absent and gives null; any non-zero size
 * must then be exactly 4.
 */
fun readBooleanObject(p: Parcel, header: Int): Boolean? {
    val size = readHeaderSize(p, header)
    if (size == 0) return null
    enforceSize(p, size, 4)
    return p.readInt() != 0
}
fun readInt(p: Parcel, header: Int): Int {
    enforceHeaderSize(p, header, 4)
    return p.readInt()
}
fun readLongArray(p: Parcel, header: Int): LongArray? {
    val r = readHeaderSize(p, header)
    val s = p.dataPosition()
    val ret: LongArray?
    if (r == 0) {
        ret = null
    } else {
        // createLongArray reads its own length prefix; the seek after it still puts the position
        // on the field end given by the header.
        ret = p.createLongArray()
        p.setDataPosition(s + r)
    }
    return ret
}
@JvmName("readBinder")
fun readIBinder(p: Parcel, header: Int): IBinder? {
    val r = readHeaderSize(p, header)
    val s = p.dataPosition()
    val ret: IBinder?
    if (r == 0) {
        ret = null
    } else {
        ret = p.readStrongBinder()
        p.setDataPosition(s + r)
    }
    return ret
}
fun readDouble(p: Parcel, header: Int): Double {
    enforceHeaderSize(p, header, 8)
    return p.readDouble()
}
fun <T : Parcelable> readTypedList(
    p: Parcel,
    header: Int,
    creator: Parcelable.Creator<T>
): ArrayList<T>? {
    val r = readHeaderSize(p, header)
    val s = p.dataPosition()
    val ret: ArrayList<T>?
    if (r == 0) {
        ret = null
    } else {
        ret = p.createTypedArrayList(creator)
        p.setDataPosition(s + r)
    }
    return ret
}
/**
 * Reads an object's leading header, whose lower 16 bits must equal the object marker checked
 * below, and returns the absolute end position, start plus size. The end is rejected when start +
 * size wraps below start or runs past dataSize. The returned end is the value checkOverread later
 * compares the position against.
 */
@JvmName("readObjectEnd")
fun readObjectHeader(p: Parcel): Int {
    val parcel = p.readInt()
    val id = readHeaderSize(p, parcel)
    val start = p.dataPosition()
    // 0xffff.toChar().code is simply 0xffff, so only the lower half of the header is compared.
    if ((parcel and 0xffff.toChar().code) != 0x4f45) {
        throw SafeParcelReader.ParseException(
            "Expected object header. Got 0x" + Integer.toHexString(parcel),
            p
        )
    }
    val end = start + id
    if (end < start || end > p.dataSize()) {
        throw SafeParcelReader.ParseException(
            "Size read is invalid start=" + start + " end=" + end,
            p
        )
    }
    return end
}
@JvmName("readSize")
fun readHeaderSize(p: Parcel, header: Int): Int {
    // The upper half holds the size; 0xffff there means the size follows as a separate int
    if ((header and -0x10000) != -0x10000) {
        // Worked example: header 0x000C0002 gives size 12 from its upper half, while header
        // 0xFFFF0002 takes the size from the next int and moves the position 4 bytes further.
        return (header shr 16) and 0xffff
    }
    return p.readInt()
}
fun readBundle(p: Parcel, header: Int): Bundle? {
    val r = readHeaderSize(p, header)
    val s = p.dataPosition()
    val ret: Bundle?
    if (r == 0) {
        ret = null
    } else {
        ret = p.readBundle()
        p.setDataPosition(s + r)
    }
    return ret
}
fun readByteArray(p: Parcel, header: Int): ByteArray? {
    val r = readHeaderSize(p, header)
    val s = p.dataPosition()
    if (r == 0) return null
    val ret = p.createByteArray()
    p.setDataPosition(s + r)
    return ret
}
fun readIntArray(p: Parcel, header: Int): IntArray? {
    val r = readHeaderSize(p, header)
    val s = p.dataPosition()
    if (r == 0) return null
    val ret = p.createIntArray()
    p.setDataPosition(s + r)
    return ret
}
fun readString(p: Parcel, header: Int): String? {
    val r = readHeaderSize(p, header)
    val s = p.dataPosition()
    if (r == 0) return null
    val ret = p.readString()
    p.setDataPosition(s + r)
    return ret
}
fun <T : Parcelable> readParcelable(
    p: Parcel,
    header: Int,
    creator: Parcelable.Creator<T>
): T? {
    val r = readHeaderSize(p, header)
    val s = p.dataPosition()
    val ret: T?
    if (r == 0) {
        ret = null
    } else {
        // However many bytes the creator consumes, more or fewer than the header records, the seek
        // to start plus size puts the next field where the header says it begins.
        ret = creator.createFromParcel(p)
        p.setDataPosition(s + r)
    }
    return ret
}
fun readStringList(p: Parcel, header: Int): ArrayList<String?>? {
    val r = readHeaderSize(p, header)
    val s = p.dataPosition()
    val ret: ArrayList<String?>?
    if (r == 0) {
        ret = null
    } else {
        ret = p.createStringArrayList()
        p.setDataPosition(s + r)
    }
    return ret
}
fun <T : Parcelable> readTypedArray(
    p: Parcel,
    header: Int,
    creator: Parcelable.Creator<T>
): Array<T>? {
    val r = readHeaderSize(p, header)
    val s = p.dataPosition()
    if (r == 0) return null
    val ret = p.createTypedArray(creator)
    p.setDataPosition(s + r)
    return ret
}
@JvmName("skipField")
fun skipUnknownField(p: Parcel, header: Int) {
    val size = readHeaderSize(p, header)
    p.setDataPosition(p.dataPosition() + size)
}
/**
 * Writes a presence flag: 1 followed by the object's own data with write flags 0, or a lone 0 for
 * null.
 */
fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
    if (parcelable != null) {
        parcel.writeInt(1)
        parcelable.writeToParcel(parcel, 0)
        return
    }
    parcel.writeInt(0)
}
fun currentThreadId(): Long = Thread.currentThread().id
@JvmName("checkSize")
fun enforceSize(p: Parcel, size: Int, expected: Int) {
    if (size != expected) {
        throw SafeParcelReader.ParseException(
            "Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")",
            p
        )
    }
}
@JvmName("checkFieldSize")
fun enforceHeaderSize(p: Parcel, header: Int, expected: Int) =
    enforceSize(p, readHeaderSize(p, header), expected)
@JvmName("checkEnd")
fun Parcel.checkOverread(start: Int) {
    val length = dataPosition()
    if (length != start) {
        throw SafeParcelReader.ParseException(
            "Overread allowed size end=$start",
            this
        )
    }
}
/**
 * Parses a cookie-style date in s, up to pos, into UTC epoch milliseconds. Tokens are runs of date
 * characters, and each token is tried in turn as time, day of month, month and year; each of these
 * parts is filled once, by the first token that matches it. Tokens such as weekday names or a zone
 * name match none of the patterns and are ignored. A missing or out-of-range part fails a require
 * with IllegalArgumentException.
 */
fun parseCookieDate(pos: Int, s: String): Long {
    var d = -1
    val n = findDateTokenEnd(0, pos, s, false)
    var hour = -1
    var minute = -1
    var second = -1
    var month = -1
    var year = -1
    val matcher = TIME_PATTERN.matcher(s)
    var i = n
    while (i < pos) {
        // i2 is the first delimiter after the token start, so the matcher region covers exactly
        // one token [i, i2); the next i then skips past the delimiters after it.
        val i2 = findDateTokenEnd(i + 1, pos, s, true)
        matcher.region(i, i2)
        // Each part is tried only while it is still -1, so a later token of the same shape falls
        // through to the patterns after it. A two-digit token seen before any day becomes the day,
        // not the year.
        if (hour == -1 && matcher.usePattern(TIME_PATTERN).matches()) {
            hour = matcher.group(1)!!.toInt()
            minute = matcher.group(2)!!.toInt()
            second = matcher.group(3)!!.toInt()
        } else {
            if (d == -1 && matcher.usePattern(DAY_OF_MONTH_PATTERN).matches()) {
                d = matcher.group(1)!!.toInt()
            } else {
                val pattern = MONTH_PATTERN
                if (month == -1 && matcher.usePattern(pattern).matches()) {
                    val monthString = matcher.group(1)!!.lowercase(Locale.US)
                    // The month number comes from where the lower-cased name sits in the pattern's
                    // own text: the names start at offset 5 and are 4 characters apart, so jan at
                    // 5 gives 1, feb at 9 gives 2 and dec at 49 gives 12.
                    val monthOffset = pattern.pattern().indexOf(monthString)
                    month = monthOffset / 4
                } else {
                    if (year == -1 && matcher.usePattern(YEAR_PATTERN).matches()) {
                        year = matcher.group(1)!!.toInt()
                    }
                }
            }
        }
        i = findDateTokenEnd(i2 + 1, pos, s, false)
    }
    // Two-digit years are widened: 70 to 99 become 1970 to 1999 and 0 to 69 become 2000 to 2069,
    // so 94 gives 1994 and 05 gives 2005. Longer years pass through unchanged and must then be at
    // least 1601.
    if (year >= 70 && year <= 99) year += 1900 else if (year >= 0 && year <= 69) year += 2000
    require(year >= 1601)
    require(month != -1)
    // The day is only range-checked here; a day the month lacks, such as 31 in a 30-day month, is
    // caught by the non-lenient calendar when timeInMillis is computed.
    require(d >= 1 && d <= 31)
    require(hour >= 0 && hour <= 23)
    require(minute >= 0 && minute <= 59)
    require(second >= 0 && second <= 59)
    // The Calendar field numbers set below are year, month (zero-based, hence month - 1), day of
    // month, hour of day, minute, second and millisecond, all in UTC.
    val cal = GregorianCalendar(okhttp3.internal.Util.UTC)
    cal.isLenient = false
    cal.set(1, year)
    cal.set(2, month - 1)
    cal.set(5, d)
    cal.set(11, hour)
    cal.set(12, minute)
    cal.set(13, second)
    cal.set(14, 0)
    return cal.timeInMillis
}
// The cookie date token patterns: time, day of month, month name and year
private val YEAR_PATTERN = java.util.regex.Pattern.compile("(\\d{2,4})[^\\d]*")
/**
 * The pattern's text also serves as the month lookup in parseCookieDate, so reordering or adding
 * names would shift every month number.
 */
private val MONTH_PATTERN = java.util.regex.Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
private val DAY_OF_MONTH_PATTERN = java.util.regex.Pattern.compile("(\\d{1,2})[^\\d]*")
private val TIME_PATTERN = java.util.regex.Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
// Returns the first index in [start, end) holding a date character, or a delimiter when isTime is set
fun findDateTokenEnd(start: Int, end: Int, text: String, isTime: Boolean): Int {
    for (i in start..<end) {
        val c = text.get(i)
        // Control characters other than tab, and everything from DEL upward, also count as date
        // characters, so they stay inside a token rather than ending it.
        val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
            c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
        if (dateCharacter == !isTime) return i
    }
    return end
}
/**
 * True only for 1 through 5; 0, negative values and anything above 5 give false.
 */
fun isValidPlaybackState(state: Int): Boolean =
    state == 1 || state == 2 || state == 3 || state == 4 || state == 5
/**
 * Matches hash-map sizing for a load factor of 0.75: 2 gives 3, and 6 gives 9 (6 / 0.75 = 8, plus
 * 1). From 1 shl 30 upward the result is Int.MAX_VALUE, and a negative size is returned as it is.
 */
fun capacityFor(expectedSize: Int) =

    if (expectedSize < 0) expectedSize
    else if (expectedSize < 3)
        expectedSize + 1
    else if (expectedSize < 1 shl 30)
        ((expectedSize / .75f) + 1.0f).toInt()
    else Int.MAX_VALUE
/**
 * Does nothing unless at least one player is playing. Both players are paused through
 * playWhenReady, then the player that is not heard moves to the heard one's position: with
 * isFirstRun true the video player follows the music player, and otherwise the reverse.
 */
fun AppController.switchPlayerAndStop() {
    val music: ExoPlayer = musicPlayer
    val video: ExoPlayer = videoPlayer
    if (music.isPlaying || video.isPlaying) {
        music.playWhenReady = false
        video.playWhenReady = false
        val isFirstRunMedia = UserPrefs.isFirstRun
        if (isFirstRunMedia) {
            video.seekTo(music.currentPosition)
        } else {
            music.seekTo(video.currentPosition)
        }
    }
}
/**
 * Both players get the same audio attributes, built fresh on each call, but only the player being
 * made audible gets audio focus handling (the true argument), and the other is muted. With
 * isFirstRun true, the music player first jumps to the video player's position and becomes the one
 * heard; otherwise the video player jumps to the music player's position. applyPlayerVolume sets
 * the heard player's volume, with stayListening passed as its showVideo, and both players are set
 * to play at the end.
 */
fun AppController.switchPlayerWithFade(stayListening: Boolean) {
    val MUSIC_PLAYER: ExoPlayer = musicPlayer
    val INST_PLAYER: ExoPlayer = videoPlayer
    val config: androidx.media3.common.AudioAttributes =
        androidx.media3.common.AudioAttributes.Builder().setContentType(2).setFlags(0).setUsage(1)
            .setAllowedCapturePolicy(1).setSpatializationBehavior(0).build()
    val liveConfig =
        androidx.media3.common.AudioAttributes.Builder().setContentType(2).setFlags(0).setUsage(1)
            .setAllowedCapturePolicy(3).setSpatializationBehavior(0).build()
    // The two configs differ only in the allowed capture policy, 1 against 3.
    val activeConfig = if (stayListening) config else liveConfig
    val isFirstRunMedia = UserPrefs.isFirstRun
    if (isFirstRunMedia) {
        MUSIC_PLAYER.seekTo(INST_PLAYER.currentPosition)
        INST_PLAYER.setAudioAttributes(activeConfig, false)
        INST_PLAYER.volume = 0.0f
        applyPlayerVolume("exoPlayer", stayListening)
        MUSIC_PLAYER.setAudioAttributes(activeConfig, true)
    } else {
        MUSIC_PLAYER.setAudioAttributes(activeConfig, false)
        INST_PLAYER.seekTo(MUSIC_PLAYER.currentPosition)
        MUSIC_PLAYER.volume = 0.0f
        applyPlayerVolume("instPlayer", stayListening)
        INST_PLAYER.setAudioAttributes(activeConfig, true)
    }
    MUSIC_PLAYER.playWhenReady = true
    INST_PLAYER.playWhenReady = true
}
/**
 * A null handler delivers display callbacks on the calling thread's looper. The listener is
 * unregistered when this activity is destroyed.
 */
fun BaseActivity.registerDisplayListener2(
    controller: AppController,
    session: UserSession
) {
    // One listener instance is kept so that the ON_DESTROY observer unregisters exactly the
    // listener that was registered.
    val listener = DisplayChangeListener(session, controller)
    (getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).registerDisplayListener(
        listener,
        null
    )
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY)
            (getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).unregisterDisplayListener(listener)
    })
}
/**
 * Raises the player picked by isFirstRun, music when true and video when false, to full volume;
 * the other player's volume is left as it is.
 */
fun AppController.restorePlayerVolume() {
    val isFirstRunMedia = UserPrefs.isFirstRun

    if (isFirstRunMedia)
        musicPlayer.volume = 1.0f
    else
        videoPlayer.volume = 1.0f
}
/**
 * The player picked by isFirstRun leads and the other seeks to its position within the current
 * item; neither player's play state changes.
 */
fun AppController.syncPlayerPositions() {
    if (UserPrefs.isFirstRun) {
        videoPlayer.seekTo(musicPlayer.currentPosition)
        return
    }
    musicPlayer.seekTo(videoPlayer.currentPosition)
}
/**
 * autoScroll decides which player leads, the music player when true and the video player when
 * false, and the other player follows to the same item at position 0. The result is true whenever
 * the players moved and false when nothing was done.
 */
fun AppController.advancePlayback(autoScroll: Boolean): Boolean {
    val exoPlayerNewName: String =
        if (autoScroll) "exoPlayer" else "instPlayer"
    // The else branch cannot be reached, since exoPlayerNewName is always one of the two literals
    // chosen just above; the same holds for the second when.
    val activePlayer: ExoPlayer = when (exoPlayerNewName) {
        "exoPlayer" -> musicPlayer
        "instPlayer" -> videoPlayer
        else -> null!!
    }
    val exoPlayerNewName2: String = if (autoScroll) "instPlayer" else "exoPlayer"
    val STOPPED_PLAYER: Player = when (exoPlayerNewName2) {
        "exoPlayer" -> musicPlayer
        "instPlayer" -> videoPlayer
        else -> null!!
    }
    val repeatMode: Int = UserPrefs.repeatMode
    // Repeat mode 0 advances only while a next item exists, and otherwise falls through to the
    // final false. Mode 1 restarts the current item, and mode 2 advances and wraps to index 0
    // after the last item. Any other mode returns false at once. In mode 2 at the last of five
    // items, both players seek to index 0.
    when (repeatMode) {
        0 ->
            if (activePlayer.hasNextMediaItem()) {
                activePlayer.seekToNextMediaItem()
                // currentMediaItemIndex is read after the leader's seek, so the follower lands on
                // the new item and not on the one before it.
                STOPPED_PLAYER.seekTo(
                    activePlayer
                        .currentMediaItemIndex, 0L
                )
                return true
            }
        1 -> {
            activePlayer.seekTo(activePlayer.currentMediaItemIndex, 0L)
            STOPPED_PLAYER.seekTo(activePlayer.currentMediaItemIndex, 0L)
            return true
        }

        2 -> {
            if (activePlayer.hasNextMediaItem()) activePlayer.seekToNextMediaItem() else activePlayer.seekTo(
                0, 0L
            )
            STOPPED_PLAYER.seekTo(activePlayer.currentMediaItemIndex, 0L)
            return true
        }

        else -> {
            return false
        }
    }
    return false
}
@JvmName("setFitsSystemWindows")
fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 35) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
        return
    }
    if (sdkInt >= 30) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
        return
    }
    val decorView = window.decorView
    val systemUiVisibility = decorView.systemUiVisibility
    // Layout-stable, hide-navigation and fullscreen layout flags
    decorView.systemUiVisibility =
        if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
}
/**
 * The title and artist become the keyed player's playlist metadata, and no media item is changed.
 * A key other than exoPlayer or instPlayer reaches null!! and throws NullPointerException.
 */
fun AppController.setPlayerMediaItem(playerKey: String, title: String?, artist: String?) {
    val builder = androidx.media3.common.MediaMetadata.Builder()
    builder.setTitle(title)
    builder.setArtist(artist)
    val mediaItem = builder.build()
    val activePlayer: ExoPlayer = when (playerKey) {
        "exoPlayer" -> musicPlayer
        "instPlayer" -> videoPlayer
        else -> null!!
    }
    activePlayer.playlistMetadata = mediaItem
}
/** Names the players' callers use for the controller's switching, syncing and volume steps. */
fun stopAll(controller: AppController) = controller.switchPlayerAndStop()
fun stop(controller: AppController) = controller.switchPlayerAndStop()
fun syncPlayers(controller: AppController) = controller.syncPlayerPositions()
fun resyncPlayers(controller: AppController) = controller.syncPlayerPositions()
fun notifyPlaying(controller: AppController) = controller.restorePlayerVolume()
fun play(controller: AppController, stayListening: Boolean) = controller.switchPlayerWithFade(stayListening)
fun checkSession(controller: AppController, autoScroll: Boolean): Boolean = controller.advancePlayback(autoScroll)
fun isPlaybackAllowed(controller: AppController, autoScroll: Boolean): Boolean = controller.advancePlayback(autoScroll)
fun activatePlayer(controller: AppController, player: String, showVideo: Boolean) =
    controller.applyPlayerVolume(player, showVideo)
fun stopPlayer(player: ExoPlayer?) = mutePlayer(player)
/** The players' forward button: the next track, or the first after the last. */
fun playNext(player: ExoPlayer?) = skipToNext(player)
/** The players' back button: the track's start past three seconds, else the previous track, or the last before the first. */
fun playPrevious(player: ExoPlayer?, list: ArrayList<*>) = skipToPrevious(player, list)
/**
 * A null player is ignored; otherwise only the volume is set to 0, and the play state is left
 * alone.
 */
fun mutePlayer(playerTop: ExoPlayer?) {
    if (playerTop == null) return
    playerTop.volume = 0.0f
}
/**
 * Only the wrap to index 0 also sets playWhenReady; an ordinary step to the next item leaves the
 * play state as it was.
 */
fun skipToNext(player: ExoPlayer?) {
    if (player == null) return
    val basePlayer = player as Player
    if (!basePlayer.hasNextMediaItem()) {
        basePlayer.seekTo(0, 0L)
        player.playWhenReady = true
        return
    }
    basePlayer.seekToNextMediaItem()
}
/**
 * The list supplies only a size: with no previous item, a list of 5 sends the player to index 4.
 * As in skipToNext, only this wrap also sets playWhenReady.
 */
fun skipToPrevious(player: ExoPlayer?, list: ArrayList<*>) {
    if (player == null) return
    val exoPlayer = player
    // Past three seconds, restart the current item instead of going back
    if (exoPlayer.currentPosition > 3000L) {
        (player as Player).seekTo(0L)
        return
    }
    val basePlayer = player as Player
    // Without a previous item, playback moves to the last index of list.
    if (!basePlayer.hasPreviousMediaItem()) {
        basePlayer.seekTo(list.size - 1, 0L)
        exoPlayer.playWhenReady = true
        return
    }
    basePlayer.seekToPreviousMediaItem()
}
/**
 * The player that isFirstRun does not pick, music when it is false and video when it is true, is
 * always muted. The picked player gets 1.0 unless UserPrefs.isPaused is set, in which case
 * showVideo chooses between 1.0 and 0.0. An unknown key does nothing.
 */
fun AppController.applyPlayerVolume(
    player: String,
    showVideo: Boolean
) {
    val activePlayer = when (player) {
        "exoPlayer" -> musicPlayer
        "instPlayer" -> videoPlayer
        else -> null
    } ?: return
    if (player == "exoPlayer" && !UserPrefs.isFirstRun) {
        mutePlayer(activePlayer)
        return
    }
    if (player == "instPlayer" && UserPrefs.isFirstRun) {
        mutePlayer(activePlayer)
        return
    }
    if (UserPrefs.isPaused) {
        activePlayer.volume = if (showVideo) 1.0f else 0.0f
    } else {
        activePlayer.volume = 1.0f
    }
}
/**
 * Without a notification config on the controller, current is returned unchanged; in every other
 * case a new manager is built. Next and previous are left out of the compact view, fast-forward
 * and rewind are turned off, and the media session token is attached only when the controller has
 * a session.
 */
fun AppController.updateNotification(
    current: PlayerNotificationManager?,
    service: MusicService?
): PlayerNotificationManager? {
    val info: ui.NotificationConfig = notificationConfig ?: return current
    // The notification shows in the player channel under the id the music service runs in the
    // foreground with; the service's listener keeps it in the foreground while it is ongoing.
    val builder = PlayerNotificationManager.Builder(info.context, 1, "CHANNEL_NOTIFICATION_PLAYER")
    builder.setMediaDescriptionAdapter(ClickListener(22, service) as PlayerNotificationManager.MediaDescriptionAdapter)
    if (service != null) {
        builder.setNotificationListener(service.stateListener)
    }
    builder.setSmallIconResourceId(info.connectIcon)
    builder.setNextActionIconResourceId(info.nextIcon)
    builder.setPreviousActionIconResourceId(info.prevIcon)
    val notification = builder.build()
    notification.setUsePlayPauseActions(true)
    notification.setUseNextActionInCompactView(false)
    notification.setUsePreviousActionInCompactView(false)
    notification.setUseFastForwardAction(false)
    notification.setUseRewindAction(false)
    notification.setSmallIcon(R.mipmap.icon_notification)
    val session: androidx.media3.session.MediaSession? = mediaSession
    if (session != null) {
        notification.setMediaSessionToken(session.platformToken)
    }
    return notification
}
/** The notification manager for the music service, under the names the players' callers use. */
fun createSessionHelper(controller: AppController, current: PlayerNotificationManager?, service: MusicService?) =
    controller.updateNotification(current, service)
fun connectSession(controller: AppController, current: PlayerNotificationManager?, service: MusicService?) =
    controller.updateNotification(current, service)
/** Sets the title and artist shown for the keyed player, as its callers name it. */
fun updateNotification(controller: AppController, playerKey: String, title: String?, artist: String?) =
    controller.setPlayerMediaItem(playerKey, title, artist)
/** Registers the display listener on the activity, under the names the screens use. */
fun initialize(activity: BaseActivity, controller: AppController, session: UserSession) =
    activity.registerDisplayListener2(controller, session)
fun attachMiniPlayer(activity: BaseActivity, controller: AppController, session: UserSession) =
    activity.registerDisplayListener2(controller, session)
/** Mutes the given player when a display is added, changed or removed. */
fun dispatch(player: ExoPlayer?) = mutePlayer(player)
fun pause(controller: AppController) = controller.switchPlayerAndStop()
fun pauseAudio(controller: AppController) = controller.switchPlayerAndStop()
/** Queues the track for download, as the offline player names it. */
fun logPlay(context: Context, name: String, artist: String, itunesAlbumId: String, id: String, url: String, needUpdate: Boolean) =
    startDownload(context, name, artist, itunesAlbumId, id, url, needUpdate)
/** The stored member key, sent with a logout. */
fun getToken(): String? = UserPrefs.getMemberPrivate()
/** Fails until the preferences store has been opened. */
fun init(): app.player.AppPreferences = app.player.AppPreferences.getInstance()
/** The download request's data as UTF-8 text: the track number it was queued for. */
fun decode(data: ByteArray): String = androidx.media3.common.util.Util.fromUtf8Bytes(data)
fun durationOf(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
/**
 * Pool size is max(2, min(cores - 1, 4)): 8 cores give 4, 4 cores give 3 and 2 cores give 2.
 * Threads are named with the chosen prefix and a counter that starts at 1 and belongs to this pool
 * alone.
 */
fun createDefaultExecutor(isTaskExecutor: Boolean): ExecutorService {
    val threadCount = java.util.concurrent.atomic.AtomicInteger(0)
    val factory = java.util.concurrent.ThreadFactory { runnable ->
        Thread(runnable, (if (isTaskExecutor) "WM.task-" else "androidx.work-") + threadCount.incrementAndGet())
    }
    return Executors.newFixedThreadPool(
        maxOf(2, minOf(Runtime.getRuntime().availableProcessors() - 1, 4)),
        factory
    )
}
/**
 * Puts the pairs into the caller's map in order; a repeated key keeps the position of its first
 * insertion but takes the later value.
 */
fun <Key, Value> putPairs(
    result: LinkedHashMap<Key, Value>,
    vararg pairs: Pair<Key, Value>
) {
    for ((first, second) in pairs) result.put(first, second)
}
fun <Key, Value> Map<Key, Value>.toLinkedHashMap(): LinkedHashMap<Key, Value> =
    LinkedHashMap(this)
/**
 * Zero pairs give emptyMap, and one pair gives a singleton map. Two or more pairs go, in list
 * order, into a LinkedHashMap sized by capacityFor, where a repeated key keeps the last value.
 * Only this last case returns a mutable map.
 */
fun <Key, Value> ArrayList<Pair<Key, Value>>.toMapSafe(): Map<Key, Value> {
    return when (size) {
        0 -> emptyMap()
        1 -> {
            val f = get(0)
            Collections.singletonMap(f.first, f.second)
        }

        else -> {
            val map = LinkedHashMap<Key, Value>(capacityFor(size))
            for (i in 0 until size) {
                val pair = get(i)
                map.put(pair.first, pair.second)
            }
            map
        }
    }
}
/**
 * Makes the same size-based choice as toMapSafe for an existing map; every case builds a new map,
 * so later changes to the source do not show in the result.
 */
fun <K, V> Map<K, V>.toMap(): Map<K, V> = when (size) {
    0 -> emptyMap()
    1 -> {
        val f = entries.iterator().next()
        Collections.singletonMap(f.key, f.value)
    }

    else -> toLinkedHashMap()
}
/**
 * Turns each argument into a string in place, so the caller's array is changed. null becomes
 * "null", and a toString that throws is replaced by the class name, @, the identity hash in hex
 * and the exception's class, with a warning logged. The template has no %s, so the loop below
 * stops at once and every argument goes into the trailing bracket: arguments x and null give
 * "expected a non-null reference [x, null]". With no arguments, only the template text is
 * returned.
 */
fun formatMessage(templateArgs: Array<Any?>): String {
    for (index in templateArgs.indices) {
        val arg = templateArgs[index]
        templateArgs[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString =
                    arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for " + objectToString, e
                )
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    // 29 is the template's own length, plus room for 16 characters per argument; the builder grows
    // beyond that when needed.
    val builderSize: Int = templateArgs.size * 16 + 29
    val builder = StringBuilder(builderSize)
    var templateStart = 0
    var i: Int
    i = 0
    while (i < templateArgs.size) {
        val placeholderStart: Int = "expected a non-null reference".indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(
            "expected a non-null reference", templateStart,
            placeholderStart
        )
        builder.append(templateArgs[i])
        templateStart = placeholderStart + 2
        i++
    }
    builder.append(
        "expected a non-null reference", templateStart,
        "expected a non-null reference".length
    )
    if (i < templateArgs.size) {
        builder.append(" [")
        builder.append(templateArgs[i++])
        while (i < templateArgs.size) {
            builder.append(", ")
            builder.append(templateArgs[i++])
        }
        builder.append(']')
    }
    return builder.toString()
}
/**
 * A key mapped to null returns null; only a key that is absent throws NoSuchElementException
 * naming it. containsKey is checked only when get returned null.
 */
fun <K, V> LinkedHashMap<K, V>.getOrThrowMissing(key: K): V {
    val value = get(key)
    if (value == null && !containsKey(key)) {
        throw NoSuchElementException("Key $key is missing in the map.")
    } else {
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
/**
 * A null stream returns 7 without reading anything. A stream without mark support is wrapped in a
 * pooled buffered stream, and byteArrayPool must then be non-null. The mark of 21 covers the most
 * getWebpFormat reads (4 + 4 + 4 + 4 + 4 + 1 bytes), and the reset in finally rewinds the marked
 * stream even when reading throws.
 */
@Throws(IOException::class)
fun detectWebpType(
    stream: InputStream?,
    byteArrayPool: com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool?
): Int {
    if (stream == null) {
        return 7
    }
    var input: InputStream = stream
    if (!input.markSupported()) {
        input = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(input, byteArrayPool!!)
    }
    input.mark(21)
    try {
        return getWebpFormat(java.io.DataInputStream(input))
    } finally {
        input.reset()
    }
}

// Returns the WebP image type code read from the header; 7 when the data is not WebP
@Throws(IOException::class)
fun getWebpFormat(
    reader: java.io.DataInputStream
): Int {
    // Each four-character code is read as two unsigned shorts joined big-endian: the bytes R I F F
    // give 0x5249 and 0x4646, combined into 0x52494646.
    val riffFourCC = (reader.readUnsignedShort() shl 16 and -0x10000) or (reader.readUnsignedShort() and 0xffff)
    if (riffFourCC != 0x52494646 /* RIFF */) {
        return 7
    }

    // Skips the 4-byte RIFF size that sits between the two codes.
    reader.skipBytes(4)
    val webpFourCC = (reader.readUnsignedShort() shl 16 and -0x10000) or (reader.readUnsignedShort() and 0xffff)
    if (webpFourCC != 0x57454250 /* WEBP */) {
        return 7
    }

    val vp8FourCC = (reader.readUnsignedShort() shl 16 and -0x10000) or (reader.readUnsignedShort() and 0xffff)
    if (vp8FourCC == 0x56503820 /* VP8 */) {
        return 1
    } else if (vp8FourCC == 0x5650384C /* VP8L */) {
        // For VP8L, 4 bytes are skipped before the single flag byte, whose 0x08 bit selects 3 over
        // 2.
        reader.skipBytes(4)
        val flag = reader.readUnsignedByte()
        return if ((flag and 0x08) != 0) {
            3
        } else {
            2
        }
    } else if (vp8FourCC == 0x56503858 /* VP8X */) {
        reader.skipBytes(4)

        // Flags.
        val flag = reader.readUnsignedByte()
        // The 0x02 bit is checked before the 0x10 bit, so a flag byte with both set gives 6, and a
        // byte with neither gives 4.
        return if ((flag and 0x02) != 0) {
            6
        } else if ((flag and 0x10) != 0) {
            5
        } else {
            4
        }
    } else {
        return 7
    }
}
