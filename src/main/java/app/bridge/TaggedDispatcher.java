/*
 * Gathers many unrelated callback roles into one class: each instance holds an integer kind and a
 * target object, and every method casts target to the type it needs. The constructors decide which
 * target type an instance carries. A method therefore works only on an instance built with a
 * matching target, and any other pairing fails with ClassCastException. Only onApplyWindowInsets,
 * onResponse and onChange branch on kind; the other methods rely on the target's type alone. The
 * roles cover a one-entry subtitle, Retrofit responses for the splash and album-edit screens, the
 * music notification's content, form bindings, window insets, Lottie network parsing, stored
 * deep-link timestamps, renderer setup and teardown, and media route updates.
 */
package app.bridge;

import androidx.media3.common.Player;

import androidx.media3.ui.PlayerNotificationManager;

import androidx.media3.common.util.Clock;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouter;
import app.data.ServiceHolder;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import K4.Setting;
import K4.MeasurementSettings;
import K4.StoredValues;
import K4.MeasurementWorker;
import K4.MeasurementContext;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.network.FileExtension;

import androidx.media3.extractor.text.Subtitle;

import com.airbnb.lottie.animation.content.TrimPathContent;

import coreview.ViewCompatState;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.mediarouter.media.MediaRouter.ProviderInfo;
import androidx.mediarouter.media.MediaRouter.RouteInfo;
import androidx.mediarouter.media.MediaRouteProvider.RouteController;

import androidx.room.util.DBUtil;

import app.adapter.CoverImageTarget;

import android.app.PendingIntent;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import api.ApiResponse;
import api.ApiService;

import app.cast.DispatchCallback;
import app.cast.DispatchingFunction;

import loading.LoadCallback;

import com.bumptech.glide.RequestBuilder;
import material.AppBarInsetsState;
import material.SheetBehaviorCallbacks;
import material.SheetDialogState;
import material.EdgeToEdgeCallback;
import coreview.KeyboardControl;
import coreview.NodeProviderApi19;
import coreview.NodeProviderApi26;
import android.view.inputmethod.InputContentInfo;
import app.media.RoomHelper;
import com.airbnb.lottie.utils.Logger;

import util.ListUtils;

import androidx.databinding.InverseBindingListener;
import androidx.media3.exoplayer.Renderer;
import app.adapters.BindingAdapters;
import app.databinding.AccountFormBinding;
import app.databinding.EditProfileBinding;
import app.databinding.FormScreenBaseBinding;
import app.databinding.LoginBaseBinding;
import app.databinding.MaterialRelativeBinding;

import app.dispatch2.CallbackDispatcher;

import app.playback.AlbumPlayHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.OfflineAlbumListActivity;
import io.zenderen.zenderen.activity.SplashActivity;
import io.zenderen.zenderen.common.MusicService;
import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.fragment.LibraryListFragment;
import io.zenderen.zenderen.fragment.MyAlbumEditFragment;
import io.zenderen.zenderen.models.AlbumInfo2;
import io.zenderen.zenderen.models.ItemModel;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import album.link.FocusChangeListener;

import app.listeners.AlbumLoadObserver;
import app.listeners.ExtractFieldFunction;
import app.listeners.MultiHandler;
import app.listeners.ScreenObserver;

import logging.ErrorLogger;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import org.json.JSONException;
import org.json.JSONObject;

import app.player.MediaHelper;
import app.player.UserPrefs;


import app.ui2.SelectionCallback;

import util.AppUtils;
import util.ClipContentHolder;

public class TaggedDispatcher implements Subtitle, Callback, PlayerNotificationManager.MediaDescriptionAdapter, InverseBindingListener, SelectionCallback, AnalyticsEventLogger, OnApplyWindowInsetsListener, Function {

	/**
	 * Set once at construction. Some values are shared between unrelated constructors: 22 is used
	 * by both the View and the MusicService constructors.
	 */
	public final int kind;
	/**
	 * The object each method casts and works on. It is final, so every constructor path must
	 * assign it exactly once.
	 */
	public final Object target;

	public TaggedDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	public TaggedDispatcher(okio.BufferedSource source, okio.Options options) {
		this.kind = 3;
		this.target = source;
	}

