package app.rollout;

/**
 * Stand-in for an internal class of Firebase Crashlytics, which no registry serves: one rollout
 * assignment (rollout id, parameter key and value, variant id and template version).
 */
public final class RolloutVariant extends RolloutConfig {

    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    public RolloutVariant(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }
}
