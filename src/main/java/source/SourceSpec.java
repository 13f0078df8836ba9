package source;

import androidx.media3.datasource.DataSpec;

/** Where a chunk's bytes are read from: media3's DataSpec. */
public final class SourceSpec {

    public final DataSpec spec;

    public SourceSpec(DataSpec spec) {
        this.spec = spec;
    }
}
