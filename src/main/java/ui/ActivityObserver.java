package ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.cast.CastManager;

import io.zenderen.zenderen.activity.FullscreenVideoPlayerActivity;
import io.zenderen.zenderen.models.Chapter;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.VideoCard;
import io.zenderen.zenderen.models.VideoInfo;

import java.util.ArrayList;

import playback.VideoPlayer;

import util.AppUtils;

/**
 * The full-screen video player's observers, one kind per source: 4 the member's video playlist.
 * When the playlist first arrives it sets the screen up for its card: what it knows of the video
 * (ids from the playlist entry of the card, orientation, title, artist), the app's video player
 * with the card's stream at the position, speed and play state it was started with, the caption
 * language names, one chapter over the whole video, the controls and their listeners.
 */
public final class ActivityObserver implements Observer<Object> {
    public final FullscreenVideoPlayerActivity activity;
    public final int kind;

    public ActivityObserver(FullscreenVideoPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.kind != 4) {
            return;
        }
        FullscreenVideoPlayerActivity activity = this.activity;
        // Later playlist changes leave the playing video alone.
        if (activity.player != null || activity.videoCard == null) {
            return;
        }
        VideoCard card = activity.videoCard;
        VideoInfo info = new VideoInfo();
        info.videoId = card.albumNo;
        info.mediaId = card.cardNo;
        info.orientation = card.orientation != null ? card.orientation : "horizontal";
        info.title = card.title;
        info.artist = card.artist;
        if (value instanceof ArrayList) {
            for (Object item : (ArrayList) value) {
                PlaybackInfo entry = (PlaybackInfo) item;
                if (entry.cardId == card.cardNo) {
                    info.videoId = entry.albumId;
                    info.mediaId = entry.cardId;
                    break;
                }
            }
        }
        activity.videoInfo = info;

        ExoPlayer exoPlayer = activity.appController.createPlayer(10002);
        VideoPlayer player = new VideoPlayer(exoPlayer);
        activity.player = player;
        activity.controller = new PlayerController(activity.binding.playerView);
        activity.binding.playerView.setPlayer(player);
        exoPlayer.setMediaItem(MediaItem.fromUri(card.videoUrl), activity.fromPosition);
        exoPlayer.prepare();
        if (activity.currentSpeed != null && activity.currentSpeed > 0.0d) {
            exoPlayer.setPlaybackSpeed(activity.currentSpeed.floatValue());
        }
        exoPlayer.setPlayWhenReady(activity.isPlaying);
        activity.castManager = CastManager.getInstance(activity);

        activity.languages = AppUtils.getSortedLanguageNames(card.languages);
        activity.chapters.clear();
        activity.chapterStarts.clear();
        // Without a chapter list the whole video is one chapter.
        Chapter whole = new Chapter(card.duration * 1000L);
        whole.startTime = 0L;
        whole.title = card.title;
        whole.isPlaying = true;
        activity.chapters.add(whole);
        activity.chapterStarts.add(Long.valueOf(whole.endTime));
        activity.segmentAdapter = new adapters.ChapterAdapter(activity);
        activity.binding.chapterList.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.chapterList.setAdapter(activity.segmentAdapter);

        activity.bindViews();
        activity.titleText.setText(card.title);
        activity.subtitleText.setText(card.artist);
        activity.durationText2.setText(AppUtils.formatTime(card.duration, "MSS"));
        activity.speedText.setText("X " + activity.currentSpeed);
        activity.chapterLayout.setAlpha(0.0f);
        activity.timerIndicator.setVisibility(activity.appController.sleepTimerActive ? View.VISIBLE : View.GONE);
        activity.settingsIcon.setOnClickListener(new ActivityClickListener(activity, 0));
        activity.captionIcon.setOnClickListener(new ActivityClickListener(activity, 1));
        activity.speedText.setOnClickListener(new ActivityClickListener(activity, 2));
    }
}
