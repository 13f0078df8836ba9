package formatting;

/**
 * Reads the timing and text fields of chapters and subtitle cues.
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
}
