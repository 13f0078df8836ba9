/*
 * DispatchTask packs many small deferred actions into one Runnable. The constructor stores a kind
 * number and a target object, and run() switches on kind, casts target to the type that branch
 * expects and performs one action on it. Kind and target must match, since a wrong pairing fails
 * with a ClassCastException only when run() executes. Actions include releasing wake and Wi‑Fi
 * locks, updating network tracking, creating an audio session id, reporting analytics and UI work
 * such as selection counts, pager setup and finishing activities. The thread the task is posted to
 * therefore decides which thread touches these objects.
 */
package app.dispatch;

import io.zenderen.zenderen.R;
import util.Constants;
import androidx.media3.common.util.ListenerSet;
import common.EventHandler;
import session.Session;
import common.SessionUpdate;
import common.WeakRequest;

import app.exo.PlaybackEngine;
import player.PlayerOwner;

import app.adapter.CallbackDispatcher;
import app.adapter.DelayedHideAnimatorListener;
import app.adapter.FadeInAnimatorListener;
import app.adapter.OptionListAdapter;

import app.bridge.ClickListener;

import wakelock.WakeLockManager;
import app.cast.DispatchCallback;

import app.databinding.PagerHeaderBinding;

import app.listeners.ResultObserver;
import app.listeners.ShopWebViewClient;

import app.player.AppPreferences;
import app.player.UserPrefs;

import app.ui2.EntryDialog;
import app.ui2.InputFragment;

import app.ui3.JoinResultObserver;
import app.ui3.LoginResultObserver;

import util.AppUtils;
import util.MediaState;

import callbacks.ViewListener;

import app.layout.LayoutPass;

import style.IndicatorStyle;

import analytics.AnalyticsReporter;
import analytics.EventPayload;

import audio.SyncState;
import sync.SyncTimer;

import callback.CallbackListener;
import callback.DelayedCallback;
import callback.Notifier;

import refresh.Refresher;

import controls.OptionPopupController;
import popup.Toggler;

import app.model.DatabaseUtil;

import network.ListenerRef;
import androidx.media3.exoplayer.upstream.SlidingPercentile;
import network.TrackBuffer;

import image.ImageDecoder;

import prefs.PrefsWriter;

import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.OfflineAlbumListActivity;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.activity.QrScanActivity;
import io.zenderen.zenderen.activity.SelectiveCopyActivity;
import io.zenderen.zenderen.activity.ShopBridgeActivity;
import io.zenderen.zenderen.fragment.LoginFragment;
import io.zenderen.zenderen.models.PlaybackInfo;

import app.ui3.BaseViewModelFragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.journeyapps.barcodescanner.BarcodeView;
import app.barcode.ScanResult;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Locale;

