package contracts;

/**
 * Marks the merged request handler (MediaRequestHandler) as one processor type for its callers;
 * it asks for no member of its own.
 */
public interface Processor {
}
