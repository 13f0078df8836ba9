/*
 * Routes activity results back into a VoicePlayerFragment, with the constructor's type choosing
 * the branch. Type 0 takes a Boolean permission result: granted saves the image, and denied shows
 * a toast. Any other type takes an ActivityResult. An OK result either sends a user who is not
 * both logged in and verified to IntroActivity, or starts album registration on the host
 * MainActivity. Result codes 4000, 4100 and 5000 start a serial lookup, a gift lookup, or a
 * refresh that publishes a detail for the current playlist.
 */
package app.ui3;

import android.app.Activity;
import android.content.Intent;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.IntroActivity;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.Playlist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.AppUtils;
import prefs.PrefsWriter;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.viewmodel.UserSession;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int type;
    public final VoicePlayerFragment fragment;

    public ActivityResultHandler(VoicePlayerFragment voicePlayerFragment, int type) {
        this.type = type;
        this.fragment = voicePlayerFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Type 0 expects obj to be a Boolean and every other type expects an ActivityResult, so a
        // mismatched result fails the cast with ClassCastException.
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                VoicePlayerFragment voicePlayerFragment = this.fragment;
                if (bool.booleanValue()) {
                    voicePlayerFragment.saveImage();
                    return;
                }
                Activity activity = voicePlayerFragment.activity;
                AppUtils.showToast(activity, activity.getResources().getString(R.string.player_alert_fail_no_storage_permission));
                return;
            default:
                ActivityResult result = (ActivityResult) obj;
                VoicePlayerFragment voicePlayerFragment2 = this.fragment;
                int i = result.getResultCode();
                Intent intent = result.getData();
                // -1 is Activity.RESULT_OK.
                if (i == -1) {
                    // Login and verification are both required. Without them the intro screen is
                    // launched through the fragment's static pickerLauncher, and registration does
                    // not run.
                    if (!(PrefsWriter.isLoggedIn() && PrefsWriter.isVerified())) {
                        AppUtils.showToast(voicePlayerFragment2.activity, voicePlayerFragment2.getResources().getString(R.string.serial_alert_no_permission));
                        Activity activity2 = voicePlayerFragment2.activity;
                        Intent intent2 = new Intent(activity2, IntroActivity.class);
                        VoicePlayerFragment.pickerLauncher.launch(intent2);
                        return;
                    } else if (i == -1) {
                        ((MainActivity) voicePlayerFragment2.activity).startAlbumRegister(intent.getExtras().getString("serialnumber"), intent.getExtras().getString("album_no"), intent.getExtras().getString("serialnumber_no"));
                    }
                } else if (i == 4000) {
                    // The branch expects the data intent to carry a serialnumber extra. The
                    // lookup's LiveData is observed on the view lifecycle, so observation stops
                    // when the fragment's view is destroyed. The observer keeps the original
                    // result so it can read the serial number again.
                    voicePlayerFragment2.settingsViewModel.findBySerial(intent.getExtras().getString("serialnumber")).observe(voicePlayerFragment2.getViewLifecycleOwner(), new SerialResultObserver(voicePlayerFragment2, result, 0));
                } else if (i == 4100) {
                    voicePlayerFragment2.settingsViewModel.findGiftBySerial(intent.getExtras().getString("serialnumber")).observe(voicePlayerFragment2.getViewLifecycleOwner(), new SerialResultObserver(voicePlayerFragment2, result, 1));
                } else if (i == 5000) {
                    voicePlayerFragment2.prepareRefresh();
                    UserSession userSession = voicePlayerFragment2.userSession;
                    Playlist playlist = voicePlayerFragment2.playlist;
                    int playlistId = playlist.id;
                    List<Playlist> singletonList = Collections.singletonList(voicePlayerFragment2.playlist);
                    new ArrayList<>(singletonList);
                    // This detail carries an empty serial string and the playlist's own id, while
                    // the serial branches in SerialResultObserver pass the entered serial.
                    DetailResponse detail = new DetailResponse(playlist, "", playlistId);
                    UserSession.publish(detail);
                    return;
                }
                return;
        }
    }
}
