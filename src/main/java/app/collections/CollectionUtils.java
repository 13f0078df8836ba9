package app.collections;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Collection helpers in the form of Kotlin's standard library ones that the code calls.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The size of a collection, or defaultSize for an iterable whose size is not known. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    /**
     * Joins the elements' strings (or transform's results) between prefix and postfix. mask says
     * which arguments take their defaults, as in Kotlin's joinToString: 1 separator (", "), 2
     * prefix (""), 4 postfix (""), 32 transform (none); a null argument takes its default too.
     * For example [a, b] with mask 63 gives "a, b".
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0 || separator == null) {
            separator = ", ";
        }
        if ((mask & 2) != 0 || prefix == null) {
            prefix = "";
        }
        if ((mask & 4) != 0 || postfix == null) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder(prefix);
        Iterator iterator = iterable.iterator();
        boolean first = true;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (!first) {
                builder.append(separator);
            }
            first = false;
            builder.append(transform != null ? String.valueOf(transform.invoke(element)) : String.valueOf(element));
        }
        return builder.append(postfix).toString();
    }
}
