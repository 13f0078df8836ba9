package requestcore;

/**
 * A request as the merged factory interfaces hand it out (DialogsAndFlags.createRequest and
 * createEmpty make them): the base of requests.Request.
 */
public abstract class RequestBase {
}
