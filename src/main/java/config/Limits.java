package config;

/** The limits part of a combined configuration (ServiceHost's provider of Combined). */
public final class Limits {
    /** The largest number of items kept. */
    public final int maxItems;

    /** Limits of at most maxItems items. */
    public Limits(int maxItems) {
        this.maxItems = maxItems;
    }
}
