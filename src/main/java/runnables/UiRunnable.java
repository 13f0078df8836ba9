package runnables;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui3.AudioPlayerFragment;
import app.ui3.EmptyMiniPlayerFragment;
import app.ui3.PlayerVoiceFragment;
import app.ui3.VoicePlayerFragment;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.OfflinePlayerAudioFragment;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.models.DetailResponse;
import util.AppUtils;

/**
 * Work run on the UI thread, picked by kind. Kind 25 closes the soft keyboard once a message has
 * taken the place of the input field (AppUtils.showTextView); kind 26 puts a new player for the
 * item into the activity's player container (AppUtils.dispatchPlayerAction, "NewInstance").
 */
public final class UiRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Context context;

    public UiRunnable(int kind, Object target, Context context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 25: {
                View view = (View) this.target;
                InputMethodManager manager = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return;
            }
            default: {
                // The player type picks the fragment (the one whose PLAYER_TYPE setting it is);
                // no item, or an item no player takes, shows the empty mini player.
                DetailResponse detail = (DetailResponse) this.target;
                Fragment player;
                switch (AppUtils.getPlayerType(detail)) {
                    case "AUDIO_ONLINE":
                        player = new AudioPlayerFragment();
                        break;
                    case "STORY":
                        player = new PlayerVoiceFragment();
                        break;
                    case "VIDEO":
                        player = new PlayerVideoFragment();
                        break;
                    case "VOICE":
                        player = new VoicePlayerFragment();
                        break;
                    case "AUDIO_OFFLINE":
                        player = new OfflinePlayerAudioFragment();
                        break;
                    default:
                        player = new EmptyMiniPlayerFragment();
                        break;
                }
                // The players read init_play and init_expand from their arguments: an item that
                // asks to be expanded (a user's pick) starts playing expanded, a restored one
                // waits collapsed in the mini player.
                if (detail != null) {
                    Bundle arguments = new Bundle();
                    arguments.putBoolean("init_play", detail.expand);
                    arguments.putBoolean("init_expand", detail.expand);
                    player.setArguments(arguments);
                }
                ((FragmentActivity) this.context).getSupportFragmentManager().beginTransaction()
                        .replace(R.id.player_fragment_container, player).commitAllowingStateLoss();
                return;
            }
        }
    }
}
