package app.barcode.rss;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Splits decoded general-purpose data into its application identifiers and fields, with the
 * served ZXing core's parser (com.google.zxing.oned.rss.expanded.decoders.FieldParser, which the
 * library keeps package-private and which is reached here by reflection).
 */
public final class FieldParser {
    private static final Method PARSE;

    static {
        try {
            PARSE = Class.forName("com.google.zxing.oned.rss.expanded.decoders.FieldParser").getDeclaredMethod("parseFieldsInGeneralPurpose", String.class);
            PARSE.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private FieldParser() {
    }

    /** The fields of rawInformation with their identifiers in parentheses; null for empty input. */
    public static String parseFieldsInGeneralPurpose(final String rawInformation) throws NotFoundException, FormatException {
        try {
            return (String) PARSE.invoke(null, rawInformation);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof NotFoundException) {
                throw (NotFoundException) cause;
            }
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
