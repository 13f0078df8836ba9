/*
 * Value object wrapping one identifier string. Equality and hashCode depend on the identifier
 * alone, the hash being its hashCode XOR 1000003, and toString prints it as User{identifier=...}.
 */
package app.model;

import app.text.StringUtils;

public final class User extends ItemLoadCallback {
    public final String identifier;

    public User(String identifier) {
        this.identifier = identifier;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof User) {
            return this.identifier.equals(((User) obj).identifier);
        }
        return false;
    }

    public int hashCode() {
        return this.identifier.hashCode() ^ 1000003;
    }

    public String toString() {
        return StringUtils.build(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
