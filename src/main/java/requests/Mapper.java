package requests;

import http.RequestBody;

import requestcore.RequestBase;

/**
 * Makes a request of a body and its options (DialogsAndFlags implements it).
 */
public interface Mapper {

    /** The request of the body and options. */
    RequestBase createRequest(RequestBody body, RequestOptions options);
}
