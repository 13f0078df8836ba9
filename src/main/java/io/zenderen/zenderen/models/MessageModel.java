package io.zenderen.zenderen.models;

/**
 * What the main screen's top bar shows instead of the toolbar: a message text and whether its
 * button is shown; hidden restores the toolbar and the bottom bar.
 */
public class MessageModel {
    public boolean hidden;
    public String text;
    public boolean showButton;

    public MessageModel() {}

    /** A model whose only state is whether the message is hidden. */
    public MessageModel(boolean hidden) {
        this.hidden = hidden;
    }
}
