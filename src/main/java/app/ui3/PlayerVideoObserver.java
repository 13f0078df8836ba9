/*
 * Reacts to LiveData results for the video player fragment, with mode choosing which result is
 * expected. Modes 0 and 2 receive a stream URL and store it on the card; mode 0 then starts a cast
 * session and mode 2 presses the play button. Mode 1 receives the chapter list and rebuilds the
 * chapter state, the timeline segments and the chapter list view. Any other mode receives subtitle
 * cues and rebuilds the cue state and the subtitle button. A null list shows an unexpected-error
 * toast instead.
 */
package app.ui3;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.VoiceListAdapter;
import util.AppUtils;
import album.link.PlayerFullscreenLayout;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.models.Chapter;
import io.zenderen.zenderen.models.SubtitleCue;

import java.util.ArrayList;
import java.util.Iterator;

public final class PlayerVideoObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final PlayerVideoFragment fragment;

    public PlayerVideoObserver(PlayerVideoFragment playerVideoFragment, int mode) {
        this.mode = mode;
        this.fragment = playerVideoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                PlayerVideoFragment playerVideoFragment = this.fragment;
                // The URL is stored before startCastSession runs, so the session starts with the
                // card already updated.
                playerVideoFragment.card.streamUrl = (String) obj;
                playerVideoFragment.startCastSession();
                return;
            case 1:
                ArrayList<Chapter> arrayList = (ArrayList) obj;
                if (arrayList == null) {
                    ArrayList<Double> arrayList2 = PlayerVideoFragment.playbackSpeeds;
                    PlayerVideoFragment playerVideoFragment2 = this.fragment;
                    AppUtils.showToast(playerVideoFragment2.activity, playerVideoFragment2.getResources().getString(R.string.global_error_unexpected));
                    return;
                }
                PlayerVideoFragment playerVideoFragment3 = this.fragment;
                ArrayList<Chapter> arrayList3 = playerVideoFragment3.chapters;
                // Both lists are cleared before they are refilled, so a new emission replaces the
                // old data rather than appending to it. chapterStartTimes holds the start time of
                // the chapter at the same index.
                arrayList3.clear();
                ArrayList<Long> arrayList4 = playerVideoFragment3.chapterStartTimes;
                arrayList4.clear();
                if (arrayList.isEmpty()) {
                    // An empty list yields one chapter whose start is duration times 1000,
                    // computed in long arithmetic; for example, duration 600 gives 600000.
                    // chaptersLoaded stays false and the chapter views are left as they were.
                    Chapter chapter = new Chapter(playerVideoFragment3.card.duration * 1000L);
                    arrayList3.add(chapter);
                    arrayList4.add(Long.valueOf(chapter.startTime));
                    playerVideoFragment3.drawChapterSegments();
                    return;
                }
                playerVideoFragment3.chaptersLoaded = true;
                PlayerFullscreenLayout playerFullscreenLayout = playerVideoFragment3.controlsLayout;
                if (!playerFullscreenLayout.sideViewsVisible) {
                    playerFullscreenLayout.sideViewsVisible = true;
                    // The layout is reapplied only when saved constraints exist, and it keeps the
                    // controls' current hidden state.
                    if (playerFullscreenLayout.savedConstraints != null) {
                        playerFullscreenLayout.applyFullscreenLayout(playerFullscreenLayout.controlsHidden);
                    }
                }
                playerVideoFragment3.binding.chapterLayout.setVisibility(View.VISIBLE);
                playerVideoFragment3.binding.chapterIcon.setColorFilter(new PorterDuffColorFilter(playerVideoFragment3.activity.getColor(R.color.player_chapter_active), PorterDuff.Mode.SRC_IN));
                playerVideoFragment3.binding.chapterList.setVisibility(View.VISIBLE);
                arrayList3.addAll(arrayList);
                // Because chapters was cleared above, the incoming list's size minus one is also
                // its last index here. The last chapter's start is overwritten with duration times
                // 1000; for example, duration 600 sets it to 600000. addAll copies references, so
                // the Chapter in obj changes as well.
                arrayList3.get(arrayList.size() - 1).startTime = playerVideoFragment3.card.duration * 1000L;
                Iterator<Chapter> it = arrayList3.iterator();
                while (it.hasNext()) {
                    arrayList4.add(Long.valueOf(it.next().startTime));
                }
                playerVideoFragment3.drawChapterSegments();
                playerVideoFragment3.binding.chapterCount.setText("(" + arrayList3.size() + ")");
                playerVideoFragment3.chapterAdapter = new VoiceListAdapter(playerVideoFragment3.activity, arrayList3, playerVideoFragment3);
                playerVideoFragment3.binding.chapterList.setLayoutManager(new LinearLayoutManager(playerVideoFragment3.activity, LinearLayoutManager.VERTICAL, false));
                playerVideoFragment3.binding.chapterList.setAdapter(playerVideoFragment3.chapterAdapter);
                // lastChapter is reset to -1 before updateChapter recomputes currentChapter from
                // the playback position.
                playerVideoFragment3.lastChapter = -1;
                playerVideoFragment3.updateChapter((int) playerVideoFragment3.getCurrentPosition());
                if (playerVideoFragment3.currentChapter > -1) {
                    NestedScrollView nestedScrollView = playerVideoFragment3.binding.chapterScrollView;
                    // The scroll offset is the chapter index times 79 dp; for example, chapter 3
                    // scrolls 237 dp, converted to pixels. A currentChapter of -1 skips scrolling.
                    int scrollY = playerVideoFragment3.currentChapter * ((int) AppUtils.dpToPx(playerVideoFragment3.activity, 79.0f));
                    nestedScrollView.smoothScrollTo(0, scrollY);
                    return;
                }
                return;
            case 2:
                PlayerVideoFragment playerVideoFragment4 = this.fragment;
                playerVideoFragment4.card.streamUrl = (String) obj;
                playerVideoFragment4.binding.playButton.performClick();
                return;
            default:
                ArrayList<SubtitleCue> arrayList5 = (ArrayList) obj;
                PlayerVideoFragment playerVideoFragment5 = this.fragment;
                // With no binding there are no views to update, so the cues are dropped and ready
                // is left unchanged.
                if (playerVideoFragment5.binding == null) {
                    return;
                }
                if (arrayList5 == null) {
                    // ready becomes true on failure as well as on success, so it marks a finished
                    // load rather than a usable one.
                    playerVideoFragment5.ready = true;
                    AppUtils.showToast(playerVideoFragment5.activity, playerVideoFragment5.getResources().getString(R.string.global_error_unexpected));
                    return;
                }
                ArrayList<SubtitleCue> arrayList6 = playerVideoFragment5.subtitleCues;
                arrayList6.clear();
                arrayList6.addAll(arrayList5);
                ArrayList<Long> arrayList7 = playerVideoFragment5.cueStartTimes;
                arrayList7.clear();
                for (SubtitleCue subtitleCue : arrayList6) {
                    arrayList7.add(Long.valueOf(subtitleCue.startTime));
                }
                // A non-empty list turns the subtitle icon on and shows the cue for the current
                // position. An empty list hides the text with alpha 0 and turns the icon off.
                if (!arrayList6.isEmpty()) {
                    playerVideoFragment5.binding.subtitleButton.setImageResource(R.drawable.player_ic_subtitles_on);
                    playerVideoFragment5.updateSubtitle(playerVideoFragment5.getCurrentPosition());
                } else {
                    playerVideoFragment5.binding.subtitleText.setAlpha(0.0f);
                    playerVideoFragment5.binding.subtitleButton.setImageResource(R.drawable.player_ic_subtitles_off);
                }
                playerVideoFragment5.ready = true;
                return;
        }
    }
}
