package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.models.Album;

import java.util.ArrayList;

/**
 * The list adapter of the member's bookmarks (MemberBookmarkFragment) and of the member's album
 * list (MyAlbumListFragment): one row per bookmarked card or album, its title over its artist.
 * Each bookmark page that arrives is added to the fragment's items and the adapter is told the
 * data changed.
 */
public class BookmarkAdapter extends RecyclerView.Adapter {

    /** The rows: the fragment's bookmark list, which the pages are added to, or the albums of a page. */
    public final ArrayList items;

    public BookmarkAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    /** Shows the bookmark's or album's title and artist. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Album item = (Album) this.items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.title);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(item.artistName);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
