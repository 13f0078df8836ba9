/*
 * Turns inputs into playback and navigation results, with one class filling three roles chosen by
 * its constructor and the kind field. As an ItemSpecFactory it wraps every format of a track group
 * into a CandidateTrack, flagging which formats fit the viewport by pixel count. As an RxJava
 * Function it maps an index to a Single list of per-item Observables, or maps one MediaItem to an
 * Observable built from a PlaybackInfo. As an OnSuccessListener it reads a pending deep link and
 * signals a SingleEmitter with a Bundle of target keys. The untyped owner, payload and emitter
 * fields are cast to whatever each role expects.
 */
package album.link;

import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.bridge.TaggedDispatcher;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;

import androidx.media3.common.Format;
import prefs.PrefsWriter;
import androidx.media3.common.TrackGroup;

import dispatch.IndexedCallable;

import handlers.SwitchSubscriber;

import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.fuseable.FuseToObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableConcatMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.operators.single.SingleToObservable;
import io.reactivex.rxjava3.operators.ScalarSupplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import linkdata.LinkData;
import links.PendingLink;

import app.zenderen.util.ContentRepository;

import selection.CandidateTrack;
import com.google.android.gms.tasks.OnSuccessListener;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters;
import io.reactivex.rxjava3.internal.util.ErrorMode;

import support.DataHolder;

import tasks.ItemSpecFactory;

import util.Constants;

public final class AlbumLinkHandler implements ItemSpecFactory, Function, OnSuccessListener {
  /**
   * Chooses the branch of apply: 1 builds the per-item list, and any other value maps one
   * MediaItem. The Bundle constructor sets it to 0.
   */
  public final int kind;
  /**
   * Holds the track selection Parameters, the item ArrayList, the shared AtomicInteger or the
   * NavigationController, depending on the method in use; a wrong type fails with
   * ClassCastException at the cast.
   */
  public final Object owner;
  public final String linkType;
  public final Object payload;
  public final Object emitter;

  public AlbumLinkHandler(Object owner, String linkType, Serializable payload, Object emitter, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.linkType = linkType;
    this.payload = payload;
    this.emitter = emitter;
  }

  /**
   * Used for the deep-link role; onSuccess casts the fields back to these types.
   */
  public AlbumLinkHandler(NavigationController navigationController, Bundle bundle, SingleEmitter singleEmitter, String linkType) {
    this.kind = 0;
    this.owner = navigationController;
    this.payload = bundle;
    this.emitter = singleEmitter;
    this.linkType = linkType;
  }

