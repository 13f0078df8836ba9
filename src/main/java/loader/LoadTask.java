package loader;

import androidx.media3.exoplayer.upstream.Loader;

/** A unit of loading work that a loader runs (media3's Loader.Loadable). */
public interface LoadTask extends Loader.Loadable {
}
