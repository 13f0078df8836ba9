package components;

/**
 * Stand-in for an internal class of Firebase (components), which no registry serves: the name a
 * component is registered under, made from its class and an optional qualifier.
 */
public final class Qualified {

    public final Class<?> qualifier;

    public final Class<?> type;

    public Qualified(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /** The plain name of a class. */
    public static Qualified of(Class<?> type) {
        return new Qualified(Unqualified.class, type);
    }

    /** The qualifier of plain names. */
    private @interface Unqualified {
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Qualified)) {
            return false;
        }
        Qualified other = (Qualified) o;
        return this.qualifier == other.qualifier && this.type == other.type;
    }

    @Override
    public int hashCode() {
        return 31 * this.qualifier.hashCode() + this.type.hashCode();
    }

    @Override
    public String toString() {
        return this.qualifier == Unqualified.class ? this.type.getName() : "@" + this.qualifier.getName() + " " + this.type.getName();
    }
}
