package cursors;

import android.database.Cursor;

import java.util.Map;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import metrics.MetricsBuilder;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * reads a query's rows for the store. Kind 14 reads dropped-event rows (log source, reason code,
 * count) into the builder, keeping each source's row count in the map, and gives the built result.
 */
public final class CursorHandler {

    public final Object store;
    public final Map map;
    public final MetricsBuilder builder;
    public final int kind;

    public CursorHandler(Object store, Map map, MetricsBuilder builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public final Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            LogEventDropped.Reason reason = forCode(cursor.getInt(1));
            long count = cursor.getLong(2);
            this.builder.add(logSource, reason, count);
            Object rows = this.map.get(logSource);
            this.map.put(logSource, rows == null ? 1 : ((Integer) rows) + 1);
        }
        return this.builder.build();
    }

    /** The reason stored under the code; REASON_UNKNOWN for an unknown code. */
    private static LogEventDropped.Reason forCode(int code) {
        for (LogEventDropped.Reason reason : LogEventDropped.Reason.values()) {
            if (reason.getNumber() == code) {
                return reason;
            }
        }
        return LogEventDropped.Reason.REASON_UNKNOWN;
    }
}
