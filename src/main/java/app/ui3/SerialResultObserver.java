/*
 * Observes the playlist found for an entered serial number and publishes it through UserSession.
 * Type 0 is for a normal serial and any other type is for a gift serial. The stored ActivityResult
 * supplies the serial number again, so its data intent must carry a serialnumber extra. A null
 * playlist shows a toast instead of publishing.
 */
package app.ui3;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.Playlist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.AppUtils;
import androidx.activity.result.ActivityResult;
import app.viewmodel.UserSession;

public final class SerialResultObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final VoicePlayerFragment fragment;
    public final ActivityResult request;

    public SerialResultObserver(VoicePlayerFragment voicePlayerFragment, ActivityResult result, int type) {
        this.type = type;
        this.fragment = voicePlayerFragment;
        this.request = result;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Playlist playlist = (Playlist) obj;
                VoicePlayerFragment voicePlayerFragment = this.fragment;
                // A null playlist means the serial matched nothing, so the user is asked to check
                // the number and nothing is published.
                if (playlist == null) {
                    AppUtils.showToast(voicePlayerFragment.activity, voicePlayerFragment.getResources().getString(R.string.serial_check_input_number));
                    return;
                }
                UserSession userSession = voicePlayerFragment.userSession;
                String stringExtra = this.request.getData().getExtras().getString("serialnumber");
                List<Playlist> singletonList = Collections.singletonList(playlist);
                new ArrayList<>(singletonList);
                // The detail pairs the found playlist with the serial the user entered and the
                // playlist's id.
                DetailResponse detail = new DetailResponse(playlist, stringExtra, playlist.id);
                UserSession.publish(detail);
                return;
            default:
                Playlist playlist2 = (Playlist) obj;
                VoicePlayerFragment voicePlayerFragment2 = this.fragment;
                if (playlist2 == null) {
                    // In the gift branch a null playlist shows the serial_success_gift string and
                    // publishes nothing.
                    AppUtils.showToast(voicePlayerFragment2.activity, voicePlayerFragment2.getResources().getString(R.string.serial_success_gift));
                    return;
                }
                UserSession userSession2 = voicePlayerFragment2.userSession;
                String stringExtra2 = this.request.getData().getExtras().getString("serialnumber");
                List<Playlist> singletonList2 = Collections.singletonList(playlist2);
                new ArrayList<>(singletonList2);
                // The gift branch builds its detail exactly as type 0 does, from the found
                // playlist, the entered serial and the playlist id.
                DetailResponse detail2 = new DetailResponse(playlist2, stringExtra2, playlist2.id);
                UserSession.publish(detail2);
                return;
        }
    }
}
