package sql;

import java.text.Normalizer;

/**
 * Text helpers for queries: the "?" placeholders of an IN list, and text folded for matching
 * (accents removed), as the search dropdown compares it.
 */
public final class SqlUtil {

    private SqlUtil() {
    }

    /** Appends count placeholders separated by commas, such as "?,?,?" for 3. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    /** The text with its accents removed, so "é" matches "e". */
    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{Mn}+", "");
    }
}
