/*
 * Holds the app's server addresses in mutable static fields. host, shareHost and pathPrefix start
 * as empty strings, while domain, apiUrl, apiBaseUrl, cdnUrl, baseUrl and shopApiUrl stay null
 * until they are assigned elsewhere. UserPrefs.getLanguage falls back to domain, so domain has to
 * be set before that read.
 */
package app.player;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ZenderenUrls {

    public static String domain;
    public static String host = "";
    public static String shareHost = "";
    public static String apiUrl;
    /** apiUrl under the name the content client reads as its base; set together with apiUrl. */
    public static String apiBaseUrl;
    public static String cdnUrl;
    public static String baseUrl;
    public static String pathPrefix = "";
    /** The base of the shop's catalogue service (api.PlaylistService), from the url_shop_api setting. */
    public static String shopApiUrl;

    /**
     * Fourteen https prefixes. The list reference is final, but the ArrayList itself can still be
     * changed at runtime.
     */
    public static final ArrayList albumUrlPrefixes = new ArrayList<>(Arrays.asList(
            "https://musicapp.example/album/register/", "https://n1.musicapp.example/a/",
            "https://n2.musicapp.example/a/", "https://n3.musicapp.example/a/", "https://n4.musicapp.example/a/",
            "https://n5.musicapp.example/a/", "https://n6.musicapp.example/a/", "https://n7.musicapp.example/a/",
            "https://n8.musicapp.example/a/", "https://n9.musicapp.example/a/", "https://n10.musicapp.example/a/",
            "https://n11.musicapp.example/a/", "https://musicapp-link.example/", "https://partner-link.example/"
    ));

    /**
     * Ten host and path prefixes written without a scheme, kept in a mutable list like the one
     * above.
     */
    public static final ArrayList welcomeHosts = new ArrayList<>(Arrays.asList(
            "musicapp.example/welcome", 
            "help.musicapp.example", 
            "partner1.musicapp.example", 
            "partner2.musicapp.example", 
            "partner3.musicapp.example", 
            "partner4.musicapp.example", 
            "partner5.musicapp.example", 
            "partner6.musicapp.example", 
            "partner7.musicapp.example", 
            "partner8.musicapp.example"
    ));
}
