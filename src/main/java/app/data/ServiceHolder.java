package app.data;

import api.ApiService;

import java.util.ArrayList;

/**
 * Repository behind AlbumHolder: the API client, the two local DAOs it queries and the language
 * codes the album content is offered in.
 */
public final class ServiceHolder {
    /** Language codes the content can be requested in. */
    public ArrayList languages;
    /** The Retrofit ApiService the requests go through. */
    public Object client;
    /** The same client under the names callers use. */
    public ApiService api;
    public Object service;
    public Object apiService;
    /** DAO of the stored playlists. */
    public Object playlistDao;
    /** The same playlist DAO under the name callers use. */
    public Object localDao;
    /** DAO of the locally stored items. */
    public Object itemDao;
}
