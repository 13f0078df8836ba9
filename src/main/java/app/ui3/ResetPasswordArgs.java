/*
 * Holds the reset-password screen's navigation arguments in a map, exposing only the email entry,
 * on which equality and hashing alone depend.
 */
package app.ui3;

import java.util.HashMap;

public final class ResetPasswordArgs {
    public final HashMap arguments = new HashMap();

    public final String getEmail() {
        return (String) this.arguments.get("email");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ResetPasswordArgs that = (ResetPasswordArgs) obj;
        // A missing key and a key mapped to null both read as null through getEmail, so key
        // presence is compared first to tell them apart.
        if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) {
            return false;
        }
        return getEmail() != null ? getEmail().equals(that.getEmail()) : that.getEmail() == null;
    }

    public final int hashCode() {
        return 31 + (getEmail() != null ? getEmail().hashCode() : 0);
    }

    public final String toString() {
        return "ResetPasswordFragment02Args{email=" + getEmail() + "}";
    }
}
