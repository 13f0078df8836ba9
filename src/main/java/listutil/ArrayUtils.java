package listutil;

import java.util.ArrayList;
import java.util.List;

/** Helpers for arrays. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** The non-null elements of the array, in order. */
    public static <T> List<T> filterNotNull(T[] array) {
        ArrayList<T> list = new ArrayList<>();
        for (T element : array) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
