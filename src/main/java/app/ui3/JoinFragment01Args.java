/*
 * Holds the first join screen's arguments, email and ldh_user_no, as strings in a map, and gives
 * them value equality, hashing and a readable form.
 */
package app.ui3;

import java.util.HashMap;

public final class JoinFragment01Args {
    /**
     * The map starts empty, and a getter returns null for any absent key.
     */
    public final HashMap args = new HashMap();

    public final String getEmail() {
        return (String) this.args.get("email");
    }

    public final String getLdhUserNo() {
        return (String) this.args.get("ldh_user_no");
    }

    /**
     * The presence check comes before the value check, so a missing key and a key mapped to null
     * count as different, even though both getters return null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || JoinFragment01Args.class != obj.getClass()) {
            return false;
        }
        JoinFragment01Args joinFragment01Args = (JoinFragment01Args) obj;
        if (this.args.containsKey("email") != joinFragment01Args.args.containsKey("email")) {
            return false;
        }
        if (getEmail() == null ? joinFragment01Args.getEmail() != null : !getEmail().equals(joinFragment01Args.getEmail())) {
            return false;
        }
        if (this.args.containsKey("ldh_user_no") != joinFragment01Args.args.containsKey("ldh_user_no")) {
            return false;
        }
        return getLdhUserNo() == null ? joinFragment01Args.getLdhUserNo() == null : getLdhUserNo().equals(joinFragment01Args.getLdhUserNo());
    }

    public final int hashCode() {
        // (emailHash + 31) * 31 + ldhUserNoHash, where a null value counts as 0; it uses the same
        // two fields as equals.
        return (((getEmail() != null ? getEmail().hashCode() : 0) + 31) * 31) + (getLdhUserNo() != null ? getLdhUserNo().hashCode() : 0);
    }

    public final String toString() {
        return "JoinFragment01Args{email=" + getEmail() + ", ldhUserNo=" + getLdhUserNo() + "}";
    }
}
