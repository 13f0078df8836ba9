package source;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.StatsDataSource;

/**
 * Wraps a chunk's source and counts what is read through it (media3's StatsDataSource does the
 * counting).
 */
public final class CountingSource {

    /** The counting wrapper that reads go through. */
    public final StatsDataSource source;

    public CountingSource(DataSource upstream) {
        this.source = new StatsDataSource(upstream);
    }

    /** How many bytes have been read through the wrapper. */
    public final long getBytesRead() {
        return this.source.getBytesRead();
    }
}
