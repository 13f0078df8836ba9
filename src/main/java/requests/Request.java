package requests;

import http.RequestBody;

import requestcore.RequestBase;

/**
 * A request made of a body and its options, or an empty one (DialogsAndFlags.createRequest and
 * createEmpty make them).
 */
public final class Request extends RequestBase {

    /** The body, or null for an empty request. */
    public final RequestBody body;
    /** The options, or null for an empty request. */
    public final RequestOptions options;

    public Request(RequestBody body, RequestOptions options) {
        this.body = body;
        this.options = options;
    }

    /** An empty request: no body, no options. */
    public Request() {
        this(null, null);
    }
}
