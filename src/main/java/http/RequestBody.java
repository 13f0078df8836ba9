package http;

/**
 * The body a request is made of (DialogsAndFlags.createRequest receives it); its callers only
 * hand it on, so it has no members of its own.
 */
public class RequestBody {
}
