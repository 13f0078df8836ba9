/*
 * Handles a click on one option row of a bottom sheet. The type field picks the branch, and the
 * untyped target, dialog and data fields are cast to what that branch expects. The first
 * constructor takes the type from its caller, and the other three fix it at 4, 3 and 2. Depending
 * on type, a click sends an album display update to the server, stores a minute choice, changes
 * the subtitle language or sets the voice player's speed. The remaining branch applies a sort
 * choice, saves it and reloads the list.
 */
package app.ui3;

import android.app.Activity;
import android.view.View;

import app.common.ApiClient;
import app.databinding.ScrollLayoutBinding;
import app.player.ZenderenUrls;
import app.player.AppPreferences;
import app.player.MediaHelper;
import app.player.UserPrefs;
import app.ui2.ResultObserver;
import util.AppUtils;
import app.viewmodel.AccountManager;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.fragment.AlbumListFragment;
import io.zenderen.zenderen.fragment.LibraryListFragment;
import io.zenderen.zenderen.fragment.MyAlbumDetailFragment;
import io.zenderen.zenderen.fragment.MyAlbumEditFragment;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.fragment.ShopCategoryProductFragment;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.PlaylistChangeEvent;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import api.ApiService;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public final class SortOptionClickListener implements View.OnClickListener {

    /**
     * 0 to 3 select their own case; 4, and any other value, run the default sort branch.
     */
    public final int type;
    /**
     * Meaning depends on type: a fragment for 0 and 1, the option list for 2, and an activity for
     * 3 and 4.
     */
    public final Object target;
    /**
     * A BottomSheetDialog for every type except 1, where it holds a ScrollLayoutBinding.
     */
    public final Object dialog;
    /**
     * The album for 0, an option list for 1 and 3, the player panel for 2, and a fragment for 4.
     */
    public final Object data;
    public final int index;

    /**
     * The type given here must match the objects passed in. onClick casts them without checks, so
     * a mismatch throws ClassCastException.
     */
    public SortOptionClickListener(BaseViewModelFragment baseViewModelFragment, Object dialog, Object data, int index, int type) {
        this.type = type;
        this.target = baseViewModelFragment;
        this.dialog = dialog;
        this.data = data;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        Object data = this.data;
        int index = this.index;
        Object target = this.target;
        Object dialog = this.dialog;
        switch (this.type) {
            case 0: {
                ArrayList arrayList = AlbumListFragment.sortTitles;
                BaseViewModelFragment fragment = (AlbumListFragment) target;
                fragment.getClass();
                ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog).dismiss();
                AccountManager accountManager = fragment.playerViewModel;
                String prefValue = prefs.PrefsWriter.getToken();
                int albumNo = ((Album) data).no;
                ApiClient client = accountManager.apiClient;
                client.getClass();
                // The token and device id are sent along with fixed strings and the album number.
                // The request runs on the io scheduler, and its result is delivered on the main
                // thread.
                Single single = ((ApiService) client.service).updateAlbumDisplay("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, AppUtils.getDeviceId(), prefValue, albumNo, "N").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // The observer gets the row index and the fragment, and is stored on the fragment
                // after subscribing.
                ResultObserver observer = new ResultObserver(index, 1, fragment);
                single.subscribe(observer);
                fragment.observer = observer;
                return;
            }

            case 1: {
                ArrayList arrayList2 = PlayerVideoFragment.playbackSpeeds;
                PlayerVideoFragment fragment2 = (PlayerVideoFragment) target;
                // For this type the dialog field is a ScrollLayoutBinding, not a dialog.
                PlayerVideoFragment.setControlsVisibility((ScrollLayoutBinding) dialog, true);
                AppController appController = fragment2.appController;
                // Selected minutes converted to seconds
                int intValue = ((Integer) ((ArrayList) data).get(index)).intValue() * 60;
                // Choosing 15 minutes stores 900 in retryCount.
                appController.ready = true;
                appController.retryCount = intValue;
                fragment2.startProgressTimer((ScrollLayoutBinding) dialog);
                return;
            }

            case 2: {
                ArrayList<String> languageOptions = (ArrayList) target;
                // The row index is one ahead of the list position, so index must be at least 1:
                // index 3 reads languageOptions.get(2).
                String language = AppUtils.languageCodeForName(languageOptions.get(index - 1));
                UserPrefs.getInstance().getClass();
                UserPrefs.setLanguage(language);
                ((BasePlayerPanel) data).refreshLanguageLyrics();
                ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog).dismiss();
                return;
            }

            case 3: {
                ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog).dismiss();
                // Only a PlayerVoiceFragment in the player container is changed. With any other
                // fragment, or none, the click just closes the sheet.
                androidx.fragment.app.Fragment fragment = ((androidx.appcompat.app.AppCompatActivity) ((Activity) target)).getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
                if (fragment instanceof PlayerVoiceFragment) {
                    PlayerVoiceFragment voiceFragment = (PlayerVoiceFragment) fragment;
                    ArrayList<Double> args = (ArrayList<Double>) data;
                    voiceFragment.playbackSpeed = args.get(index);
                    voiceFragment.primaryPlayer.setPlaybackParameters(new androidx.media3.common.PlaybackParameters(voiceFragment.playbackSpeed.floatValue()));
                    // Formatting with Locale.ROOT keeps the decimal point, so the comparison with
                    // "1.0" holds under any device locale. Speed 1.0 hides the label, while 1.5
                    // shows "1.5".
                    String speedLabel = String.format(Locale.ROOT, "%.1f", voiceFragment.playbackSpeed);
                    voiceFragment.binding.speedText.setVisibility(speedLabel.equals("1.0") ? View.INVISIBLE : View.VISIBLE);
                    voiceFragment.binding.speedText.setText(speedLabel);
                    return;
                } else {
                    return;
                }
            }
            default: {
                ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog).dismiss();
                Activity activity = (Activity) target;
                if (activity instanceof PlaylistActivity) {
                    PlaylistActivity playlistActivity = (PlaylistActivity) activity;
                    // The row index picks both the shown description and the saved title, so both
                    // lists must share the same order.
                    playlistActivity.binding.sortText.setText((CharSequence) PlaylistActivity.descriptions.get(index));
                    UserPrefs.getInstance().getClass();
                    AppPreferences.getInstance().getClass();
                    // Saved before the event is built, and the event carries the method read back
                    // from UserPrefs.
                    prefs.PrefsWriter.putString(AppPreferences.prefs, "PLAYLIST_SORT_METHOD", PlaylistActivity.titles.get(index));
                    MediaHelper.sortPlaylist(playlistActivity.items);
                    EventBus eventBus = EventBus.getDefault();
                    UserPrefs.getInstance().getClass();
                    eventBus.post(new PlaylistChangeEvent(UserPrefs.getPlaylistSortMethod()));
                    // The adapter is told to redraw after the items are sorted in place.
                    playlistActivity.adapter.notifyDataSetChanged();
                } else {
                    // When the activity is not a PlaylistActivity, data holds the fragment whose
                    // list is sorted. A fragment of none of the five checked types gets no change.
                    androidx.fragment.app.Fragment fragment3 = (androidx.fragment.app.Fragment) data;
                    if (fragment3 instanceof AlbumListFragment) {
                        AlbumListFragment fragment = (AlbumListFragment) fragment3;
                        fragment.binding.sortText.setText((CharSequence) AlbumListFragment.sortSubtitles.get(index));
                        UserPrefs.getInstance().getClass();
                        AppPreferences.getInstance().getClass();
                        // Only the album sort is written to shared preferences, using apply, which
                        // commits asynchronously; the other branches set static UserPrefs fields
                        // instead.
                        AppPreferences.prefs.edit().putString("ALBUM_SORT_METHOD", (String) AlbumListFragment.sortTitles.get(index)).apply();
                        fragment.loadAlbums(true);
                    } else if (fragment3 instanceof LibraryListFragment) {
                        LibraryListFragment fragment = (LibraryListFragment) fragment3;
                        fragment.binding.sortText.setText((CharSequence) LibraryListFragment.labels.get(index));
                        UserPrefs.getInstance().getClass();
                        UserPrefs.sortKey = (String) LibraryListFragment.titles.get(index);
                        fragment.loadPlaylists(true);
                    } else if (fragment3 instanceof MyAlbumDetailFragment) {
                        MyAlbumDetailFragment fragment = (MyAlbumDetailFragment) fragment3;
                        fragment.binding.sortText.setText((CharSequence) MyAlbumDetailFragment.sortDescriptions.get(index));
                        UserPrefs.getInstance().getClass();
                        UserPrefs.sortOrder = (String) MyAlbumDetailFragment.sortLabels.get(index);
                        fragment.page = 1;
                        fragment.loadTracks(true);
                    } else if (fragment3 instanceof MyAlbumEditFragment) {
                        MyAlbumEditFragment fragment = (MyAlbumEditFragment) fragment3;
                        fragment.binding.sortText.setText((CharSequence) MyAlbumEditFragment.sortDescriptions.get(index));
                        UserPrefs.getInstance().getClass();
                        UserPrefs.sortOrder = MyAlbumEditFragment.sortLabels.get(index);
                        fragment.page = 1;
                        fragment.loadTracks(true);
                    } else if (fragment3 instanceof ShopCategoryProductFragment) {
                        ShopCategoryProductFragment fragment = (ShopCategoryProductFragment) fragment3;
                        fragment.binding.sortText.setText((CharSequence) ShopCategoryProductFragment.sortDescriptions.get(index));
                        UserPrefs.getInstance().getClass();
                        UserPrefs.sortField = ShopCategoryProductFragment.sortValues.get(index);
                        fragment.loadProducts(true);
                    }
                }
                return;
            }
        }
    }

    /**
     * Fixes type 4: target is the activity and data is the fragment, both read by the default sort
     * branch.
     */
    public SortOptionClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog, Activity activity, int index, androidx.fragment.app.Fragment fragment) {
        this.type = 4;
        this.dialog = dialog;
        this.target = activity;
        this.index = index;
        this.data = fragment;
    }

    /**
     * Fixes type 3: data is the list of speeds, indexed by the row.
     */
    public SortOptionClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog, Activity activity, ArrayList arrayList, int index) {
        this.type = 3;
        this.dialog = dialog;
        this.target = activity;
        this.data = arrayList;
        this.index = index;
    }

    /**
     * Fixes type 2: the option list goes in target and the panel in data.
     */
    public SortOptionClickListener(ArrayList arrayList, int index, BasePlayerPanel basePlayerPanel, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.type = 2;
        this.target = arrayList;
        this.index = index;
        this.data = basePlayerPanel;
        this.dialog = dialog;
    }
}