  /**
   * Builds one CandidateTrack per track, in group order. The payload must be an int array indexed
   * by renderer, and formatSupport must hold one entry per track.
   */
  @Override
  public final ImmutableList buildItemSpecs(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
    int[] rendererSupports = (int[]) this.payload;
    int rendererSupport = rendererSupports[rendererIndex];
    Parameters selectionParameters = (Parameters) this.owner;
    // A non-null Point replaces the viewport size taken from the parameters.
    Point cache = (Point) this.emitter;
    int viewportWidth = cache != null ? cache.x : selectionParameters.viewportWidth;
    int viewportHeight = cache != null ? cache.y : selectionParameters.viewportHeight;
    boolean orientationMayChange = selectionParameters.viewportOrientationMayChange;
    // Smallest pixel count among formats that still fill about 98% of the viewport
    int maxPixels = Integer.MAX_VALUE;
    // If the viewport is unbounded in either direction the search is skipped, so maxPixels stays
    // at Integer.MAX_VALUE and every track is flagged as fitting.
    if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
      for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
        Format format = trackGroup.getFormat(trackIndex);
        int width = format.width;
        if (width > 0) {
          int height = format.height;
          if (height > 0) {
            int targetWidth;
            int targetHeight;
            // When orientation may change, a format whose landscape or portrait shape differs from
            // the viewport is compared against the rotated viewport: a 1920x1080 format on a
            // 1080x1920 viewport targets 1920x1080.
            if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
              targetWidth = viewportHeight;
              targetHeight = viewportWidth;
            } else {
              targetHeight = viewportHeight;
              targetWidth = viewportWidth;
            }
            // Cross-multiplying compares aspect ratios without division; the limiting side keeps
            // the target size and the other side is scaled. For a 1920x1080 viewport and a
            // 1920x1080 format both products are 2073600, giving maxSize 1920x1080. The format
            // passes the 98% check (1881 and 1058), so maxPixels becomes 2073600, while a 1280x720
            // format fails it because 1280 < 1881.
            int scaledWidth = width * targetHeight;
            int scaledHeight = height * targetWidth;
            Point maxSize;
            if (scaledWidth >= scaledHeight) {
              maxSize = new Point(targetWidth, Constants.ceilDivide(scaledHeight, width));
            } else {
              maxSize = new Point(Constants.ceilDivide(scaledWidth, height), targetHeight);
            }
            int pixels = format.width * height;
            if (format.width >= ((int) (maxSize.x * 0.98f)) && height >= ((int) (maxSize.y * 0.98f)) && pixels < maxPixels) {
              maxPixels = pixels;
            }
          }
        }
      }
    }
    Builder builder = ImmutableList.builder();
    for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
      Format format = trackGroup.getFormat(trackIndex);
      // A size that Format marks as unknown (-1) gives a pixel count of -1.
      int pixelCount = (format.width == -1 || format.height == -1) ? -1 : format.width * format.height;
      // A track fits when no format reached the threshold, or when its known pixel count is at
      // most maxPixels. With maxPixels 2073600, 1280x720 (921600) fits and 3840x2160 (8294400)
      // does not; unknown sizes fit only in the first case.
      builder.add(new CandidateTrack(rendererIndex, trackGroup, trackIndex, selectionParameters, formatSupport[trackIndex], this.linkType, rendererSupport, maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels)));
    }
    return builder.build();
  }

  /**
   * Behaviour depends on kind; obj is an Integer for kind 1 and a MediaItem otherwise.
   */
  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 1:
        {
          // Items are numbered from obj plus one: for obj 4 and three items, the mapper hands out
          // 5, 6 and 7.
          int nextIndex = ((Integer) obj).intValue() + 1;
          AtomicInteger counter = new AtomicInteger(nextIndex);
          ArrayList items = (ArrayList) this.owner;
          Objects.requireNonNull(items, "source is null");
          ObservableFromIterable iterable = new ObservableFromIterable<>(items);
          // The mapper shares the counter and carries linkType, the payload string and the
          // repository into the default branch.
          AlbumLinkHandler mapper = new AlbumLinkHandler(counter, this.linkType, (String) this.payload, (ContentRepository) this.emitter, 2);
          ObjectHelper.verifyPositive(2, "bufferSize");
          Observable observable;
          if ((Object) iterable instanceof ScalarSupplier) {
            ScalarSupplier supplier = (ScalarSupplier) (Object) iterable;
            observable = ObservableEmpty.INSTANCE;
          } else {
            // concatMap subscribes to one inner Observable at a time with a prefetch of 2, so
            // items are mapped and numbered in list order, and the first error ends the stream at
            // once.
            observable = new ObservableConcatMap<>(iterable, mapper, 2, ErrorMode.IMMEDIATE);
          }
          // Collects every mapped result into one list, which is emitted once all inner sources
          // complete.
          return observable.toList();
        }
      default:
        {
          // Each call takes the next number from the shared counter, so numbers stay unique within
          // one kind-1 run.
          MediaItem media = (MediaItem) obj;
          int andIncrement = ((AtomicInteger) this.owner).getAndIncrement();
          // linkType must be non-null here. VIDEO selects the video URL and any other value
          // selects the audio URL. The timestamp uses Locale.ROOT so its digits do not follow the
          // device locale, and it uses the default time zone.
          PlaybackInfo playbackInfo = new PlaybackInfo(PrefsWriter.getUserNo(), this.linkType, media.albumNo, (String) this.payload, media.trackNo, media.cardNo, media.title, media.artistName, media.imgFrontOriginalUrl, this.linkType.equals("VIDEO") ? media.videoUrl : media.audioUrl, media.instUrl, media.mediafileLength, media.endtime, media.lang, media.isLeadSingle, media.isZenderenOnly, media.recordingPermit, media.isStoryContent, media.screenType, false, andIncrement, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
          DataHolder store = ((ContentRepository) this.emitter).store;
          SingleFromCallable callable = new SingleFromCallable<>(new IndexedCallable(8, store, playbackInfo));
          // A Single that can fuse is turned into an Observable directly; otherwise it is wrapped.
          Observable observable = (Object) callable instanceof FuseToObservable
              ? ((FuseToObservable) (Object) callable).fuseToObservable() : new SingleToObservable<>(callable);
          return new ObservableMap<>(observable, new TaggedDispatcher(28, playbackInfo));
        }
    }
  }

  /**
   * Three exclusive cases, each rereading login state from PrefsWriter. A logged-in, authorized
   * user with a pending link gets the link's keys. The same user without a pending link has album
   * info fetched. A logged-out user gets logged_in set to false.
   */
  @Override
  public final void onSuccess(Object obj) {
    PendingLink pendingLink = (PendingLink) obj;
    NavigationController navigationController = (NavigationController) this.owner;
    boolean loggedIn = PrefsWriter.isLoggedIn();
    Bundle bundle = (Bundle) this.payload;
    SingleEmitter singleEmitter = (SingleEmitter) this.emitter;
    if (loggedIn && PrefsWriter.isAuthorized() && pendingLink != null) {
      Uri parse = null;
      LinkData linkData = pendingLink.data;
      if (linkData != null) {
        String deepLink = linkData.deepLink;
        if (deepLink != null) {
          parse = Uri.parse(deepLink);
        }
      }
      // Throws NullPointerException when the pending link has no data or no deep link string.
      Objects.requireNonNull(parse);
      String lastPathSegment = parse.getLastPathSegment();
      if (lastPathSegment != null) {
        // The last path segment tells which target keys the link carries
        switch (lastPathSegment) {
          // Other segment values leave the bundle as given. A link ending in serial with number=7
          // stores 7 under target_serialnumber; a missing query parameter stores null.
          case "demo":
            bundle.putString("target_album_no", parse.getQueryParameter("album_no"));
            bundle.putString("target_serialnumber_no", parse.getQueryParameter("serialnumber_no"));
            break;
          case "serial":
            bundle.putString("target_serialnumber", parse.getQueryParameter("number"));
            break;
        }
        singleEmitter.onSuccess(bundle);
        return;
      }
      return;
    }
    if (PrefsWriter.isLoggedIn() && PrefsWriter.isAuthorized() && pendingLink == null) {
      String linkType = this.linkType;
      Log.d("TAG_APP", "subscribeToAlbumInfo : ".concat(linkType));
      // The fetch runs on the io scheduler and the result is delivered on the Android main thread,
      // where EmitterObserver passes it to the emitter.
      Single single = new SingleCreate<>(new SwitchSubscriber(25, navigationController, linkType)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      EmitterObserver observer = new EmitterObserver(singleEmitter, 0);
      single.subscribe(observer);
      // Adding the observer to the controller's CompositeDisposable lets the controller dispose
      // this request along with its other subscriptions.
      navigationController.disposables.add(observer);
      return;
    }
    if (!PrefsWriter.isLoggedIn()) {
      bundle.putBoolean("logged_in", false);
      singleEmitter.onSuccess(bundle);
    }
  }
}
