/*
 * Base for one chunk load run by a media3 Loader. It records the request, the track the chunk
 * serves and the media span it covers in microseconds. Subclasses supply load and cancelLoad. The
 * source is wrapped in a StatsDataSource so that the bytes read and the last opened URI can be
 * reported after loading.
 */
package media;

import androidx.media3.common.Format;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.datasource.DataSpec;

import androidx.media3.exoplayer.source.LoadEventInfo;

import androidx.media3.exoplayer.upstream.Loader;

public abstract class BaseChunk implements Loader.Loadable {
  public final long chunkUid;
  
  public final StatsDataSource dataSource;
  
  public final long endTimeUs;
  
  public final DataSpec dataSpec;
  
  public final long startTimeUs;
  
  public final Object trackSelectionData;
  
  public final int trackSelectionReason;
  
  public final Format trackFormat;
  
  public final int trackType;
  
  public BaseChunk(DataSource source, DataSpec dataSpec, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
    this.dataSource = new StatsDataSource(source);
    this.dataSpec = dataSpec;
    this.trackType = trackType;
    this.trackFormat = trackFormat;
    this.trackSelectionReason = trackSelectionReason;
    this.trackSelectionData = trackSelectionData;
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
    // Each instance takes a fresh id, so load events for this chunk can be told apart from those
    // of other chunks.
    this.chunkUid = LoadEventInfo.getNewId();
  }
}
