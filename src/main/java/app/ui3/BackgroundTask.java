package app.ui3;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Trace;
import android.view.Surface;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import app.listeners.FragmentBackCallback;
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
import io.zenderen.zenderen.models.AlbumEntry;
import io.zenderen.zenderen.models.PlayingContent;
import app.crashlytics.events.ContentCommitCallback;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Single Runnable that dispatches on kind; target's runtime type must match the branch for that
 * kind, or run() fails with a ClassCastException.
 */
public final class BackgroundTask implements Runnable {
	public final int kind;
	public final Object target;
	/**
	 * The boolean is ignored; this constructor always produces kind 10, which releases the
	 * session's renderer.
	 */
	public BackgroundTask(render.RenderSession session, boolean marker) {
		this.kind = 10;
		this.target = session;
	}
	public BackgroundTask(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	// Loads the emoji font and hands the resulting metadata (or the failure) to the loader's callback.
	private final void loadEmojiFont() {
		emoji.FontLoader loader = (emoji.FontLoader)this.target;
		// A null callback means nobody is waiting for the result, so the font is not fetched at
		// all.
		synchronized(loader.lock) {
			if(loader.callback == null) {
				return;
			}
		}
		try {
			fontinfo.FontResult font = loader.fetchFont();
			int resultCode = font.resultCode;
			// A result code of 2 only takes and releases the lock and then falls through to the
			// non-zero check below, so it still ends as a failure.
			if(resultCode == 2) {
				synchronized(loader.lock) {
				}
			}
			// Any non-zero code is reported to the callback's onFailed through the outer catch.
			if(resultCode != 0) {
				throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
			}
			support.MetadataRepository repository;
			try {
				Method traceMethod = tracing.TraceMethods.isEnabledMethod;
				Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
				fontfetch.FontFetcher fetcher = loader.fontFetcher;
				Context context = loader.context;
				fetcher.getClass();
				fontinfo.FontResult[] fonts = {font};
				typefacefactory.TypefaceFactory factory = typefaces.TypefaceHelper.FACTORY;
				Trace.beginSection(tracenames.TraceNames.truncate("TypefaceCompat.createFromFontInfo"));
				Typeface typeface;
				// Each beginSection is matched by exactly one endSection on both the normal and
				// the throwing path, so trace sections stay balanced when creation fails.
				try {
					typeface = typefaces.TypefaceHelper.FACTORY.create(context, fonts, 0);
				}
				catch(Throwable error) {
					Trace.endSection();
					throw error;
				}
				Trace.endSection();
				MappedByteBuffer buffer = fontfiles.FontFiles.map(loader.context, font.uri);
				// A failure to map the file or to build the typeface is turned into an exception
				// so that the callback receives onFailed rather than a null repository.
				if(buffer == null || typeface == null) {
					throw new RuntimeException("Unable to open file.");
				}
				try {
					Trace.beginSection("EmojiCompat.MetadataRepo.create");
					repository = new support.MetadataRepository(typeface, fontfiles.FontFiles.readMetadata(buffer));
				}
				catch(Throwable error) {
					Method method = tracing.TraceMethods.isEnabledMethod;
					Trace.endSection();
					throw error;
				}
				Trace.endSection();
			}
			catch(Throwable error) {
				Method method = tracing.TraceMethods.isEnabledMethod;
				Trace.endSection();
				throw error;
			}
			Trace.endSection();
			// The callback is read again under the lock because it may have been cleared while the
			// font was loading; when it is null the result is dropped.
			synchronized(loader.lock) {
				loadcallback.LoadCallback callback = loader.callback;
				if(callback != null) {
					callback.onLoaded(repository);
				}
			}
			// cleanUp runs after either outcome; the success path returns early so it is not
			// called twice.
			loader.cleanUp();
			return;
		}
		catch(Throwable error) {
			synchronized(loader.lock) {
				loadcallback.LoadCallback callback = loader.callback;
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
				PlayerVideoFragment fragment = ((PlayerVideoCallback)((uicallbacks.PlayerCallbackWrapper)this.target).payload).fragment;
				ExoPlayer player = fragment.player;
				if(player != null) {
					fragment.positionSeconds = (int)((exo.PlayerImpl)player).getPositionMs() / 1000;
				}
				return;
			}
			case 2: {
				app.bridge.TaggedDispatcher reference = (app.bridge.TaggedDispatcher)this.target;
				PlayerVideoFragment fragment = (PlayerVideoFragment)reference.target;
				castclient.RemoteClient client = fragment.castClient;
				// The queue item id is the one-based position of the current item; when the item
				// is not in the list, indexOf gives -1 and the id becomes 0.
				long[] itemIds = {fragment.videoAdapter.items.indexOf(fragment.currentItem) + 1};
				client.getClass();
				// The cast client must be driven from the main thread, and this check enforces it.
				threadcheck.ThreadChecks.checkMainThread();
				BasePendingResult result;
				// When the client is not connected a failed result is used instead, so the
				// callback below is still attached and still notified.
				if(!client.isConnected()) {
					result = castclient.RemoteClient.failedResult();
				}
				else {
					castclient.QueueRequest request = new castclient.QueueRequest(client, itemIds, 2);
					castclient.RemoteClient.enqueue(request);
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
				appcore.ServiceRegistry.of(settingFragment.activity).remove(settingCallback);
				AppUtils.showToast(settingFragment.activity, settingFragment.getResources().getString(2132018223));
				TextView cacheSizeText = settingFragment.binding.cacheSizeText;
				Locale locale = Locale.ROOT;
				// The cache size label is reset to "0 MB" straight away rather than measured
				// again.
				cacheSizeText.setText("0 MB");
				dao.HistoryDao historyDao = settingFragment.appController.database.historyDao();
				dao.ClearTask clearHistory = new dao.ClearTask(0);
				dbrunner.DbExecutor.run((AppDatabase_Impl)historyDao.database, false, true, clearHistory);
				dao.KeywordDao keywordDao = settingFragment.appController.database.keywordDao();
				dao.ClearTask clearKeywords = new dao.ClearTask(1);
				dbrunner.DbExecutor.run((AppDatabase_Impl)keywordDao.database, false, true, clearKeywords);
				PlayingContent content = (PlayingContent)settingFragment.mainViewModel.currentContent().value();
				// Audio playback is stopped only for non-video content that is currently playing
				// through the app's audio player.
				if(content != null && !content.contentType.equals("VIDEO") && settingFragment.appController.audioPlayer != null && settingFragment.appController.audioPlayer.isPlaying())
					dbrunner.DbExecutor.stopPlayback(settingFragment.appController);
				settingFragment.playlistCache.getClass();
				viewstate.PlaylistCache.update(null);
				new CompositeDisposable().add(settingFragment.mainViewModel.refreshEvents().subscribe(new ContentCommitCallback(12, settingCallback)));
				return;
			}
			case 5: {
				SwiperFragment swiperFragment = (SwiperFragment)((SwiperCallback)this.target).fragment;
				dao.HistoryDao historyDao = swiperFragment.appController.database.historyDao();
				int now = PrefsWriter.currentTimestamp();
				AlbumEntry album = swiperFragment.album;
				AlbumEntry entry = new AlbumEntry(album.albumName, album.artistName, album.imageUrl, album.backgroundColor, album.albumType, album.albumCode, album.thumbnailUrl, album.textColor, now, album.albumNo);
				historyDao.getClass();
				dao.DaoTask insertTask = new dao.DaoTask(0, historyDao, entry);
				dbrunner.DbExecutor.run((AppDatabase_Impl)historyDao.database, false, true, insertTask);
				return;
			}
			case 6: {
				codec.AsyncCodecCallback codecCallback = (codec.AsyncCodecCallback)this.target;
				synchronized(codecCallback.lock) {
					// Once the callback is shut down, pending flush completions are ignored.
					if(!codecCallback.shutDown) {
						--codecCallback.pendingFlushCount;
						// The real flush runs only when the last pending flush completes; dropping
						// below zero records an IllegalStateException instead of flushing.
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
				renderer.getClass();
				renderer.release();
				return;
			}
			case 11: {
				support.PlaylistRepository repository = (support.PlaylistRepository)this.target;
				repository.getClass();
				appcore.UserSession.getInstance().getClass();
				Object[] createArgs = {appcore.UserSession.getMemberNo()};
				dao.PlaylistDao playlistDao = (dao.PlaylistDao)repository.playlistDao;
				playlistDao.getClass();
				TreeMap createPool = roomquery.BoundQuery.POOL;
				// Renumbers list_order within each playlist_type as 1..n, keeping the current
				// order, for the current member. The order is create temp table, update, then
				// drop, and each step depends on the one before.
				roomquery.BoundQuery createQuery = dao.QueryFactory.create(createArgs.length, "CREATE TEMP TABLE temp_playlist AS SELECT id, playlist_type, ROW_NUMBER() OVER (PARTITION BY playlist_type ORDER BY list_order ASC) AS new_order FROM playlist WHERE mem_no = ?");
				com.google.android.gms.internal.measurement.z1.c(new roomquery.QueryBinder(createQuery), createArgs);
				String createSql = createQuery.getSql();
				sqltasks.StatementTask createTask = new sqltasks.StatementTask(9, createQuery);
				support.SqlAction createAction = new support.SqlAction(createSql, createTask);
				AppDatabase_Impl database = (AppDatabase_Impl)playlistDao.database;
				((Integer)dbrunner.DbExecutor.run(database, true, false, new dao.DaoTask(5, createSql, createAction))).getClass();
				appcore.UserSession.getInstance().getClass();
				Object[] updateArgs = {appcore.UserSession.getMemberNo()};
				TreeMap updatePool = roomquery.BoundQuery.POOL;
				roomquery.BoundQuery updateQuery = dao.QueryFactory.create(updateArgs.length, "UPDATE playlist SET list_order = (SELECT new_order FROM temp_playlist WHERE temp_playlist.id = playlist.id) WHERE mem_no = ?");
				com.google.android.gms.internal.measurement.z1.c(new roomquery.QueryBinder(updateQuery), updateArgs);
				String updateSql = updateQuery.getSql();
				sqltasks.StatementTask updateTask = new sqltasks.StatementTask(9, updateQuery);
				support.SqlAction updateAction = new support.SqlAction(updateSql, updateTask);
				((Integer)dbrunner.DbExecutor.run(database, true, false, new dao.DaoTask(5, updateSql, updateAction))).getClass();
				TreeMap dropPool = roomquery.BoundQuery.POOL;
				roomquery.BoundQuery dropQuery = dao.QueryFactory.create(0, "DROP TABLE temp_playlist");
				String dropSql = dropQuery.getSql();
				sqltasks.StatementTask dropTask = new sqltasks.StatementTask(9, dropQuery);
				support.SqlAction dropAction = new support.SqlAction(dropSql, dropTask);
				((Integer)dbrunner.DbExecutor.run(database, true, false, new dao.DaoTask(5, dropSql, dropAction))).getClass();
				return;
			}
			case 12: {
				upload.Uploader uploader = (upload.Uploader)this.target;
				uploader.getClass();
				consumers.TaskConsumer consumer = new consumers.TaskConsumer(28, uploader);
				((workexec.WorkExecutor)uploader.executor).submit(consumer);
				return;
			}
			case 13: {
				keysmap.KeysMap keysMap = (keysmap.KeysMap)this.target;
				((AtomicReference)keysMap.queuedWrite).set(null);
				Map snapshot = null;
				synchronized(keysMap) {
					// The mark means there are unsaved changes; a copy is taken under both locks
					// and the mark is cleared, so a later change sets it again.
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
				// The disk write happens outside the locks, using the unmodifiable copy.
				if(snapshot != null) {
					sessioninfo.SessionMetadata owner = (sessioninfo.SessionMetadata)keysMap.owner;
					((keystore.MetadataStore)owner.store).writeKeys((String)owner.sessionId, snapshot, keysMap.internal);
				}
				return;
			}
			case 14: {
				viewstate.PlaylistViewModel viewModel = (viewstate.PlaylistViewModel)this.target;
				support.PlaylistRepository repository = viewModel.repository;
				repository.getClass();
				appcore.UserSession.getInstance().getClass();
				int memberNo = appcore.UserSession.getMemberNo();
				dao.PlaylistDao playlistDao = (dao.PlaylistDao)repository.playlistDao;
				playlistDao.getClass();
				dao.PlaylistCountTask countTask = new dao.PlaylistCountTask(memberNo, 10);
				Integer count = (Integer)dbrunner.DbExecutor.run((AppDatabase_Impl)playlistDao.database, true, false, countTask);
				count.getClass();
				viewModel.playlistCount.post(count);
				return;
			}
			case 15:
				((CarouselLayoutManager)this.target).requestLayout();
				return;
			case 16: {
				ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner)this.target;
				int resumedCount = lifecycleOwner.v;
				archlifecycle.LifecycleStateRegistry registry = lifecycleOwner.z;
				// With no resumed activities, ON_PAUSE is dispatched; ON_STOP follows only if
				// nothing is started and the pause has already been sent.
				if(resumedCount == 0) {
					lifecycleOwner.w = true;
					registry.handleEvent(Lifecycle.Event.ON_PAUSE);
				}
				if(lifecycleOwner.t == 0 && lifecycleOwner.w) {
					registry.handleEvent(Lifecycle.Event.ON_STOP);
					lifecycleOwner.x = true;
				}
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
				sampler.choreographer.postVsyncCallback(sampler);
				return;
			}
			case 20: {
				glsurface.SurfaceHolderView surfaceView = (glsurface.SurfaceHolderView)this.target;
				Surface surface = surfaceView.surface;
				if(surface != null) {
					// Every player is detached from the surface before it is released, so none
					// renders into a released surface.
					for(exo.SurfaceListener listener : (CopyOnWriteArrayList<exo.SurfaceListener>)surfaceView.listeners) {
						listener.player.setSurface(null);
					}
				}
				SurfaceTexture surfaceTexture = surfaceView.surfaceTexture;
				if(surfaceTexture != null) {
					surfaceTexture.release();
				}
				if(surface != null) {
					surface.release();
				}
				surfaceView.surfaceTexture = null;
				surfaceView.surface = null;
				return;
			}
			case 21:
				((com.google.android.material.timepicker.e_2)this.target).o();
				return;
			case 22: {
				activityext.RunnableHolder holder = (activityext.RunnableHolder)this.target;
				Runnable pending = holder.pending;
				// The pending runnable runs at most once and is cleared afterwards.
				if(pending != null) {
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
				// compareAndSet runs first, so the refresh flag is set even when there are no
				// observers and no job is launched.
				if(monitor.pendingRefresh.compareAndSet(false, true) && hasObservers != 0) {
					coroutines.Launcher.launch(monitor.database.coroutineScope(), monitor.context, 0, new roomquery.RefreshJob(monitor, null), 2);
				}
				return;
			}
			case 25:
				loadEmojiFont();
				return;
			case 26:
				scanner.ScannerHelper.resume((BarcodeView)((holders.ViewRef)this.target).view);
				return;
			case 27: {
				autofocus.FocusManager manager = ((autofocus.FocusTask)this.target).manager;
				manager.focusing = false;
				manager.start();
				return;
			}
			case 28: {
				kotlinsupport.ValueRef seekCancelRef = (kotlinsupport.ValueRef)this.target;
				kotlinsupport.NullGuard.checkParameter(seekCancelRef, "$seekCancelLambda");
				functions.Action action = (functions.Action)seekCancelRef.value;
				if(action != null)
					action.invoke();
				return;
			}
			default:
				listeners.ListenerNotifier.dispatch(4, ((ArrayList)this.target));
		}
	}
}
