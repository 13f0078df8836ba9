package api;

/**
 * Retrofit service for https://openapi.smtown.com/api/; the account repository builds it. No call of it is made yet.
 */
public interface SmtownOpenApi {
}
