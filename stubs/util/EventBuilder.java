package util;

import java.util.Map;

import com.google.android.datatransport.runtime.EncodedPayload;

import transport.EventRecord;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * only the members the program calls. Collects the parts of a stored event as they are read back,
 * then makes the event.
 */
public final class EventBuilder {

    public String transportName;
    public Integer code;
    public EncodedPayload payload;
    public Long eventMillis;
    public Long uptimeMillis;
    public Map<String, String> metadata;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;

    /** The event; throws when a required part (name, payload, times, metadata) is missing. */
    public EventRecord build() {
        String missing = "";
        if (this.transportName == null) {
            missing += " transportName";
        }
        if (this.payload == null) {
            missing += " encodedPayload";
        }
        if (this.eventMillis == null) {
            missing += " eventMillis";
        }
        if (this.uptimeMillis == null) {
            missing += " uptimeMillis";
        }
        if (this.metadata == null) {
            missing += " autoMetadata";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new EventRecord(this.transportName, this.code, this.payload, this.eventMillis, this.uptimeMillis, this.metadata, this.productId, this.pseudonymousId, this.experimentIdsClear, this.experimentIdsEncrypted);
    }
}
