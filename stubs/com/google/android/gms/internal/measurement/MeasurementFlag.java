package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: one configuration flag, read with get(); a value set with set() overrides the default.
 */
public final class MeasurementFlag<T> {

    private static final Map<String, Object> OVERRIDES = new ConcurrentHashMap<>();

    public final String name;

    public final T defaultValue;

    public MeasurementFlag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** Sets the value that get() returns for the flag of this name. */
    public static void set(String name, Object value) {
        OVERRIDES.put(name, value);
    }

    /** Returns the value set for this flag, else its default. */
    @SuppressWarnings("unchecked")
    public final T get() {
        Object value = OVERRIDES.get(this.name);
        return value != null ? (T) value : this.defaultValue;
    }
}
