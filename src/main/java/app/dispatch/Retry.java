/*
 * Stateless work result: every Retry equals every other Retry, and its hash comes from the class
 * name.
 */
package app.dispatch;

public final class Retry extends WorkResult {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o != null && Retry.class == o.getClass();
    }

    @Override
    public final int hashCode() {
        return Retry.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
