package app.cast;

/**
 * A registered decoder's data and resource classes, as JsonUtil kind 12 lists them by type (the
 * shape of the entry of Glide's ResourceDecoderRegistry, which the library keeps private).
 */
public final class ResourceDecoderEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final Object decoder;

    /** An entry for a decoder from dataClass to resourceClass. */
    public ResourceDecoderEntry(final Class dataClass, final Class resourceClass, final Object decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }
}
