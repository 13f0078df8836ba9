package dialogs;

import android.view.View;

/** A click on a view: app.bridge.ClickListener takes it under this name (kind 3 is QrScanActivity's close button). */
public interface ViewClickListener extends View.OnClickListener {
}
