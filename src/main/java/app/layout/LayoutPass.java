package app.layout;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

import app.databinding.PagerHeaderBinding;
import app.dispatch.DispatchTask;
import app.ui2.EntryDialog;
import io.zenderen.zenderen.models.PopupItem;

/**
 * Measures the pages of a popup pager before the pager is built: each popup's title and text are
 * put in the dialog's header views and measured, and DispatchTask 21 keeps the tallest height;
 * after the last page it builds the pager with that height.
 */
public final class LayoutPass implements Runnable {
    public final EntryDialog dialog;
    public final Handler handler;
    /** The page being measured. */
    public int index;
    /** The tallest title and text height measured so far, in pixels. */
    public int maxHeight;

    public LayoutPass(EntryDialog dialog, Handler handler) {
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public final void run() {
        ArrayList items = (ArrayList) this.dialog.data;
        PagerHeaderBinding binding = (PagerHeaderBinding) this.dialog.binding;
        View root = binding.getRoot();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (this.index = 0; this.index < items.size(); this.index++) {
            PopupItem item = (PopupItem) items.get(this.index);
            binding.title.setText(item.title);
            binding.desc.setText(item.text);
            root.measure(widthSpec, heightSpec);
            new DispatchTask(21, this).run();
        }
    }
}
