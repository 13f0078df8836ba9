package app.transport;

import app.pipeline.RecordBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * one stored event: its encoded body and its metadata, name to value.
 */
public class Record {
    public final byte[] payload;
    public final Map<String, String> metadata;

    public Record(byte[] payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = metadata;
    }

    /** A builder that starts from this event. */
    public RecordBuilder create() {
        return new RecordBuilder(this.payload, new LinkedHashMap<>(this.metadata));
    }
}
