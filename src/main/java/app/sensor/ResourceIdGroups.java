/*
 * Holds three groups of theme attribute ids, with four, five and one entries. The arrays are
 * public and mutable, so a write to one changes it for every reader.
 */
package app.sensor;

import io.zenderen.zenderen.R;

public abstract class ResourceIdGroups {
    public static final int[] primaryIds = {R.attr.primary_state_1, R.attr.primary_state_2, R.attr.primary_state_3, R.attr.primary_state_4};
    public static final int[] secondaryIds = {R.attr.secondary_state_1, R.attr.secondary_state_2, R.attr.secondary_state_3, R.attr.secondary_state_4, R.attr.secondary_state_5};
    public static final int[] tertiaryIds = {R.attr.tertiary_state_1};
}
