/*
 * One callback serves two roles for the gallery detail fragment. As an Rx error consumer it logs
 * the error and disposes the fragment's subscription. As an activity result callback it receives a
 * Boolean: true saves the image, false resets the favorite state and shows a toast.
 */
package app.ui3;

import android.app.Activity;

import io.zenderen.zenderen.R;
import logging.ErrorLogger;
import androidx.activity.result.ActivityResultCallback;
import util.AppUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class ResultConsumer implements ActivityResultCallback, Consumer {
    public final GalleryDetailFragment2 owner;

    public ResultConsumer(GalleryDetailFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        String message = error.getMessage();
        // Falls back to the throwable's string form when the error has no message, so it is still
        // logged and the subscription is disposed.
        if (message == null) message = String.valueOf(error);
        ErrorLogger.log(message);
        // Disposing only when not yet disposed makes repeated errors harmless.
        if (!this.owner.subscription.isDisposed()) this.owner.subscription.dispose();
    }

    @Override
    public void onActivityResult(Object obj) {
        // Unboxing fails with NullPointerException if the result is null.
        boolean isGranted = (Boolean) obj;
        this.owner.getClass();
        if (isGranted) {
            this.owner.saveImage();
        } else {
            // Undoes the favorite state set before the request, since nothing will be saved.
            this.owner.setFavoriteState(false);
            Activity activity = this.owner.activity;
            AppUtils.showToast(activity, activity.getResources().getString(R.string.content_commit_toast));
        }
    }
}
