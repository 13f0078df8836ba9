package api;

/**
 * Retrofit service for the content API base URL; the account repository builds it. No call of it is made yet.
 */
public interface ContentApi {
}
