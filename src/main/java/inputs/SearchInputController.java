package inputs;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/**
 * A search input with a clear button: the button (ClickListener's default kind) empties the text,
 * and updateState shows the button only while there is text to clear.
 */
public class SearchInputController {
    public final EditText editText;
    public final View clearButton;

    public SearchInputController(EditText editText, View clearButton) {
        this.editText = editText;
        this.clearButton = clearButton;
    }

    /** Shows the clear button while the input holds text, hides it otherwise. */
    public final void updateState() {
        if (this.clearButton != null) {
            boolean empty = this.editText == null || TextUtils.isEmpty(this.editText.getText());
            this.clearButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }
}
