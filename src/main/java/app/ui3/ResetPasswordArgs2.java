/*
 * Holds two required string arguments, email and password_key, read from a Bundle into a map.
 * fromBundle checks that each key is present and not null, and throws IllegalArgumentException for
 * the first one that fails. The getters read back from the map. equals, hashCode and toString are
 * all built from these two values.
 */
package app.ui3;

import android.os.Bundle;

import java.util.HashMap;

public final class ResetPasswordArgs2 {

    public final HashMap values = new HashMap();

    public static ResetPasswordArgs2 fromBundle(Bundle bundle2) {
        ResetPasswordArgs2 resetPasswordFragment03Args = new ResetPasswordArgs2();
        // The bundle is given this class's class loader before any value is read from it.
        bundle2.setClassLoader(ResetPasswordArgs2.class.getClassLoader());
        // email is checked first, so a bundle missing both keys reports email, and password_key is
        // only examined after email has been stored.
        if (bundle2.containsKey("email")) {
            String email = bundle2.getString("email");
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            resetPasswordFragment03Args.values.put("email", email);
            if (bundle2.containsKey("password_key")) {
                String passwordKey = bundle2.getString("password_key");
                if (passwordKey == null) {
                    throw new IllegalArgumentException("Argument \"password_key\" is marked as non-null but was passed a null value.");
                }
                resetPasswordFragment03Args.values.put("password_key", passwordKey);
                return resetPasswordFragment03Args;
            }
            throw new IllegalArgumentException("Required argument \"password_key\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }

    public String getEmail() {
        return (String) this.values.get("email");
    }

    public String getPasswordKey() {
        return (String) this.values.get("password_key");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ResetPasswordArgs2 resetPasswordFragment03Args = (ResetPasswordArgs2) obj;
        // Two instances are equal only when both have or both lack each key and the values match
        // by equals, with null equal to null.
        if (this.values.containsKey("email") != resetPasswordFragment03Args.values.containsKey("email")) {
            return false;
        }
        if (getEmail() != null ? !getEmail().equals(resetPasswordFragment03Args.getEmail()) : resetPasswordFragment03Args.getEmail() != null) {
            return false;
        }
        if (this.values.containsKey("password_key") != resetPasswordFragment03Args.values.containsKey("password_key")) {
            return false;
        }
        return getPasswordKey() == null ? resetPasswordFragment03Args.getPasswordKey() == null : getPasswordKey().equals(resetPasswordFragment03Args.getPasswordKey());
    }

    @Override
    public int hashCode() {
        // Null values hash as 0, so two nulls give (0 + 31) × 31 + 0 = 961.
        return (((getEmail() != null ? getEmail().hashCode() : 0) + 31) * 31) + (getPasswordKey() != null ? getPasswordKey().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Both values are printed as stored under the label ResetPasswordFragment03Args.
        return "ResetPasswordFragment03Args{email=" + getEmail() + ", passwordKey=" + getPasswordKey() + "}";
    }
}
