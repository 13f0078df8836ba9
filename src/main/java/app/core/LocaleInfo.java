/*
 * Component that, on initialization, captures the device's current UTC offset in minutes and a
 * lower-case language-country tag, then serves both through getters that throw until
 * initialization has completed.
 */
package app.core;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LocaleInfo extends MeasurementComponent {

    public long offsetMinutes;
    public String localeTag;

    public LocaleInfo(MeasurementContext context) {
        super(context);
    }

    @Override
    public final boolean onInitialize() {
        // Current timezone offset, including daylight saving time
        Calendar calendar = Calendar.getInstance();
        TimeUnit unit = TimeUnit.MINUTES;
        int rawOffset = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffset = calendar.get(Calendar.DST_OFFSET);
        // Raw and daylight offsets are summed, so 3600000 + 3600000 ms becomes 120 minutes.
        offsetMinutes = unit.convert(rawOffset + dstOffset, TimeUnit.MILLISECONDS);

        // Lower-case language and country joined by a dash
        Locale locale = Locale.getDefault();
        StringBuilder sb = new StringBuilder();
        String lang = locale.getLanguage();
        Locale english = Locale.ENGLISH;
        sb.append(lang.toLowerCase(english));
        sb.append('-');
        // An empty country leaves a trailing dash, giving a tag such as "en-".
        sb.append(locale.getCountry().toLowerCase(english));
        localeTag = sb.toString();
        // Returning false tells initialize to mark this component initialized.
        return false;
    }

    public final long getOffset() {
        checkInitialized();
        return offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return localeTag;
    }
}
