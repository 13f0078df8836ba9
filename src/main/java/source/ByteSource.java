package source;

import androidx.media3.datasource.DataSource;

/** A source of bytes that chunks load from (media3's DataSource). */
public interface ByteSource extends DataSource {
}
