package castinfo;

/** One text value read from a parcel (MultiTypeCreator kind 26, field 2). */
public final class TextValue {

    public final String value;

    public TextValue(String value) {
        this.value = value;
    }
}
