package media;

public interface ChunkIterator {
  /**
   * DEFAULT acts as an empty iterator: next() is false and both time getters throw.
   */
  public static final PlaybackHelper DEFAULT = new PlaybackHelper();
  
  long getStartTimeUs();
  
  long getEndTimeUs();
  
  boolean next();

  /** Moves back to before the first chunk. */
  void reset();
}
