/*
 * Binds a list of Playlist items into one of two card layouts, fixed by which constructor ran. The
 * Fragment constructor sets kind 0, a list card that shows a localized message. The
 * VoiceCardMainFragment constructor sets kind 1, a thumbnail card with a selection overlay and a
 * placeholder image. onCreateViewHolder inflates the layout and hands each holder the same list,
 * Glide RequestManager and both listeners. onBindViewHolder then reads the Playlist from the
 * holder's list at its binding position and draws the selected state, the sequence number and the
 * image.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import app.callbacks.InternalEventClickListener;
import app.callbacks.OnEventClickListener;
import app.databinding.AbstractCardItemBinding;
import app.databinding.RoundedCardBindingBase;
import app.player.UserPrefs;
import app.viewmodel.UserSession;
import app.zenderen.util.ContentRepository;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.VoiceCardMainFragment;
import io.zenderen.zenderen.models.Playlist;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class CardListAdapter extends RecyclerView.Adapter {

    // Selects the item layout: 0 for the list card, otherwise the thumbnail card.
    public final int kind;

    /**
     * Created once from the constructing fragment, so image loads follow that fragment's
     * lifecycle; every holder this adapter creates shares it.
     */
    public final RequestManager requestManager;

    /**
     * The caller's list, kept by reference and not copied; holders index into this same list, so
     * edits to it show after a notify call.
     */
    public final ArrayList items;

    /**
     * Passed to every holder after a cast to UserSession, so the object given here must be one or
     * onCreateViewHolder throws ClassCastException.
     */
    public final OnEventClickListener onEventClickListener;

    /**
     * Passed to every holder after a cast to ContentRepository, with the same ClassCastException
     * rule as the listener above.
     */
    public final InternalEventClickListener internalOnEventClickListener;

    public CardListAdapter(VoiceCardMainFragment fragment, ArrayList eventList, OnEventClickListener onEventClickListener, InternalEventClickListener internalOnEventClickListener) {
        // Kind 1 selects the thumbnail card layout and its holder type.
        this.kind = 1;
        this.requestManager = Glide.with(fragment);
        this.items = eventList;
        this.onEventClickListener = onEventClickListener;
        this.internalOnEventClickListener = internalOnEventClickListener;
    }

    @Override
    public final int getItemCount() {
        // Both branches count the same way, and a null list counts as zero items rather than
        // throwing.
        switch (this.kind) {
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
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                AlbumViewHolder2 albumViewHolder2 = (AlbumViewHolder2) holder;
                // Uses the holder's current binding position and its copy of the list reference,
                // which is the same list as items.
                Playlist playlist = (Playlist) albumViewHolder2.items.get(albumViewHolder2.getBindingAdapterPosition());
                AbstractCardItemBinding cardBinding = albumViewHolder2.binding;
                // A selected playlist gets the check mark and the first container background; an
                // unselected one gets the second background and no mark.
                if (playlist.selected) {
                    cardBinding.selectedMark.setVisibility(View.VISIBLE);
                    cardBinding.container.setBackgroundResource(R.drawable.card_list_container);
                } else {
                    cardBinding.selectedMark.setVisibility(View.GONE);
                    cardBinding.container.setBackgroundResource(R.drawable.card_list_container_2);
                }
                TextView numberText = cardBinding.numberText;
                // The sequence is concatenated into a string first, so "%s" returns it unchanged;
                // for example, sequence 7 shows "7".
                numberText.setText(String.format(Locale.ROOT, "%s", "" + playlist.sequence));
                TextView messageText = cardBinding.messageText;
                messageText.setText("");
                // First pass: take the text whose "language" entry equals the user's language; an
                // entry without a "language" key throws NullPointerException on equals.
                Iterator it = playlist.texts.iterator();
                String text = "";
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Map map = (Map) it.next();
                    if (((String) map.get("language")).equals(UserPrefs.getInstance().getLanguage())) {
                        text = (String) map.get("text");
                        break;
                    }
                }
                // Fallback pass on the playlist's default language. For example, with user
                // language "ja" and texts only in "ko" and "en" with default "ko", the "ko" text
                // is shown; if neither pass matches, the message stays blank.
                if (text.isEmpty()) {
                    Iterator it2 = playlist.texts.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Map map2 = (Map) it2.next();
                        if (((String) map2.get("language")).equals(playlist.defaultLanguage)) {
                            text = (String) map2.get("text");
                            break;
                        }
                    }
                }
                // The image that follows is loaded fit-center and bypasses the disk cache.
                messageText.setText(text);
                ((RequestBuilder) albumViewHolder2.glide.load(playlist.imageUrl).apply(RequestOptions.fitCenterTransform()).diskCacheStrategy(DiskCacheStrategy.NONE)).into(cardBinding.thumbnailImage);
                return;
            default:
                // Thumbnail branch: same selection rule plus an overlay, no message text, and an
                // album placeholder while the image loads without disk caching.
                ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
                Playlist playlist2 = (Playlist) thumbnailViewHolder.items.get(thumbnailViewHolder.getBindingAdapterPosition());
                RoundedCardBindingBase thumbBinding = thumbnailViewHolder.binding;
                if (playlist2.selected) {
                    thumbBinding.selectedOverlay.setVisibility(View.VISIBLE);
                    thumbBinding.selectedMark.setVisibility(View.VISIBLE);
                    thumbBinding.container.setBackgroundResource(R.drawable.card_list_container);
                } else {
                    thumbBinding.selectedOverlay.setVisibility(View.GONE);
                    thumbBinding.selectedMark.setVisibility(View.GONE);
                    thumbBinding.container.setBackgroundResource(R.drawable.card_list_container_2);
                }
                thumbBinding.numberText.setText(String.format(Locale.ROOT, "%s", "" + playlist2.sequence));
                ((RequestBuilder) ((RequestBuilder) thumbnailViewHolder.glideManager.load(playlist2.imageUrl).apply(RequestOptions.fitCenterTransform()).placeholder(R.drawable.album)).diskCacheStrategy(DiskCacheStrategy.NONE)).into(thumbBinding.thumbnailImage);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                Context context = viewGroup.getContext();
                // Inflated against the parent without attaching it, as RecyclerView requires; the
                // parent only supplies layout params.
                AbstractCardItemBinding cardBinding = (AbstractCardItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_voice_artist_sample, viewGroup, false);
                // The holder gets the shared RequestManager and list, plus both listeners cast to
                // their concrete types.
                return new AlbumViewHolder2(context, cardBinding.getRoot(), this.requestManager, this.items, cardBinding, (UserSession) this.onEventClickListener, (ContentRepository) this.internalOnEventClickListener);
            default:
                Context context2 = viewGroup.getContext();
                // Kind 1 inflates the thumbnail card layout instead.
                RoundedCardBindingBase abstractCardItemBinding = (RoundedCardBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context2), R.layout.item_voicecard_main, viewGroup, false);
                return new ThumbnailViewHolder(context2, abstractCardItemBinding.getRoot(), this.requestManager, this.items, abstractCardItemBinding, (UserSession) this.onEventClickListener, (ContentRepository) this.internalOnEventClickListener);
        }
    }

    public CardListAdapter(Fragment fragment, ArrayList eventList, OnEventClickListener onEventClickListener, InternalEventClickListener internalOnEventClickListener) {
        // Kind 0 selects the list card layout and AlbumViewHolder2.
        this.kind = 0;
        this.requestManager = Glide.with(fragment);
        this.items = eventList;
        this.onEventClickListener = onEventClickListener;
        this.internalOnEventClickListener = internalOnEventClickListener;
    }
}
