package app.model;

/**
 * A rollout's assigned variant: the value type RolloutVariant gives form to.
 */
public abstract class RolloutAssignment {
}