import com.google.android.gms.common.api.ResultCallback;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 each have their own case, and any other value
     * reaches the default branch, which expects a LoginResultObserver.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on, cast to a different type for each kind. Case 0 is the
     * only branch that checks it for null before use.
     */
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() { switch (this.kind) {
        case 0: {
            ResultCallback resultCallback = (ResultCallback) this.target;
            if (resultCallback != null) {
                // The callback is completed with a null result rather than a real one.
                resultCallback.onResult(null);
                return;
            }
            return;
        }
        case 1: {
            MediaState mediaState = (MediaState) this.target;
            // The service state is pushed only while the shared participant flag is set; otherwise
            // the task does nothing.
            if (mediaState.flags.sharedParticipant) {
                mediaState.player.service.setState(3, false);
                return;
            }
            return;
        }
        case 2: {
            WeakRequest request = (WeakRequest) this.target;
            // The listener is held weakly, so once it has been collected the whole update is
            // skipped.
            ListenerRef ref = (ListenerRef) request.ref.get();
            if (ref != null) {
                int currentType = request.source.currentType();
                TrackBuffer trackBuffer = ref.tracker;
                // Every read and write of the buffer's fields below happens while holding its
                // monitor.
                synchronized (trackBuffer) {
                    int lastType = trackBuffer.lastType;
                    // Proceeds only when the previous type is 0 or forced is set, and the type
                    // changed or no country is cached yet. For example, lastType 0 with
                    // currentType 2 passes, while lastType 2 without forced stops here.
                    if ((lastType == 0 || trackBuffer.forced) && (lastType != currentType || trackBuffer.countryCode == null)) {
                        // The new type is stored even for types 0, 1 and 8, which skip the
                        // sampling below.
                        trackBuffer.lastType = currentType;
                        // types 0, 1 and 8 leave the collected state untouched
                        if (currentType != 1 && currentType != 0 && currentType != 8) {
                            // The country is resolved once and then reused until countryCode is
                            // cleared.
                            if (trackBuffer.countryCode == null) {
                                Context context = trackBuffer.context;
                                String tag = Constants.TAG;
                                String countryCode;
                                TelephonyManager telephonyManager;
                                String networkCountryIso;
                                // network country first, device locale as fallback
                                if (context != null
                                        && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                        && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                    countryCode = DatabaseUtil.upperCase(networkCountryIso);
                                } else {
                                    countryCode = DatabaseUtil.upperCase(Locale.getDefault().getCountry());
                                }
                                trackBuffer.countryCode = countryCode;
                            }
                            trackBuffer.networkType = trackBuffer.resolveNetwork(currentType);
                            long now = SystemClock.elapsedRealtime();
                            // Records the interval since the previous sample, or 0 when count is
                            // not positive, together with the accumulated bytes and the network
                            // type. For example, lastTime 10000 and now 12500 gives 2500.
                            trackBuffer.record(trackBuffer.count > 0 ? (int) (now - trackBuffer.lastTime) : 0, trackBuffer.accumulated, trackBuffer.networkType);
                            // Timestamp and counters are reset so the next sample measures only
                            // traffic after this point.
                            trackBuffer.lastTime = now;
                            trackBuffer.accumulated = 0L;
                            trackBuffer.sentBytes = 0L;
                            trackBuffer.sentCount = 0L;
                            trackBuffer.buffer.reset();
                        }
                    }
                }
            }
            return;
        }
        case 3: {
            WakeLockManager albumDao = (WakeLockManager) this.target;
            synchronized (albumDao) {
                // The lock is released under the manager's monitor, and a null lock is simply
                // skipped.
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) albumDao.wakeLock;
                if (wakeLock != null) {
                    wakeLock.release();
                }
            }
            return;
        }
        case 4: {
            DispatchCallback dispatchCallback = (DispatchCallback) this.target;
            synchronized (dispatchCallback) {
                // Same pattern as case 3, but for a Wi‑Fi lock held in the callback's value field.
                WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) dispatchCallback.value;
                if (wifiLock != null) {
                    wifiLock.release();
                }
            }
            return;
        }
        case 5: {
            PlaybackEngine playbackEngine = (PlaybackEngine) this.target;
            String tag = Constants.TAG;
            int generated = androidx.media3.common.util.Util.generateAudioSessionIdV21(playbackEngine.context);
            // -1 means no session id could be generated
            Integer sessionId = generated == -1 ? 0 : generated;
            Session session = playbackEngine.audioSession;
            session.value = sessionId;
            // The new id is written to the session first and then also announced through a posted
            // SessionUpdate.
            SessionUpdate sessionUpdate = new SessionUpdate(session, sessionId, 0);
            EventHandler eventHandler = (EventHandler) session.handler;
            // The update is posted only while the handler's looper thread is alive; otherwise only
            // the stored value changes.
            if (eventHandler.handler.getLooper().getThread().isAlive()) {
                eventHandler.post(sessionUpdate);
            }
            return;
        }
        case 6: {
            PlayerOwner playerOwner = (PlayerOwner) this.target;
            AnalyticsReporter eventLogger = playerOwner.logger;
            // Reports event 1034 with a payload built from 15, using the logger's current
            // snapshot.
            eventLogger.report(eventLogger.snapshot(), 1034, new EventPayload(15));
            return;
        }
        case 7: {
            ((OfflineAlbumListActivity) this.target).exitPending = false;
            return;
        }
        case 8: {
            PlaylistActivity playlistActivity = (PlaylistActivity) this.target;
            // The counters are rebuilt from scratch on each run. selectedPosition ends as the
            // number of selected items, hasSelected is true if any item is selected, and
            // allSelected stays true only if no item is unselected. An empty list therefore gives
            // 0, false and true.
            playlistActivity.selectedPosition = 0;
            playlistActivity.hasSelected = false;
            playlistActivity.allSelected = true;
            ArrayList items = playlistActivity.items;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (((PlaybackInfo) items.get(i)).selected) {
                    playlistActivity.hasSelected = true;
                    playlistActivity.selectedPosition++;
                } else {
                    playlistActivity.allSelected = false;
                }
            }
            Locale locale = Locale.ROOT;
            PrefsWriter.setCountText(playlistActivity.selectedPosition, playlistActivity.binding.tvSelectedCount);
            playlistActivity.binding.cbSelectAll.setChecked(playlistActivity.allSelected);
            // The label switches between two strings depending on whether every item is selected.
            playlistActivity.binding.tvSelectAll.setText(playlistActivity.getResources().getString(playlistActivity.allSelected ? R.string.dispatch_task_tv_select_all : R.string.dispatch_task_tv_select_all_2));
            // Called last, after the count, checkbox and label reflect the new selection.
            playlistActivity.enableDeleteButton();
            return;
        }
        case 9: {
            ClickListener clickListener = (ClickListener) this.target;
            QrScanActivity qrScanActivity = (QrScanActivity) clickListener.owner;
            // The viewfinder is redrawn before a single decode is started.
            qrScanActivity.binding.cbvCapture.getViewFinder().drawViewfinder();
            // decodeSingle stops after one result, whose text is wrapped in a ScanResult with a
            // null second value and passed back to the listener.
            qrScanActivity.binding.cbvCapture.getBarcodeView().decodeSingle(result -> clickListener.onScanResult(new ScanResult(result.getText(), null)));
            return;
        }
        case 10: {
            SelectiveCopyActivity selectiveCopyActivity = (SelectiveCopyActivity) this.target;
            TextView textView = selectiveCopyActivity.messageView;
            // Selection.selectAll needs a Spannable, so plain text or a missing view leaves
            // everything untouched.
            if (textView != null && (textView.getText() instanceof Spannable)) {
                selectiveCopyActivity.messageView.requestFocus();
                Selection.selectAll((Spannable) selectiveCopyActivity.messageView.getText());
                // The long click opens selection handling on the fully selected text.
                selectiveCopyActivity.messageView.performLongClick();
                // synthetic touch at the far corner of the view
                long currentTimeMillis = System.currentTimeMillis();
                // The event is an ACTION_UP at (width, height) lasting 1 ms, marked as touchscreen
                // input, then dispatched to the view.
                MotionEvent obtain = MotionEvent.obtain(currentTimeMillis, 1L + currentTimeMillis, MotionEvent.ACTION_UP, selectiveCopyActivity.messageView.getWidth(), selectiveCopyActivity.messageView.getHeight(), 0);
                obtain.setSource(InputDevice.SOURCE_TOUCHSCREEN);
                selectiveCopyActivity.messageView.dispatchTouchEvent(obtain);
                return;
            }
            return;
        }
        case 11: {
            ShopBridgeActivity shopBridgeActivity = (ShopBridgeActivity) ((ResultObserver) this.target).target;
            // The activity finishes and then launches a VIEW intent for the stored shop URL.
            shopBridgeActivity.finish();
            shopBridgeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(shopBridgeActivity.shopUrl)));
            return;
        }
        case 12: {
            UserPrefs.getInstance();
            // Logs the member's sign‑in email before the member number is read.
            Log.d("TAG_ZENDEREN", "로그인 상태 > " + UserPrefs.getMemberEmail());
            UserPrefs.getInstance();
            UserPrefs.getInstance();
            int memberNo = UserPrefs.getMemberNo();
            AppPreferences.getInstance();
            // apply() writes the member number asynchronously under "member_shop_no".
            AppPreferences.prefs.edit().putInt("member_shop_no", memberNo).apply();
            UserPrefs.getInstance();
            // fills the private key into the page and submits its login form
            String format = String.format("(function() {   var input = document.querySelector('input[name=\"privateKey\"]');  if (input) {    input.value = '%s';    input.dispatchEvent(new Event('input', { bubbles: true }));  }  var loginButton = document.querySelector('button#loginBtn');  if (loginButton) { loginButton.click(); }})();", UserPrefs.getMemberPrivate());
            WebView webView = (WebView) this.target;
            // The script's result is ignored because no callback is given. The script's own checks
            // skip a missing input or button.
            webView.evaluateJavascript(format, null);
            return;
        }
        case 13: {
            ((ShopWebViewClient) this.target).activity.finish();
            return;
        }
        case 14: {
            AnalyticsReporter eventLogger2 = (AnalyticsReporter) this.target;
            // Reports event 1028 with a payload built from 25, and only then releases the
            // listeners, so the report goes out first.
            eventLogger2.report(eventLogger2.snapshot(), 1028, new EventPayload(25));
            eventLogger2.listeners.release();
            return;
        }
        case 15: {
            DelayedHideAnimatorListener delayedHideAnimatorListener = (DelayedHideAnimatorListener) this.target;
            // Fades the holder's container out upward over 300 ms with accelerate‑decelerate
            // timing. The pivot is at Float.MAX_VALUE on both axes, and a FadeInAnimatorListener
            // is attached to the animation.
            YoYo.with(Techniques.FadeOutUp).duration(300L).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new FadeInAnimatorListener(delayedHideAnimatorListener)).playOn(delayedHideAnimatorListener.holder.binding.container);
            return;
        }
        case 16: {
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(8);
            ((ListenerSet) this.target).sendEvent(-1, callbackDispatcher);
            return;
        }
        case 17: {
            SyncTimer syncTimer = (SyncTimer) this.target;
            long elapsedMs = syncTimer.elapsedMs;
            // 300000 ms is five minutes. At or beyond it a refresh is requested and the timer
            // restarts from 0; below it nothing changes.
            if (elapsedMs >= 300000L) {
                ((SyncState) syncTimer.owner.holder).refreshRequested = true;
                syncTimer.elapsedMs = 0L;
                return;
            }
            return;
        }
        case 18: {
            DelayedCallback delayedCallback = (DelayedCallback) this.target;
            // The done flag makes the callback one‑shot. A repeated run neither calls the listener
            // again nor touches the notifier's pending list.
            if (!delayedCallback.done) {
                CallbackListener callbackListener = delayedCallback.listener;
                if (callbackListener != null) {
                    callbackListener.onCallback(delayedCallback.value);
                }
                // The callback is removed from the notifier's pending set once it has fired, even
                // when there was no listener to call.
                delayedCallback.notifier.pending.remove(delayedCallback);
                delayedCallback.done = true;
                return;
            }
            return;
        }
        case 19: {
            ((Notifier) this.target).dispatch(null);
            return;
        }
        case 20: {
            InputFragment argListFragment = (InputFragment) this.target;
            InputMethodManager inputMethodManager = (InputMethodManager) argListFragment.requireContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                // Shows the soft keyboard for the title field with SHOW_IMPLICIT, and skips this
                // if the service is unavailable.
                inputMethodManager.showSoftInput(argListFragment.binding.titleText, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            return;
        }
        case 21: {
            LayoutPass requestFocusTask = (LayoutPass) this.target;
            EntryDialog entryDialog = requestFocusTask.dialog;
            // Each page's title plus description height is measured, and the tallest seen so far
            // is kept in maxHeight.
            int measuredHeight = ((PagerHeaderBinding) entryDialog.binding).title.getMeasuredHeight() + ((PagerHeaderBinding) entryDialog.binding).desc.getMeasuredHeight();
            if (measuredHeight > requestFocusTask.maxHeight) {
                requestFocusTask.maxHeight = measuredHeight;
            }
            ArrayList arrayList = (ArrayList) entryDialog.data;
            // the pager is built once the last page has been measured
            if (requestFocusTask.index == arrayList.size() - 1) {
                MainActivity mainActivity = (MainActivity) entryDialog.primary;
                int dpToPx = (int) (AppUtils.dpToPx(mainActivity, 70.0f) + requestFocusTask.maxHeight);
                OptionListAdapter optionListAdapter = new OptionListAdapter(mainActivity, arrayList, dpToPx, entryDialog);
                ((PagerHeaderBinding) entryDialog.binding).viewPager.setAdapter(optionListAdapter);
                ((PagerHeaderBinding) entryDialog.binding).viewPager.registerOnPageChangeCallback(new ViewListener(2, entryDialog));
                int activeColor = mainActivity.getColor(R.color.selectable_card_layout);
                int inactiveColor = mainActivity.getColor(R.color.dispatch_task_inactive_color);
                IndicatorStyle colorOptions = ((PagerHeaderBinding) entryDialog.binding).indicator.options;
                // Active and inactive indicator dots use two different colors, the same 8 dp
                // radius and 8 dp spacing.
                colorOptions.activeColor = activeColor;
                colorOptions.inactiveColor = inactiveColor;
                float radius = AppUtils.dpToPx(mainActivity, 8.0f);
                IndicatorStyle radiusOptions = ((PagerHeaderBinding) entryDialog.binding).indicator.options;
                radiusOptions.activeRadius = radius;
                radiusOptions.inactiveRadius = radius;
                float spacing = AppUtils.dpToPx(mainActivity, 8.0f);
                ((PagerHeaderBinding) entryDialog.binding).indicator.options.spacing = spacing;
                IndicatorStyle modeOptions = ((PagerHeaderBinding) entryDialog.binding).indicator.options;
                modeOptions.gravity = 4;
                modeOptions.slideMode = 0;
                ((PagerHeaderBinding) entryDialog.binding).indicator.options.pageSize = arrayList.size();
                ((PagerHeaderBinding) entryDialog.binding).indicator.refresh();
                // A single page hides the indicator, while the tab bar becomes visible in every
                // case.
                if (arrayList.size() == 1) {
                    ((PagerHeaderBinding) entryDialog.binding).indicator.setVisibility(View.GONE);
                }
                ((PagerHeaderBinding) entryDialog.binding).tabBar.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        case 22: {
            ((ClickListener) this.target).onClick();
            return;
        }
        case 23: {
            // Decodes the stored byte stream.
            ImageDecoder.decode((ByteArrayInputStream) this.target);
            return;
        }
        case 24: {
            ((Refresher) this.target).refresh();
            return;
        }
        case 25: {
            ((Toggler) this.target).setChecked(false);
            return;
        }
        case 26: {
            ((OptionPopupController) this.target).dismiss();
            return;
        }
        case 27: {
            ((PlayerView) this.target).invalidate();
            return;
        }
        case 28: {
            BaseViewModelFragment fragment2 = ((JoinResultObserver) this.target).fragment;
            // Acts only while the fragment is attached and has a context. It shows the message,
            // then sets result 5000 and finishes the host activity if one exists.
            if (fragment2.isAttached() && fragment2.getContext() != null) {
                AppUtils.showMessage(fragment2.getContext(), fragment2.getResources().getString(R.string.dispatch_task_show_message));
                if (fragment2.getActivity() != null) {
                    fragment2.getActivity().setResult(5000);
                    fragment2.getActivity().finish();
                    return;
                }
                return;
            }
            return;
        }
        default: {
            LoginFragment fragment3 = ((LoginResultObserver) this.target).fragment;
            // Unlike case 28 there is no attachment check. The message is shown, result 5000 is
            // set and the activity finishes unconditionally.
            AppUtils.showActivityMessage(fragment3.activity, fragment3.getResources().getString(R.string.dispatch_task_show_message));
            fragment3.activity.setResult(5000);
            fragment3.activity.finish();
            return;
        }
    } }

    // always runs the player owner's analytics report; the int argument is not used
    public DispatchTask(PlayerOwner playerOwner, int variant) {
        this.kind = 6;
        this.target = playerOwner;
    }
}
