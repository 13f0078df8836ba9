/*
 * Collects stateless static helpers for tab indicators, media load errors and emoji deletion,
 * along with one class that fills several library callback interfaces, mostly with fixed answers
 * or no-ops. The static methods take everything as arguments and share no state. As a
 * ChunkIterator it is always empty, so ChunkIterator.DEFAULT can be one shared instance. Other
 * members pick a Dynamite module source by comparing versions, make Gson build
 * ConcurrentSkipListMap instances and pass job cancellation through.
 */
package media;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.view.View;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.upstream.Loader;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.ObjectConstructor;

import com.bumptech.glide.load.Option;

import util.AppUtils;

import com.google.android.material.animation.AnimationUtils;

import app.emoji.EmojiSpan;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentSkipListMap;

import input.EditorInputConnection;

import image.ImageCallback;

import jobs.Job;
import jobs.JobCallback;

import events.EventCallback;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;

import render.RenderTarget;

import tabs.TabItemView;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions;

public class PlaybackHelper implements ChunkIterator, EventCallback, ObjectConstructor, Option.CacheKeyUpdater, ImageCallback, JobCallback, VersionPolicy {
  public static PlaybackHelper instance;
  
  public PlaybackHelper() {
  }

  /**
   * A null view gives an empty rect. When the indicator is full width, or the view is not a TabItemView, the whole
   * view bounds are used.
   */
  public static RectF getTabIndicatorBounds(TabLayout tabLayout, View tabView) {
    if (tabView == null)
    {
      return new RectF();
    }
    if (tabLayout.isTabIndicatorFullWidth() || !(tabView instanceof TabItemView)) {
      return new RectF(tabView.getLeft(), tabView.getTop(), tabView.getRight(), tabView.getBottom());
    } else {

      TabItemView tabContentView = (TabItemView)tabView;

      int contentWidth = tabContentView.getContentWidth();
      int contentHeight = tabContentView.getContentHeight();

      // Narrow content still gets an indicator at least 24 dp wide. At density 2, content 30 px
      // wide becomes 48 px.
      int minIndicatorWidth = (int) AppUtils.dpToPx(tabContentView.getContext(), 24);

      if (contentWidth < minIndicatorWidth)
        contentWidth = minIndicatorWidth;

      // The indicator is centred on the tab: a tab from 100 to 300 px with 48 px of content gives
      // left 176 and right 224. Integer halving drops a pixel for odd sizes, so 49 px of content
      // ends up 48 px wide.
      int tabViewCenterX = (tabContentView.getLeft() + tabContentView.getRight()) / 2;
      int tabViewCenterY = (tabContentView.getTop() + tabContentView.getBottom()) / 2;

      int left = tabViewCenterX - contentWidth / 2;
      int top = tabViewCenterY - contentHeight / 2;
      int right = tabViewCenterX + contentWidth / 2;
      int bottom = tabViewCenterY + contentHeight / 2;

      return new RectF(left, top, right, bottom);
    }

  }

  /**
   * Returns a track fallback (type 2) excluding for 60000 ms only for these HTTP codes, and only when at least two tracks
   * remain not excluded. Otherwise it returns null.
   */
  public static FallbackSelection resolveLoadError(FallbackOptions control, LoadErrorInfo info) {
    IOException exception = info.exception;
    if (exception instanceof HttpDataSource.InvalidResponseCodeException) {
      HttpDataSource.InvalidResponseCodeException httpDataSourceException = (HttpDataSource.InvalidResponseCodeException) exception;

      int responseCode = httpDataSourceException.responseCode;

      // With 3 tracks and 1 excluded, 2 remain, so the track is excluded. With 2 tracks and 1
      // excluded, 1 remains, so null is returned. Any other exception type also gives null.
      if ((responseCode == 403 || responseCode == 404 || responseCode == 410
          || responseCode == 416 || responseCode == 500 || responseCode == 503)
              && control.numberOfTracks - control.numberOfExcludedTracks > 1) {

        return new FallbackSelection(2, 60000);
      }
    }
    return null;
  }

