/*
 * Opens a talk message's media from a list of URLs. Type 0 plays the single video at the stored
 * position in a video player activity. Any other type opens a gallery activity with the whole
 * list, starting at that position.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.zenderen.zenderen.activity.SimpleGalleryActivity;
import io.zenderen.zenderen.activity.SimpleVideoPlayerActivity;

import java.util.ArrayList;

public final class MediaClickListener implements View.OnClickListener {
    public final int type;
    public final TalkViewHolder holder;
    public final ArrayList urls;
    public final int position;


    /**
     * position is an index into the URL list that is fixed when the listener is created, not the
     * holder's adapter position, so it must be valid for that list.
     */
    public MediaClickListener(TalkViewHolder holder, ArrayList arrayList, int position, int type) {
        this.type = type;
        this.holder = holder;
        this.urls = arrayList;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                TalkViewHolder talkViewHolder = this.holder;
                talkViewHolder.getClass();
                Intent intent = new Intent(talkViewHolder.context, SimpleVideoPlayerActivity.class);
                intent.putExtra("video_url", (String) this.urls.get(this.position));
                talkViewHolder.context.startActivity(intent);
                break;
            default:
                TalkViewHolder talkViewHolder2 = this.holder;
                talkViewHolder2.getClass();
                Intent intent2 = new Intent(talkViewHolder2.context, SimpleGalleryActivity.class);
                // The full list is passed so the gallery can page through every item, with
                // position choosing the item shown first.
                intent2.putExtra("list_gallery", this.urls);
                intent2.putExtra("position", this.position);
                talkViewHolder2.context.startActivity(intent2);
        }
    }
}
