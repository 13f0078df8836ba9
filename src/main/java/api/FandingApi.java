package api;

/**
 * Retrofit service for https://fanding.kr/rest/; the account repository builds it. No call of it is made yet.
 */
public interface FandingApi {
}
