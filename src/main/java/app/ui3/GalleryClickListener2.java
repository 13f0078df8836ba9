/*
 * Click handler for the gallery detail screen. Kind 0 goes back. Any other kind starts a download
 * of the current image. An image not marked downloadable only gets a toast. Otherwise the download
 * is logged as an event, the favorite state is set, and a download-log request is sent. That
 * request runs on the IO scheduler and its result comes back on the main thread to an observer
 * kept on the fragment.
 */
package app.ui3;

import android.view.View;

import api.ApiService;

import app.functions.ActionConsumer;
import app.listeners.ResultObserver;
import app.zenderen.util.IncludedLayouts;
import app.player.ZenderenUrls;
import io.zenderen.zenderen.R;
import prefs.PrefsWriter;
import util.AppUtils;
import app.viewmodel.AccountManager;

import io.zenderen.zenderen.activity.GalleryActivity;
import io.zenderen.zenderen.models.GalleryImage;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class GalleryClickListener2 implements View.OnClickListener {
    public final GalleryDetailFragment2 owner;

    /**
     * 0 means back; any other value means download.
     */
    public final int kind;

    public GalleryClickListener2(GalleryDetailFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.owner.activity.onBackPressed();
                return;
            }
            default: {
                GalleryDetailFragment2 galleryDetail = this.owner;
                // The index comes from the pager's current page, so it must be within
                // galleryItems.
                GalleryImage currentItem = (GalleryImage) galleryDetail.galleryItems.get(galleryDetail.binding.viewPager.getCurrentItem());
                if (!currentItem.downloadAvailable) {
                    AppUtils.showToast(galleryDetail.activity, galleryDetail.getResources().getString(R.string.gallery_click_toast));
                } else {
                    AppUtils.logEvent(galleryDetail.activity, "갤러리상세", "다운받기");
                    galleryDetail.setFavoriteState(true);
                    AccountManager accountManager = galleryDetail.accountManager;
                    // The gallery number is read at the static GalleryActivity.position index, not
                    // at the pager index used above.
                    int galleryNo = ((GalleryImage) galleryDetail.galleryItems.get(GalleryActivity.position)).galleryNo;
                    IncludedLayouts layouts = accountManager.layouts;
                    // Throws NullPointerException early if the account manager has no layouts.
                    layouts.getClass();
                    String domain = ZenderenUrls.domain;
                    String host = ZenderenUrls.host;
                    String shareHost = ZenderenUrls.shareHost;
                    String deviceKey = AppUtils.getDeviceKey();
                    String prefsValue = PrefsWriter.readValue();

                    // onErrorReturn turns a failed request into a normal value, so the observer
                    // gets a success callback either way. The network call runs on the IO threads
                    // and delivery happens on the main thread.
                    Single single = ((ApiService) layouts.service).logGalleryDownload("YG", "a", "1.7.8", domain, host, shareHost, deviceKey, prefsValue, galleryNo).onErrorReturn(new ActionConsumer(27)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    ResultObserver observer = new ResultObserver(7, galleryDetail);
                    single.subscribe(observer);
                    // The fragment holds on to the observer so it can still reach the request
                    // after this handler returns.
                    galleryDetail.observer = observer;
                }
            }
        }
    }
}
