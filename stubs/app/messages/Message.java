package app.messages;

/**
 * Stand-in for a message of the merged library's dispatcher (DispatchRunnable's default kind): a
 * message code with its value.
 */
public class Message {

    public final int what;
    public final Object value;

    public Message(int what, Object value) {
        this.what = what;
        this.value = value;
    }
}
