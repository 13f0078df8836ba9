package app.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.activity.SelectiveCopyActivity;
import io.zenderen.zenderen.models.TalkMessage;

/**
 * The choice made in a talk message's long-press menu: 0 opens the message in the selective copy
 * screen, 1 deletes the message from the talk shown.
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
                // Opens the message in the selective copy screen, where any part of it can be
                // selected and copied; staff messages ("A") sit on the left, the member's on the
                // right.
                Context context = this.view.getContext();
                Intent intent = new Intent(context, SelectiveCopyActivity.class);
                intent.putExtra("chat_text", this.message.text);
                intent.putExtra("is_left_aligned", "A".equals(this.message.side));
                context.startActivity(intent);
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
