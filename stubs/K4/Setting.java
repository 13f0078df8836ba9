package K4;

/**
 * Stand-in for an internal class of Firebase measurement, which no registry serves: only the
 * members the program calls. A named setting with the value it has when nothing overrides it.
 */
public final class Setting {

    public final String name;
    public final long defaultValue;

    public Setting(String name, long defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
