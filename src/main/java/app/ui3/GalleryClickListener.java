/*
 * Handles taps on the gallery detail screen: kind 0 goes back, and any other kind starts
 * downloading the image on the current page.
 */
package app.ui3;

import android.view.View;

import util.AppUtils;
import app.dispatch.IndexedRunnable;
import app.work.WorkCallable;
import io.zenderen.zenderen.models.GalleryImage;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class GalleryClickListener implements View.OnClickListener {

    public final int kind;
    public final GalleryDetailFragment owner;

    public GalleryClickListener(GalleryDetailFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.activity.onBackPressed();
                break;
            default:
                GalleryDetailFragment detailFragment = this.owner;
                AppUtils.logClick(detailFragment.activity, "갤러리상세", "다운받기");
                // The URL is the origin of the gallery item at the pager's current page, so the
                // saved image is the one being viewed.
                String imageUrl = ((GalleryImage) detailFragment.galleryList.get(detailFragment.binding.viewPager.getCurrentItem())).origin;
                // These fields are reset so nothing from an earlier download carries over.
                detailFragment.outputFile = null;
                detailFragment.mimeType = "";
                detailFragment.fileName = "";
                WorkCallable realmCallback = new WorkCallable(6, detailFragment, imageUrl);
                ObservableFromCallable callable = new ObservableFromCallable(realmCallback);
                Scheduler scheduler = Schedulers.computation();
                Objects.requireNonNull(scheduler, "scheduler is null");
                // The callable runs on the computation scheduler, and its result reaches the
                // IndexedRunnable on the main thread. An error goes to ActionResultHandler, which
                // logs it and disposes this subscription. Storing the disposable lets saveImage
                // and the error path both end it.
                detailFragment.saveDisposable = new ObservableSubscribeOn(callable, scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new IndexedRunnable(19, detailFragment, imageUrl), new ActionResultHandler(detailFragment));
                break;
        }
    }
}
