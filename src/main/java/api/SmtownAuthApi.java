package api;

/**
 * Retrofit service for https://auth.smtown.com; the account repository builds it. No call of it is made yet.
 */
public interface SmtownAuthApi {
}
