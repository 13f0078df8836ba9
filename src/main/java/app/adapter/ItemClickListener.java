/*
 * Handles clicks on content rows, opening either a gallery screen or an in-app web view for the
 * item at the holder's current adapter position. Type 0 logs a gallery card event and passes the
 * item's album number to the gallery activity. Every other type logs a banner card event and opens
 * the web view with a URL that depends on the item's content type.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.player.ZenderenUrls;

import util.AppUtils;

import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.activity.GalleryActivity;
import io.zenderen.zenderen.activity.WebviewActivity;
import io.zenderen.zenderen.models.MediaItem;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final ContentViewHolder holder;
    public final Context context;
    public final ArrayList items;


    /**
     * items must be the same list the adapter binds from, because the holder's adapter position is
     * used to index it.
     */
    public ItemClickListener(ContentViewHolder aContentViewHolder, Context mainActivity, ArrayList items, int type) {
        this.type = type;
        holder = aContentViewHolder;
        this.context = mainActivity;
        this.items = items;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                {
                ContentViewHolder holder = this.holder;
                holder.getClass();

                Context context = this.context;
                // Only type 0 checks AppUtils.isReady first; when it returns false the click does
                // nothing.
                if (AppUtils.isReady(context)) {
                    int position = holder.getItemPosition();
                    // A position of -1 is skipped, so items.get is never called with -1.
                    if (position != -1) {
                        AppUtils.logEvent(context, "\uc2a4\uc640\uc774\ud37c", "\uac24\ub7ec\ub9ac_\uce74\ub4dc");
                        MediaItem item = (MediaItem) items.get(position);
                        Intent intent = new Intent(context, GalleryActivity.class);
                        intent.putExtra("album_no", item.albumNo);
                        context.startActivity(intent);
                    }
                }
                break;
                }

            default:
                {
                    int position = holder.getItemPosition();
                    if (position != -1) {
                        Context context = this.context;
                        AppUtils.logEvent(context, "\uc2a4\uc640\uc774\ud37c", "\ubc30\ub108_\uce74\ub4dc");
                        MediaItem item = (MediaItem) items.get(position);
                        Intent intent = new Intent(context, WebviewActivity.class);
                        intent.putExtra("title", item.title);
                        // The web view opens with its header hidden and the item title passed as
                        // an extra.
                        intent.putExtra("show_header", false);
                        String contentType = item.contentType;
                        // The constant is compared first, so a null content type goes to the else
                        // branch instead of throwing NullPointerException.
                        if ("external".equals(contentType)) {
                            // External items carry their own full URL, which is passed unchanged.
                            intent.putExtra("url", item.externalUrl);
                        } else {
                            // The content type fills both the path and the id key, for example
                            // type "notice" with number 5 gives "notice/detail?...&notice_no=5".
                            intent.putExtra("url", (ZenderenUrls.baseUrl + "customer/" + contentType + "/detail?app=APP_ID&os=a&version=1.7.8&lang=" + ZenderenUrls.domain) + "&" + contentType + "_no=" + item.contentNo);
                        }
                        context.startActivity(intent);
                    }
                }
        }
    }
}
