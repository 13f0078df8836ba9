package functions;

/** Maps a value to another; the input it came with is passed along (app.bridge.ClickListener). */
public interface Function {
    Object apply(Object input, Object value);
}
