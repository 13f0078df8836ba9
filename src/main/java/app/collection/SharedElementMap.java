package app.collection;

import androidx.collection.ArrayMap;

/**
 * The shared-element names of a fragment transition, in order: each name in the leaving fragment
 * mapped to its name in the entering one (androidx's ArrayMap).
 */
public class SharedElementMap<K, V> extends ArrayMap<K, V> {
}
