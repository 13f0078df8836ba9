package io.zenderen.zenderen.models;

/**
 * Event posted on the user session when the screen shown changes: whether it is one of the saved
 * (bookmarked) screens, and whether the change is announced with a toast.
 */
public class BookmarkState extends StatusEvent {
    public final boolean isBookmarked;
    public final boolean isToast;

    public BookmarkState(boolean isBookmarked, boolean isToast) {
        super(isBookmarked);
        this.isBookmarked = isBookmarked;
        this.isToast = isToast;
    }
}
