package app.model;

/**
 * Stand-in for an internal class of Firebase Crashlytics, which no registry serves.
 *
 * A rollout's assigned variant: the value type RolloutVariant gives form to.
 */
public abstract class RolloutAssignment {
}