	/**
	 * Builds target from kind alone. Kind 17 yields an empty ArrayList that drawTrackPaths reads,
	 * and any kind without its own case gets a SparseArray.
	 */
	public TaggedDispatcher(int kind) {
		this.kind = kind;
		switch (kind) {
			case 13:
				this.target = new FocusChangeListener(12);
				break;
			case 17:
				this.target = new ArrayList();
				break;
			// The node provider is built with this instance, so target and provider refer to each
			// other.
			case 25:
				// API 26 and up use NodeProviderApi26, older releases NodeProviderApi19; both receive this instance.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					this.target = new NodeProviderApi26(this);
					break;
				} else {
					this.target = new NodeProviderApi19(this);
					break;
				}
			case 27:
				// Asks the LoadCallback singleton to build an ApiService implementation and stores
				// that.
				this.target = LoadCallback.getInstance().create(ApiService.class);
				break;
			default:
				this.target = new SparseArray();
				break;
		}
	}

	/**
	 * From API 30 the target is a KeyboardControl, below it a ClickListener. Both are built with
	 * the same view and the argument 18.
	 */
	public TaggedDispatcher(View view) {
		this.kind = 22;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			KeyboardControl controller = new KeyboardControl(18, view);
			controller.view = view;
			this.target = controller;
		} else {
			this.target = new ClickListener(18, view);
		}
	}

	/**
	 * Kind 0 with a ClickListener target is the combination parseLottieComposition needs, since
	 * that method casts target to ClickListener.
	 */
	public TaggedDispatcher(ClickListener clickListener, com.airbnb.lottie.network.LottieNetworkFetcher fetcher) {
		this.kind = 0;
		this.target = clickListener;
	}

	/**
	 * Describes the music service's player notification (createCurrentContentIntent,
	 * getCurrentLargeIcon, getCurrentContentTitle, getCurrentContentText read the service).
	 */
	public TaggedDispatcher(MusicService service) {
		this.kind = 22;
		this.target = service;
	}

	/**
	 * A null workDatabase is rejected with an exception naming the parameter, before anything is
	 * stored.
	 */
	public TaggedDispatcher(WorkDatabase workDatabase) {
		this.kind = 6;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
		this.target = workDatabase;
	}

	/**
	 * The array is copied, so later writes to the caller's array do not change target. The
	 * renderers themselves are the same objects. Three renderers are initialised with indices 0, 1
	 * and 2, each with PlayerId.UNSET and Clock.DEFAULT.
	 */
	public TaggedDispatcher(androidx.media3.exoplayer.Renderer[] renderers) {
		this.kind = 4;
		this.target = Arrays.copyOf(renderers, renderers.length);
		// Hands each copied renderer its index and the shared defaults
		for (int index = 0; index < renderers.length; index++) {
			androidx.media3.exoplayer.Renderer renderer = ((androidx.media3.exoplayer.Renderer[]) this.target)[index];
			PlayerId playerId = PlayerId.UNSET;
			Clock clock = Clock.DEFAULT;
			renderer.init(index, playerId, clock);
		}
	}

	public TaggedDispatcher(Uri uri, ClipDescription description, Uri linkUri) {
		this.kind = 26;
		// From API 25 the platform InputContentInfo holds the content; older releases use
		// ClipContentHolder.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
			this.target = new InputContentInfo(uri, description, linkUri);
		} else {
			this.target = new ClipContentHolder(uri, description, linkUri, 12);
		}
	}

	private final void ignoreFailure(Call call, Throwable throwable) {
	}

	private final void ignoreFailureQuietly(Call call, Throwable throwable) {
	}

	/**
	 * Forwards the bundle to the analytics connector held in target, under origin "clx" and event
	 * name "_ae".
	 */
	@Override
	public void logEvent(Bundle bundle) {
		((com.google.firebase.analytics.connector.AnalyticsConnector) this.target).logEvent("clx", "_ae", bundle);
	}

	/** Logs the app-exception event, under the name the blocking event logger calls. */
	public void onResult(Bundle bundle) {
		logEvent(bundle);
	}

	/**
	 * A stored deep-link time of zero or less counts as no saved timestamp. Only saveUrlRequest
	 * writes that time, using the current wall-clock value.
	 */
	public boolean hasSavedTimestamp() {
		StoredValues configHolder = ((MeasurementContext) this.target).storedValues;
		MeasurementContext.requireStoredValues(configHolder);
		return configHolder.lastDeepLinkTime.get() > 0;
	}

	/**
	 * Without a saved timestamp this reports not expired. Otherwise it compares the entry's age
	 * with the CACHE_TIME setting.
	 */
	public boolean isCacheExpired() {
		boolean expired;
		if (!hasSavedTimestamp()) {
			expired = false;
		} else {
			MeasurementContext measurementContext = (MeasurementContext) this.target;
			// Throws NullPointerException if clock is null. The time itself comes from
			// System.currentTimeMillis, not from clock.
			measurementContext.clock.getClass();
			long currentTimeMillis = System.currentTimeMillis();
			StoredValues configHolder = measurementContext.storedValues;
			MeasurementContext.requireStoredValues(configHolder);
			long savedTimestamp = configHolder.lastDeepLinkTime.get();
			Setting flagKey = MeasurementSettings.CACHE_TIME;
			// The comparison is strict. Saved at 1,000,000 with now 1,500,000 and CACHE_TIME
			// 400,000 gives an age of 500,000, which is expired; an age of exactly 400,000 is not.
			expired = currentTimeMillis - savedTimestamp > measurementContext.settings.getLong(null, flagKey);
		}
		return expired;
	}

	/**
	 * Together with getEventTimeCount, getEventTime and getCues, this describes a subtitle with a
	 * single event at time 0. A time before 0 points to that event (index 0); a time of 0 or later
	 * has no next event (-1).
	 */
	@Override
	public int getNextEventTimeIndex(long timeUs) {
		if (timeUs < 0) {
			return 0;
		}
		return -1;
	}

	@Override
	public Object apply(Object obj) throws JSONException {
		// A Long input comes from a local insert; an ApiResponse input comes from the server.
		if (obj instanceof Long) {
			// Kind 28 maps a playlist entry stored on the device (AlbumLinkHandler): the entry
			// takes the row id it was stored under, as its id and as the mediaId the selection
			// reads.
			((PlaybackInfo) this.target).id = ((Long) obj).intValue();
			((PlaybackInfo) this.target).mediaId = ((Long) obj).intValue();
			return this.target;
		}
		// Any input other than Long must be an ApiResponse, or the cast throws.
		ApiResponse response = (ApiResponse) obj;
		boolean success = AppUtils.isSuccess00(response);
		PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
		if (success) {
			// The data is turned into JSON with Gson and then parsed. A JSONException is thrown if
			// it is not a JSON object. Data {"new_insert_id": 42} sets id and mediaId to 42; a
			// missing key gives -1 and leaves both unchanged.
			int optInt = new JSONObject(new com.google.gson.Gson().toJson(response.getData())).optInt("new_insert_id", -1);
			if (optInt != -1) {
				playbackInfo.id = optInt;
				// The row id is also the mediaId the selection reads (ContentLoadedConsumer).
				playbackInfo.mediaId = optInt;
			}
			return playbackInfo;
		}
		// Both success and failure return the same PlaybackInfo instance, with ids changed only by
		// a successful insert.
		Log.e("TAG_ALBUMAPP", "Failed to add playlist: " + response.getMessage());
		return playbackInfo;
	}

	/**
	 * Target must be the list of TrimPathContent, such as the one the kind-17 constructor creates.
	 */
	public void drawTrackPaths(Path path) {
		ArrayList arrayList = (ArrayList) this.target;
		// Walks from last to first, so trims apply to the path in reverse list order; null and
		// hidden entries are skipped.
		for (int index = arrayList.size() - 1; index >= 0; index--) {
			TrimPathContent trimPath = (TrimPathContent) arrayList.get(index);
			if (trimPath != null && !trimPath.isHidden()) {
				// Start and end are percentages and the offset is in degrees. Start 25, end 75 and
				// offset 90 become 0.25, 0.75 and 0.25.
				com.airbnb.lottie.utils.Utils.applyTrimPathIfNeeded(path, trimPath.getStart().getValue() / 100.0f, trimPath.getEnd().getValue() / 100.0f, trimPath.getOffset().getValue() / 360.0f);
			}
		}
	}

	@Override
	public CharSequence getCurrentSubText(Player player) {
		return "";
	}

	@Override
	public long getEventTime(int index) {
		// Only index 0 exists; any other index throws IllegalArgumentException.
		androidx.media3.common.util.Assertions.checkArgument(index == 0);
		return 0;
	}

	/**
	 * Loads the requested page and size from the fragment's search view model, passing the fixed
	 * arguments 1, "c" and "asc" as they are. Results go to a ScreenObserver built with this
	 * instance and observed under the fragment's view lifecycle owner.
	 */
	@Override
	public void onRangeChanged(int page, int size) {
		LibraryListFragment libraryListFragment = (LibraryListFragment) this.target;
		libraryListFragment.searchViewModel.fetchPagedList(libraryListFragment.activity, page, 1, size, "c", "asc").observe(libraryListFragment.getViewLifecycleOwner(), new ScreenObserver(14, this));
	}

	@Override
	public void onSelected(AlbumInfo2 albumInfo2) {
	}

	public androidx.core.view.accessibility.AccessibilityNodeInfoCompat getRecycleAnimation(int i) {
		return null;
	}

	@Override
	public List getCues(long timeUs) {
		List listForId;
		// Target is the cue list shown from time 0 onward; a negative time gets an empty list.
		if (timeUs >= 0) {
			listForId = (List) this.target;
		} else {
			listForId = Collections.EMPTY_LIST;
		}
		return listForId;
	}

	public androidx.core.view.accessibility.AccessibilityNodeInfoCompat getHolderForType(int i) {
		return null;
	}

	/**
	 * Picks the format from the content type first and the URL path second, then parses either
	 * directly or through a cache file written by the ClickListener target.
	 */
	public LottieResult parseLottieComposition(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
		FileExtension fileType;
		// A missing content type is treated as JSON, so only the URL suffix can still select zip
		// or gzip.
		if (contentType == null) {
			contentType = "application/json";
		}
		boolean contains = contentType.contains("application/zip");
		ClickListener clickListener = (ClickListener) this.target;
		LottieResult result;
		// Only the part before the first '?' is checked for the suffix. "a/anim.lottie?v=2" sent
		// as "text/plain" is therefore handled as zip.
		if (contains || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
			Logger.debug("Handling zip response.");
			fileType = FileExtension.ZIP;
			// With a cacheKey, the stream is first written to a cache file and parsed from there,
			// using url, not cacheKey, as the composition key. Without one, the raw stream is
			// parsed with a null key.
			if (cacheKey != null) {
				File tempFile = clickListener.writeToCache(url, inputStream, fileType);
				result = LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(new FileInputStream(tempFile)), url);
			} else {
				result = LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(inputStream), null);
			}
		} else if (contentType.contains("application/gzip") || contentType.contains("application/x-gzip") || url.split("\\?")[0].endsWith(".tgs")) {
			// The gzip branch covers the two gzip content types and the ".tgs" suffix. Its content
			// is decompressed and then read as JSON.
			Logger.debug("Handling gzip response.");
			fileType = FileExtension.GZIP;
			if (cacheKey != null) {
				File tempFile = clickListener.writeToCache(url, inputStream, fileType);
				result = LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(new FileInputStream(tempFile)), url);
			} else {
				result = LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(inputStream), null);
			}
		} else {
			Logger.debug("Received json response.");
			fileType = FileExtension.JSON;
			if (cacheKey != null) {
				File tempFile = clickListener.writeToCache(url, inputStream, fileType);
				result = LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(tempFile.getAbsolutePath()), url);
			} else {
				result = LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null);
			}
		}
		// The cache file is renamed only when caching was requested and the parse produced a
		// composition.
		if (cacheKey != null && result.getValue() != null) {
			String fileName = ClickListener.cacheFileName(url, fileType, true);
			File file = new File(clickListener.getCacheDirectory(), fileName);
			File file2 = new File(file.getAbsolutePath().replace(".temp", ""));
			boolean renameTo = file.renameTo(file2);
			file2.toString();
			Logger.debug("Copying temp file to real file (" + file2 + ")");
			// A failed rename is logged as a warning, and the parsed result is still returned.
			if (!renameTo) {
				com.airbnb.lottie.utils.Logger.warning("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath() + ".");
			}
		}
		return result;
	}

	@Override
	public PendingIntent createCurrentContentIntent(Player player) {
		Class cls;
		UserPrefs.getInstance().getClass();
		// MainActivity opens while UserPrefs.isRefreshing is set; otherwise the offline album list
		// opens.
		if (UserPrefs.isRefreshing) {
			cls = MainActivity.class;
		} else {
			cls = OfflineAlbumListActivity.class;
		}
		MusicService musicService = (MusicService) this.target;
		Intent intent = new Intent(musicService, cls);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("from_player_notification", true);
		// From API 31 the platform requires an explicit mutability flag, so FLAG_IMMUTABLE is
		// used. Older releases use FLAG_UPDATE_CURRENT, which replaces the extras of an existing
		// matching intent. Both use request code 0.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			return PendingIntent.getActivity(musicService, 0, intent, PendingIntent.FLAG_IMMUTABLE);
		}
		return PendingIntent.getActivity(musicService, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	@Override
	public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
		// Returns null on every path except the cached-bitmap case. Otherwise the image reaches
		// the notification later through the callback passed to CoverImageTarget.
		if (player.getCurrentMediaItem() != null && player.getCurrentMediaItem().mediaMetadata != null && player.getCurrentMediaItem().mediaMetadata.artworkUri != null) {
			String uri = player.getCurrentMediaItem().mediaMetadata.artworkUri.toString();
			if (!uri.isEmpty()) {
				MusicService musicService = (MusicService) this.target;
				// The target edge is the larger of the platform's large-icon width and 256 dp. At
				// density 3.0 with a 192 px icon width, that gives max(192, 768) = 768.
				int max = Math.max(musicService.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width),
						(int) (musicService.getResources().getDisplayMetrics().density * 256.0f));
				// The service's stored album art is reused only when the artwork URI equals
				// musicService.title and the bitmap is at least max pixels in both dimensions.
				if (uri.equals(musicService.title)) {
					Bitmap bitmap = musicService.albumArt;
					if (bitmap != null && bitmap.getWidth() >= max && musicService.albumArt.getHeight() >= max) {
						return musicService.albumArt;
					}
				}
				// Skips the memory cache and adds the size to the request signature, so loads at
				// different sizes do not share cache entries. The result is sized to max by max.
				RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(musicService).asBitmap().load(uri).skipMemoryCache(true))
						.signature(new com.bumptech.glide.signature.ObjectKey(ListUtils.keyFor(max, "notif_")))).override(max, max);
				DownsampleStrategy downsampleValue = DownsampleStrategy.NONE;
				requestBuilder.getClass();
				// DownsampleStrategy.NONE and a software bitmap config are applied before the
				// format and disk-cache settings.
				RequestBuilder sizedBuilder = (RequestBuilder) ((RequestBuilder) requestBuilder.downsample(downsampleValue)).disallowHardwareConfig();
				com.bumptech.glide.load.DecodeFormat decodeFormat = com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888;
				sizedBuilder.getClass();
				// DiskCacheStrategy.DATA caches the fetched source data rather than the decoded
				// image.
				RequestBuilder finalBuilder = (RequestBuilder) ((RequestBuilder) sizedBuilder.format(decodeFormat)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA);
				finalBuilder.into(new CoverImageTarget(this, uri, callback));
			}
		}
		return null;
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
		Object owner = this.target;
		// Kind 24 serves the app bar layout; every other kind treats target as the bottom-sheet
		// dialog state.
		switch (this.kind) {
			case 24:
				AppBarInsetsState appBarLayout = (AppBarInsetsState) owner;
				WeakHashMap weakHashMap = ViewCompatState.viewPropertyAnimators;
				WindowInsetsCompat appliedInsets;
				// Insets are kept only while the layout fits system windows; otherwise null is
				// stored.
				if (appBarLayout.getFitsSystemWindows()) {
					appliedInsets = insets;
				} else {
					appliedInsets = null;
				}
				// The redraw and layout work runs only when the kept insets change, so repeated
				// equal insets cause no extra layout pass.
				if (!Objects.equals(appBarLayout.lastInsets, appliedInsets)) {
					appBarLayout.lastInsets = appliedInsets;
					// Drawing is enabled only with a status-bar foreground and a positive top
					// inset.
					boolean willDraw = false;
					if (appBarLayout.getStatusBarForeground() != null) {
						if (appBarLayout.getTopInset() > 0) {
							willDraw = true;
						}
					}
					appBarLayout.setWillNotDraw(!willDraw);
					appBarLayout.requestLayout();
				}
				// The insets are returned unchanged, so this handler does not consume them.
				return insets;
			default:
				SheetDialogState bottomSheetDialog = (SheetDialogState) owner;
				EdgeToEdgeCallback oldCallback = bottomSheetDialog.edgeToEdgeCallback;
				// Removing the old callback first keeps a single edge-to-edge callback registered
				// with the behavior.
				if (oldCallback != null) {
					bottomSheetDialog.behavior.callbacks.remove(oldCallback);
				}
				// A new callback is built for every inset change so it uses the latest insets, and
				// it is given the dialog's window.
				bottomSheetDialog.edgeToEdgeCallback = new EdgeToEdgeCallback(bottomSheetDialog.bottomSheet, insets);
				bottomSheetDialog.edgeToEdgeCallback.setWindow(bottomSheetDialog.getWindow());
				SheetBehaviorCallbacks bottomSheetBehavior = bottomSheetDialog.behavior;
				EdgeToEdgeCallback newCallback = bottomSheetDialog.edgeToEdgeCallback;
				ArrayList arrayList = bottomSheetBehavior.callbacks;
				// The contains check prevents the same callback from being added twice.
				if (!arrayList.contains(newCallback)) {
					arrayList.add(newCallback);
				}
				return insets;
		}
	}

	@Override
	public int getEventTimeCount() {
		return 1;
	}

	@Override
	public CharSequence getCurrentContentText(Player player) {
		// Prefers the current item's artist, then the player's combined metadata artist. With no
		// current item, or no artist in either, it returns "".
		if (player.getCurrentMediaItem() != null) {
			if (player.getCurrentMediaItem().mediaMetadata.artist != null) {
				return Objects.requireNonNull(player.getCurrentMediaItem()).mediaMetadata.artist.toString();
			}
			if (player.getMediaMetadata().artist != null) {
				return player.getMediaMetadata().artist.toString();
			}
		}
		return "";
	}

	@Override
	public CharSequence getCurrentContentTitle(Player player) {
		if (player.getCurrentMediaItem() != null) {
			if (player.getCurrentMediaItem().mediaMetadata.title != null) {
				return Objects.requireNonNull(player.getCurrentMediaItem()).mediaMetadata.title.toString();
			}
			if (player.getMediaMetadata().title != null) {
				return player.getMediaMetadata().title.toString();
			}
		}
		return "";
	}

	@Override
	public void onFailure(Call call, Throwable throwable) {
	}

	@Override
	public void onResponse(Call call, Response response) {
		Object owner = this.target;
		switch (this.kind) {
			case 5:
				MultiHandler multiHandler = (MultiHandler) owner;
				CallbackDispatcher dispatcher = (CallbackDispatcher) multiHandler.target;
				// A null body or null data leaves the splash screen unchanged.
				if (response.body() != null && ((ApiResponse) response.body()).getData() != null) {
					try {
						JSONObject res_Obj = new JSONObject(new com.google.gson.Gson().toJson(((ApiResponse) response.body()).getData()));
						List list;
						// When present, the three CloudFront values from streaming_key are stored
						// in UserPrefs.
						if (res_Obj.has("streaming_key")) {
							JSONObject jObject = res_Obj.getJSONObject("streaming_key");
							UserPrefs instance = UserPrefs.getInstance();
							String prizewheel = jObject.getString("CloudFront-Key-Pair-Id");
							String history = jObject.getString("CloudFront-Policy");
							String refreshLibrary = jObject.getString("CloudFront-Signature");
							instance.getClass();
							UserPrefs.setCloudfrontCredentials(prizewheel, history, refreshLibrary);
						}
						AlbumPlayHelper albumPlayHelper = new AlbumPlayHelper(27);
						((SplashActivity) dispatcher.target).appRepository.prepare();
						((SplashActivity) dispatcher.target).appRepository.refresh();
						// Sets the stored CloudFront cookies as default request properties on the
						// HTTP factory, so later media requests send them.
						if (MediaHelper.createHttpFactory() != null) {
							MediaHelper.createHttpFactory().setDefaultRequestProperties(AppUtils.buildCloudFrontCookies());
						}
						// The download manager's index becomes the list of downloads that every
						// check below compares against.
						list = RoomHelper.toList(MediaHelper.getDownloadManager((SplashActivity) dispatcher.target).getDownloadIndex());
						DispatchCallback callback = ((SplashActivity) dispatcher.target).appRepository.database.getDispatchCallback();
						DispatchingFunction idQuery = new DispatchingFunction(3);
						List<Integer> offloadedDownloadIds = (List<Integer>) DBUtil.performBlocking((AppDatabase_Impl) callback.target, true, false, idQuery);

						// Ready only when every remote download is already known locally
						boolean remoteDownloadTasksReady;
						// An empty list is ready. A non-empty list with no ids is not. Otherwise
						// each entry must appear among the ids: with list [4, 7], ids [4, 7, 9]
						// pass and ids [4] fail.
						if (list.isEmpty()) {
							remoteDownloadTasksReady = true;
						} else if (offloadedDownloadIds.isEmpty()) {
							remoteDownloadTasksReady = false;
						} else {
							remoteDownloadTasksReady = true;
							for (int index = 0; index < list.size(); index++) {
								if (!offloadedDownloadIds.contains(list.get(index))) {
									remoteDownloadTasksReady = false;
								}
							}
						}

						// A second check requires every id returned by the second query to resolve
						// to a non-null value through findById.
						if (remoteDownloadTasksReady) {
							DispatchCallback dispatchCallbackLocal = ((SplashActivity) dispatcher.target).appRepository.database.getDispatchCallback();
							DispatchingFunction localIdQuery = new DispatchingFunction(2);
							List<Integer> offloadedDownloadIdsLocal = (List<Integer>) DBUtil.performBlocking((AppDatabase_Impl) dispatchCallbackLocal.target, true, false, localIdQuery);
							Iterator<Integer> iterator = offloadedDownloadIdsLocal.iterator();
							while (iterator.hasNext()) {
								if (((SplashActivity) dispatcher.target).serviceModule.service.findById(iterator.next().intValue()).getValue() == null) {
									remoteDownloadTasksReady = false;
									break;
								}
							}
						}
						// An empty download list continues to the main screen even if the second
						// check cleared the flag.
						if (remoteDownloadTasksReady || list.isEmpty()) {
							SplashActivity splashActivity = (SplashActivity) dispatcher.target;
							int defaultValue = SplashActivity.defaultValue;
							splashActivity.continueToMain();
						} else {
							// Otherwise the card numbers are joined with commas and the albums are
							// requested on an IO thread. Results arrive on the main thread, and
							// the observer is kept on the activity.
							String cardNumbers = (String) list.stream().map(new ExtractFieldFunction(1)).collect(Collectors.joining(","));
							SplashActivity splashActivity2 = (SplashActivity) dispatcher.target;
							ServiceHolder serviceHolder = splashActivity2.serviceModule.service;
							serviceHolder.getClass();
							UserPrefs.getInstance().getClass();
							String memberPrivate = UserPrefs.getMemberPrivate();
							Single request = serviceHolder.api.getAlbumByCardNo(memberPrivate, cardNumbers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
							AlbumLoadObserver albumLoadObserver = new AlbumLoadObserver(this, list, albumPlayHelper, 0);
							request.subscribe(albumLoadObserver);
							splashActivity2.pendingObserver = albumLoadObserver;
						}
					} catch (JSONException exception) {
						String message = exception.getMessage();
						Objects.requireNonNull(message);
						ErrorLogger.log(message);
					}
				}
				return;
			default:
				// Any other kind handles the album-edit screen's response; a null body or data
				// does nothing.
				Object body = response.body();
				if (body != null && ((ApiResponse) body).getData() != null) {
					ApiResponse apiResponse = (ApiResponse) body;
					boolean sessionExpired = AppUtils.isSuccess05(apiResponse);
					MyAlbumEditFragment fragment = (MyAlbumEditFragment) owner;
					// An expired session shows the dialog and skips the list update.
					if (sessionExpired) {
						AppUtils.showSessionExpiredDialog(fragment.hostActivity);
					} else if (AppUtils.isSuccess00(apiResponse)) {
						// Visibility follows the fragment's current albumList, not the data in
						// this response.
						if (fragment.albumList.isEmpty()) {
							fragment.binding.NoDataRL.setVisibility(View.VISIBLE);
							fragment.binding.listRV.setVisibility(View.GONE);
						} else {
							fragment.binding.NoDataRL.setVisibility(View.GONE);
							fragment.binding.listRV.setVisibility(View.VISIBLE);
						}
					}
				}
				return;
		}
	}

	@Override
	public void onChange() {
		// Copies the edited text into the bound model: kind 14 sets email, kind 15 sets password,
		// and any other kind sets input. A null model drops the text.
		switch (this.kind) {
			case 14: {
				FormScreenBaseBinding binding = (AccountFormBinding) this.target;
				String text = BindingAdapters.getText(binding.editText1);
				ItemModel item = binding.mModel;
				if (item != null) {
					item.email = text;
				}
				return;
			}
			case 15: {
				LoginBaseBinding binding = (EditProfileBinding) this.target;
				String text = BindingAdapters.getText(binding.passwordEdit);
				ItemModel item = binding.viewModel;
				if (item != null) {
					item.password = text;
				}
				return;
			}
			default: {
				MaterialRelativeBinding binding = (MaterialRelativeBinding) this.target;
				String text = BindingAdapters.getText(binding.mboundView1);
				ItemModel item = binding.item;
				if (item != null) {
					item.input = text;
				}
				return;
			}
		}
	}

	public boolean handleCommand(int virtualViewId, int action, Bundle arguments) {
		return false;
	}

	public void releaseAll() {
		// Each renderer must already be disabled, or checkState throws IllegalStateException. That
		// stops the loop and leaves the remaining renderers unreleased.
		for (androidx.media3.exoplayer.Renderer renderer : (androidx.media3.exoplayer.Renderer[]) this.target) {
			androidx.media3.common.util.Assertions.checkState(renderer.getState() == Renderer.STATE_DISABLED);
			renderer.release();
		}
	}

	public void saveUrlRequest(String str, Bundle bundle) {
		String url;
		// Stores a deep link and its time for hasSavedTimestamp and isCacheExpired to read.
		MeasurementContext measurementContext = (MeasurementContext) this.target;
		MeasurementWorker taskExecutor = measurementContext.worker;
		MeasurementContext.requireWorker(taskExecutor);
		// checkRunning on the worker runs before any deep link is saved.
		taskExecutor.checkRunning();
		// Nothing is saved when measurementContext.isDisabled() is true.
		if (!measurementContext.isDisabled()) {
			// An empty bundle gives a null URL, so nothing is saved.
			if (bundle.isEmpty()) {
				url = null;
			} else {
				// An empty path becomes "auto". Path "" with bundle {src: "a"} builds
				// "auto?src=a", with one query parameter per bundle key.
				if (true == str.isEmpty()) {
					str = "auto";
				}
				Uri.Builder builder = new Uri.Builder();
				builder.path(str);
				for (String key : bundle.keySet()) {
					builder.appendQueryParameter(key, bundle.getString(key));
				}
				url = builder.build().toString();
			}
			if (!TextUtils.isEmpty(url)) {
				StoredValues configHolder = measurementContext.storedValues;
				MeasurementContext.requireStoredValues(configHolder);
				configHolder.lastDeepLink.set(url);
				measurementContext.clock.getClass();
				long currentTimeMillis = System.currentTimeMillis();
				// Link and time are written together, so a stored link always has a positive
				// timestamp after this call.
				configHolder.lastDeepLinkTime.set(currentTimeMillis);
			}
		}
	}

	public void updateRequest(RouteController controller, MediaRouteDescriptor mediaRouteDescriptor, ArrayList arrayList) {
		MediaRouter.GlobalMediaRouter router = (MediaRouter.GlobalMediaRouter) this.target;
		// Applies a descriptor from the controller of the requested route: a route group is built
		// for that provider with the descriptor and made the target of a transfer.
		if (controller == router.requestedRouteController && mediaRouteDescriptor != null) {
			ProviderInfo provider = router.requestedRoute.provider;
			String routeId = mediaRouteDescriptor.getId();
			String uniqueId = router.assignRouteUniqueId(provider, routeId);
			RouteInfo route = new MediaRouter.RouteGroup(provider, routeId, uniqueId);
			route.updateDescriptor(mediaRouteDescriptor);
			if (router.selectedRoute != route) {
				RouteController pendingController = router.requestedRouteController;
				RouteInfo pendingRoute = router.requestedRoute;
				MediaRouter.PrepareTransferNotifier notifier = router.transferNotifier;
				// An unfinished earlier transfer is cancelled, and its controller is unselected
				// with reason 0 and released, before the new one starts.
				if (notifier != null) {
					if (!notifier.finished && !notifier.canceled) {
						notifier.canceled = true;
						RouteController routeController = notifier.toRouteController;
						if (routeController != null) {
							routeController.onUnselect(0);
							routeController.onRelease();
						}
					}
					router.transferNotifier = null;
				}
				// The new transfer uses reason 3 and finishes at once. The requested route and
				// controller are then cleared, so the same descriptor is not applied twice.
				router.transferNotifier = new MediaRouter.PrepareTransferNotifier(router, route, pendingController, 3, true, pendingRoute, arrayList);
				router.transferNotifier.finishTransfer();
				router.requestedRoute = null;
				router.requestedRouteController = null;
				return;
			}
		} else if (controller == router.selectedRouteController) {
			// For the selected route's controller, a non-null descriptor updates that route and
			// notifies. The group's dynamic descriptors are refreshed from the list whenever the
			// route belongs to a group.
			if (mediaRouteDescriptor != null) {
				router.updateRouteDescriptorAndNotify(router.selectedRoute, mediaRouteDescriptor);
			}
			MediaRouter.RouteGroup group = router.selectedRoute.getGroup();
			if (group != null) {
				group.updateDynamicDescriptors(arrayList);
			}
		}
	}
}
