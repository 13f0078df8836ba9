/*
 * Handles clicks on the settings screen, with the action fixed by the mode given at construction.
 * Mode 0 removes every stored download through the media3 DownloadManager and re-registers the
 * fragment's download listener. Mode 1 clears Glide's memory caches and starts a background task.
 * Mode 2 opens the system notification settings. Modes 3 and 4 send a switch state to the server
 * on an RxJava Single and keep the observer on the fragment. Mode 5 and the default write a switch
 * state to shared preferences.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.SettingFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import api.ApiService;
import util.AppUtils;
import logging.ErrorLogger;
import app.zenderen.util.IncludedLayouts;
import app.player.AppPreferences;
import app.player.ZenderenUrls;
import app.player.MediaHelper;
import app.player.UserPrefs;
import prefs.PrefsWriter;

import java.io.IOException;

// ========================================================
// [1] SettingClickListener
// ========================================================
// OnClickListener 통합 (mode 0=오프라인삭제, 1=캐시삭제, 2=알림설정,
// 3=알림스위치, 4=개인정보스위치, 5=네트워크허용, 그 외=중복추가허용)
public final class SettingClickListener implements View.OnClickListener {
	public final int mode;
	public final SettingFragment fragment;

	public SettingClickListener(SettingFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		switch (mode) {
			case 0: {
				SettingFragment frag = fragment;
				// The progress layout is shown and the root view disabled until the download-state
				// listener registered below reports back, or restored at once when nothing is
				// removed or the query fails.
				frag.binding.progressLayout.setVisibility(View.VISIBLE);
				frag.binding.getRoot().setEnabled(false);
				// The cursor from the download index walks every stored download, and each row is
				// removed by its request id.
				androidx.media3.exoplayer.offline.DownloadIndex download = MediaHelper.getDownloadManager(frag.activity).getDownloadIndex();
				boolean removed = false;
				try {
					androidx.media3.exoplayer.offline.DownloadCursor cursor = download.getDownloads();
					while (cursor.moveToNext()) {
						androidx.media3.exoplayer.offline.Download row = cursor.getDownload();
						// This removes each stored download row by its id; an IOException stops
						// the loop part-way, is logged and the screen is restored.
						MediaHelper.getDownloadManager(frag.activity).removeDownload(row.request.id);
						removed = true;
					}
					cursor.close();
					// When no row was removed, no download event will arrive, so the progress
					// layout and root view are restored here.
					if (!removed) {
						frag.binding.progressLayout.setVisibility(View.GONE);
						frag.binding.getRoot().setEnabled(true);
					}
				} catch (IOException e) {
					ErrorLogger.log(e.getMessage());
					frag.binding.progressLayout.setVisibility(View.GONE);
					frag.binding.getRoot().setEnabled(true);
				}
				// The old listener is removed before the new one is added, so at most one
				// SettingFragmentCallback from this path is registered at a time; registration
				// happens after the removal requests are issued.
				MediaHelper.getDownloadManager(frag.activity).removeListener(frag.notificationListener);
				frag.notificationListener = new SettingFragmentCallback(frag,0);
				MediaHelper.getDownloadManager(frag.activity)
						.addListener(frag.notificationListener);
				break;
			}
			case 1: {
				SettingFragment frag = fragment;
				// Each command gets a new Thread, so BackgroundTask (mode 3) runs off the main
				// thread while the memory clearing below continues.
				java.util.concurrent.Executor executor = command -> new Thread(command).start();
				// 백그라운드 작업 실행
				executor.execute(new BackgroundTask(3, frag));
				// 메모리 캐시 제거 : 메인 스레드 확인 후 메모리 캐시 비우기
				com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(frag.activity);
				// Glide's clearMemory must run on the main thread; assertMainThread throws if this
				// click handler runs anywhere else.
				com.bumptech.glide.util.Util.assertMainThread();
				glide.clearMemory();
				glide.getBitmapPool().clearMemory();
				com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool = glide.getArrayPool();
				// The array pool's clearMemory is called while holding the pool object's lock.
				synchronized (arrayPool) {
					arrayPool.clearMemory();
				}
				AppUtils.showMessage(frag.activity, frag.getResources().getString(R.string.setting_cache_clear_message));
				// The cache size is refreshed right after the background thread is started,
				// without waiting for it.
				frag.updateCacheSize();
				break;
			}
			case 2: {
				SettingFragment frag = fragment;
				AppUtils.logEvent(frag.activity, "설정", "알림설정");
				Intent intent = new Intent();
				// The notification settings screen for this app is chosen by the package-name
				// extra, and FLAG_ACTIVITY_NEW_TASK starts it in a new task.
				intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("android.provider.extra.APP_PACKAGE", frag.activity.getPackageName());
				frag.startActivity(intent);
				break;
			}
			case 3: {
				SettingFragment frag = fragment;
				// The switch's current state is sent as "Y" or "N"; the request runs on the io
				// scheduler and SettingResultObserver (mode 0) receives the result on the main
				// thread.
				String checked = frag.binding.notificationSwitch.isChecked() ? "Y" : "N";
				IncludedLayouts repository = frag.playerViewModel.repository;
				Single single = ((ApiService) repository.service)
						.updateNotificationSetting("YG", "a", "1.7.8",
								ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost,
								AppUtils.getConnectionType(), PrefsWriter.getToken(), checked)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread());
				SettingResultObserver observer = new SettingResultObserver(frag,0);
				single.subscribe(observer);
				// Each click replaces this reference with the newest observer; earlier observers
				// are not disposed here.
				frag.disposableObserver = observer;
				break;
			}
			case 4: {
				SettingFragment frag = fragment;
				// Same flow as the notification switch, but calling updatePrivacySetting with
				// SettingResultObserver mode 1.
				String checked = frag.binding.privacySwitch.isChecked() ? "Y" : "N";
				IncludedLayouts repository = frag.playerViewModel.repository;
				Single single = ((ApiService) repository.service)
						.updatePrivacySetting("YG", "a", "1.7.8",
								ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost,
								AppUtils.getConnectionType(), PrefsWriter.getToken(), checked)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread());
				SettingResultObserver observer = new SettingResultObserver(frag,1);
				single.subscribe(observer);
				frag.disposableObserver = observer;
				break;
			}
			case 5: {
				SettingFragment frag = fragment;
				UserPrefs.getInstance();
				boolean allow = frag.binding.networkSwitch.isChecked();
				// AppPreferences.getInstance() runs before the static preferences field is used;
				// apply() writes the value asynchronously.
				AppPreferences.getInstance();
				AppPreferences.preferences.edit().putBoolean("IS_ALLOW_USE_NETWORK_FOR_DOWNLOAD", allow).apply();
				break;
			}
			default: {
				SettingFragment frag = fragment;
				UserPrefs.getInstance();
				// Same as the network switch, but storing the duplicate switch state under
				// IS_ALLOW_ADD_DUPLICATE_CONTENT.
				boolean allow = frag.binding.duplicateSwitch.isChecked();
				AppPreferences.getInstance();
				AppPreferences.preferences.edit().putBoolean("IS_ALLOW_ADD_DUPLICATE_CONTENT", allow).apply();
				break;
			}
		}
	}
}
