/*
 * Opens the row a user taps in one of three lists, with the variant fixed by which constructor
 * builds it. Type 0 sends the tapped MediaItem to AppUtils.loadModelsAsync with its content type
 * and the album title, and hands the result to ModelsLoadedHandler. Types 1 and 2 send the tapped
 * Playlist to AppUtils.loadVoiceModels with a CardListConsumer. Each variant wraps the single item
 * in a one-element list. Type 2 also clears the session's current item and collapses the player
 * first.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;

import util.AppUtils;

import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.Playlist;

import app.zenderen.util.ContentRepository;
import app.viewmodel.UserSession;

import java.util.ArrayList;
import java.util.Collections;

public final class TrackClickListener implements View.OnClickListener {
    /**
     * Holds an Album for type 0, whose title is passed along, and a Context for types 1 and 2.
     */
    public final Object context;
    public final RecyclerView.ViewHolder holder;
    public final ArrayList items;
    public final ContentRepository listener;
    public final UserSession fragmentHolder;
    public final int type;

    public TrackClickListener(ItemClickViewHolder holder, ArrayList items, ContentRepository clickListener, Album album, UserSession fragmentHolder) {
        this.type = 0;
        this.holder = holder;
        this.items = items;
        this.listener = clickListener;
        this.context = album;
        this.fragmentHolder = fragmentHolder;
    }

    public TrackClickListener(ThumbnailViewHolder holder, Context context, ArrayList items, ContentRepository clickListener, UserSession fragmentHolder) {
        this.type = 1;
        this.holder = holder;
        this.context = context;
        this.items = items;
        this.listener = clickListener;
        this.fragmentHolder = fragmentHolder;
    }

    public TrackClickListener(AlbumViewHolder2 holder, Context context, UserSession fragmentHolder, ArrayList items, ContentRepository clickListener) {
        this.type = 2;
        this.holder = holder;
        this.context = context;
        this.fragmentHolder = fragmentHolder;
        this.items = items;
        this.listener = clickListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ItemClickViewHolder holder = (ItemClickViewHolder) this.holder;
                int pos = holder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned for a row that has been removed or not
                // yet laid out; a tap on such a row does nothing.
                if (pos != -1) {
                    MediaItem selected = (MediaItem) this.items.get(pos);

                    String contentType = AppUtils.getContentType(selected);
                    // Copying into an ArrayList makes the one-element list modifiable, unlike
                    // Collections.singletonList alone.
                    ArrayList<MediaItem> list = new ArrayList<>(Collections.singletonList(selected));
                    String albumTitle = ((Album) this.context).albumTitle;

                    AppUtils.loadModelsAsync(this.listener, contentType, list, albumTitle, new ModelsLoadedHandler(holder, this.listener, this.fragmentHolder, 0));
                }
                break;
            }
            case 1: {
                ThumbnailViewHolder holder2 = (ThumbnailViewHolder) this.holder;
                Context activity = (Context) this.context;

                // Taps are ignored when AppUtils.isContextValid rejects the context.
                if (AppUtils.isContextValid(activity)) {
                    int pos = holder2.getBindingAdapterPosition();
                    if (pos != -1) {
                        Playlist selected = (Playlist) this.items.get(pos);
                        ArrayList<Playlist> list = new ArrayList<>(Collections.singletonList(selected));
                        // The CardListConsumer gets mode 0 here and mode 1 in the type 2 branch;
                        // otherwise the load call is the same.
                        AppUtils.loadVoiceModels(this.listener, list, new CardListConsumer(this.listener, this.fragmentHolder, activity, 0));
                    }
                }
                break;
            }
            default: {
                AlbumViewHolder2 holder3 = (AlbumViewHolder2) this.holder;
                Context context = (Context) this.context;
                if (AppUtils.isContextValid(context)) {
                    int pos = holder3.getBindingAdapterPosition();
                    // The context must be the MainActivity, since its bottom bar controller and
                    // main binding are used.
                    MainActivity activity2 = (MainActivity) context;
                    // These two steps run before the position check, so even a tap on a stale row
                    // clears the current item and collapses the player.
                    this.fragmentHolder.setCurrentItem(null);
                    activity2.bottomBarController.setPlayerExpanded(activity2, activity2.mainBinding, false);

                    if (pos != -1) {
                        Playlist selected = (Playlist) this.items.get(pos);
                        ArrayList<Playlist> list = new ArrayList<>(Collections.singletonList(selected));
                        AppUtils.loadVoiceModels(this.listener, list, new CardListConsumer(this.listener, this.fragmentHolder, context, 1));
                    }
                }
                break;
            }
        }
    }
}
