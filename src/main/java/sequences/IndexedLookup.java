package sequences;

/**
 * Something whose elements are read by position: the target of MappingFunction's default tag,
 * which maps an index to the element there.
 */
public interface IndexedLookup {
    /** The element at the given position. */
    Object elementAt(int index);
}
