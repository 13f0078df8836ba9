package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: an array value of the script interpreter. It may be sparse: a slot
 * that was never set is a hole.
 */
public class ArrayValue implements ScriptValue {

    /** The present elements by index. */
    public final TreeMap<Integer, ScriptValue> elements = new TreeMap<>();

    /** An empty array. */
    public ArrayValue() {
    }

    /** The array's length: one more than its highest set index, 0 when empty. */
    public int length() {
        return this.elements.isEmpty() ? 0 : this.elements.lastKey() + 1;
    }

    /** The element at the index; null for a hole. */
    public ScriptValue get(int index) {
        return this.elements.get(index);
    }

    /** Whether the index holds an element (is no hole). */
    public boolean has(int index) {
        return this.elements.containsKey(index);
    }

    /** The indices of the present elements, in ascending order. */
    public Iterator indices() {
        return new ArrayList<>(this.elements.keySet()).iterator();
    }

    /** Sets the element at the index; a null value makes the slot a hole. */
    public void set(int index, ScriptValue value) {
        if (value == null) {
            this.elements.remove(index);
        } else {
            this.elements.put(index, value);
        }
    }

    /** An array is always true. */
    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }
}
