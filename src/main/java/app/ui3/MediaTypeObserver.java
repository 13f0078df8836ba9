/*
 * One-shot observer that receives a count from a live data and decides whether to load the chosen
 * content into the swiper fragment. It removes itself when the first value arrives. Unless
 * duplicate content is allowed and the count equals the size of the given media list, it calls
 * AppUtils.loadByCategory once each for the audio, video and story lists. Otherwise it shows a
 * non-cancelable EntryDialog.
 */
package app.ui3;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.dispatch2.CallbackDispatcher;
import util.AppUtils;
import app.player.UserPrefs;
import app.ui2.EntryDialog;
import app.zenderen.util.ContentRepository;
import app.viewmodel.UserSession;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.MediaItem;

import java.util.ArrayList;

public final class MediaTypeObserver implements Observer {
    public final SwiperFragment fragment;
    public final MutableLiveData lifecycleOwner;
    public final ArrayList mediaList;
    public final int index;
    public final String mediaType;
    public final MediaItem item;

    public MediaTypeObserver(SwiperFragment swiperFragment, MutableLiveData liveData, ArrayList arrayList, int index, String mediaType, MediaItem mediaItem) {
        this.fragment = swiperFragment;
        this.lifecycleOwner = liveData;
        this.mediaList = arrayList;
        this.index = index;
        this.mediaType = mediaType;
        this.item = mediaItem;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Integer count = (Integer) obj;
        // Removing itself first means only the first value is handled, and later changes to the
        // same live data are ignored.
        this.lifecycleOwner.removeObserver(this);
        UserPrefs.getInstance().getClass();
        // Example: with duplicates allowed and 4 items given, a count of 4 shows the dialog and a
        // count of 3 loads. With duplicates disallowed, the count is never read and loading always
        // proceeds.
        if (!UserPrefs.isAllowAddDuplicateContent() || count.intValue() != this.mediaList.size()) {
            SwiperFragment swiperFragment = this.fragment;
            // All three calls get the same index and album title, and only the call whose list
            // matches mediaType gets true as its last argument. For example, "VIDEO" passes true
            // only with videoList.
            boolean equals = this.mediaType.equals("AUDIO");
            Activity activity = this.fragment.activity;
            int audioIndex = this.index;
            ContentRepository contentRepository = swiperFragment.contentRepository;
            UserSession userSession = swiperFragment.userSession;
            ArrayList<MediaItem> arrayList = swiperFragment.audioList;
            String albumTitle = swiperFragment.albumTitle;
            AppUtils.loadByCategory(activity, contentRepository, userSession, arrayList, albumTitle, audioIndex, equals);
            SwiperFragment swiperFragment2 = this.fragment;
            boolean equals2 = this.mediaType.equals("VIDEO");
            Activity activity2 = this.fragment.activity;
            int videoIndex = this.index;
            ContentRepository contentRepository2 = swiperFragment2.contentRepository;
            UserSession userSession2 = swiperFragment2.userSession;
            ArrayList<MediaItem> arrayList2 = swiperFragment2.videoList;
            String albumTitle2 = swiperFragment2.albumTitle;
            AppUtils.loadByCategory(activity2, contentRepository2, userSession2, arrayList2, albumTitle2, videoIndex, equals2);
            SwiperFragment swiperFragment3 = this.fragment;
            boolean equals3 = this.mediaType.equals("STORY");
            Activity activity3 = this.fragment.activity;
            int storyIndex = this.index;
            ContentRepository contentRepository3 = swiperFragment3.contentRepository;
            UserSession userSession3 = swiperFragment3.userSession;
            ArrayList<MediaItem> arrayList3 = swiperFragment3.storyList;
            String albumTitle3 = swiperFragment3.albumTitle;
            AppUtils.loadByCategory(activity3, contentRepository3, userSession3, arrayList3, albumTitle3, storyIndex, equals3);
            return;
        }
        Activity activity4 = this.fragment.activity;
        // The dialog is given the activity and a CallbackDispatcher wrapping this observer through
        // its fields before it is shown.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(19, this);
        EntryDialog entryDialog = new EntryDialog(activity4, 1);
        entryDialog.primary = activity4;
        entryDialog.data = callbackDispatcher;
        entryDialog.setCancelable(false);
        entryDialog.show();
    }
}
