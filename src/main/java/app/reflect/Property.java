package app.reflect;

/** The property a delegate (DispatchCallback's observable value) is read and written for. */
public interface Property {

    /** The property's name. */
    String getName();
}
