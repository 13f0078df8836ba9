/*
 * Observes a detail response and fills a player item view: cover image, number, title, subtitle
 * and a status label. When the fragment prefers the network, it first looks up a stored playback
 * record for the response's card. If that record is missing, every view stays as it was. The
 * status label and action text take one of two styles, depending on whether the fragment's
 * language list is empty.
 */
package app.ui3;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

import androidx.lifecycle.MutableLiveData;

import app.media.RoomHelper;

import android.content.Context;
import android.widget.TextView;

import app.cast.ContentDao;
import app.cast.PlaylistQuery;
import app.zenderen.util.ContentRepository;
import io.zenderen.zenderen.R;
import util.AppUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.PlaybackInfo;

import prefs.PrefsWriter;

import util.ListUtils;

public final class ItemViewBinder implements Observer {
    public final VoicePlayerFragment fragment;
    public final TextView actionView;
    public final Context context;
    public final RoundedImageView coverImage;
    public final TextView numberView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The five text views bind in order: number, title, subtitle, status, action.
     */
    public ItemViewBinder(VoicePlayerFragment voicePlayerFragment, Context context, RoundedImageView roundedImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.fragment = voicePlayerFragment;
        this.context = context;
        this.coverImage = roundedImageView;
        this.numberView = textView;
        this.titleView = textView2;
        this.subtitleView = textView3;
        this.statusView = textView4;
        this.actionView = textView5;
    }

    @Override // androidx.lifecycle.H_2
    public final void onChanged(Object obj) {
        PlaybackInfo playbackInfo;
        DetailResponse detailResponse = (DetailResponse) obj;
        VoicePlayerFragment voicePlayerFragment = this.fragment;
        // The record comes from a blocking Room read through RoomHelper.performBlocking, with a
        // PlaylistQuery built from the stored user number, the response item's cardNo and 2. The
        // result is put into a MutableLiveData and read straight back, so playbackInfo holds the
        // query result or null.
        if (voicePlayerFragment.preferNetwork) {
            ContentRepository contentRepository = voicePlayerFragment.libraryViewModel.repository;
            int i = detailResponse.item.cardNo;
            contentRepository.getClass();
            MutableLiveData liveData = new MutableLiveData();
            ContentDao contentDao = contentRepository.dao;
            contentDao.getClass();
            liveData.setValue((PlaybackInfo) RoomHelper.performBlocking(contentDao.database, true, false, new PlaylistQuery(PrefsWriter.getUserNo(), i, 2)));
            playbackInfo = (PlaybackInfo) liveData.getValue();
        } else {
            playbackInfo = null;
        }
        // The views update when preferNetwork is off, or when it is on and a record was found.
        // preferNetwork with no record skips all binding.
        if (!voicePlayerFragment.preferNetwork || playbackInfo != null) {
            // The cover comes from the fragment's currentTrack, not from the response. The disk
            // cache is skipped, and the album drawable shows until the image loads.
            Glide.with(this.context).load(voicePlayerFragment.currentTrack.imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.album).into(this.coverImage);
            this.numberView.setText(ListUtils.formatNumber(voicePlayerFragment.currentTrack.number, "NO."));
            this.titleView.setText(voicePlayerFragment.currentTrack.title);
            this.subtitleView.setText(voicePlayerFragment.currentTrack.subtitle);
            // With no languages, the status shows a fixed string and the first icon, and both
            // texts use album_title_text_2. The early return keeps the language styling below from
            // overwriting it.
            if (voicePlayerFragment.languageList.isEmpty()) {
                this.statusView.setText(voicePlayerFragment.activity.getResources().getString(R.string.item_view_binder_status_view));
                this.actionView.setTextColor(voicePlayerFragment.activity.getColor(R.color.album_title_text_2));
                this.statusView.setTextColor(voicePlayerFragment.activity.getColor(R.color.album_title_text_2));
                this.statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.item_view_binder_icon, 0);
                return;
            }
            // Otherwise the status shows the short form of the fragment's languageCode, with the
            // second icon on the right side, and both texts use album_duration_text. Only the
            // colour of actionView changes; its text is never set here.
            this.statusView.setText(AppUtils.getLanguageShortName(voicePlayerFragment.languageCode));
            this.actionView.setTextColor(voicePlayerFragment.activity.getColor(R.color.album_duration_text));
            this.statusView.setTextColor(voicePlayerFragment.activity.getColor(R.color.album_duration_text));
            this.statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.item_view_binder_icon_2, 0);
        }
    }
}
