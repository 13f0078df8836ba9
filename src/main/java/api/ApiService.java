/*
 * Declares the Retrofit HTTP interface for a backend of members, albums, cards, inquiries, shop
 * data and voice books. Each abstract method maps to one relative path and HTTP verb, and a
 * Retrofit instance built elsewhere turns the interface into a proxy that issues the request. Many
 * GETs return a Call, which the caller executes or enqueues. Many writes and checks return an
 * RxJava Single, which sends nothing until something subscribes. Many form-encoded calls open with
 * the same seven device fields (app, os, version, lang, carrier, mcc, connection) and carry the
 * member's "private" value. The default methods at the end forward to the annotated ones under
 * other names and fill fixed values for some fields, and two of them reach a second static
 * Retrofit client for shop product counts.
 */
package api;

import okhttp3.RequestBody;

import io.zenderen.zenderen.models.LogCardPlayRequest;
import io.reactivex.rxjava3.core.Single;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The interface holds no state, and each invocation on the proxy builds a fresh request, so a
 * method can simply be called again to repeat a request. Methods returning Single need an RxJava 3
 * call adapter registered on the Retrofit instance; methods returning Call work without one.
 * Relative paths are resolved against that instance's base URL.
 */
public interface ApiService {

    // Member APIs
    @FormUrlEncoded
    @POST("member/login")
    Single<ApiResponse> login(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("email") String email,
            @Field("password") String password,
            @Field("device_id") String deviceId,
            @Field("push_token") String pushToken
    );

