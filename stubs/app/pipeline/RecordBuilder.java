package app.pipeline;

import app.transport.Record;

import java.util.Map;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * builds a stored event, adding metadata values one name at a time.
 */
public class RecordBuilder {
    private final byte[] payload;
    private final Map<String, String> metadata;

    public RecordBuilder(byte[] payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = metadata;
    }

    /** Sets one metadata value. */
    public RecordBuilder put(String name, String value) {
        this.metadata.put(name, value);
        return this;
    }

    public Record build() {
        return new Record(this.payload, this.metadata);
    }
}
