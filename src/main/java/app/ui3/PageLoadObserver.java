/*
 * Gets one lyric page value and then detaches itself, since AudioPlayerFragment registers it with
 * observeForever. On the first value it calls getLyricPage again with the stored page index and
 * size and removes itself from the LiveData returned. It then passes the MediaItem to
 * callback.onTrackChanged. Mode 0 casts the fragment to AudioPlayerFragment and any other mode to
 * PlayerVoiceFragment; apart from that cast, both paths are the same. The removal only takes
 * effect if getLyricPage returns the same LiveData instance for the same arguments.
 */
package app.ui3;

import androidx.lifecycle.Observer;

import io.zenderen.zenderen.models.MediaItem;

// ========================================================
// [2] PageLoadObserver
// ========================================================
// LiveData 관찰 통합 (mode 0=AudioPlayerFragment, 그 외=PlayerVoiceFragment)
public final class PageLoadObserver implements Observer {
	public final int mode;
	public final BasePlayerPanel fragment;
	/**
	 * pageIndex and pageSize are kept only to reach the same LiveData again when removing this
	 * observer.
	 */
	public final int pageIndex;
	public final int pageSize;
	public final PlayerStateUpdater callback;

	public PageLoadObserver(BasePlayerPanel fragment, int pageIndex,
							int pageSize, PlayerStateUpdater callback, int mode) {
		this.mode = mode;
		this.fragment = fragment;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.callback = callback;
	}

	@Override
	public void onChanged(Object o) {
		MediaItem item = (MediaItem) o;
		switch (mode) {
			case 0: {
				AudioPlayerFragment frag = (AudioPlayerFragment) fragment;
				frag.albumViewModel.getLyricPage(frag.activity, pageIndex, pageSize)
						.removeObserver(this);
				callback.onTrackChanged(item);
				break;
			}
			default: {
				PlayerVoiceFragment frag = (PlayerVoiceFragment) fragment;
				frag.albumViewModel.getLyricPage(frag.activity, pageIndex, pageSize)
						.removeObserver(this);
				callback.onTrackChanged(item);
				break;
			}
		}
	}
}
