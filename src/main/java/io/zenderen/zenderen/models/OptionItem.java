package io.zenderen.zenderen.models;

/**
 * One choice of a picker: the value that is sent and the label that is shown.
 */
public class OptionItem {

    private final String value;
    private final String label;

    public OptionItem(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getLabel() {
        return this.label;
    }
}
