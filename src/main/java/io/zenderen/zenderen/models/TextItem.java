package io.zenderen.zenderen.models;

/**
 * A line of text in a choice list and whether it is the chosen one.
 */
public class TextItem {

    public String text;
    public boolean isSelected;
}
