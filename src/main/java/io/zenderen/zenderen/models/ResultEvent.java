package io.zenderen.zenderen.models;

/**
 * Posted when a web page screen has been left through the back key, so the screen below knows it
 * is shown again; the flag is true when the back navigation happened.
 */
public class ResultEvent {
    public final boolean returned;

    public ResultEvent(boolean returned) {
        this.returned = returned;
    }
}
