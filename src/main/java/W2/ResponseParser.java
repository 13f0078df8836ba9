package W2;

import app.bridge.ClickListener;

import java.util.ArrayList;

import io.zenderen.zenderen.models.ArtistHeader;

import org.json.JSONObject;

/**
 * The content repository's JSON parsers under the names IncludedLayouts calls them by. The
 * repository (app.bridge.ClickListener) implements this type, and each parser runs the
 * repository's own parser of that section.
 */
public interface ResponseParser {

    /** The "bannerList" section: one AlbumData per banner. */
    static ArrayList parseBannerList(ResponseParser parser, JSONObject json) {
        return ClickListener.parseBannerList((ClickListener) parser, json);
    }

    /** A list of cards under key (the home samples, an artist's voice books): one Playlist each. */
    static ArrayList parseAlbumList(ResponseParser parser, JSONObject json, String key) {
        return ClickListener.parseCardList((ClickListener) parser, json, key);
    }

    /** The member's voice books under key: one ArtistHeader per artist, with its sample cards. */
    static ArrayList parseVoiceBookList(ResponseParser parser, JSONObject json, String key) {
        return ClickListener.parseArtistSamples((ClickListener) parser, json, key);
    }

    /** A list of artists under key: one ArtistHeader each. */
    static ArrayList parseArtistList(ResponseParser parser, JSONObject json, String key) {
        return ClickListener.parseArtistList((ClickListener) parser, json, key);
    }

    /** The "goods" section of an artist's home: one goods item each. */
    static ArrayList parseGoodsList(ResponseParser parser, JSONObject json) {
        return ClickListener.parseGoodsList((ClickListener) parser, json);
    }

    /** The "header" section of an artist's home: the artist's profile with its banner image. */
    static ArtistHeader parseArtistProfile(ResponseParser parser, JSONObject json) {
        return ClickListener.parseArtistProfile((ClickListener) parser, json);
    }

    /** The "header" section: the artist's header. */
    static ArtistHeader parseArtistHeader(ResponseParser parser, JSONObject json) {
        return ClickListener.parseArtistHeader((ClickListener) parser, json);
    }
}
