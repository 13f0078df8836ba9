package io.zenderen.zenderen.models;

/**
 * A selectable member setting value: its key and the name shown for it.
 */
public class MemberItem {
    private final String key;
    private final String name;

    public MemberItem(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }
}
