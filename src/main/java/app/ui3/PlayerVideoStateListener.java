package app.ui3;

import androidx.media3.common.Player;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;

/**
 * A lighter listener variant that handles only the ready state and the play icon.
 */
public final class PlayerVideoStateListener implements androidx.media3.common.Player.Listener {

    public final PlayerVideoFragment fragment;

    /**
     * Создаёт обработчик состояния воспроизведения, привязанный к фрагменту видеоплеера.
     *
     * @param fragment фрагмент видеоплеера
     */
    public PlayerVideoStateListener(PlayerVideoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Обрабатывает изменение состояния воспроизведения плеера.
     *
     * В состоянии готовности либо передаёт позицию в сессию трансляции, если задано имя
     * устройства, либо делает нижнюю панель плеера непрозрачной.
     *
     * @param state новое состояние воспроизведения
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        switch (state) {
            case Player.STATE_READY:
                // In Media3, state 3 is ready. While still on the local player with a cast device
                // name set, the current position is handed to the cast session exactly once,
                // because useLocalPlayer is cleared first.
                if (fragment.useLocalPlayer && !fragment.castDeviceName.equals("")) {
                    fragment.useLocalPlayer = false;
                    fragment.updateControlsState();
                    fragment.castSession.seekTo(fragment.player.getCurrentPosition());
                } else if (!fragment.useLocalPlayer) {
                    // The binding is not null-checked here, unlike in PlayerVideoListener.
                    fragment.binding.bottomBar.setAlpha(1f);
                }
                break;
        }
    }


    /**
     * Обновляет иконку воспроизведения.
     *
     * @param reason причина смены состояния воспроизведения
     * @param playing {@code true} если воспроизведение выполняется
     */
    @Override
    public void onPlayWhenReadyChanged(boolean playing, int reason) {
        fragment.updatePlayIcon(playing);
    }
}
