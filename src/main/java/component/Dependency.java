package component;

/** A dependency of a component: the type it needs and whether it must be present. */
public final class Dependency {

    public final Class<?> type;
    /** 1 for a required dependency. */
    public final int kind;

    public Dependency(Class<?> type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    /** A dependency on the given type that must be supplied. */
    public static Dependency required(Class<?> type) {
        return new Dependency(type, 1);
    }
}
