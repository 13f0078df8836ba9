package app.collections;

import java.util.List;

/**
 * Picks an element of a list a screen got from the server; kind 1, the only one the screens ask
 * for, is the last element (null for an empty list): the newest message of an inquiry's thread.
 */
public final class ModelConverter {

    private ModelConverter() {
    }

    /** The element of the list that this kind picks. */
    public static Object convert(int kind, List list) {
        switch (kind) {
            case 1:
            default:
                return list.isEmpty() ? null : list.get(list.size() - 1);
        }
    }
}
