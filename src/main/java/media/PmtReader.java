package media;

import android.util.SparseArray;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.ts.TsPayloadReader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Reads the program map table of one program of a transport stream, for the program association
 * reader (ContentDao kind 2) that registers it on the extractor. media3 keeps the extractor's PMT
 * reader and its reader table, pending-PMT count and mode private, so they are reached here by
 * reflection: the reader made is the extractor's own.
 */
public final class PmtReader implements SectionPayloadReader {
    private static final Constructor<?> READER;
    private static final Field READERS;
    private static final Field REMAINING_PMTS;
    private static final Field MODE;

    static {
        try {
            READER = Class.forName("androidx.media3.extractor.ts.TsExtractor$PmtReader").getDeclaredConstructor(TsExtractor.class, int.class);
            READER.setAccessible(true);
            READERS = TsExtractor.class.getDeclaredField("tsPayloadReaders");
            READERS.setAccessible(true);
            REMAINING_PMTS = TsExtractor.class.getDeclaredField("remainingPmts");
            REMAINING_PMTS.setAccessible(true);
            MODE = TsExtractor.class.getDeclaredField("mode");
            MODE.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final SectionPayloadReader reader;

    /** The extractor's reader of the PMT carried on pid. */
    public PmtReader(final TsExtractor extractor, final int pid) {
        try {
            this.reader = (SectionPayloadReader) READER.newInstance(extractor, pid);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void init(final TimestampAdjuster timestampAdjuster, final ExtractorOutput extractorOutput, final TsPayloadReader.TrackIdGenerator idGenerator) {
        this.reader.init(timestampAdjuster, extractorOutput, idGenerator);
    }

    @Override
    public final void consume(final ParsableByteArray sectionData) {
        this.reader.consume(sectionData);
    }

    /** The extractor's payload readers by PID. */
    @SuppressWarnings("unchecked")
    public static SparseArray<TsPayloadReader> readers(final TsExtractor extractor) {
        try {
            return (SparseArray<TsPayloadReader>) READERS.get(extractor);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Counts one more PMT that the extractor waits for before its tracks end. */
    public static void countPmt(final TsExtractor extractor) {
        try {
            REMAINING_PMTS.setInt(extractor, REMAINING_PMTS.getInt(extractor) + 1);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The extractor's mode: 0 multi-PMT, 1 single PMT, 2 HLS. */
    public static int mode(final TsExtractor extractor) {
        try {
            return MODE.getInt(extractor);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
