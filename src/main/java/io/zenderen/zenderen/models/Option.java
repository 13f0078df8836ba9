package io.zenderen.zenderen.models;

/**
 * A selectable option with a code and the name shown for it.
 */
public class Option {
    public String code;
    public String name;

    public Option() {
    }

    public Option(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }
}
