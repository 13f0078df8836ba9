package mapping;

/** Maps one value to another (app.bridge.ClickListener's Function passes its value through one). */
public interface ValueMapper {
    Object apply(Object value);
}
