package api;

/**
 * The translation service's Retrofit interface (DeepL's free API, built in UserSession); no
 * request of it is sent from the app yet.
 */
public interface TranslateApi {
}
