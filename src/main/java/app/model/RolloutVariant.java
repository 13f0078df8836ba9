/*
 * Value object pairing a rollout id with a variant id. Two instances are equal when both ids are
 * equal by String.equals. hashCode mixes both ids with the multiplier 1000003, so equal objects
 * hash alike, and toString prints both ids.
 */
package app.model;

import app.text.StringUtils;

public final class RolloutVariant extends RolloutAssignment {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutVariant) {
            RolloutVariant other = (RolloutVariant) o;
            if (this.rolloutId.equals(other.rolloutId) && this.variantId.equals(other.variantId)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        return ((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode();
    }

    public String toString() {
        return StringUtils.build(new StringBuilder("RolloutVariant{rolloutId=").append(this.rolloutId).append(", variantId="), this.variantId, "}");
    }
}
