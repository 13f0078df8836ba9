package app.barcode.maxicode;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The MaxiCode tables and bit-stream readers of the served ZXing core, whose classes
 * (com.google.zxing.maxicode.decoder.BitMatrixParser and DecodedBitStreamParser) are
 * package-private: they are reached once by reflection, so the decoder uses the library's own
 * module map, character sets and message reader.
 */
public final class BitStreamParser {
    /** For each of the 33 rows and 30 columns, the codeword bit a module carries, or -1. */
    public static final int[][] bitOrder;
    /** The five character sets and the binary set a codeword value picks from. */
    public static final String[] charSets;

    private static final Method GET_INT;
    private static final Method GET_MESSAGE;

    static {
        try {
            Class<?> matrixParser = Class.forName("com.google.zxing.maxicode.decoder.BitMatrixParser");
            Field order = matrixParser.getDeclaredField("BITNR");
            order.setAccessible(true);
            bitOrder = (int[][]) order.get(null);
            Class<?> streamParser = Class.forName("com.google.zxing.maxicode.decoder.DecodedBitStreamParser");
            Field sets = streamParser.getDeclaredField("SETS");
            sets.setAccessible(true);
            charSets = (String[]) sets.get(null);
            GET_INT = streamParser.getDeclaredMethod("getInt", byte[].class, byte[].class);
            GET_INT.setAccessible(true);
            GET_MESSAGE = streamParser.getDeclaredMethod("getMessage", byte[].class, int.class, int.class);
            GET_MESSAGE.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private BitStreamParser() {
    }

    /** Reads the codeword bits numbered in x (1-based, most significant first) as one value. */
    public static int getInt(byte[] bytes, byte[] x) {
        return (Integer) invoke(GET_INT, bytes, x);
    }

    /** Decodes len codewords from start into text, following the sets' shifts and latches. */
    public static String getMessage(byte[] bytes, int start, int len) {
        return (String) invoke(GET_MESSAGE, bytes, start, len);
    }

    private static Object invoke(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
