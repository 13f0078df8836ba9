package media;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves.
 *
 * A media notification action: its name, its icon resource and its description (MultiTypeCreator kind 16).
 */
public final class MediaAction {

    public final String action;
    public final int iconResId;
    public final String description;

    public MediaAction(String action, int iconResId, String description) {
        this.action = action;
        this.iconResId = iconResId;
        this.description = description;
    }
}
