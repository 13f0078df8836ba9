/*
 * Settings screen. Account rows show, and account data is fetched, only when logged in with a
 * token. Notification rows follow the system setting on each resume. Two switches load from stored
 * preferences, and media and image-cache sizes show in MB. Clicks go to SettingClickListener kinds
 * 0 to 6. notificationListener is detached from the download manager when the view goes away.
 */
package io.zenderen.zenderen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import util.AppUtils;
import androidx.databinding.DataBindingUtil;
import app.databinding.SettingsBaseBinding;
import app.listeners.ScreenObserver;
import androidx.core.app.NotificationManagerCompat;
import app.player.AppPreferences;
import app.player.MediaHelper;
import app.player.UserPrefs;
import prefs.PrefsWriter;
import app.ui3.BaseViewModelFragment;
import app.ui3.SettingClickListener;
import app.ui3.SettingFragmentCallback;
import app.zenderen.util.ContentRepository;

import io.zenderen.zenderen.R;

import java.io.File;
import java.text.NumberFormat;
import java.util.Locale;

public class SettingFragment extends BaseViewModelFragment {

    public SettingsBaseBinding binding;
    public SettingFragmentCallback notificationListener;
    public File imageCacheDir;
    public File mediaDir;
    /** The activity's content view model (libraryViewModel), which the offline-content delete reads now-playing from and refreshes. */
    public ContentRepository mainViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once per fragment instance, before any view is created.
        this.mainViewModel = this.libraryViewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logScreen(this.activity, "설정", "Setting");
        this.binding = (SettingsBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        // When no download manager exists, nothing is detached.
        if(MediaHelper.getDownloadManager(this.activity)!=null) {
            MediaHelper.getDownloadManager(this.activity).removeListener(this.notificationListener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume so a change made in system settings shows on return. Exactly one
        // of the two rows is visible.
        if(NotificationManagerCompat.from(this.activity).areNotificationsEnabled()) {
            this.binding.firstRowPanel.setVisibility(View.VISIBLE);
            this.binding.thirdRowPanel.setVisibility(View.GONE);
        } else {
            this.binding.firstRowPanel.setVisibility(View.GONE);
            this.binding.thirdRowPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Both a login and a stored token are needed; otherwise only leftPanel is shown.
        if(PrefsWriter.isLoggedIn() && PrefsWriter.hasAuthToken()) {
            UserPrefs.getInstance();
            this.playerViewModel.repository.fetchAccount(
                    this.activity,
                    UserPrefs.getMemberEmail(),
                    PrefsWriter.getAuthToken(),
                    true)
                    .observe(getViewLifecycleOwner(), new ScreenObserver(24, this));
            this.binding.separatorView.setVisibility(View.VISIBLE);
            this.binding.secondRowPanel.setVisibility(View.VISIBLE);
        } else {
            this.binding.leftPanel.setVisibility(View.VISIBLE);
        }

        PrefsWriter.initPreferences();
        // Defaults to true when the key has never been stored.
        this.binding.switchFour.setChecked(AppPreferences.preferences
                .getBoolean("IS_ALLOW_USE_NETWORK_FOR_DOWNLOAD", true));
        UserPrefs.getInstance();
        this.binding.switchOne.setChecked(UserPrefs.isAllowAddDuplicateContent());

        this.mediaDir = new File(this.activity.getFilesDir().getAbsolutePath(),"media");
        // image_manager_disk_cache is Glide's default disk cache folder under the cache dir.
        this.imageCacheDir = new File(this.activity.getCacheDir().getAbsolutePath(),"image_manager_disk_cache");
        this.updateCacheSize();

        this.binding.labelFour.setText(AppUtils.replaceServiceName(this.activity,
                getResources().getString(R.string.preference_popup_title_policy)));
        this.binding.labelThree.setText(AppUtils.replaceServiceName(this.activity,
                getResources().getString(R.string.preference_popup_title_privacy)));

        this.binding.topLayout.setOnClickListener(new SettingClickListener(this, 0));
        this.binding.contentLayout.setOnClickListener(new SettingClickListener(this, 1));
        this.binding.actionButton.setOnClickListener(new SettingClickListener(this, 2));
        this.binding.switchThree.setOnClickListener(new SettingClickListener(this, 3));
        this.binding.switchTwo.setOnClickListener(new SettingClickListener(this, 4));
        this.binding.switchFour.setOnClickListener(new SettingClickListener(this, 5));
        this.binding.switchOne.setOnClickListener(new SettingClickListener(this, 6));
    }

    /**
     * Needs binding and both directories set, so it works only after onViewCreated and before
     * onDestroyView. The size is divided by 1024 twice and formatted with US grouping, so 2048
     * shows as "2,048 MB".
     */
    public final void updateCacheSize() {
        this.binding.labelOne.setText(NumberFormat.getNumberInstance(Locale.US).format((AppUtils.getDirectorySize(this.mediaDir)/1024/1024))+" MB");
        this.binding.labelTwo.setText(NumberFormat.getNumberInstance(Locale.US).format((AppUtils.getDirectorySize(this.imageCacheDir)/1024/1024))+" MB");
    }
}
