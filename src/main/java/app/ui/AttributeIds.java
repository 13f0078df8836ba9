/*
 * Exposes one shared int array of attribute resource ids, built once when the class loads by
 * counting up from R.attr.attribute_ids_first.
 */
package app.ui;

import io.zenderen.zenderen.R;

public abstract class AttributeIds {
    public static final int[] values;

    // 62 consecutive attribute resource ids, starting at 2130969825.
    static {
        int id = R.attr.attribute_ids_first;
        int[] ids = new int[62];
        for (int index = 0; index < 62; index++) {
            ids[index] = id;
            id++;
        }
        values = ids;
    }
}
