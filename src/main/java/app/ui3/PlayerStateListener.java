package app.ui3;

import app.bridge.TaggedDispatcher;

import io.zenderen.zenderen.fragment.PlayerVideoFragment;

/**
 * Handles the result of a remote player request and sends control back when the status code is not
 * positive.
 */
public final class PlayerStateListener implements com.google.android.gms.common.api.ResultCallback {
    public final TaggedDispatcher fragmentRef;

    /**
     * Создаёт обработчик результата запроса к удалённому плееру.
     *
     * @param fragmentRef ссылка на фрагмент видеоплеера
     */
    public PlayerStateListener(TaggedDispatcher fragmentRef) {
        this.fragmentRef = fragmentRef;
    }

    /**
     * При неположительном коде статуса результата возвращает управление локальному плееру.
     *
     * @param state результат запроса
     */
    @Override
    public void onResult(com.google.android.gms.common.api.Result state) {
        // A status code of 0 or below leads to switching off the local player flag and calling the
        // remote client.
        if (state.getStatus().getStatusCode() <= 0) {
            // The dispatcher target must be a PlayerVideoFragment, or the cast throws
            // ClassCastException.
            PlayerVideoFragment fragment = (PlayerVideoFragment) fragmentRef.target;
            fragment.useLocalPlayer = false;
            fragment.remoteMediaClient.play();
        }
    }
}
