package dialogs;

import android.view.View;

/** A click on a view: app.bridge.ClickListener takes it under this name. */
public interface ViewClickListener extends View.OnClickListener {
}
