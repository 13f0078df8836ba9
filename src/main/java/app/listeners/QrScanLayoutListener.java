/*
 * Watches layout passes of the QR scan screen to tell whether the soft keyboard is open, keeping
 * the answer in the activity's isKeyboardShown flag. While the keyboard is open, the content gets
 * bottom padding equal to the hidden height and the bottom layout is removed. Otherwise the
 * padding is cleared and the bottom layout is shown.
 */
package app.listeners;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import io.zenderen.zenderen.activity.QrScanActivity;

public final class QrScanLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final QrScanActivity activity;

    public QrScanLayoutListener(QrScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int screenSizeValues = QrScanActivity.defaultValue;

        QrScanActivity eventDispatcher = this.activity;
        Rect rect = new Rect();
        eventDispatcher.binding.rootLayout.getWindowVisibleDisplayFrame(rect);

        View screenView = eventDispatcher.binding.rootLayout.getRootView();
        int screenHeight = screenView.getHeight();

        // A visible-area loss above 15% of the screen means the soft keyboard is open
        int heightDiff = screenHeight - rect.bottom;
        // With a 2000 px root view and a visible frame ending at 1200, heightDiff is 800, above
        // the 300 threshold, so 800 px of padding is applied. A 100 px loss counts as closed.
        if (heightDiff > screenHeight * 0.15) {
            if (!eventDispatcher.isKeyboardShown) {
                eventDispatcher.isKeyboardShown = true;
            }
        } else if (eventDispatcher.isKeyboardShown) {
            eventDispatcher.isKeyboardShown = false;
        }

        if (eventDispatcher.isKeyboardShown) {
            eventDispatcher.binding.contentLayout.setPadding(0, 0, 0, heightDiff);
            eventDispatcher.binding.bottomLayout.setVisibility(View.GONE);
        } else {
            eventDispatcher.binding.contentLayout.setPadding(0, 0, 0, 0);
            eventDispatcher.binding.bottomLayout.setVisibility(View.VISIBLE);
        }

    }
}
