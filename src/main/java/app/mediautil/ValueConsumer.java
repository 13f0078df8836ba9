package app.mediautil;

/** Takes one value (as media3's util Consumer). */
public interface ValueConsumer {

    void accept(Object value);
}
