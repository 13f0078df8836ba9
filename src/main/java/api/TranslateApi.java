package api;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The translation service's Retrofit interface (DeepL's free API, built in UserSession): the talk
 * screen translates a message into the member's language.
 */
public interface TranslateApi {

    /**
     * Translates text into targetLang; authorization is the "DeepL-Auth-Key …" header value. The
     * answer is JSON read as translations[0].text.
     */
    @FormUrlEncoded
    @POST("v2/translate")
    Single<Object> translate(
            @Header("Authorization") String authorization,
            @Field("target_lang") String targetLang,
            @Field("text") String text
    );
}
