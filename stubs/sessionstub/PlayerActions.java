package sessionstub;

import androidx.media3.common.Player;

/**
 * Stand-in for the player a media3 session's legacy stub runs media button and transport
 * commands on (PlayerWrapper, package-private in the served session library), as the program's
 * merged command consumers (CallbackDispatcher kinds 21 to 27) call it: the transport commands,
 * each done on the wrapped player.
 */
public class PlayerActions {

    public final Player player;

    public PlayerActions(Player player) {
        this.player = player;
    }

    public void play() {
        this.player.play();
    }

    public void pause() {
        this.player.pause();
    }

    public void prepare() {
        this.player.prepare();
    }

    public void stop() {
        this.player.stop();
    }

    public void seekToNext() {
        this.player.seekToNext();
    }

    public void seekToPrevious() {
        this.player.seekToPrevious();
    }

    public void seekForward() {
        this.player.seekForward();
    }
}
