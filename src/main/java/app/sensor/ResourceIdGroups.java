package app.sensor;

/**
 * Ten consecutive resource ids, each listed in exactly one group. Moving an id means removing it
 * from its old group.
 */
public abstract class ResourceIdGroups {
    public static final int[] primaryIds = {2130970210, 2130970211, 2130970213, 2130970216};
    public static final int[] secondaryIds = {2130970212, 2130970214, 2130970217, 2130970218, 2130970219};
    public static final int[] tertiaryIds = {2130970215};
}
