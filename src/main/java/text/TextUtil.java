package text;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Turns texts from the server and from string resources that carry HTML markup into what a
 * TextView shows.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /** The text with its HTML markup and entities resolved, as plain text; null gives "". */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        return fromHtml(text).toString();
    }

    /** The text as styled text, its HTML markup (bold, links, line breaks) applied. */
    public static CharSequence formatText(Context context, String text) {
        return fromHtml(text == null ? "" : text);
    }

    private static Spanned fromHtml(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(text);
    }
}
