package formatting;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the timing and text fields of chapters, subtitle cues and push notices.
 */
public final class TextFormat {

    private TextFormat() {
    }

    /**
     * Milliseconds of a time written as [hh:]mm:ss with an optional fraction after "." or ",";
     * for example "01:02.5" is 62500. An empty or unreadable time is 0.
     */
    public static long parseTimeMillis(String time) {
        if (time == null || time.trim().isEmpty()) {
            return 0L;
        }
        try {
            String[] parts = time.trim().replace(',', '.').split(":");
            double seconds = 0;
            for (String part : parts) {
                seconds = seconds * 60 + Double.parseDouble(part);
            }
            return Math.round(seconds * 1000);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The text with escaped line breaks ("\n" written out) turned into real ones, trimmed. */
    public static String normalizeText(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\\n", "\n").trim();
    }

    /**
     * Compares a moment with the start of a "yyyy-MM-dd" day: 1 when the moment is later, 0 when
     * equal, -1 when earlier or when the day cannot be read.
     */
    public static int compareDays(Date now, String day) {
        try {
            Date start = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(day);
            return start == null ? -1 : now.compareTo(start);
        } catch (ParseException e) {
            return -1;
        }
    }
}
