/*
 * Defines a Runnable that stands for many unrelated jobs, chosen by the integer kind, each casting
 * target to the type that kind expects. A kind paired with a target of the wrong type fails with
 * ClassCastException when run. Only kind 14 reads extra, and only to choose between rewriting
 * playlist rows from a card and posting the playlist count. Some branches have thread demands:
 * kind 2 checks for the main thread and kind 3 blocks on disk work. Any kind outside 0 to 28 falls
 * to a listener dispatch over an ArrayList target.
 */
package app.ui3;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Trace;
import android.view.Surface;
import android.widget.TextView;

import app.listeners.FragmentBackCallback;
import io.zenderen.zenderen.R;
import prefs.PrefsWriter;
import util.AppUtils;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.journeyapps.barcodescanner.BarcodeView;

import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.fragment.MyAlbumEditFragment;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.fragment.SettingFragment;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.PlaybackInfo;
import app.crashlytics.events.ContentCommitCallback;
import app.cast.ContentDao;
import app.cast.DispatchCallback;
import app.cast.DispatchingFunction;
import app.cast.JsonUtil;
import app.cast.PlaylistQueryTask;
import app.cast.PlaylistUpdateQuery;
import app.media.RoomHelper;
import app.player.MediaHelper;
import app.player.UserPrefs;
import app.viewmodel.ContentViewModel;
import app.viewmodel.UserSession;
import app.zenderen.util.ContentRepository;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;
import androidx.room.RoomSQLiteQuery;
import com.journeyapps.barcodescanner.camera.AutoFocusManager;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundTask implements Runnable {
	/**
	 * Selects the branch in run; it is fixed at construction.
	 */
	public final int kind;
	/**
	 * The object the chosen branch casts and acts on; its type must match kind.
	 */
	public final Object target;
	/** Kind 14 made with a card: the card whose fields the playlist rows take. */
	public final Object extra;
	/**
	 * The marker argument is ignored; this constructor always makes kind 10, which releases the
	 * session's renderer.
	 */
	public BackgroundTask(render.RenderSession session, boolean marker) {
		this.kind = 10;
		this.target = session;
		this.extra = null;
	}
	/**
	 * Leaves extra null, so kind 14 built here posts the playlist count instead of rewriting rows.
	 */
	public BackgroundTask(int kind, Object target) {
		this.kind = kind;
		this.target = target;
		this.extra = null;
	}

	/**
	 * Kind 14 with a card (PlayerVideoObserver2): the playlist rows of the observer's episode take
	 * the fields of the card that was loaded for it.
	 */
	public BackgroundTask(int kind, Object target, Object extra) {
		this.kind = kind;
		this.target = target;
		this.extra = extra;
	}

	/**
	 * Writes the loaded card's track fields into every playlist row of the episode's type and
	 * card number, so the stored rows name the card's current media.
	 */
	private final void updatePlaylistCard() {
		// Both casts assume the three-argument constructor was given a PlayerVideoObserver2 and a
		// MediaItem.
		PlayerVideoObserver2 observer = (PlayerVideoObserver2) this.target;
		MediaItem card = (MediaItem) this.extra;
		PlaybackInfo episode = observer.content;
		ContentRepository repository = observer.observerOwner.fragment.viewModel.repository;
		ContentDao dao = repository.dao;
		// The boolean card flags go into the query as 1 or 0, and the episode's playlist type and
		// card number come last.
		RoomHelper.runQuery((AppDatabase_Impl) dao.primary, false, true, new PlaylistUpdateQuery(card.trackNo, card.title, card.artistName,
				card.imgFrontOriginalUrl, card.mediaUrl, card.audioInstUrl, card.mediafileLength, card.isLeadSingle ? 1 : 0,
				card.isZenderenOnly ? 1 : 0, card.recordingPermit ? 1 : 0, episode.playlistType, episode.cardNo));
	}

	// Loads the emoji font and hands the resulting metadata (or the failure) to the loader's callback.
	private final void loadEmojiFont() {
		emoji.FontLoader loader = (emoji.FontLoader)this.target;
		// If the loader's callback is already null there is no one to deliver to, so the font is
		// never fetched.
		synchronized(loader.lock) {
			if(loader.callback == null) {
				return;
			}
		}
		try {
			FontsContractCompat.FontInfo font = loader.fetchFont();
			int resultCode = font.getResultCode();
			if(resultCode == 2) {
				synchronized(loader.lock) {
				}
			}
			// Any nonzero code becomes an exception that the outer catch hands to onFailed,
			// followed by cleanUp.
			if(resultCode != 0) {
				throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
			}
			MetadataRepo repository;
			try {
				// Each beginSection is paired with an endSection on both the normal and the
				// throwing path, so the trace stack stays balanced even when typeface or metadata
				// creation fails.
				Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
				FontRequestEmojiCompatConfig.FontProviderHelper fetcher = loader.fontFetcher;
				Context context = loader.context;
				// Acts only as a null check on the fetcher.
				fetcher.getClass();
				FontsContractCompat.FontInfo[] fonts = {font};
				Trace.beginSection("TypefaceCompat.createFromFontInfo");
				Typeface typeface;
				try {
					typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, 0);
				}
				catch(Throwable error) {
					Trace.endSection();
					throw error;
				}
				Trace.endSection();
				// Maps the font file into memory; a null buffer or a null typeface ends in the
				// "Unable to open file." failure.
				ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.context, null, font.getUri());
				if(buffer == null || typeface == null) {
					throw new RuntimeException("Unable to open file.");
				}
				try {
					Trace.beginSection("EmojiCompat.MetadataRepo.create");
					repository = MetadataRepo.create(typeface, buffer);
				}
				catch(Throwable error) {
					Trace.endSection();
					throw error;
				}
				Trace.endSection();
			}
			catch(Throwable error) {
				Trace.endSection();
				throw error;
			}
			Trace.endSection();
			// The callback is read again under the lock instead of reusing the earlier check.
			synchronized(loader.lock) {
				EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
				if(callback != null) {
					callback.onLoaded(repository);
				}
			}
			// Success and failure both end in cleanUp, the success path returning right after it.
			loader.cleanUp();
			return;
		}
		catch(Throwable error) {
			synchronized(loader.lock) {
				EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
				if(callback != null) {
					callback.onFailed(error);
				}
			}
		}
		loader.cleanUp();
	}

	@Override
	public final void run() {
		switch(this.kind) {
			case 0: {
				FragmentBackCallback backCallback = (FragmentBackCallback)this.target;
				// Disabled first, so the back press below goes past this callback.
				backCallback.setEnabled(false);
				((MyAlbumEditFragment)backCallback.owner).requireActivity().onBackPressed();
				return;
			}
			case 1: {
				// Stores the playback position in whole seconds, truncated, for example 12 345 ms
				// becomes 12.
				// The fragment keeps no field of its own for it, so it goes into its saved states.
				PlayerVideoFragment fragment = ((PlayerVideoListener)this.target).fragment;
				ExoPlayer player = fragment.player;
				if(player != null) {
					fragment.savedStates.put("position_seconds", (int)player.getCurrentPosition() / 1000);
				}
				return;
			}
			case 2: {
				app.bridge.TaggedDispatcher reference = (app.bridge.TaggedDispatcher)this.target;
				PlayerVideoFragment fragment = (PlayerVideoFragment)reference.target;
				com.google.android.gms.cast.framework.media.RemoteMediaClient client = com.google.android.gms.cast.framework.media.RemoteMediaClient.of(fragment.castSession);
				// The queue item id is the episode's position plus one: index 2 gives id 3, and an
				// episode missing from the list gives 0.
				long[] itemIds = {fragment.episodes.indexOf(fragment.currentEpisode) + 1};
				client.getClass();
				// Throws when not on the main thread, so kind 2 must be posted to the main looper.
				com.google.android.gms.common.internal.Preconditions.checkMainThread();
				BasePendingResult result;
				// A disconnected client gets a failed result, so PlayerStateListener is still
				// called back in either case.
				if(!client.isConnected()) {
					result = com.google.android.gms.cast.framework.media.RemoteMediaClient.failedResult();
				}
				else {
					com.google.android.gms.cast.framework.media.QueueRequest request = new com.google.android.gms.cast.framework.media.QueueRequest(client, itemIds, 2);
					com.google.android.gms.cast.framework.media.RemoteMediaClient.enqueue(request);
					result = request;
				}
				result.setResultCallback(new PlayerStateListener(reference));
				return;
			}
			case 3: {
				Glide glide = Glide.get(((SettingFragment)this.target).activity);
				glide.getClass();
				// Clearing Glide's disk cache blocks, so this branch must run on a background
				// thread; Glide throws on the main looper.
				glide.clearDiskCache();
				return;
			}
			case 4: {
				SettingFragmentCallback settingCallback = (SettingFragmentCallback)this.target;
				SettingFragment settingFragment = (SettingFragment)settingCallback.fragment;
				// Detaches this callback from the download manager before the toast and the resets
				// below.
				MediaHelper.getDownloadManager(settingFragment.activity).removeListener(settingCallback);
				AppUtils.showToast(settingFragment.activity, settingFragment.getResources().getString(R.string.background_task_toast));
				TextView cacheSizeText = settingFragment.binding.cacheSizeText;
				Locale locale = Locale.ROOT;
				cacheSizeText.setText("0 MB");
				// The stored offline albums and cards go with the media they describe.
				JsonUtil historyDao = settingFragment.appController.database.getPlaylistDao();
				DispatchingFunction clearHistory = new DispatchingFunction(0);
				RoomHelper.runQuery(historyDao.database, false, true, clearHistory);
				DispatchCallback keywordDao = settingFragment.appController.database.getVoiceBookDao();
				DispatchingFunction clearKeywords = new DispatchingFunction(1);
				RoomHelper.runQuery((AppDatabase_Impl)keywordDao.target, false, true, clearKeywords);
				PlaybackInfo content = (PlaybackInfo)settingFragment.mainViewModel.getCurrentItem().getValue();
				// Audio stops only when there is a current item, it is not VIDEO, and the audio
				// player exists and is playing.
				if(content != null && !content.contentType.equals("VIDEO") && settingFragment.appController.audioPlayer != null && settingFragment.appController.audioPlayer.isPlaying())
					settingFragment.appController.audioPlayer.stop();
				settingFragment.downloadViewModel.getClass();
				// Clears the stored user detail.
				UserSession.setDetail(null);
				// The refreshed events are handed to ContentCommitCallback kind 12 together with
				// the same settings callback.
				new CompositeDisposable().add(settingFragment.mainViewModel.refreshEvents().subscribe(new ContentCommitCallback(12, settingCallback)));
				return;
			}
			case 5: {
				// Once the swiper's downloads are done, its album is stored among the offline albums,
				// copied with the current member's id, as the startup stores the other albums.
				SwiperFragment swiperFragment = (SwiperFragment)((DownloadProgressListener)this.target).target;
				JsonUtil historyDao = swiperFragment.appController.database.getPlaylistDao();
				// The current member id goes in just before the album number, replacing no field
				// of the source album.
				int memberNo = PrefsWriter.getUserId();
				io.zenderen.zenderen.models.Album album = swiperFragment.album;
				io.zenderen.zenderen.models.Album entry = new io.zenderen.zenderen.models.Album(album.albumTitle, album.artistName, album.albumType, album.albumTypeText, album.albumKind, album.releaseDate, album.saleType, album.imgFrontUrl, memberNo, album.albumNo);
				historyDao.getClass();
				app.cast.DatabaseAction insertTask = new app.cast.DatabaseAction(0, historyDao, entry);
				RoomHelper.runQuery(historyDao.database, false, true, insertTask);
				return;
			}
			case 6: {
				codec.AsyncCodecCallback codecCallback = (codec.AsyncCodecCallback)this.target;
				// All flush bookkeeping happens under the codec callback's lock, and nothing
				// changes once it is shut down.
				synchronized(codecCallback.lock) {
					if(!codecCallback.shutDown) {
						// Each run consumes one pending flush, and only the run that brings the
						// count to exactly zero flushes. With two flushes queued, the first run
						// goes from 2 to 1 and does nothing, and the second goes from 1 to 0 and
						// calls flushInternal. A count below zero means more runs than flushes and
						// is recorded as internalException; the inner lock is the same reentrant
						// monitor.
						--codecCallback.pendingFlushCount;
						if(codecCallback.pendingFlushCount <= 0L) {
							if(codecCallback.pendingFlushCount < 0L) {
								IllegalStateException illegalStateException = new IllegalStateException();
								synchronized(codecCallback.lock) {
									codecCallback.internalException = illegalStateException;
								}
							}
							else {
								codecCallback.flushInternal();
							}
						}
					}
					return;
				}
			}
			case 7:
				((archlifecycle.PendingOperation)this.target).execute();
				return;
			case 8:
				((archlifecycle.PositionHolder)this.target).pendingPosition = -1;
				return;
			case 9:
				((archlifecycle.LifecycleStateRegistry)this.target).dispatchPending();
				return;
			case 10: {
				render.FrameRenderer renderer = ((render.RenderSession)this.target).renderer;
				// getClass here serves only as a null check before release.
				renderer.getClass();
				renderer.release();
				return;
			}
			case 11: {
				ContentRepository repository = (ContentRepository)this.target;
				repository.getClass();
				UserPrefs.getInstance().getClass();
				// Renumbers the current member's list_order within each playlist_type as 1, 2, 3
				// and so on, keeping the existing order. For example, orders 3, 7 and 10 of one
				// type become 1, 2 and 3. The three statements must run in this order, because the
				// update reads new_order from the temp table that the first statement builds and
				// the last one drops. Rows of other members are untouched.
				Object[] createArgs = {UserPrefs.getMemberNo()};
				ContentDao playlistDao = repository.dao;
				playlistDao.getClass();
				TreeMap createPool = RoomSQLiteQuery.queryPool;
				RoomSQLiteQuery createQuery = RoomSQLiteQuery.acquire("CREATE TEMP TABLE temp_playlist AS SELECT id, playlist_type, ROW_NUMBER() OVER (PARTITION BY playlist_type ORDER BY list_order ASC) AS new_order FROM playlist WHERE mem_no = ?", createArgs.length);
				androidx.sqlite.db.SimpleSQLiteQuery.bind(createQuery, createArgs);
				String createSql = createQuery.getSql();
				AppDatabase_Impl database = (AppDatabase_Impl)playlistDao.primary;
				((Integer)RoomHelper.runQuery(database, true, false, new BoundStatementTask(createSql, createQuery))).getClass();
				UserPrefs.getInstance().getClass();
				Object[] updateArgs = {UserPrefs.getMemberNo()};
				TreeMap updatePool = RoomSQLiteQuery.queryPool;
				RoomSQLiteQuery updateQuery = RoomSQLiteQuery.acquire("UPDATE playlist SET list_order = (SELECT new_order FROM temp_playlist WHERE temp_playlist.id = playlist.id) WHERE mem_no = ?", updateArgs.length);
				androidx.sqlite.db.SimpleSQLiteQuery.bind(updateQuery, updateArgs);
				String updateSql = updateQuery.getSql();
				((Integer)RoomHelper.runQuery(database, true, false, new BoundStatementTask(updateSql, updateQuery))).getClass();
				TreeMap dropPool = RoomSQLiteQuery.queryPool;
				// The drop statement has no parameters, so nothing is bound.
				RoomSQLiteQuery dropQuery = RoomSQLiteQuery.acquire("DROP TABLE temp_playlist", 0);
				String dropSql = dropQuery.getSql();
				((Integer)RoomHelper.runQuery(database, true, false, new BoundStatementTask(dropSql, dropQuery))).getClass();
				return;
			}
			case 12: {
				upload.Uploader uploader = (upload.Uploader)this.target;
				uploader.getClass();
				// The upload work itself runs later on the uploader's executor, as TaskConsumer
				// kind 28.
				consumers.TaskConsumer consumer = new consumers.TaskConsumer(28, uploader);
				((workexec.WorkExecutor)uploader.executor).submit(consumer);
				return;
			}
			case 13: {
				keysmap.KeysMap keysMap = (keysmap.KeysMap)this.target;
				((AtomicReference)keysMap.queuedWrite).set(null);
				Map snapshot = null;
				synchronized(keysMap) {
					// The mark means the map holds changes not yet written. The entries are copied
					// under the store's lock and the mark is cleared, all inside the KeysMap lock.
					// The write itself happens after that lock is released.
					if(((AtomicMarkableReference)keysMap.map).isMarked()) {
						keystore.KeyValueStore store = (keystore.KeyValueStore)((AtomicMarkableReference)keysMap.map).getReference();
						synchronized(store) {
							HashMap entries = store.entries;
							snapshot = Collections.unmodifiableMap(new HashMap(entries));
						}
						AtomicMarkableReference mapReference = (AtomicMarkableReference)keysMap.map;
						mapReference.set((keystore.KeyValueStore)mapReference.getReference(), false);
					}
				}
				// When the map was unmarked, no write happens at all.
				if(snapshot != null) {
					sessioninfo.SessionMetadata owner = (sessioninfo.SessionMetadata)keysMap.owner;
					owner.store.writeKeys(owner.sessionId, snapshot, keysMap.internal);
				}
				return;
			}
			case 14: {
				// A card was supplied, so only the playlist rows are rewritten and no count is
				// posted.
				if(this.extra != null) {
					updatePlaylistCard();
					return;
				}
				// The playlist screen hands its ContentViewModel, whose results take the count;
				// the empty mini player hands its ContentRepository, whose playlistCount takes it.
				ContentViewModel viewModel = this.target instanceof ContentViewModel ? (ContentViewModel)this.target : null;
				ContentRepository repository = viewModel != null ? viewModel.repository : (ContentRepository)this.target;
				repository.getClass();
				UserPrefs.getInstance().getClass();
				int memberNo = UserPrefs.getMemberNo();
				ContentDao playlistDao = repository.dao;
				playlistDao.getClass();
				PlaylistQueryTask countTask = new PlaylistQueryTask(memberNo, 10);
				Integer count = (Integer)RoomHelper.runQuery((AppDatabase_Impl)playlistDao.primary, true, false, countTask);
				// Throws if the query returned null, so a null count is never posted.
				count.getClass();
				(viewModel != null ? viewModel.results : repository.playlistCount).postValue(count);
				return;
			}
			case 15:
				((CarouselLayoutManager)this.target).requestLayout();
				return;
			case 16: {
				ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner)this.target;
				// As ProcessLifecycleOwner's own delayed runnable: the process is paused only when no
				// activity is resumed, and then stopped only when none is started, so an activity
				// resumed again within the delay keeps it in the foreground.
				lifecycleOwner.dispatchPauseIfNeeded$lifecycle_process_release();
				lifecycleOwner.dispatchStopIfNeeded$lifecycle_process_release();
				return;
			}
			case 17:
				((videoout.VideoFrameRenderer)this.target).releaseHelper.refresh();
				return;
			case 18:
				--((videoout.VideoDecoderRenderer)this.target).pendingBuffers;
				return;
			case 19: {
				videoout.VsyncSampler sampler = (videoout.VsyncSampler)this.target;
				// The sampler registers itself as the vsync callback.
				sampler.choreographer.postVsyncCallback(sampler);
				return;
			}
			case 20: {
				glsurface.SurfaceHolderView surfaceView = (glsurface.SurfaceHolderView)this.target;
				Surface surface = surfaceView.surface;
				// Every listening player drops the surface before it is released, so no player
				// keeps rendering into a released surface.
				if(surface != null) {
					for(exo.SurfaceListener listener : (CopyOnWriteArrayList<exo.SurfaceListener>)surfaceView.listeners) {
						listener.player.setVideoSurface(null);
					}
				}
				SurfaceTexture surfaceTexture = surfaceView.surfaceTexture;
				if(surfaceTexture != null) {
					surfaceTexture.release();
				}
				if(surface != null) {
					surface.release();
				}
				// Nulling both fields makes a second run a no-op.
				surfaceView.surfaceTexture = null;
				surfaceView.surface = null;
				return;
			}
			case 21:
				// The radial group's layout pass (package-private in Material) runs on its next layout.
				((android.view.View)this.target).requestLayout();
				return;
			case 22: {
				activityext.RunnableHolder holder = (activityext.RunnableHolder)this.target;
				Runnable pending = holder.pending;
				if(pending != null) {
					// The holder is cleared only after the runnable returns, so a runnable that
					// throws stays pending.
					pending.run();
					holder.pending = null;
				}
				return;
			}
			case 23:
				activityext.DrawReporter.report(((activityext.DrawReporter)this.target));
				return;
			case 24: {
				roomquery.InvalidationMonitor monitor = (roomquery.InvalidationMonitor)this.target;
				int hasObservers;
				if(monitor.observerCount > 0) {
					hasObservers = 1;
				}
				else {
					hasObservers = 0;
				}
				// The observer check runs first, so the refresh flag is set only when a job is
				// launched.
				if(hasObservers != 0 && monitor.pendingRefresh.compareAndSet(false, true)) {
					kotlinx.coroutines.BuildersKt.launch(monitor.database.getCoroutineScope(), monitor.context, kotlinx.coroutines.CoroutineStart.DEFAULT, new roomquery.RefreshJob(monitor, null));
				}
				return;
			}
			case 25:
				loadEmojiFont();
				return;
			case 26:
				((BarcodeView)((holders.ViewRef)this.target).view).resume();
				return;
			case 27: {
				// AutoFocusManager keeps its focusing flag private; start focuses again.
				AutoFocusManager manager = (AutoFocusManager)this.target;
				manager.start();
				return;
			}
			case 28: {
				kotlin.jvm.internal.Ref.ObjectRef seekCancelRef = (kotlin.jvm.internal.Ref.ObjectRef)this.target;
				// Throws if the holder itself is null; a holder whose stored function is null does
				// nothing.
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekCancelRef, "$seekCancelLambda");
				kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)seekCancelRef.element;
				if(action != null)
					action.invoke();
				return;
			}
			default:
				// Every kind not matched above lands here, with the target taken as the listener
				// list.
				listeners.ListenerNotifier.dispatch(4, ((ArrayList)this.target));
		}
	}
}
