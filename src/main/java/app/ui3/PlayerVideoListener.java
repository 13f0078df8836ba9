package app.ui3;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import app.crashlytics.events.ContentCommitCallback;
import app.support.ErrorHandler;
import app.viewmodel.UserSession;
import app.media.RoomHelper;
import app.listeners.DelayedTask;

import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Forwards player events to the owning fragment; it holds no state of its own besides that
 * fragment reference.
 */
public final class PlayerVideoListener implements androidx.media3.common.Player.Listener {

    public final PlayerVideoFragment fragment;

    /**
     * Сохраняет ссылку на фрагмент для управления видеоплеером.
     *
     * @param fragment родительский фрагмент видеоплеера
     */
    public PlayerVideoListener(PlayerVideoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Обрабатывает изменение состояния воспроизведения.
     *
     * Включает или блокирует кнопки панели управления в зависимости от состояния.
     * По завершении останавливает плеер и сбрасывает прогресс.
     *
     * @param state новое состояние воспроизведения
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        // The cases match the Media3 playback states: 1 idle, 2 buffering, 3 ready, 4 ended. Any
        // other value is ignored.
        switch (state) {
            case Player.STATE_IDLE:
                fragment.reportPlayback();
                // The binding is null once the fragment's view is destroyed, so every UI update
                // here is guarded while player calls still run.
                if (fragment.binding != null) {
                    fragment.binding.progressBar.setEnabled(true);
                    fragment.binding.menuPanel.setEnabled(false);
                }
                // In the idle state the playback is reported before pausing, so the report sees
                // the position as it was before the pause.
                fragment.pausePlayback();
                break;
            case Player.STATE_BUFFERING:
                if (fragment.binding != null) {
                    fragment.binding.progressBar.setEnabled(false);
                    fragment.binding.menuPanel.setEnabled(false);
                }
                break;
            case Player.STATE_READY:
                if (fragment.binding != null) {
                    fragment.binding.progressBar.setEnabled(true);
                    fragment.binding.menuPanel.setEnabled(true);
                }
                break;
            // When playback ends, play-when-ready is turned off first so the player does not
            // restart, then the progress display is reset to zero.
            case Player.STATE_ENDED:
                ((androidx.media3.common.Player) fragment.player).setPlayWhenReady(false);
                fragment.resetProgress(false);
                fragment.updateProgress(true, 0L);
                break;
        }
    }

    /**
     * Обрабатывает ошибку воспроизведения плеера.
     *
     * @param error параметры ошибки воспроизведения, см. {@link PlaybackException}
     */
    @Override
    public void onPlayerError(PlaybackException error) {
    }

    /**
     * Обновляет параметры режима "картинка в картинке" при изменении размера видео.
     *
     * @param videoSize новый размер видео
     */
    @Override
    public void onVideoSizeChanged(androidx.media3.common.VideoSize videoSize) {
        // Zero or negative sizes arrive before the first frame is known, and picture-in-picture
        // parameters are only rebuilt for real dimensions.
        if (videoSize.width > 0 && videoSize.height > 0) {
            fragment.updatePictureInPictureParams();
        }
    }

    /**
     * Обрабатывает переход к другому элементу плейлиста.
     *
     * Запоминает текущую серию и загружает информацию о ней.
     *
     * @param reason причина смены элемента
     * @param mediaItem новый элемент плейлиста
     */
    @Override
    public void onMediaItemTransition(androidx.media3.common.MediaItem mediaItem, int reason) {
        if (mediaItem == null) {
            return;
        }
        // In Media3, reason 1 is an automatic transition and reason 2 is a seek. Repeat and
        // playlist-change transitions do not switch the episode here.
        if (reason == 2 || reason == 1) {
            fragment.reportPlayback();
            // The current episode is taken from the player's current item index, so that index
            // must stay aligned with the episodes list.
            fragment.currentEpisode = (PlaybackInfo) fragment.episodes.get(
                    fragment.player.getCurrentMediaItemIndex()
            );

            Disposable subscription = fragment.libraryViewModel.fetchDetail(fragment.currentEpisode.id).subscribe(
                    new ContentCommitCallback(9, this),
                    new ErrorHandler(2)
            );
            // The subscription is added to the fragment's container so it is disposed together
            // with the fragment.
            fragment.disposables.add(subscription);
        }
    }

    /**
     * Обновляет иконку воспроизведения/паузы и обрабатывает смену режима воспроизведения.
     *
     * При причине 5 возобновляет воспроизведение, если есть пользователь и оно разрешено.
     * В остальных случаях при воспроизведении запускает таймер прогресса, при паузе отменяет его.
     *
     * @param reason причина смены состояния воспроизведения
     * @param playing {@code true} если воспроизведение выполняется
     */
    @Override
    public void onPlayWhenReadyChanged(boolean playing, int reason) {
        fragment.updatePlayIcon(playing);

        // The controller is hidden only while the binding exists, on a local pause or in
        // picture-in-picture mode.
        if (fragment.binding != null && (!playing && fragment.useLocalPlayer || fragment.isInPictureInPicture)) {
            fragment.binding.playerView.hideController();
        }
        // In Media3, reason 5 means play-when-ready changed because of a playback suppression
        // change. Playback resumes only for a session with user data and when playback is allowed.
        if (reason == 5) {
            boolean isSubscribed = UserSession.getUserData().getValue() != null;
            if (fragment.player != null && isSubscribed && RoomHelper.isPlaybackAllowed(fragment.appController, true)) {
                ((androidx.media3.common.Player) fragment.player).setPlayWhenReady(true);
            }
        } else {
            if (playing) {
                // The progress task ticks every 1000 ms after a 1000 ms delay. Any old task is
                // cancelled before its reference is overwritten.
                if (fragment.progressTask != null) {
                    fragment.progressTask.cancel();
                }
                fragment.progressTask = new DelayedTask(2, this);
                fragment.timer.schedule(fragment.progressTask, 1000L, 1000L);
            } else {
                if (fragment.progressTask != null) {
                    fragment.progressTask.cancel();
                }
            }
        }
    }
}
