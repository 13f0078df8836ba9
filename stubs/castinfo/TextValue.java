package castinfo;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves.
 *
 * One text value read from a parcel (MultiTypeCreator kind 26, field 2).
 */
public final class TextValue {

    public final String value;

    public TextValue(String value) {
        this.value = value;
    }
}
