package util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Small list and string helpers shared by the screens: indexed reads, the largest element and the
 * string joins the code builds messages, cache keys and scripts with.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * Copies every element the iterable yields, in order, into a new list.
     */
    public static List collect(Iterable source) {
        ArrayList list = new ArrayList();
        for (Object item : source) {
            list.add(item);
        }
        return list;
    }

    /**
     * Returns the prefix followed by the number, e.g. "NO." and 3 give "NO.3".
     */
    public static String formatNumber(int number, String prefix) {
        return prefix + number;
    }

    /**
     * Returns the prefix followed by the number; used for cache keys such as "notif_512".
     */
    public static String keyFor(int number, String prefix) {
        return prefix + number;
    }

    /**
     * Returns the element at the given index of the list.
     */
    public static Object get(int index, List list) {
        return list.get(index);
    }

    /**
     * Returns the element that stands offset places from the end: 1 gives the last element.
     */
    public static Object getFromEnd(int offset, List list) {
        return list.get(list.size() - offset);
    }

    /**
     * Same as {@link #getFromEnd(int, List)}.
     */
    public static Object fromEnd(int offset, List list) {
        return getFromEnd(offset, list);
    }

    /**
     * Returns the largest element of the iterable by its natural order, or null when it is empty.
     */
    public static Object maxOrNull(Iterable items) {
        Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Comparable max = (Comparable) iterator.next();
        while (iterator.hasNext()) {
            Comparable next = (Comparable) iterator.next();
            if (max.compareTo(next) < 0) {
                max = next;
            }
        }
        return max;
    }

    /**
     * Returns the message followed by the value, as in "... Received: " and the value received.
     */
    public static String concat(Object value, String message) {
        return message + value;
    }

    /**
     * Joins the three parts in order.
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