    /**
     * Sends the same fields as the eleven-field login above minus push_token, but to the chk
     * sub-path. The ten-string login overload further down forwards here, so the argument count
     * decides the endpoint: ten strings reach member/login/chk and eleven reach member/login.
     */
    @FormUrlEncoded
    @POST("member/login/chk")
    Single<ApiResponse> checkLogin(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("email") String email,
            @Field("password") String password,
            @Field("device_id") String deviceId
    );

    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "member/login")
    Call<ApiResponse> logout(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey
    );

    /**
     * Sends both password and re_password in the body. The national and push_marketing choices
     * travel as plain strings next to the nickname.
     */
    @FormUrlEncoded
    @POST("member/join")
    Single<ApiResponse> joinMember(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("email") String email,
            @Field("password") String password,
            @Field("re_password") String rePassword,
            @Field("nickname") String nickname,
            @Field("national") String national,
            @Field("push_marketing") String pushMarketing
    );

    /**
     * A bodied DELETE on the join path, identified by the private value rather than by email.
     * quitMember further down forwards here unchanged.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "member/join")
    Call<ApiResponse> deleteJoin(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey
    );

    /**
     * Unlike deleteJoin, this call identifies the join by email alone, with no private value, on
     * the cancel sub-path.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "member/join/cancel")
    Call<ApiResponse> cancelJoin(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("email") String email
    );

    /**
     * A plain GET, so the private value goes into the query string, URL-encoded by Retrofit. A
     * null key is left out of the URL rather than sent empty.
     */
    @GET("member/member/info")
    Call<ApiResponse> getMemberInfo(
            @Query("private") String privateKey
    );

    @PUT("member/member/profile")
    Single<ApiResponse> updateMemberProfile(
            @Body RequestBody body
    );

    /**
     * Shares its verb and path with deleteProfileImage below. The two differ only in returning
     * Call versus Single, so choose by how the caller runs requests.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "member/member/profile")
    Call<ApiResponse> deleteMemberProfile(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey
    );

    /**
     * Reads the member's devices for the private value. deleteDevice and
     * deleteDeviceWithCredentials each remove one by its int device_no.
     */
    @GET("member/member/device")
    Call<ApiResponse> getDevices(
            @Query("private") String privateKey
    );

    /**
     * Authorised by the private value. The int device_no is written into the form as its decimal
     * text, so 7 becomes device_no=7.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "member/member/device")
    Call<ApiResponse> deleteDevice(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("device_no") int deviceNo,
            @Field("private") String privateKey
    );

    /**
     * The same DELETE as deleteDevice, but authorised by email and password in place of a private
     * value. loginWithDevice below is the Single-returning twin of this Call-returning method.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "member/member/device")
    Call<ApiResponse> deleteDeviceWithCredentials(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("device_no") int deviceNo,
            @Field("email") String email,
            @Field("password") String password
    );

    /**
     * Paged by an int page number. For example, getMemberAlbums(k, 2) requests
     * member/member/album?private=k&page=2.
     */
    @GET("member/member/album")
    Call<ApiResponse> getMemberAlbums(
            @Query("private") String privateKey,
            @Query("page") int page
    );

    /**
     * Paged the same way as getMemberAlbums. getBookmarks forwards here with its two arguments in
     * the same order.
     */
    @GET("member/bookmark/list")
    Call<ApiResponse> getBookmarkList(
            @Query("private") String privateKey,
            @Query("page") int page
    );

    /**
     * Read-only. The push switches are written through the member/member/modify calls further
     * down, which carry m_push_marketing and m_push_service.
     */
    @GET("member/member/push")
    Call<ApiResponse> getPushSettings(
            @Query("private") String privateKey
    );

    /**
     * Takes neither a private value nor device fields, only the nickname in the query.
     * checkDuplicate forwards here.
     */
    @GET("member/join/nickname")
    Single<ApiResponse> checkNickname(
            @Query("nickname") String nickname
    );

    /**
     * display is a string, not a boolean, so the caller chooses its exact text. album_no is an int
     * and is written as decimal text.
     */
    @FormUrlEncoded
    @PUT("member/member/album_display")
    Single<ApiResponse> updateAlbumDisplay(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("album_no") int albumNo,
            @Field("display") String display
    );

    /**
     * A PUT on the same member/login path that login POSTs to and logout DELETEs from. It sends
     * the new push_token with the private value instead of with credentials.
     */
    @FormUrlEncoded
    @PUT("member/login")
    Single<ApiResponse> updateLoginPushToken(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("push_token") String pushToken
    );

    /**
     * Carries nothing beyond the seven device fields and the private value.
     */
    @FormUrlEncoded
    @POST("member/member/migration")
    Single<ApiResponse> migrateMember(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey
    );

    /**
     * A query by email alone, with no private value. Note that it sits on a different path from
     * checkEmail below.
     */
    @GET("member/member/email_confirm_chk")
    Single<ApiResponse> checkEmailConfirmed(
            @Query("email") String email
    );

    /**
     * Lives under member/join rather than member/member. Both email checks put the address in the
     * query string, so it appears in the request URL rather than in a body.
     */
    @GET("member/join/email")
    Single<ApiResponse> checkEmail(
            @Query("email") String email
    );

    /**
     * Takes the same password_key that checkPasswordKey (and verifyResetCode) takes, plus the new
     * password twice and the email. It is a PUT, and the fields are prefixed m_ for the password
     * pair.
     */
    @FormUrlEncoded
    @PUT("member/member/reset_password")
    Single<ApiResponse> resetPassword(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("password_key") String passwordKey,
            @Field("m_password") String mPassword,
            @Field("m_re_password") String mRePassword,
            @Field("email") String email
    );

    @FormUrlEncoded
    @PUT("member/member/modify")
    Single<ApiResponse> modifyMember(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("m_password") String mPassword,
            @Field("m_re_password") String mRePassword,
            @Field("m_nickname") String mNickname,
            @Field("m_national") String mNational,
            @Field("m_push_marketing") String mPushMarketing,
            @Field("m_push_service") String mPushService
    );

    /**
     * Sends m_email alone on the modify path. The other m_ fields are absent from this body
     * altogether, not sent as empty strings.
     */
    @FormUrlEncoded
    @PUT("member/member/modify")
    Single<ApiResponse> updateMemberEmail(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("m_email") String mEmail
    );

    /**
     * Sends only m_push_marketing on the modify path. updatePrivacySetting forwards here, passing
     * its last argument into this field.
     */
    @FormUrlEncoded
    @PUT("member/member/modify")
    Single<ApiResponse> updateMemberPushMarketing(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("m_push_marketing") String mPushMarketing
    );

    /**
     * Sends only m_push_service on the modify path. updateNotificationSetting forwards here with
     * its last argument as that field.
     */
    @FormUrlEncoded
    @PUT("member/member/modify")
    Single<ApiResponse> updateMemberPushService(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("m_push_service") String mPushService
    );

    /**
     * Because this is a GET, both the key and the email travel in the query string.
     * verifyResetCode forwards here, keeping the key-then-email order.
     */
    @GET("member/member/password_key_chk")
    Single<ApiResponse> checkPasswordKey(
            @Query("password_key") String passwordKey,
            @Query("email") String email
    );

    /**
     * A PUT rather than a POST, with the email as the only field after the seven device fields.
     * requestVerificationCode forwards here.
     */
    @FormUrlEncoded
    @PUT("member/member/find_password")
    Single<ApiResponse> findPassword(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("email") String email
    );

    /**
     * Puts both the current and the new address in the body. The nine-string updateMemberInfo
     * overload further down forwards here.
     */
    @FormUrlEncoded
    @PUT("member/join/email_modify_send")
    Single<ApiResponse> sendEmailModify(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("email") String email,
            @Field("new_email") String newEmail
    );

    @PUT("member/join/email_resend")
    @FormUrlEncoded
    Single<ApiResponse> resendJoinEmail(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("email") String email
    );

    /**
     * Takes no parameters. Each invocation returns a new Call, and a Call can be executed or
     * enqueued only once.
     */
    @GET("member/join/national_list")
    Call<ApiResponse> getNationalList();

    /**
     * The password travels in the form body, not in the URL.
     */
    @FormUrlEncoded
    @POST("member/join/password")
    Single<ApiResponse> checkJoinPassword(
            @Field("password") String password
    );

    /**
     * Records a visit tied to an album_no. Like the other member/log posts it returns a Single, so
     * the request goes out only when something subscribes.
     */
    @FormUrlEncoded
    @POST("member/log/visit_nemozshop")
    Single<ApiResponse> logShopVisit(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("album_no") int albumNo
    );

    /**
     * card_side is a free string chosen by the caller, sent next to the int card_no and the
     * private value.
     */
    @FormUrlEncoded
    @POST("member/log/highres_download")
    Single<ApiResponse> logHighResDownload(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("card_no") int cardNo,
            @Field("card_side") String cardSide
    );

    /**
     * Keyed by an int gallery_no instead of an album or card number.
     */
    @FormUrlEncoded
    @POST("member/log/gallery_download")
    Single<ApiResponse> logGalleryDownload(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("gallery_no") int galleryNo
    );

    @POST("member/log/card_play_offline")
    Single<ApiResponse> logOfflineCardPlay(
            @Body LogCardPlayRequest body
    );

    /**
     * Carries seventeen form fields. sendPlayLog further down fills the seven device fields and
     * both device_ fields itself, passing only the album, card and play values through.
     */
    @FormUrlEncoded
    @POST("member/log/card_play")
    Single<ApiResponse> logCardPlay(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("device_national") String deviceNational,
            @Field("device_lang") String deviceLang,
            @Field("album_no") int albumNo,
            @Field("card_no") int cardNo,
            @Field("play_type") String playType,
            @Field("play_quality") String playQuality,
            @Field("play_lang") String playLang,
            @Field("play_time") int playTime,
            @Field("end_time") int endTime
    );

    /**
     * device_model is a caller-supplied string. reportScanFailed forwards here with all nine
     * arguments in order.
     */
    @FormUrlEncoded
    @POST("member/log/scan_failed")
    Single<ApiResponse> logScanFailed(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("device_model") String deviceModel
    );

    /**
     * Windowed by pos_start and count rather than by a page number. For example, getMyAlbums(k,
     * 40, 20, s) puts pos_start=40&count=20 into the query next to private and sort.
     */
    @GET("member/myAlbum")
    Call<ApiResponse> getMyAlbums(
            @Query("private") String privateKey,
            @Query("pos_start") int posStart,
            @Query("count") int count,
            @Query("sort") String sort
    );

    /**
     * Uses the same pos_start and count window as getMyAlbums, inside one my_album_no, and carries
     * both a sort and an order_by string.
     */
    @GET("member/myAlbumTrack")
    Call<ApiResponse> getMyAlbumTracks(
            @Query("private") String privateKey,
            @Query("my_album_no") int myAlbumNo,
            @Query("pos_start") int posStart,
            @Query("count") int count,
            @Query("sort") String sort,
            @Query("order_by") String orderBy
    );

    /**
     * Sends only a name and a memo with the device fields and private value. No my_album_no is
     * sent, whereas the form-encoded updateMyAlbum PUT needs one.
     */
    @FormUrlEncoded
    @POST("member/myAlbum")
    Single<ApiResponse> createMyAlbum(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("name") String name,
            @Field("memo") String memo
    );

    /**
     * Two methods share the myAlbum PUT. This one is form-encoded, and updateMyAlbumFromRequest
     * sends a RequestBody instead.
     */
    @FormUrlEncoded
    @PUT("member/myAlbum")
    Single<ApiResponse> updateMyAlbum(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("my_album_no") int myAlbumNo,
            @Field("name") String name,
            @Field("memo") String memo
    );

    /**
     * The raw-body twin of the form-encoded updateMyAlbum. Nothing is added to the caller's
     * RequestBody here: no device fields and no private value unless the body already holds them.
     */
    @PUT("member/myAlbum")
    Single<ApiResponse> updateMyAlbumFromRequest(
            @Body RequestBody body
    );

    /**
     * Removes one of the member's own albums by my_album_no, through a bodied DELETE.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "member/myAlbum")
    Call<ApiResponse> deleteMyAlbum(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("my_album_no") int myAlbumNo
    );

    /**
     * A PUT on the image sub-path that carries no image at all, only the album number.
     * deleteAlbumCover forwards here.
     */
    @FormUrlEncoded
    @PUT("member/myAlbum/image")
    Single<ApiResponse> updateMyAlbumImage(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("my_album_no") int myAlbumNo
    );

    /**
     * card_no_list is a single string, so the caller must join the card numbers before the call.
     * my_album_no picks the album that receives them.
     */
    @FormUrlEncoded
    @POST("member/myAlbumTrack")
    Single<ApiResponse> createMyAlbumTracks(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("my_album_no") int myAlbumNo,
            @Field("card_no_list") String cardNoList
    );

    /**
     * Keyed by track numbers rather than card numbers, and sends no my_album_no. updateAlbumOrder
     * forwards here.
     */
    @FormUrlEncoded
    @PUT("member/myAlbumTrack")
    Single<ApiResponse> updateMyAlbumTracks(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("my_album_track_no_list") String myAlbumTrackNoList
    );

    /**
     * Uses the same my_album_track_no_list field as updateMyAlbumTracks, sent with a bodied DELETE
     * and returned as a Call.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "member/myAlbumTrack")
    Call<ApiResponse> deleteMyAlbumTracks(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("my_album_track_no_list") String myAlbumTrackNoList
    );

    /**
     * page and sort travel in the query. getAlbums forwards here with its three arguments in
     * order.
     */
    @GET("content/album/list")
    Call<ApiResponse> getAlbumList(
            @Query("private") String privateKey,
            @Query("page") int page,
            @Query("sort") String sort
    );

    /**
     * Paged like getAlbumList but without a sort parameter.
     */
    @GET("content/album/hidden")
    Call<ApiResponse> getHiddenAlbums(
            @Query("private") String privateKey,
            @Query("page") int page
    );

    /**
     * Returns a Single rather than a Call, so the result can be chained with other RxJava steps.
     * getAlbumDownloads forwards here.
     */
    @GET("content/album/audio_info")
    Single<ApiResponse> getAlbumAudioInfo(
            @Query("private") String privateKey,
            @Query("album_no") int albumNo
    );

    /** getAlbumAudioInfo: the album's audio_count and audio_size, read before its tracks are downloaded. */
    default Single<ApiResponse> getAlbumDownloads(String privateKey, int albumNo) {
        // A pure delegation: both names send the same content/album/audio_info request with the
        // same two query values.
        return getAlbumAudioInfo(privateKey, albumNo);
    }

    /**
     * serialnumber_no is an int here, whereas createAlbum takes a serialnumber string.
     * registerSerialNumberNo forwards here.
     */
    @FormUrlEncoded
    @POST("content/album/demo")
    Single<ApiResponse> requestAlbumDemo(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("album_no") int albumNo,
            @Field("serialnumber_no") int serialNumberNo
    );

    /**
     * Fetches one album, identified by album_no together with the private value.
     */
    @GET("content/album/detail")
    Call<ApiResponse> getAlbumDetail(
            @Query("private") String privateKey,
            @Query("album_no") int albumNo
    );

    /**
     * Takes only the private value, with no album filter.
     */
    @GET("content/album/banner")
    Call<ApiResponse> getAlbumBanners(
            @Query("private") String privateKey
    );

    /**
     * Registers an album from a serialnumber string. registerSerialNumber forwards here with empty
     * lang, carrier, mcc and connection.
     */
    @FormUrlEncoded
    @POST("content/album")
    Single<ApiResponse> createAlbum(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("serialnumber") String serialnumber
    );

    /**
     * The first of three methods on content/album/album_chk, which differ in the identifiers they
     * put in the query. This one sends serialnumber.
     */
    @GET("content/album/album_chk")
    Single<ApiResponse> checkAlbum(
            @Query("private") String privateKey,
            @Query("serialnumber") String serialnumber
    );

    /**
     * card_no is a String here, though the content/card calls take an int. Retrofit writes either
     * as text in the query, so only the caller's value type differs.
     */
    @GET("content/album/album_card_no")
    Single<ApiResponse> getAlbumByCardNo(
            @Query("private") String privateKey,
            @Query("card_no") String cardNo
    );

    /**
     * Calls album_chk with album_no and serialnumber_no as ints. For (k, 5, 9) the URL becomes
     * album_chk?private=k&album_no=5&serialnumber_no=9.
     */
    @GET("content/album/album_chk")
    Single<ApiResponse> checkAlbumSerial(
            @Query("private") String privateKey,
            @Query("album_no") int albumNo,
            @Query("serialnumber_no") int serialNumberNo
    );

    /**
     * Calls album_chk with short_url. A null code is dropped from the query, leaving private as
     * the only parameter.
     */
    @GET("content/album/album_chk")
    Single<ApiResponse> checkAlbumShortUrl(
            @Query("private") String privateKey,
            @Query("short_url") String shortUrl
    );

    /**
     * Card banners, scoped to one album_no.
     */
    @GET("content/card/banner")
    Call<ApiResponse> getCardBanners(
            @Query("private") String privateKey,
            @Query("album_no") int albumNo
    );

    /**
     * Lists the cards of one album_no together with the private value.
     */
    @GET("content/card/list")
    Call<ApiResponse> getCardList(
            @Query("private") String privateKey,
            @Query("album_no") int albumNo
    );

    /**
     * Needs both the album_no and the card_no to name one card.
     */
    @GET("content/card/detail")
    Call<ApiResponse> getCardDetail(
            @Query("private") String privateKey,
            @Query("album_no") int albumNo,
            @Query("card_no") int cardNo
    );

    /**
     * cards is one string, passed into the query exactly as the caller gives it.
     */
    @GET("content/card/latest")
    Call<ApiResponse> getLatestCards(
            @Query("private") String privateKey,
            @Query("cards") String cards
    );

    /**
     * The language is picked by lyric_lang. getSmartPhotoCardLyric uses the same parameter name on
     * its own path.
     */
    @GET("content/card/lyric")
    Call<ApiResponse> getCardLyric(
            @Query("private") String privateKey,
            @Query("album_no") int albumNo,
            @Query("card_no") int cardNo,
            @Query("lyric_lang") String lyricLang
    );

    /**
     * getChapters forwards here, and its argument named lang is sent as video_chapter_lang.
     */
    @GET("content/card/video_chapter")
    Call<ApiResponse> getVideoChapter(
            @Query("private") String privateKey,
            @Query("album_no") int albumNo,
            @Query("card_no") int cardNo,
            @Query("video_chapter_lang") String videoChapterLang
    );

    /**
     * getSubtitles forwards here, and its argument named lang is sent as subtitle_lang.
     */
    @GET("content/card/subtitle")
    Call<ApiResponse> getSubtitle(
            @Query("private") String privateKey,
            @Query("album_no") int albumNo,
            @Query("card_no") int cardNo,
            @Query("subtitle_lang") String subtitleLang
    );

    /**
     * The one content/card call without a private value: only card_no goes out. getCastUrl and
     * getVideoUrl both forward here, so the two names send identical requests.
     */
    @GET("content/card/chromecast_url")
    Call<ApiResponse> getChromecastUrl(
            @Query("card_no") int cardNo
    );

    /**
     * Takes only the private value, with no card or album number.
     */
    @GET("content/card/download_key")
    Call<ApiResponse> getCardDownloadKey(
            @Query("private") String privateKey
    );

    /**
     * Each subscription to the returned Single issues the GET again, so subscribing twice sends
     * two requests.
     */
    @GET("content/card/download_mail")
    Single<ApiResponse> sendCardDownloadMail(
            @Query("private") String privateKey,
            @Query("album_no") int albumNo,
            @Query("card_no") int cardNo
    );

    /**
     * Looks up a photocard by a serialnumber string, with the private value.
     */
    @GET("content/photocard/info")
    Single<ApiResponse> getPhotocardInfo(
            @Query("private") String privateKey,
            @Query("serialnumber") String serialnumber
    );

    /**
     * is_mood_player is a String rather than a boolean, so the caller decides its exact text.
     */
    @GET("content/gallery/list")
    Call<ApiResponse> getGalleryList(
            @Query("private") String privateKey,
            @Query("album_no") int albumNo,
            @Query("is_mood_player") String isMoodPlayer
    );

    /**
     * A raw body on customer/inquiry/add, which is a different path from the form-encoded
     * createInquiry and postInquiry. sendInquiry forwards here.
     */
    @POST("customer/inquiry/add")
    Single<ApiResponse> addInquiry(
            @Body RequestBody body
    );

    /**
     * Takes only the private value.
     */
    @GET("customer/inquiry/category")
    Call<ApiResponse> getInquiryCategories(
            @Query("private") String privateKey
    );

    /**
     * Paged by page number. getInquiries forwards here.
     */
    @GET("customer/inquiry/list")
    Call<ApiResponse> getInquiryList(
            @Query("private") String privateKey,
            @Query("page") int page
    );

    /**
     * Fetches one inquiry, chosen by an int master_no.
     */
    @GET("customer/inquiry/detail")
    Call<ApiResponse> getInquiryDetail(
            @Query("private") String privateKey,
            @Query("master_no") int masterNo
    );

    /**
     * Sends no private value and no credentials. postInquiry posts to the same path with email,
     * password and private added.
     */
    @FormUrlEncoded
    @POST("customer/inquiry")
    Single<ApiResponse> createInquiry(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("type") String type,
            @Field("reply_email") String replyEmail,
            @Field("text") String text
    );

    /**
     * Has thirteen fields, so any left null by the caller are dropped from the body. sendReport
     * forwards here.
     */
    @FormUrlEncoded
    @POST("customer/inquiry")
    Single<ApiResponse> postInquiry(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("type") String type,
            @Field("email") String email,
            @Field("password") String password,
            @Field("reply_email") String replyEmail,
            @Field("text") String text,
            @Field("private") String privateKey
    );

    /**
     * Takes only the private value. fetchInquiries forwards here.
     */
    @GET("customer/inquiry/shop/detail")
    Call<ApiResponse> getShopInquiryDetail(
            @Query("private") String privateKey
    );

    /**
     * Takes no parameters, like the popup, faq, qr_guide and intro reads that follow. Each
     * invocation returns a fresh Call.
     */
    @GET("customer/notice/list")
    Call<ApiResponse> getNoticeList();

    /**
     * A parameterless read on the customer/popup path.
     */
    @GET("customer/popup/list")
    Call<ApiResponse> getPopupList();

    /**
     * A parameterless read of the FAQ list.
     */
    @GET("customer/faq/list")
    Call<ApiResponse> getFaqList();

    /**
     * A parameterless read on the board path.
     */
    @GET("customer/board/qr_guide")
    Call<ApiResponse> getQrGuide();

    /**
     * fetchStartupInfo forwards here. A Call that has already run cannot run again, so a retry
     * gets a new one by calling this again.
     */
    @GET("intro")
    Call<ApiResponse> getIntro();

    /**
     * Keyed by type alone, without a private value.
     */
    @GET("shop/banner")
    Call<ApiResponse> getShopBanners(
            @Query("type") String type
    );

    /**
     * Puts shop_no as an int and order_id as a string in the query, with no private value.
     */
    @GET("shop/order")
    Call<ApiResponse> getShopOrder(
            @Query("shop_no") int shopNo,
            @Query("order_id") String orderId
    );

    /**
     * Posts a serialnumber with none of the device fields and no private value.
     */
    @FormUrlEncoded
    @POST("ticket/scan")
    Single<ApiResponse> scanTicket(
            @Field("serialnumber") String serialnumber
    );

    /**
     * currentHour is sent as given, under its camelCase query name. getPopupByKey forwards here.
     */
    @GET("smartPhotoCard/info")
    Call<ApiResponse> getSmartPhotoCardInfo(
            @Query("private") String privateKey,
            @Query("serialnumber") String serialnumber,
            @Query("currentHour") int currentHour
    );

    /**
     * Takes the same three parameters as getSmartPhotoCardInfo, but on album_info. getPopupByName
     * forwards here.
     */
    @GET("smartPhotoCard/album_info")
    Call<ApiResponse> getSmartPhotoCardAlbumInfo(
            @Query("private") String privateKey,
            @Query("serialnumber") String serialnumber,
            @Query("currentHour") int currentHour
    );

    /**
     * Keyed by smart_photo_card_no instead of a serial. getPopupByIndex forwards here.
     */
    @GET("smartPhotoCard/card")
    Call<ApiResponse> getSmartPhotoCard(
            @Query("private") String privateKey,
            @Query("smart_photo_card_no") int smartPhotoCardNo,
            @Query("currentHour") int currentHour
    );

    /**
     * Has no private value: it reads lyrics by smart_photo_card_no and lyric_lang alone.
     */
    @GET("smartPhotoCard/lyric")
    Call<ApiResponse> getSmartPhotoCardLyric(
            @Query("smart_photo_card_no") int smartPhotoCardNo,
            @Query("lyric_lang") String lyricLang
    );

    /**
     * current_playtime is a String, not a number. requestPlayerAuthCode and sendWatchOnPc both
     * forward here.
     */
    @GET("player/authCode")
    Single<ApiResponse> getPlayerAuthCode(
            @Query("private") String privateKey,
            @Query("card_no") int cardNo,
            @Query("current_playtime") String currentPlaytime,
            @Query("current_lang") String currentLang
    );

    /**
     * getPopup forwards here, so the two names send the same voiceBook/list request.
     */
    @GET("voiceBook/list")
    Call<ApiResponse> getVoiceBookList(
            @Query("private") String privateKey
    );

    /**
     * getDefaultPopup forwards here with the private value as its only query.
     */
    @GET("voiceBook/main")
    Call<ApiResponse> getVoiceBookMain(
            @Query("private") String privateKey
    );

    /**
     * Fetches one artist, chosen by artist_no.
     */
    @GET("voiceBook/artistHome")
    Call<ApiResponse> getArtistHome(
            @Query("private") String privateKey,
            @Query("artist_no") int artistNo
    );

    /**
     * getVoiceArtists forwards here.
     */
    @GET("voiceBook/artistList")
    Call<ApiResponse> getArtistList(
            @Query("private") String privateKey
    );

    /**
     * isCollect is a boolean that Retrofit writes into the query as the text true or false. sortBy
     * is passed through unchanged.
     */
    @GET("voiceBook/voiceCardList")
    Call<ApiResponse> getVoiceCardList(
            @Query("private") String privateKey,
            @Query("artist_no") int artistNo,
            @Query("isCollect") boolean isCollect,
            @Query("sortBy") String sortBy
    );

    /**
     * Collects by smart_photo_card_no alone. collectVoiceBookBySerial posts to the same path and
     * adds serialnumber.
     */
    @FormUrlEncoded
    @POST("voiceBook/collect")
    Single<ApiResponse> collectVoiceBook(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("smart_photo_card_no") int smartPhotoCardNo
    );

    /**
     * The same POST as collectVoiceBook plus serialnumber. A null serial drops that field, which
     * makes the body identical to collectVoiceBook's.
     */
    @FormUrlEncoded
    @POST("voiceBook/collect")
    Single<ApiResponse> collectVoiceBookBySerial(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey,
            @Field("smart_photo_card_no") int smartPhotoCardNo,
            @Field("serialnumber") String serialnumber
    );

    /**
     * A GET with the serialnumber and private value in the query.
     */
    @GET("voiceBook/collection_check")
    Single<ApiResponse> checkVoiceBookCollection(
            @Query("private") String privateKey,
            @Query("serialnumber") String serialnumber
    );

    // The endpoints above under the names other screens call them by.

    /** checkNickname: whether the nickname is taken. */
    default Single<ApiResponse> checkDuplicate(String nickname) {
        // Sends the same member/join/nickname GET with the nickname unchanged.
        return checkNickname(nickname);
    }

    /** checkJoinPassword: whether the password is allowed. */
    default Single<ApiResponse> verifyPassword(String password) {
        // Forwards unchanged to the member/join/password POST.
        return checkJoinPassword(password);
    }

    /** checkPasswordKey: the reset code that was mailed to the address. */
    default Single<ApiResponse> verifyResetCode(String passwordKey, String email) {
        // Keeps checkPasswordKey's argument order: the key first, then the email.
        return checkPasswordKey(passwordKey, email);
    }

    /** findPassword: mails a reset code to the address. */
    default Single<ApiResponse> requestVerificationCode(String app, String os, String version, String lang, String carrier, String mcc, String connection, String email) {
        // Passes all eight arguments in order to the member/member/find_password PUT.
        return findPassword(app, os, version, lang, carrier, mcc, connection, email);
    }

    /** modifyMember: password, nickname, nation and push choices. */
    default Single<ApiResponse> updateMemberInfo(String app, String os, String version, String lang, String carrier, String mcc, String connection, String privateKey, String password, String rePassword, String nickname, String national, String pushMarketing, String pushService) {
        // Java picks this overload for fourteen strings, while the nine-string overload below goes
        // to a different endpoint. Arguments map in order: password becomes m_password, rePassword
        // becomes m_re_password, and so on through pushService as m_push_service.
        return modifyMember(app, os, version, lang, carrier, mcc, connection, privateKey, password, rePassword, nickname, national, pushMarketing, pushService);
    }

    /**
     * sendEmailModify under the name the member-info screen asks for an email change by: the
     * current address and the new one, to which the server mails a code (its answer's "rnd").
     */
    default Single<ApiResponse> updateMemberInfo(String app, String os, String version, String lang, String carrier, String mcc, String connection, String email, String newEmail) {
        // Reached with nine strings. The eighth becomes email and the ninth new_email on
        // member/join/email_modify_send, so no private value is sent.
        return sendEmailModify(app, os, version, lang, carrier, mcc, connection, email, newEmail);
    }

    /** updateMemberPushService: the service notifications switch ("Y" or "N"). */
    default Single<ApiResponse> updateNotificationSetting(String app, String os, String version, String lang, String carrier, String mcc, String connection, String privateKey, String pushService) {
        // The eighth argument becomes private and the ninth becomes m_push_service.
        return updateMemberPushService(app, os, version, lang, carrier, mcc, connection, privateKey, pushService);
    }

    /** updateMemberPushMarketing: the marketing consent switch ("Y" or "N"). */
    default Single<ApiResponse> updatePrivacySetting(String app, String os, String version, String lang, String carrier, String mcc, String connection, String privateKey, String pushMarketing) {
        // The eighth argument becomes private and the ninth becomes m_push_marketing.
        return updateMemberPushMarketing(app, os, version, lang, carrier, mcc, connection, privateKey, pushMarketing);
    }

    /** updateMemberProfile: the new profile image as a multipart body. */
    default Single<ApiResponse> uploadImage(RequestBody body) {
        // The body passes through to the member/member/profile PUT as given.
        return updateMemberProfile(body);
    }

    /** Removes the member's profile image (the same endpoint as deleteMemberProfile), observed. */
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "member/member/profile")
    Single<ApiResponse> deleteProfileImage(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("private") String privateKey
    );

    /**
     * Removes a device with the member's email and password (the same endpoint as
     * deleteDeviceWithCredentials), observed: the login screen's way past the device limit.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "member/member/device")
    Single<ApiResponse> loginWithDevice(
            @Field("app") String app,
            @Field("os") String os,
            @Field("version") String version,
            @Field("lang") String lang,
            @Field("carrier") String carrier,
            @Field("mcc") String mcc,
            @Field("connection") String connection,
            @Field("device_no") int deviceNo,
            @Field("email") String email,
            @Field("password") String password
    );

    /** getBookmarkList: one page of the member's bookmarks. */
    default Call<ApiResponse> getBookmarks(String privateKey, int page) {
        // Both arguments pass straight through to member/bookmark/list.
        return getBookmarkList(privateKey, page);
    }

    /** getAlbumList: one page of the member's albums in the given order. */
    default Call<ApiResponse> getAlbums(String privateKey, int page, String sort) {
        // page and sort pass through to content/album/list unchanged.
        return getAlbumList(privateKey, page, sort);
    }

    /** updateMyAlbumFromRequest: my album's new cover image (with its album number) as a multipart body. */
    default Single<ApiResponse> updateAlbumCover(RequestBody body) {
        // The body goes to the member/myAlbum PUT as given, and no form fields are added.
        return updateMyAlbumFromRequest(body);
    }

    /** updateMyAlbumImage: puts my album back on its default cover. */
    default Single<ApiResponse> deleteAlbumCover(String app, String os, String version, String lang, String carrier, String mcc, String connection, String privateKey, int myAlbumNo) {
        // Forwards all nine arguments, and myAlbumNo becomes my_album_no on the image sub-path.
        return updateMyAlbumImage(app, os, version, lang, carrier, mcc, connection, privateKey, myAlbumNo);
    }

    /** updateMyAlbumTracks: the tracks of my album in their new order, ids joined by commas. */
    default Single<ApiResponse> updateAlbumOrder(String app, String os, String version, String lang, String carrier, String mcc, String connection, String privateKey, String trackNoList) {
        // trackNoList becomes my_album_track_no_list.
        return updateMyAlbumTracks(app, os, version, lang, carrier, mcc, connection, privateKey, trackNoList);
    }

    /** getVideoChapter: the chapters of a video card in a language. */
    default Call<ApiResponse> getChapters(String privateKey, int albumNo, int cardNo, String lang) {
        // The lang argument becomes video_chapter_lang.
        return getVideoChapter(privateKey, albumNo, cardNo, lang);
    }

    /** getSubtitle: the subtitles of a video card in a language. */
    default Call<ApiResponse> getSubtitles(String privateKey, int albumNo, int cardNo, String lang) {
        // The lang argument becomes subtitle_lang.
        return getSubtitle(privateKey, albumNo, cardNo, lang);
    }

    /** getChromecastUrl: the address a cast receiver plays the card from. */
    default Call<ApiResponse> getCastUrl(int cardNo) {
        // Identical to getVideoUrl: both build content/card/chromecast_url?card_no=N.
        return getChromecastUrl(cardNo);
    }

    /** getChromecastUrl: the address of the video when it plays on a remote player. */
    default Call<ApiResponse> getVideoUrl(int cardNo) {
        // Identical to getCastUrl: both send the same request for the same card number.
        return getChromecastUrl(cardNo);
    }

    /** getPlayerAuthCode: the code that opens the card on the PC player at the given time. */
    default Single<ApiResponse> requestPlayerAuthCode(String privateKey, int cardNo, String currentPlaytime, String currentLang) {
        // All four arguments pass to player/authCode in order.
        return getPlayerAuthCode(privateKey, cardNo, currentPlaytime, currentLang);
    }

    /** getPlayerAuthCode under the name of the "watch on PC" button. */
    default Single<ApiResponse> sendWatchOnPc(String privateKey, int cardNo, String currentPlaytime, String currentLang) {
        // Sends the same request as requestPlayerAuthCode above.
        return getPlayerAuthCode(privateKey, cardNo, currentPlaytime, currentLang);
    }

    /**
     * logCardPlay under the name the full-screen video player reports its watch time by: the album
     * and card, the play type and quality, the caption language, the seconds played and the
     * position it ended at. The member is known from the key, so the account is not sent.
     */
    default Single<ApiResponse> sendPlayLog(String privateKey, String accountId, int albumNo, int cardNo, String playType, String playQuality, String playLang, int playTime, int endTime) {
        // Fills the device fields itself: app "YG", os "a", version "1.7.8", lang set to playLang,
        // and empty strings for carrier, mcc, connection, device_national and device_lang. Empty
        // strings are not null, so these fields are sent present but empty. For example, with
        // playLang "en", albumNo 3, cardNo 12, playTime 95 and endTime 120, the body carries
        // lang=en, play_lang=en, album_no=3, card_no=12, play_time=95 and end_time=120.
        return logCardPlay("YG", "a", "1.7.8", playLang, "", "", "", privateKey, "", "", albumNo, cardNo, playType, playQuality, playLang, playTime, endTime);
    }

    /** getInquiryList: one page of the member's inquiries. */
    default Call<ApiResponse> getInquiries(String privateKey, int page) {
        // Both arguments pass straight through to customer/inquiry/list.
        return getInquiryList(privateKey, page);
    }

    /**
     * requestAlbumDemo under the name the album register screen registers a free album by, with
     * the device's package, version code and name, OS version and device name: album and serial
     * numbers. The version name is sent as the version; the request has no field for the rest.
     */
    default Single<ApiResponse> registerSerialNumberNo(String app, String os, String packageName, int versionCode, String versionName, String osVersion, String deviceName, String privateKey, int albumNo, int serialNumberNo) {
        // For example, with versionName "3.2" and versionCode 32, the body holds version=3.2 and
        // no 32. lang, carrier, mcc and connection go as empty strings, so no language reaches the
        // server from this path.
        return requestAlbumDemo(app, os, versionName, "", "", "", "", privateKey, albumNo, serialNumberNo);
    }

    /** createAlbum under the name the album register screen registers an album by its serial number, sent as registerSerialNumberNo sends the device. */
    default Single<ApiResponse> registerSerialNumber(String app, String os, String packageName, int versionCode, String versionName, String osVersion, String deviceName, String privateKey, String serialNumber) {
        // Maps the same way as registerSerialNumberNo: app and os pass through, versionName
        // becomes version, the four middle device fields go empty, and serialNumber becomes
        // serialnumber.
        return createAlbum(app, os, versionName, "", "", "", "", privateKey, serialNumber);
    }

    /** checkAlbum under the name the album register screen calls: album_chk by serial number. */
    default Single<ApiResponse> checkSerialNumber(String privateKey, String serialNumber) {
        // Sends album_chk with private and serialnumber only.
        return checkAlbum(privateKey, serialNumber);
    }

    /** checkAlbumSerial under the name the album register screen calls: album_chk by album and serial numbers. */
    default Single<ApiResponse> checkSerialNumberNo(String privateKey, int albumNo, int serialNumberNo) {
        // Sends album_chk with both int numbers as query values.
        return checkAlbumSerial(privateKey, albumNo, serialNumberNo);
    }

    /** checkAlbumShortUrl under the name the album view model calls: album_chk by the code of a scanned app link. */
    default Single<ApiResponse> getByCode(String privateKey, String code) {
        // The code is sent as short_url, one of three ways this interface queries album_chk.
        return checkAlbumShortUrl(privateKey, code);
    }

    /** getShopInquiryDetail: the member's shop inquiries, which the inquiry screen reloads after the shop's consult page. */
    default Call<ApiResponse> fetchInquiries(String privateKey) {
        // Takes only the private value, and each call returns a fresh Call so the reload can run
        // again.
        return getShopInquiryDetail(privateKey);
    }

    /** addInquiry: an inquiry with its attachments as a multipart body. */
    default Single<ApiResponse> sendInquiry(RequestBody body) {
        // The body goes to customer/inquiry/add unchanged.
        return addInquiry(body);
    }

    /** postInquiry: a report (type "REPORT") sent as an inquiry. */
    default Single<ApiResponse> sendReport(String app, String os, String version, String lang, String carrier, String mcc, String connection, String type, String email, String password, String replyEmail, String text, String privateKey) {
        // All thirteen arguments pass in order. The type string is whatever the caller supplies;
        // nothing here sets it.
        return postInquiry(app, os, version, lang, carrier, mcc, connection, type, email, password, replyEmail, text, privateKey);
    }

    /** logScanFailed: records a failed scan with the device model. */
    default Single<ApiResponse> reportScanFailed(String app, String os, String version, String lang, String carrier, String mcc, String connection, String privateKey, String deviceModel) {
        // All nine arguments pass through to member/log/scan_failed.
        return logScanFailed(app, os, version, lang, carrier, mcc, connection, privateKey, deviceModel);
    }

    /** getArtistList: the voice book artists. */
    default Call<ApiResponse> getVoiceArtists(String privateKey) {
        // Sends voiceBook/artistList with the private value only.
        return getArtistList(privateKey);
    }

    /**
     * getVoiceBookList (voiceBook/list) under the name PopupViewModel.loadWithActivity calls: the
     * member's voice books under "list", which its callback (TypedHolder kind 16) reads.
     */
    default Call<ApiResponse> getPopup(String privateKey) {
        // Despite its name, this sends voiceBook/list with the private value as the only query.
        return getVoiceBookList(privateKey);
    }

    /**
     * getVoiceBookMain (voiceBook/main) under the name the voice view model's loadDefault calls:
     * its reply holds the bannerList, sampleList, myVoiceBookList and artistList sections that the
     * callback (IncludedLayouts kind 16) reads into a HomePage.
     */
    default Call<ApiResponse> getDefaultPopup(String privateKey) {
        // Sends voiceBook/main with the private value as the only query.
        return getVoiceBookMain(privateKey);
    }

    /**
     * checkLogin (member/login/chk) under the name the login screen calls it: the first step of a
     * login, whose "use_app" answer says whether the account is in use on another device before
     * the full login (with push_token) is sent.
     */
    default Single<ApiResponse> login(String app, String os, String version, String lang, String carrier, String mcc, String connection, String email, String password, String deviceId) {
        // Ten strings select this overload over the eleven-field member/login POST. It sends no
        // push_token and goes to the chk sub-path.
        return checkLogin(app, os, version, lang, carrier, mcc, connection, email, password, deviceId);
    }

    /** getIntro: the start-up version check, sent again by the splash screen's retry button. */
    default Call<ApiResponse> fetchStartupInfo() {
        // Each call returns a new Call, which is what lets a retry send the intro request again.
        return getIntro();
    }

    /** deleteJoin (DELETE on the join path): the member withdrawal the quit screen sends. */
    default Call<ApiResponse> quitMember(String app, String os, String version, String lang, String carrier, String mcc, String connection, String privateKey) {
        // Passes its eight arguments to the bodied DELETE on member/join.
        return deleteJoin(app, os, version, lang, carrier, mcc, connection, privateKey);
    }

    /** getSmartPhotoCardInfo: the smart photo card of a serial (PopupViewModel.findBySerial). */
    default Call<ApiResponse> getPopupByKey(String privateKey, String serialnumber, int currentHour) {
        // Sends the serial and currentHour to smartPhotoCard/info.
        return getSmartPhotoCardInfo(privateKey, serialnumber, currentHour);
    }

    /** getSmartPhotoCard: the smart photo card of a card number (PopupViewModel.getPlaylist). */
    default Call<ApiResponse> getPopupByIndex(String privateKey, int smartPhotoCardNo, int currentHour) {
        // The int card number becomes smart_photo_card_no on smartPhotoCard/card.
        return getSmartPhotoCard(privateKey, smartPhotoCardNo, currentHour);
    }

    /** getSmartPhotoCardAlbumInfo: what a gift serial gives (PopupViewModel.findGiftBySerial). */
    default Call<ApiResponse> getPopupByName(String privateKey, String serialnumber, int currentHour) {
        // Sends the serial and currentHour to smartPhotoCard/album_info.
        return getSmartPhotoCardAlbumInfo(privateKey, serialnumber, currentHour);
    }

    /**
     * The product count of a shop search (PlaylistService.countProducts), sent on the shop's
     * catalogue client that the shop screens' repository built: the category screen asks it after
     * a search page arrives.
     */
    default Single<Object> searchShopProducts(int shopNo, String productName) {
        // Calls create on every invocation, which builds a new PlaylistService proxy from the
        // static loading.LoadCallback.playlistRetrofit. That field must be set before this runs;
        // otherwise a NullPointerException is thrown here, before any Single exists. The request
        // goes through playlistRetrofit, whichever Retrofit created this proxy.
        return loading.LoadCallback.playlistRetrofit.create(PlaylistService.class).countProducts(shopNo, productName);
    }

    /** The product count of a shop category (PlaylistService.countCategoryProducts), likewise. */
    default Single<Object> getShopCategoryProducts(int categoryNo, int shopNo, int displayGroup) {
        // Uses the same static client as searchShopProducts. categoryNo, shopNo and displayGroup
        // pass to countCategoryProducts in that order.
        return loading.LoadCallback.playlistRetrofit.create(PlaylistService.class).countCategoryProducts(categoryNo, shopNo, displayGroup);
    }

}