  // Returns the delay before the next retry, or -9223372036854775807L when the error is not retried.
  public static long getRetryDelayMs(LoadErrorInfo info) {

    IOException exception = info.exception;
    // These exception types stop retries at once, before the cause chain is checked.
    if (exception instanceof ParserException || exception instanceof FileNotFoundException || exception instanceof HttpDataSource.CleartextNotPermittedException || exception instanceof Loader.UnexpectedLoaderException)
    {
      return -9223372036854775807L;
    }

    int errorCode = DataSourceException.POSITION_OUT_OF_RANGE;
    Throwable throwable = exception;
    // Walks the whole cause chain. A DataSourceException with reason 2008 at any depth stops
    // retries.
    while (throwable != null) {
      if (throwable instanceof DataSourceException) {
        DataSourceException dataSourceException = (DataSourceException) throwable;
        if (dataSourceException.reason == 2008)
        {
          return -9223372036854775807L;
        }
      }
      throwable = throwable.getCause();
    }

    // The delay grows by one second per earlier error and is capped at five seconds: errorCount 1
    // gives 0 ms, 3 gives 2000 ms, and 6 or more give 5000 ms.
    return Math.min((info.errorCount - 1) * 1000, 5000);
  }

  /**
   * Works only with a collapsed selection and non-negative counts. keyCode counts chars before the
   * cursor and afterLength counts chars after it. Returns true only when an emoji span touches the
   * range.
   */
  public static boolean deleteSpansAroundCursor(EditorInputConnection editorInputConnection, Editable editable, int keyCode, int afterLength, boolean tryIncludeSurrogatePairs) {
    if (editable != null && keyCode >= 0 && afterLength >= 0) {
      int selectionStart = Selection.getSelectionStart(editable);
      int selectionEnd = Selection.getSelectionEnd(editable);
      if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
        int start;
        int end;

        if (tryIncludeSurrogatePairs) {
          start = selectionStart;

          // The backward walk counts a surrogate pair as one char. With a, a high and a low
          // surrogate and the cursor at 3, keyCode 1 steps over the low surrogate at 2 and the
          // high one at 1, ending at start 1 with both halves included.
          int charsToDelete = Math.max(keyCode, 0);
          int encounteredSurrogates = 0;

          int bufferLength = editable.length();
          // Walk backwards without splitting a surrogate pair; -1 marks a broken pair.
          if (start >= 0 && bufferLength >= start && charsToDelete >= 0) {
            while (charsToDelete != 0) {
              if (--start < 0) {

                // Running out of text in the middle of a pair fails. Otherwise the range is
                // clamped to the start of the text.
                if (encounteredSurrogates != 0) {
                  start = -1;
                  break;
                }
                start = 0;
                break;
              }
              char curChar = editable.charAt(start);
              if (encounteredSurrogates != 0) {
                if (Character.isHighSurrogate(curChar)) {
                  charsToDelete--;
                  encounteredSurrogates = 0;
                  continue;
                }

                start = -1;
                break;
              }
              if (!Character.isSurrogate(curChar)) {
                charsToDelete--;
              } else if (Character.isHighSurrogate(curChar)) {
                start = -1;
                break;
              } else {
                encounteredSurrogates = 1;
              }
            }
          } else {
            start = -1;
          }

          end = selectionEnd;
          charsToDelete = Math.max(afterLength, 0);
          encounteredSurrogates = 0;

          bufferLength = editable.length();
          // Walk forwards without splitting a surrogate pair; -1 marks a broken pair.
          if (end >= 0 && bufferLength >= end && charsToDelete >= 0) {

            // The forward walk mirrors the backward one: a high surrogate is taken with the low
            // surrogate after it as one char. Reaching the end of the text stops the walk, and
            // fails only when it cuts a pair.
            while (charsToDelete != 0) {
              if (end >= bufferLength) {

                if (encounteredSurrogates != 0) {
                  end = -1;
                }
                break;
              }
              char curChar = editable.charAt(end);
              if (encounteredSurrogates != 0) {
                if (Character.isLowSurrogate(curChar)) {
                  charsToDelete--;
                  end++;
                  encounteredSurrogates = 0;
                  continue;
                }

                end = -1;
                break;
              }
              if (!Character.isSurrogate(curChar)) {
                charsToDelete--;
                end++;
              } else {
                if (Character.isLowSurrogate(curChar)) {
                  end = -1;
                  break;
                }
                encounteredSurrogates = 1;
                end++;
              }
            }
          } else {
            end = -1;
          }
          // A lone or broken surrogate found by either walk ends the call with false, deleting
          // nothing.
          if (start == -1 || end == -1) {
            return false;
          }
        } else {
          // Plain char counts, clamped to the text: a cursor at 2 with keyCode 5 gives start 0.
          start = Math.max(selectionStart - keyCode, 0);
          end = Math.min(selectionEnd + afterLength, editable.length());
        }

        EmojiSpan[] emojiSpans = editable.getSpans(start, end, EmojiSpan.class);
        if (emojiSpans != null && emojiSpans.length > 0) {

          for (EmojiSpan span : emojiSpans) {

            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            // The range widens to cover each emoji span it touches, so an emoji that only overlaps
            // an edge is still removed whole.
            start = Math.min(spanStart, start);
            end = Math.max(spanEnd, end);
          }

          start = Math.max(start, 0);
          end = Math.min(end, editable.length());
          // The batch edit groups the delete into a single change for the input connection.
          editorInputConnection.beginBatchEdit();
          editable.delete(start, end);
          editorInputConnection.endBatchEdit();
          return true;
        }
      }
    }
    return false;
  }

  @Override

  public SelectionResult selectModule(Context context, String name, IVersions provider) throws DynamiteModule.LoadingException {

    SelectionResult fetchResult = new SelectionResult();

    // The value from zza becomes localVersion, and the value from zzb, called with true, becomes
    // remoteVersion.
    fetchResult.localVersion = provider.zza(context, name);

    fetchResult.remoteVersion = provider.zzb(context, name, true);

    // Both versions zero gives 0, a tie or a higher local version gives -1, and only a strictly
    // higher remote version gives 1. For example, local 3 and remote 5 select 1, while 5 and 5
    // select -1.
    if (fetchResult.localVersion == 0 && fetchResult.remoteVersion == 0) {
      fetchResult.selection = 0;
    } else if (fetchResult.localVersion >= fetchResult.remoteVersion) {
      fetchResult.selection = -1;
    } else {
      fetchResult.selection = 1;
    }
    return fetchResult;
  }

  /**
   * Adds nothing to the digest, so the option's value does not change Glide cache keys.
   */
  @Override
  public void update(byte[] key, Object value, MessageDigest incomingDigest) {

  }

  public int mapCode(int result) {

      // Only 7 maps to 6. Every other value, negatives included, maps to 3.
      if (result  == 7) {
          return 6;
      }
      return 3;
  }

  @Override
  public boolean next() {
    // Always false, so the iterator is empty from the start.
    return false;
  }
  @Override
  public long getStartTimeUs() {
    // No chunk is ever current, so reading either time always throws.
    throw new NoSuchElementException();
  }
  @Override
  public long getEndTimeUs() {
    throw new NoSuchElementException();
  }

  @Override
  public void cancel(Job cancellable) {
    // Cancellation is passed straight to the given job.
    cancellable.cancel();
  }

  public boolean isValidSequence(CharSequence charSequence) {

    // Rejects every sequence, whatever its content.
    return false;
  }

  public void setIndicatorBounds(TabLayout tabLayout, View firstTab, View lastTab,float fraction, Drawable drawable) {

    // Both bounds come from getTabIndicatorBounds, so a null tab gives an empty rect with left and
    // right at 0.
    RectF firstTabBounds = getTabIndicatorBounds(tabLayout, firstTab);
    RectF lastTabBounds = getTabIndicatorBounds(tabLayout, lastTab);
    // Only left and right are interpolated, and top and bottom are kept from the drawable.
    // Fraction 0 matches the first tab and 1 the last, and 0.5 between lefts 0 and 200 gives 100.
    drawable.setBounds(
            AnimationUtils.lerp((int) firstTabBounds.left, (int) lastTabBounds.left, fraction),
            drawable.getBounds().top,
            AnimationUtils.lerp((int) firstTabBounds.right, (int) lastTabBounds.right, fraction),
            drawable.getBounds().bottom);

  }

  @Override
  public void onLoadCompleted(Job loadable) {
  }

  @Override
  public void reset() {

  }

  @Override
  public Object construct() {
    // Returns a new map on each call. Since it is a ConcurrentSkipListMap, its keys are kept
    // sorted, must be comparable, and cannot be null.
    return new ConcurrentSkipListMap();
  }

  @Override
  public void onBitmapReady(Bitmap bitmap, RenderTarget target) {

  }
}
