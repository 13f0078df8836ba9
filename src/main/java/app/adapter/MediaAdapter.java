/*
 * Loads AlbumData images into RecyclerView rows with Glide, in one of two layouts chosen by the
 * constructor. The Activity constructor sets mode 0, which uses the avatar layout, shows only the
 * image and ties the request manager to the application context. The ShopMainFragment constructor
 * sets mode 1, which uses the panel layout with image and title and ties the request manager to
 * the fragment. Each switch treats any mode other than 0 the same way as mode 1. Holders receive
 * the same list and request manager and look up their item by adapter position.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.databinding.AvatarBindingBase;
import app.databinding.PanelBinding;
import com.bumptech.glide.request.RequestOptions;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.ShopMainFragment;
import io.zenderen.zenderen.models.AlbumData;

import java.util.ArrayList;

public final class MediaAdapter extends RecyclerView.Adapter {
    public final int mode;
    public final RequestManager requestManager;
    /**
     * Kept by reference, not copied. BannerAdapter passes its tripled list, so positions run
     * across all three copies.
     */
    public final ArrayList items;

    public MediaAdapter(Activity activity, ArrayList arrayList) {
        this.mode = 0;
        // Using the application context makes Glide requests follow the app's lifetime rather than
        // the activity's.
        this.requestManager = Glide.with(activity.getApplicationContext());
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same way; a null list gives zero rows.
        switch (this.mode) {
            case 0:
                ArrayList arrayList = this.items;
                if (arrayList != null) {
                    return arrayList.size();
                }
                return 0;
            default:
                ArrayList arrayList2 = this.items;
                if (arrayList2 != null) {
                    return arrayList2.size();
                }
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder galleryItemHolder, int i) {
        switch (this.mode) {
            case 0:
                ListItemViewHolder listItemViewHolder = (ListItemViewHolder) galleryItemHolder;
                // The item is read through the holder's list at the holder's adapter position;
                // that list is the one this adapter holds.
                AlbumData albumData = (AlbumData) listItemViewHolder.items.get(listItemViewHolder.getAdapterPosition());
                Log.d("TAG_APP", "banner.getImg_front_original_url() : " + albumData.imageUrl);
                // AUTOMATIC lets Glide choose what to cache on disk based on where the image comes
                // from.
                RequestBuilder request = (RequestBuilder) listItemViewHolder.requestManager.load(albumData.imageUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                AvatarBindingBase avatarBinding = listItemViewHolder.binding;
                request.into(avatarBinding.avatar);
                break;
            default:
                MediaHolder mediaHolder = (MediaHolder) galleryItemHolder;
                AlbumData albumData2 = (AlbumData) mediaHolder.items.get(mediaHolder.getAdapterPosition());
                RequestBuilder request2 = (RequestBuilder) mediaHolder.requestManager.load(albumData2.imageUrl).apply(new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                PanelBinding content = mediaHolder.binding;
                request2.into(content.image);
                String title = albumData2.text;
                content.titleText.setText(title);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                Context context = viewGroup.getContext();
                AvatarBindingBase contentBinding = (AvatarBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.avatar, viewGroup, false);
                return new ListItemViewHolder(context, contentBinding.root, this.requestManager, this.items, contentBinding);
            default:
                Context context2 = viewGroup.getContext();
                PanelBinding holder = (PanelBinding) DataBindingUtil.inflate(LayoutInflater.from(context2), R.layout.panel, viewGroup, false);
                return new MediaHolder(context2, holder.root, this.requestManager, this.items, holder);
        }
    }
    public MediaAdapter(ShopMainFragment shopMainFragment, ArrayList items) {
        this.mode = 1;
        // Glide.with on a fragment cancels or pauses its requests along with the fragment's
        // lifecycle.
        this.requestManager = Glide.with(shopMainFragment);
        this.items = items;
    }
}
