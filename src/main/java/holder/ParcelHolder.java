package holder;

/**
 * A code with the parcelable value it carries (MultiTypeCreator kind 27, written as an int and a
 * parcelable).
 */
public final class ParcelHolder {

    public int code;
    /** The carried value (an app.events.Payload). */
    public Object payload;
}
