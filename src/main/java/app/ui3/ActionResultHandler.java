/*
 * Handles both outcomes around saving a gallery image for a GalleryDetailFragment. An error from
 * the save stream is logged and ends that stream's subscription. A storage-permission result
 * either retries saveImage or shows a denial message.
 */
package app.ui3;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import logging.ErrorLogger;
import util.AppUtils;
import io.zenderen.zenderen.R;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

/**
 * Used both as the permission-result callback (onActivityResult) and as the error consumer of the save stream
 * (accept).
 */
public final class ActionResultHandler implements ActivityResultCallback, Consumer {
    public final GalleryDetailFragment owner;

    public ActionResultHandler(GalleryDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        GalleryDetailFragment galleryDetailFragment = this.owner;
        String message = th.getMessage();
        // A throwable with a null message is logged by its string form instead.
        if (message == null) {
            message = String.valueOf(th);
        }
        ErrorLogger.log(message);
        // Disposing ends the subscription the owner keeps in saveDisposable, and the check avoids
        // a second dispose.
        if (!galleryDetailFragment.saveDisposable.isDisposed()) {
            galleryDetailFragment.saveDisposable.dispose();
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        Boolean bool = (Boolean) obj;
        GalleryDetailFragment galleryDetailFragment = this.owner;
        galleryDetailFragment.getClass();
        // A granted result calls saveImage again so the pending file is written; a denial only
        // shows a message and leaves the subscription alive.
        if (bool.booleanValue()) {
            galleryDetailFragment.saveImage();
        } else {
            Activity activity = galleryDetailFragment.activity;
            AppUtils.showMessage(activity, activity.getResources().getString(R.string.toast_deny_storage_permission));
        }
    }
}
