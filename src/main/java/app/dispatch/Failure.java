/*
 * Holds a failed work result whose output data is always Data.EMPTY. Two Failures are equal
 * exactly when their data are equal.
 */
package app.dispatch;

import androidx.work.Data;

public final class Failure extends WorkResult {
    public final Data mOutputData;

    public Failure() {
        this.mOutputData = Data.EMPTY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Failure.class != o.getClass()) {
            return false;
        }
        Failure failure = (Failure) o;
        return this.mOutputData.equals(failure.mOutputData);
    }

    @Override
    public final int hashCode() {
        // The class-name hash times 31 is added so the hash differs from the bare data's own hash.
        return this.mOutputData.hashCode() + (Failure.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.mOutputData + "}";
    }
}
