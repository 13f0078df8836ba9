package api;

/**
 * Retrofit service for https://external-api.cl-live.com/v1/oidc/; the account repository builds it. No call of it is made yet.
 */
public interface OidcApi {
}
