package app.adapter;

import app.callbacks.InternalEventClickListener;
import app.callbacks.OnEventClickListener;
import app.databinding.AbstractCardItemBinding;
import app.databinding.RoundedCardBindingBase;
import app.player.UserPrefs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import io.zenderen.zenderen.fragment.VoiceCardMainFragment;
import io.zenderen.zenderen.models.Playlist;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Playlist card adapter. kind 0 binds list cards with message text; otherwise it binds thumbnail
 * cards with a placeholder image.
 */
public final class CardListAdapter extends d2.D_2 {

    // Selects the item layout: 0 for the list card, otherwise the thumbnail card.
    public final int kind;

    public final com.bumptech.glide.l_2 requestManager;

    public final ArrayList items;

    public final OnEventClickListener onEventClickListener;

    public final InternalEventClickListener internalOnEventClickListener;

    /**
     * The image loader is tied to the fragment, so image requests follow that fragment's
     * lifecycle.
     */
    public CardListAdapter(VoiceCardMainFragment fragment, ArrayList eventList, OnEventClickListener onEventClickListener, InternalEventClickListener internalOnEventClickListener) {
        this.kind = 1;
        this.requestManager = com.bumptech.glide.b_2.b(fragment.l()).e(fragment);
        this.items = eventList;
        this.onEventClickListener = onEventClickListener;
        this.internalOnEventClickListener = internalOnEventClickListener;
    }

    @Override // d2.D_2
    public final int d() {
        // Both modes accept a null list and report 0 items.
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

    @Override // d2.D_2
    public final void n(d2.d0_2 holder, int position) {
        switch (this.kind) {
            case 0:
                AlbumViewHolder2 albumViewHolder2 = (AlbumViewHolder2) holder;
                // The holder's own list at its adapter position is used, so it must be the same
                // list this adapter was given.
                Playlist playlist = (Playlist) albumViewHolder2.items.get(albumViewHolder2.c());
                RoundedCardBindingBase cardBinding = albumViewHolder2.binding;
                if (playlist.selected) {
                    cardBinding.selectedMark.setVisibility(0);
                    cardBinding.container.setBackgroundResource(2131230922);
                } else {
                    cardBinding.selectedMark.setVisibility(8);
                    cardBinding.container.setBackgroundResource(2131230923);
                }
                TextView numberText = cardBinding.numberText;
                numberText.setText(String.format(Locale.ROOT, "%s", "" + playlist.sequence));
                TextView messageText = cardBinding.messageText;
                messageText.setText("");
                // First pass picks the text in the user's language. Each text map must have a
                // non-null "language", or equals throws.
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
                // Only when the user's language gives nothing, or an empty text, does it fall back
                // to the playlist default language. If neither matches, the message stays empty.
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
                // The message is cleared above and set here, so a recycled view never shows the
                // previous playlist's text.
                messageText.setText(text);
                ((com.bumptech.glide.j) albumViewHolder2.requestManager.q(playlist.imageUrl).b(x3.g_2.C()).f(h3.j.b)).F(cardBinding.thumbnailImage);
                return;
            default:
                ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
                Playlist playlist2 = (Playlist) thumbnailViewHolder.items.get(thumbnailViewHolder.c());
                AbstractCardItemBinding thumbBinding = thumbnailViewHolder.binding;
                if (playlist2.selected) {
                    thumbBinding.selectedOverlay.setVisibility(0);
                    thumbBinding.selectedMark.setVisibility(0);
                    thumbBinding.container.setBackgroundResource(2131230922);
                } else {
                    thumbBinding.selectedOverlay.setVisibility(8);
                    thumbBinding.selectedMark.setVisibility(8);
                    thumbBinding.container.setBackgroundResource(2131230923);
                }
                TextView numberText2 = thumbBinding.numberText;
                numberText2.setText(String.format(Locale.ROOT, "%s", "" + playlist2.sequence));
                ((com.bumptech.glide.j) ((com.bumptech.glide.j) thumbnailViewHolder.requestManager.q(playlist2.imageUrl).b(x3.g_2.C()).m(2131231851)).f(h3.j.b)).F(thumbBinding.thumbnailImage);
                return;
        }
    }

    @Override // d2.D_2
    public final d2.d0_2 o(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                Context context = viewGroup.getContext();
                RoundedCardBindingBase cardBinding = (RoundedCardBindingBase) Z.d_2.b(LayoutInflater.from(context), 2131558616, viewGroup, false);
                return new AlbumViewHolder2(context, cardBinding.y, this.requestManager, this.items, cardBinding, this.onEventClickListener, this.internalOnEventClickListener);
            default:
                Context context2 = viewGroup.getContext();
                AbstractCardItemBinding abstractCardItemBinding = (AbstractCardItemBinding) Z.d_2.b(LayoutInflater.from(context2), 2131558619, viewGroup, false);
                return new ThumbnailViewHolder(context2, abstractCardItemBinding.y, this.requestManager, this.items, abstractCardItemBinding, this.onEventClickListener, this.internalOnEventClickListener);
        }
    }

    /**
     * List-card mode (kind 0), used with any fragment of this type.
     */
    public CardListAdapter(o0.F_2 fragment, ArrayList eventList, OnEventClickListener onEventClickListener, InternalEventClickListener internalOnEventClickListener) {
        this.kind = 0;
        this.requestManager = com.bumptech.glide.b_2.b(fragment.l()).e(fragment);
        this.items = eventList;
        this.onEventClickListener = onEventClickListener;
        this.internalOnEventClickListener = internalOnEventClickListener;
    }
}
