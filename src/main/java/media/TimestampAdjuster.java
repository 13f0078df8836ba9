package media;

/** The timestamp adjuster of a transport stream's readers: media3's TimestampAdjuster. */
public final class TimestampAdjuster {

    public final androidx.media3.common.util.TimestampAdjuster adjuster;

    public TimestampAdjuster(androidx.media3.common.util.TimestampAdjuster adjuster) {
        this.adjuster = adjuster;
    }
}
