package requests;

/**
 * The options a request is made with (DialogsAndFlags.createRequest receives them); its callers
 * only hand them on, so it has no members of its own.
 */
public class RequestOptions {
}
