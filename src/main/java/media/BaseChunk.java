package media;

import common.TrackFormat;

import source.ByteSource;
import source.CountingSource;
import source.SourceSpec;

import androidx.media3.exoplayer.source.LoadEventInfo;

import loader.LoadTask;

/**
 * All fields are fixed at construction.
 */
public abstract class BaseChunk implements LoadTask {
  public final long chunkUid;
  
  public final CountingSource dataSource;
  
  public final long endTimeUs;
  
  public final SourceSpec dataSpec;
  
  public final long startTimeUs;
  
  public final Object trackSelectionData;
  
  public final int trackSelectionReason;
  
  public final TrackFormat trackFormat;
  
  public final int trackType;
  
  public BaseChunk(ByteSource source, SourceSpec dataSpec, int trackType, TrackFormat trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
    // The given source is wrapped, and the field holds the wrapper rather than the original.
    this.dataSource = new CountingSource(source);
    this.dataSpec = dataSpec;
    this.trackType = trackType;
    this.trackFormat = trackFormat;
    this.trackSelectionReason = trackSelectionReason;
    this.trackSelectionData = trackSelectionData;
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
    // Each chunk takes the next value of the shared LoadInfo.idCounter, so every construction gets
    // its own id.
    this.chunkUid = LoadEventInfo.getNewId();
  }
}
