package qrdecode;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.CharacterSetECI;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

/**
 * The segment readers of the served ZXing core's QR code decoder
 * (com.google.zxing.qrcode.decoder.DecodedBitStreamParser, which the library keeps
 * package-private), reached once by reflection so the program decodes segments with the
 * library's own code and tables.
 */
public final class DecodedBitStreamParser {
    /** The 45 characters of alphanumeric mode, by value. */
    public static final char[] ALPHANUMERIC_CHARS;

    private static final Method HANZI;
    private static final Method KANJI;
    private static final Method BYTE;
    private static final Method ALPHANUMERIC;
    private static final Method NUMERIC;

    static {
        try {
            Class<?> parser = Class.forName("com.google.zxing.qrcode.decoder.DecodedBitStreamParser");
            Field chars = parser.getDeclaredField("ALPHANUMERIC_CHARS");
            chars.setAccessible(true);
            ALPHANUMERIC_CHARS = (char[]) chars.get(null);
            HANZI = accessible(parser.getDeclaredMethod("decodeHanziSegment", BitSource.class, StringBuilder.class, int.class));
            KANJI = accessible(parser.getDeclaredMethod("decodeKanjiSegment", BitSource.class, StringBuilder.class, int.class));
            BYTE = accessible(parser.getDeclaredMethod("decodeByteSegment", BitSource.class, StringBuilder.class, int.class, CharacterSetECI.class, Collection.class, Map.class));
            ALPHANUMERIC = accessible(parser.getDeclaredMethod("decodeAlphanumericSegment", BitSource.class, StringBuilder.class, int.class, boolean.class));
            NUMERIC = accessible(parser.getDeclaredMethod("decodeNumericSegment", BitSource.class, StringBuilder.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private DecodedBitStreamParser() {
    }

    private static Method accessible(final Method method) {
        method.setAccessible(true);
        return method;
    }

    /** Appends count GB 2312 characters read from bits. */
    public static void decodeHanziSegment(final BitSource bits, final StringBuilder result, final int count) throws FormatException {
        invoke(HANZI, bits, result, count);
    }

    /** Appends count Shift JIS characters read from bits. */
    public static void decodeKanjiSegment(final BitSource bits, final StringBuilder result, final int count) throws FormatException {
        invoke(KANJI, bits, result, count);
    }

    /** Appends count bytes read from bits, decoded in the current ECI or the guessed charset. */
    public static void decodeByteSegment(final BitSource bits, final StringBuilder result, final int count, final CharacterSetECI currentCharacterSetECI, final Collection byteSegments, final Map hints) throws FormatException {
        invoke(BYTE, bits, result, count, currentCharacterSetECI, byteSegments, hints);
    }

    /** Appends count alphanumeric characters read from bits; fc1InEffect turns % into GS. */
    public static void decodeAlphanumericSegment(final BitSource bits, final StringBuilder result, final int count, final boolean fc1InEffect) throws FormatException {
        invoke(ALPHANUMERIC, bits, result, count, fc1InEffect);
    }

    /** Appends count digits read from bits. */
    public static void decodeNumericSegment(final BitSource bits, final StringBuilder result, final int count) throws FormatException {
        invoke(NUMERIC, bits, result, count);
    }

    private static void invoke(final Method method, final Object... args) throws FormatException {
        try {
            method.invoke(null, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof FormatException) {
                throw (FormatException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
