package app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.models.TalkMessage;

/**
 * The choice made in a talk message's long-press menu: 0 copies the message text to the
 * clipboard, 1 deletes the message from the talk shown.
 */
public final class TalkOptionListener implements DialogInterface.OnClickListener {
    public final TalkViewHolder holder;
    public final TalkMessage message;
    public final View view;

    public TalkOptionListener(TalkViewHolder holder, TalkMessage message, View view) {
        this.holder = holder;
        this.message = message;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0: {
                Context context = this.view.getContext();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("talk", this.message.text));
                break;
            }
            case 1: {
                // Message i sits at adapter position i + 1, after the top guide.
                int index = this.holder.items.indexOf(this.message);
                if (index >= 0) {
                    this.holder.items.remove(index);
                    RecyclerView.Adapter adapter = this.holder.getBindingAdapter();
                    if (adapter != null) {
                        adapter.notifyItemRemoved(index + 1);
                    }
                }
                break;
            }
            default:
                break;
        }
        dialog.dismiss();
    }
}
