package io.zenderen.zenderen.models;

/**
 * A country of the join form's national list: its code and its name.
 */
public class Nation {
    public final String code;
    public final String name;

    public Nation(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /** The name shown in the country list. */
    public final String getDisplayName() {
        return this.name;
    }
}
