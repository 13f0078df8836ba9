package attach;

import app.events.Payload;

/** Something that attaches its values to an event payload under a tag. */
public interface Attachable {
    /** The tag the values are attached under. */
    String getTagValue();

    /** Attaches the values to the payload. */
    void onAttachValue(Payload payload);
}
