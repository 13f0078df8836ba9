package binder;

import android.view.View;
import android.widget.ImageView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.Album;

import java.util.Locale;

/**
 * Shows an album's two badges on a row or sheet: the sale badge (sale type "F"; the lyric badge
 * when the album is lyrics-only) and the FLAC badge (kind "FLAC", ignoring case). A badge that
 * does not apply is hidden (View.GONE).
 */
public final class AlbumInfoBinder {

    private AlbumInfoBinder() {
    }

    /**
     * Binds the badges from the album's fields as the album list reply fills them: sale_type,
     * demo_album_type, kind and lyrics_only. style is the calling layout's badge style (1 for the
     * list rows and sheets, 2 and 3 for the card rows).
     */
    public static void bind(Album album, ImageView saleBadge, ImageView formatBadge, int style) {
        bind(album.saleType, album.demoAlbumType, album.albumKind, album.lyricsOnly, saleBadge, formatBadge, style);
    }

    /** The same as bind(Album, ...), for the album detail reply (AlbumInfo has the same four fields). */
    public static void bind(io.zenderen.zenderen.models.AlbumInfo info, ImageView saleBadge, ImageView formatBadge, int style) {
        bind(info.saleType, info.demoAlbumType, info.albumKind, info.lyricsOnly, saleBadge, formatBadge, style);
    }

    /** The same as bind(Album, ...), under the name the album sheet uses. */
    public static void bindIcons(Album album, ImageView saleBadge, ImageView formatBadge, int style) {
        bind(album, saleBadge, formatBadge, style);
    }

    /** The same as bind(Album, ...), under the name the card rows use. */
    public static void bindInfo(Album album, ImageView saleBadge, ImageView formatBadge, int style) {
        bind(album, saleBadge, formatBadge, style);
    }

    /**
     * Binds the badges from the raw values: a null value counts as not matching, so its badge is
     * hidden. A null view is skipped.
     */
    public static void bind(String saleType, String demoAlbumType, String kind, String lyricsOnly, ImageView saleBadge, ImageView formatBadge, int style) {
        if (saleBadge != null) {
            if ("F".equals(saleType)) {
                saleBadge.setImageResource("Y".equalsIgnoreCase(lyricsOnly) ? R.drawable.ic_img_vc_lyric_badge : R.drawable.ic_img_vc_badge);
                // 0 is View.VISIBLE, 8 is View.GONE.
                saleBadge.setVisibility(View.VISIBLE);
            } else {
                saleBadge.setVisibility(View.GONE);
            }
        }
        if (formatBadge != null) {
            formatBadge.setVisibility(kind != null && kind.toUpperCase(Locale.ROOT).equals("FLAC") ? View.VISIBLE : View.GONE);
        }
    }
}
