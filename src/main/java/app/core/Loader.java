package app.core;

import requestcore.RequestBase;

/**
 * Makes an empty request (DialogsAndFlags implements it).
 */
public interface Loader {

    /** A request with no body and no options. */
    RequestBase createEmpty();
}
