/*
 * On long press of a chat row, offers copy and delete for messages that have text, through a
 * dialog whose choice goes to TalkOptionListener along with the holder, message and pressed view.
 */
package app.adapter;

import io.zenderen.zenderen.R;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import io.zenderen.zenderen.models.TalkMessage;

import java.util.ArrayList;

// 유저 채팅 롱 클릭 리스너
public final class TalkLongClickListener implements View.OnLongClickListener {
    public final TalkViewHolder holder;
    public final ArrayList items;

    public TalkLongClickListener(TalkViewHolder talkViewHolder, ArrayList arrayList) {
        this.holder = talkViewHolder;
        this.items = arrayList;
    }

    @Override
    public final boolean onLongClick(View view) {
        TalkViewHolder talkViewHolder = this.holder;
        int adapterPosition = talkViewHolder.getBindingAdapterPosition();
        // Position 0 is the guide row and position p holds message p - 1, so only 1 through size
        // are messages; a negative position, such as RecyclerView's NO_POSITION, is rejected too.
        if (adapterPosition > 0 && adapterPosition <= this.items.size()) {
            TalkMessage talkMessage = (TalkMessage) this.items.get(adapterPosition - 1);
            // Loading rows and messages with empty text get no dialog.
            if (talkMessage.type.equals("CHAT") && !talkMessage.text.isEmpty()) {
                Context context = talkViewHolder.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setItems(new String[]{context.getString(R.string.common_copy), context.getString(R.string.common_delete)}, new TalkOptionListener(talkViewHolder, talkMessage, view));
                builder.create().show();
            }
        }
        // Returns true even when no dialog appears, so the long press is always consumed.
        return true;
    }
}
