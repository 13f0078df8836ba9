/*
 * Handles LiveData changes for four screens, with kind choosing the target and refresh altering
 * each branch. Kind 0 reacts to a playlist count: zero closes the playlist screen, otherwise it
 * rebuilds the type badges and picks the playlist type. Kind 1 puts a sent inquiry reply into the
 * detail fragment's messages, records it locally and sends queued attachments. Kind 2 plays an
 * album's tracks, optionally shuffled, and any other kind replaces a player panel's track list and
 * fetches track or lyric pages for the current playback.
 */
package app.listeners;

import app.collections.ModelConverter;
import app.session.ActionConsumer;
import prefs.PrefsWriter;
import app.player.UserPrefs;
import app.viewmodel.UserSession;
import app.ui3.BasePlayerPanel;
import app.ui3.FragmentResultObserver;
import app.ui3.PlayerStateUpdater;
import util.AppUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.fragment.InquiryDetailFragment;
import io.zenderen.zenderen.fragment.MyAlbumDetailFragment;
import io.zenderen.zenderen.models.InquiryItem;
import io.zenderen.zenderen.models.InquiryMessage;
import io.zenderen.zenderen.models.NoticeModel;
import io.zenderen.zenderen.models.PlaybackEvent;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.PlaylistTypeCount;
import io.zenderen.zenderen.models.TrackListResult;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class DataChangeObserver implements Observer {
    public final int kind;
    public final Object target;
    /**
     * For kind 0 refresh posts a playback event and resubscribes to tracks; for kind 1 it replaces
     * the last message instead of appending; for kind 2 it shuffles; other kinds pass it on to
     * PlayerStateUpdater.
     */
    public final boolean refresh;

    public DataChangeObserver(int kind, Object target, boolean refresh) {
        this.kind = kind;
        this.target = target;
        this.refresh = refresh;
    }

    @Override
    public void onChanged(Object value) {
        // Starts true and becomes false only for a voice player whose session already has voice
        // info; it then sets preferNetwork and decides how currentTrack is built.
        boolean voiceInfo = true;
        switch (this.kind) {
            case 0:
                ArrayList titles = PlaylistActivity.titles;
                PlaylistActivity playlist = (PlaylistActivity)this.target;
                // A count of 0 closes the playlist; for a playlist type other than VIDEO the decor
                // view also gets the light status bar flag.
                if((Integer) value == 0) {
                    playlist.finish();
                    if(!playlist.playlistType.equals("VIDEO")) {
                        playlist.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                }
                else {
                    if(this.refresh) {
                        EventBus.getDefault().post(new PlaybackEvent(null));
                        Disposable disposable = playlist.viewModel.observeTracks().subscribe(new ActionConsumer(27));
                        playlist.disposables.add(disposable);
                    }
                    // All four badges are hidden first, so any type missing from the new counts
                    // stays hidden.
                    playlist.binding.audioBadge.setVisibility(View.GONE);
                    playlist.binding.videoBadge.setVisibility(View.GONE);
                    playlist.binding.storyBadge.setVisibility(View.GONE);
                    playlist.binding.voiceBadge.setVisibility(View.GONE);
                    // Counts come from the view model's current type counts, not from the observed
                    // value; null or empty leaves every badge hidden.
                    ArrayList typeCounts = (ArrayList) playlist.viewModel.getTypeCounts().getValue();
                    if(typeCounts == null || typeCounts.isEmpty()) {
                    }
                    else {
                        for(int i = 0; i < typeCounts.size(); ++i) {
                            PlaylistTypeCount info = (PlaylistTypeCount) typeCounts.get(i);
                            String type = info.type;
                            int countValue = info.count;
                            // Unknown types are skipped, and VIDEO and VOICE badges appear only
                            // when their preference is on, so a count alone is not enough for
                            // them.
                            switch(type) {
                                case "AUDIO": {
                                    TextView audioCount = playlist.binding.audioCount;
                                    PrefsWriter.setCountText(countValue, audioCount);
                                    playlist.binding.audioBadge.setVisibility(View.VISIBLE);
                                    break;
                                }
                                case "STORY": {
                                    TextView storyCount = playlist.binding.storyCount;
                                    PrefsWriter.setCountText(countValue, storyCount);
                                    playlist.binding.storyBadge.setVisibility(View.VISIBLE);
                                    break;
                                }
                                case "VIDEO": {
                                    if(UserPrefs.getInstance().getUseVideo()) {
                                        TextView videoCount = playlist.binding.videoCount;
                                        PrefsWriter.setCountText(countValue, videoCount);
                                        playlist.binding.videoBadge.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                }
                                case "VOICE": {
                                    if(UserPrefs.getInstance().getUseVoice()) {
                                        TextView voiceCount = playlist.binding.voiceCount;
                                        PrefsWriter.setCountText(countValue, voiceCount);
                                        playlist.binding.voiceBadge.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                    // Later checks overwrite earlier ones, so the visible type with the highest
                    // priority wins: AUDIO, then VIDEO, then STORY, then VOICE. For example STORY
                    // and VOICE both visible gives STORY; with no badge visible the previous type
                    // is kept.
                    if(playlist.binding.voiceBadge.getVisibility() == View.VISIBLE && UserPrefs.getInstance().getUseVoice()) {
                        playlist.playlistType = "VOICE";
                    }
                    if(playlist.binding.storyBadge.getVisibility() == View.VISIBLE) {
                        playlist.playlistType = "STORY";
                    }
                    if(playlist.binding.videoBadge.getVisibility() != View.VISIBLE || !UserPrefs.getInstance().getUseVideo()) {
                    }
                    else {
                        playlist.playlistType = "VIDEO";
                    }
                    if(playlist.binding.audioBadge.getVisibility() == View.VISIBLE) {
                        playlist.playlistType = "AUDIO";
                    }
                    playlist.setPlaylistType(playlist.playlistType);
                }
                break;
            case 1:
                NoticeModel model = (NoticeModel)value;
                FragmentResultObserver fragmentResultObserver = (FragmentResultObserver)this.target;
                if(model != null) {
                    // The reply list from the model is converted by ModelConverter kind 1 into the
                    // message shown in the list.
                    InquiryMessage inquiryReply = (InquiryMessage)ModelConverter.convert(1, model.replies);
                    InquiryDetailFragment detailFragment = (InquiryDetailFragment)fragmentResultObserver.fragment;
                    if(this.refresh) {
                        // With refresh the last message is replaced, so messages must not be empty
                        // here; otherwise size() - 1 is -1.
                        detailFragment.messages.set(detailFragment.messages.size() - 0x1, inquiryReply);
                        detailFragment.attachmentAdapter.refreshAll(detailFragment.messages.size());
                    }
                    else {
                        detailFragment.messages.add(inquiryReply);
                        detailFragment.attachmentAdapter.notifyItemInserted(detailFragment.messages.size());
                    }
                    // Marks the send as finished once the reply is in the list.
                    detailFragment.sending = false;
                    String memberEmail = UserPrefs.getInstance().getMemberEmail();
                    // The local inquiry record, keyed by master number, email and message number,
                    // is written only when a member email is stored.
                    if(!TextUtils.isEmpty(memberEmail)) {
                        detailFragment.appController2.repository.getInquiryDao().insertInquiry(new InquiryItem(detailFragment.masterNo, memberEmail, inquiryReply.messageNo));
                    }
                    detailFragment.binding.messageInput.setText("");
                    // Attachments queued while sending go out in a follow-up send, and the queue
                    // is then cleared.
                    if(!detailFragment.pendingUris.isEmpty()) {
                        detailFragment.sendInquiry(true, detailFragment.pendingUris, null);
                        detailFragment.pendingUris.clear();
                    }
                }
                break;
            case 2:
                TrackListResult trackListResult = (TrackListResult)value;
                ArrayList sortLabels = MyAlbumDetailFragment.sortLabels;
                MyAlbumDetailFragment fragment = (MyAlbumDetailFragment)this.target;
                // A null result only shows an error toast.
                if(trackListResult == null) {
                    AppUtils.showToast(fragment.activity, fragment.activity.getResources().getString(R.string.error_occurred));
                }
                else {
                    fragment.getClass();
                    ArrayList tracks = trackListResult.tracks;
                    // The tracks are copied so shuffling never reorders the result's own list; an
                    // empty list plays nothing.
                    ArrayList arrayList = new ArrayList<>(tracks);
                    if(arrayList.isEmpty()) {
                    }
                    else {
                        if(this.refresh) {
                            Collections.shuffle(arrayList);
                        }
                        AppUtils.loadByContentType(fragment.activity, fragment.libraryViewModel, fragment.downloadViewModel, arrayList, "", true);
                    }
                }
                break;
            default:
                ArrayList newTracks = (ArrayList) value;
                BasePlayerPanel basePlayerPanel = (BasePlayerPanel)this.target;
                // The panel's list is cleared and refilled in place, so the same list object stays
                // in use.
                basePlayerPanel.trackList.clear();
                basePlayerPanel.trackList.addAll(newTracks);
                if(Objects.equals(basePlayerPanel.settingsMap.get("PLAYER_TYPE"), "VOICE")) {
                    basePlayerPanel.apiHelper.getClass();
                    if(UserSession.getSession().getValue().getVoiceInfo() != null) {
                        voiceInfo = false;
                    }
                }
                basePlayerPanel.preferNetwork = voiceInfo;
                if(!voiceInfo) {
                    int memberNo = PrefsWriter.getMemberNo();
                    basePlayerPanel.apiHelper.getClass();
                    UserSession.getSession().getValue();
                    basePlayerPanel.apiHelper.getClass();
                    int detailNo = UserSession.getSession().getValue().getDetailNo();
                    // For a voice player with session voice info, currentTrack is a built entry
                    // with the member number, type VOICE and the session's detail number, its
                    // other fields empty, zero or false apart from one true flag.
                    basePlayerPanel.currentTrack = new PlaybackInfo(memberNo, "VOICE", 0, "", 0, detailNo, "", "", "", "", "", 0, 0, "", false, false, false, false, "", true, 0, "");
                }
                else {
                    // Otherwise the current playback is used, and with none the method returns
                    // before playing is reset or anything is fetched.
                    basePlayerPanel.currentTrack = (PlaybackInfo) basePlayerPanel.playbackViewModel.getPlayback().getValue();
                    if(basePlayerPanel.currentTrack == null) {
                        return;
                    }
                }
                basePlayerPanel.playing = false;
                // Voice players fetch track pages by track id, others fetch lyric pages by album
                // and track id; both report to a PlayerStateUpdater carrying refresh.
                if(Objects.equals(basePlayerPanel.settingsMap.get("PLAYER_TYPE"), "VOICE")) {
                    basePlayerPanel.fetchTracksPage(basePlayerPanel.currentTrack.getTrackId(), new PlayerStateUpdater(basePlayerPanel, this.refresh));
                }
                else {
                    basePlayerPanel.fetchLyricPage(basePlayerPanel.currentTrack.getAlbumId(), basePlayerPanel.currentTrack.getTrackId(), new PlayerStateUpdater(basePlayerPanel, this.refresh));
                }
        }
    }
}
