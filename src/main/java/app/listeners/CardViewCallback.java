/*
 * Reacts to two asynchronous outcomes on behalf of a CardViewActivity. A boolean activity result
 * either saves the card (true) or hides the action buttons and shows a toast (false). An RxJava
 * error prints its stack trace and disposes the activity's saveDisposable so the pending save
 * stops.
 */
package app.listeners;

import androidx.activity.result.ActivityResultCallback;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.CardViewActivity;
import io.reactivex.rxjava3.functions.Consumer;

import util.AppUtils;

public final class CardViewCallback implements ActivityResultCallback, Consumer {
    public final CardViewActivity activity;

    public CardViewCallback(CardViewActivity cardViewActivity) {
        this.activity = cardViewActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        CardViewActivity cardViewActivity = this.activity;
        Throwable throwable = (Throwable) obj;
        int defaultIndex = CardViewActivity.DEFAULT_INDEX;
        throwable.printStackTrace();
        // Disposal is skipped when already disposed, so a repeat error leaves the disposable
        // untouched.
        if (cardViewActivity.saveDisposable.isDisposed()) {
            return;
        }
        cardViewActivity.saveDisposable.dispose();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        CardViewActivity cardViewActivity = this.activity;
        if (((Boolean) obj).booleanValue()) {
            int defaultIndex = CardViewActivity.DEFAULT_INDEX;
            cardViewActivity.saveCard();
        } else {
            int defaultIndex = CardViewActivity.DEFAULT_INDEX;
            cardViewActivity.setButtonsVisible(false);
            AppUtils.showToast(cardViewActivity, cardViewActivity.getResources().getString(R.string.content_commit_toast));
        }
    }
}
