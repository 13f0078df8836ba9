package app.store;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * only the members the program calls. The event store's load limit, under the name
 * PipelineFunction reads it by; eventstore.StoreConfig holds the full set of limits.
 */
public class Config {

    /** How many events one load reads. */
    public final int limit;

    public Config(int limit) {
        this.limit = limit;
    }
}
