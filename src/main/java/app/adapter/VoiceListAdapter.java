/*
 * Serves five different RecyclerView lists from one class, chosen by the constructor through kind:
 * Album rows (0), Chapter rows (1), ArtistHeader rows (2), Playlist cards (3) and player setting
 * rows (4). The untyped source, items and extra fields hold different things per kind and are cast
 * in each method, so every switch must match what that kind's constructor stored. Kinds 0 to 3
 * create holders that share the list and Glide manager and bind the entry at the holder's
 * position. Kind 4 binds parallel arrays by position and collapses rows that isRowEnabled rejects.
 */
package app.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.media3.common.Player;

import io.zenderen.zenderen.R;
import playerui.ControlView;
import playerui.SettingViewHolder;

import app.viewmodel.AccountManager;
import app.viewmodel.AlbumHolder;
import app.databinding.CardItemBinding2;
import app.databinding.ImageCardBaseBinding;
import app.databinding.ItemTrackBinding;
import app.databinding.ProfileCardBinding5;
import binder.AlbumInfoBinder;
import util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import io.zenderen.zenderen.fragment.VoiceAllArtistListFragment;
import io.zenderen.zenderen.fragment.VoiceBookFragment;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.ArtistHeader;
import io.zenderen.zenderen.models.Chapter;
import io.zenderen.zenderen.models.Playlist;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class VoiceListAdapter extends RecyclerView.Adapter {

    // Selects which list this adapter serves; set by the constructor used.
    public final int kind;
    /**
     * Holds a Glide RequestManager for kinds 0 to 3 and the owning ControlView for kind 4.
     */
    public final Object manager;
    /**
     * Per kind: an AccountManager for kind 0, a Context for kinds 2 and 3, the label array for
     * kind 4; for kind 1 it starts null and is then replaced by each newly inflated
     * ItemTrackBinding.
     */
    public Object source;
    /**
     * An ArrayList of entries for kinds 0 to 3, or for kind 4 a String array of sub-values of the
     * same length as the labels.
     */
    public final Object items;
    /**
     * The fragment for kinds 1 and 3 and the icon array for kind 4; for kinds 0 and 2 it holds the
     * binding most recently inflated.
     */
    public Object extra;

    /**
     * Kind 2 rows bind ArtistHeader entries; the fragment only scopes Glide requests to its
     * lifecycle.
     */
    public VoiceListAdapter(Context context, ArrayList items, VoiceAllArtistListFragment fragment) {
        this.kind = 2;
        this.source = context;
        this.items = items;
        this.manager = Glide.with(fragment);
    }

    @Override
    public int getItemCount() {
        ArrayList<?> list;
        // Kinds 0 to 3 count the list, with null meaning no rows.
        switch (this.kind) {
            case 0:
                list = (ArrayList<?>) this.items;
                return list != null ? list.size() : 0;
            case 1:
                list = (ArrayList<?>) this.items;
                return list != null ? list.size() : 0;
            case 2:
                list = (ArrayList<?>) this.items;
                return list != null ? list.size() : 0;
            case 3:
                list = (ArrayList<?>) this.items;
                return list != null ? list.size() : 0;
            default:
                // Kind 4 has one row per label.
                return ((String[]) this.source).length;
        }
    }

    @Override
    public long getItemId(int position) {
        // Kind 4 uses the position as a stable id; the other kinds keep the base value,
        // RecyclerView.NO_ID.
        return this.kind != 4 ? super.getItemId(position) : (long) position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 0 equals View.VISIBLE, the badge state kind 3 keeps unless the open-date check switches
        // it to GONE.
        int i = 0;
        boolean useDark;
        // Glide is told never to keep these images in its disk cache, in every kind that loads
        // one.
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
        switch (this.kind) {
            case 0: {
                TrackViewHolder2 holderSafe0 = (TrackViewHolder2) holder;
                // Each holder reads from its own list reference at its binding position, not from
                // the position argument.
                Object itemObj0 = holderSafe0.items.get(holderSafe0.getBindingAdapterPosition());
                Album item0 = (Album) itemObj0;
                String imgUrl = item0.imageUrl;
                RequestBuilder<Drawable> thumbRequest = holderSafe0.glide.load(imgUrl).diskCacheStrategy(cacheStrategy);
                RequestBuilder<Drawable> placeholderReq = thumbRequest.placeholder(R.drawable.album);
                CardItemBinding2 binding0 = holderSafe0.binding;
                placeholderReq.into(binding0.thumbnail);
                // label must not be null; it is upper-cased with Locale.ROOT so the result does
                // not change with the device language.
                String typeLabel = item0.label.toUpperCase(Locale.ROOT);
                binding0.typeText.setText(typeLabel);
                String albumName = item0.title;
                binding0.titleText.setText(albumName);
                String albumDate = item0.subtitle;
                // date must not be null. When it is not empty, its first ten characters follow the
                // subtitle after a slash coloured #C4C4C4, so a date shorter than ten characters
                // throws StringIndexOutOfBoundsException.
                if (!item0.date.equals("")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(albumDate).append(" <font color=\"#C4C4C4\">/</font> ");
                    String dateText = item0.date.substring(0, 10);
                    sb.append(dateText);
                    albumDate = sb.toString();
                }
                // Html.fromHtml turns the font tag into a coloured span; a plain subtitle passes
                // through as text.
                Spanned spannedName = Html.fromHtml(albumDate);
                TextView codeTextVoice0 = binding0.infoText;
                codeTextVoice0.setText(spannedName);
                int visible = View.VISIBLE;
                codeTextVoice0.setVisibility(visible);
                AlbumInfoBinder.bind(item0, binding0.albumBadge, binding0.albumStatus, 1);
                // Only the nemocard card type gets a 10 dp corner radius and a 1 dp border; every
                // other type is drawn square with no border, so a recycled view is reset either
                // way.
                boolean isNemoCard = item0.cardType.equals("nemocard");
                RoundedImageView binding1 = binding0.thumbnail;
                Context context = holderSafe0.context;
                if (isNemoCard) {
                    binding1.setBorderColor(context.getColor(R.color.album_border_color));
                    binding1.setCornerRadius(AppUtils.dp(context, 10.0f));
                    binding1.setBorderWidth(AppUtils.dp(context, 1.0f));
                } else {
                    binding1.setBorderColor(context.getColor(R.color.album_border_color_2));
                    binding1.setCornerRadius(0.0f);
                    binding1.setBorderWidth(0.0f);
                }
                AppUtils.applyIcon(context, binding0.iconView);
                return;
            }
            case 1: {
                MoreViewHolder holderSafe1 = (MoreViewHolder) holder;
                int safePos = holderSafe1.getBindingAdapterPosition();
                Object chapterObj = holderSafe1.items.get(safePos);
                Chapter item1 = (Chapter) chapterObj;
                ItemTrackBinding voiceBinding = holderSafe1.binding;
                String chapterTitle = item1.title;
                voiceBinding.titleText.setText(chapterTitle);
                // The chapter start is in milliseconds and shown as whole seconds, for example
                // 185000 becomes 185 seconds.
                String durStr = AppUtils.formatTime((int) item1.startTime / 1000, "MSS");
                TextView durationView = voiceBinding.durationText;
                durationView.setText(durStr);
                // Chapter thumbnails are centre-cropped and resized to 100 by 55 dp, converted to
                // pixels by AppUtils.dp.
                RequestBuilder<Drawable> thumbRequest1 = holderSafe1.requestManager.load(item1.thumbnailUrl)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop())));
                BaseRequestOptions<?> opt2 = new RequestOptions();
                Context context1 = holderSafe1.context;
                RequestBuilder<Drawable> firstThum = thumbRequest1
                        .apply(opt2.override((int) AppUtils.dp(context1, 100.0f), (int) AppUtils.dp(context1, 55.0f)))
                        .diskCacheStrategy(cacheStrategy);
                ImageView thumbView = voiceBinding.thumbnail;
                firstThum.into(thumbView);
                // isPlaying drives the background, both text colours and both fonts, with bold
                // type for the playing chapter; each property is set on both branches, so a
                // recycled row carries nothing over.
                int bgColor = context1.getColor(item1.isPlaying ? R.color.album_duration_text : R.color.check_change_warning_text);
                voiceBinding.background.setBackgroundColor(bgColor);
                int titleTextColor = context1.getColor(item1.isPlaying ? R.color.voice_list_title_text_color : R.color.click_item_layout_2);
                TextView textViewBinding = voiceBinding.titleText;
                textViewBinding.setTextColor(titleTextColor);
                Typeface titleFont = ResourcesCompat.getFont(context1, item1.isPlaying ? R.font.notosans_bold : R.font.notosanscjkkr_regular);
                textViewBinding.setTypeface(titleFont);
                int dateTextColor2 = context1.getColor(item1.isPlaying ? R.color.voice_list_title_text_color : R.color.click_item_layout_2);
                durationView.setTextColor(dateTextColor2);
                Typeface dateFont1 = ResourcesCompat.getFont(context1, item1.isPlaying ? R.font.notosans_bold : R.font.notosanscjkkr_regular);
                durationView.setTypeface(dateFont1);
                return;
            }
            case 2: {
                FooterViewHolder holderSafe2 = (FooterViewHolder) holder;
                int pos2 = holderSafe2.getBindingAdapterPosition();
                Object artistObj = holderSafe2.items.get(pos2);
                ArtistHeader item2 = (ArtistHeader) artistObj;
                String backupImgUrl = item2.artistImage;
                RequestBuilder<Drawable> pic0 = holderSafe2.requestManager.load(backupImgUrl).diskCacheStrategy(cacheStrategy);
                ProfileCardBinding5 into5 = holderSafe2.binding;
                pic0.into(into5.image);
                String dataShare1 = item2.artistName;
                into5.nameText.setText(dataShare1);
                String backupEnd = item2.groupName;
                TextView textDataBinding = into5.descriptionText;
                // groupName must not be null; an empty value hides the description with GONE so it
                // takes no space.
                if (!backupEnd.equals("")) {
                    textDataBinding.setText(backupEnd);
                    textDataBinding.setVisibility(View.VISIBLE);
                } else {
                    textDataBinding.setVisibility(View.GONE);
                }
                // For example a totalCount of 12 gives the text 12 Voices.
                StringBuilder voiceCount1 = new StringBuilder();
                voiceCount1.append(item2.totalCount);
                String voiceE = " Voices";
                voiceCount1.append(voiceE);
                String voicePlus = voiceCount1.toString();
                into5.countText.setText(voicePlus);
                return;
            }
            case 3: {
                ThumbnailViewHolder2 holderSafe4 = (ThumbnailViewHolder2) holder;
                int safePos1 = holderSafe4.getBindingAdapterPosition();
                Object playlistObj = holderSafe4.items.get(safePos1);
                Playlist item4 = (Playlist) playlistObj;
                String imageURL = item4.imageUrl;
                RequestBuilder<Drawable> imageRequest1 = holderSafe4.glide.load(imageURL).diskCacheStrategy(cacheStrategy)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(),
                                new RoundedCorners((int) AppUtils.dp(holderSafe4.context, 10.0f)))));
                BaseRequestOptions<?> sizeOptions = new RequestOptions();
                int height1 = holderSafe4.itemWidth;
                // Cards keep a 1 to 1.58 shape: an itemWidth of 201 gives 317.58, cut to 317 by
                // the int cast.
                int height0 = (int) ((double) height1 * 1.58);
                RequestBuilder<Drawable> imageRequest2 = imageRequest1.apply(sizeOptions.override(height1, height0));
                ImageCardBaseBinding binding7 = holderSafe4.binding;
                imageRequest2.into(binding7.image);
                StringBuilder sb1 = new StringBuilder();
                String number = "";
                // Appending to an empty string turns the count into text, so a count of 5 shows as
                // 5.
                String prevCong = sb1.append(number).append(item4.count).toString();
                TextView tvImageEnd = binding7.countText;
                tvImageEnd.setText(prevCong);
                // Only the unavailable branch sets the greyscale filter; the available branch
                // clears it.
                if (item4.saved) {
                    binding7.overlay.setVisibility(View.GONE);
                    binding7.image.clearColorFilter();
                    tvImageEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.voice_list_icon, 0, 0, 0);
                } else {
                    // An unsaved playlist shows the overlay and the second list icon, and
                    // saturation 0 renders its image in greyscale.
                    binding7.overlay.setVisibility(View.VISIBLE);
                    tvImageEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.voice_list_icon_2, 0, 0, 0);
                    ColorMatrix matrix = new ColorMatrix();
                    matrix.setSaturation(0.0f);
                    ColorMatrixColorFilter filter1 = new ColorMatrixColorFilter(matrix);
                    binding7.image.setColorFilter(filter1);
                    String dateStr = item4.openDate;
                    boolean bothIF = !dateStr.equals("");
                    // The badge stays VISIBLE only when openDate is non-empty and
                    // AppUtils.compareDate with the current time returns a negative value; an
                    // empty date or any other result hides it. openDate must not be null.
                    if (bothIF && AppUtils.compareDate(new Date(), dateStr) < 0) {
                        useDark = false;
                    } else {
                        useDark = true;
                    }
                    if (useDark) {
                        i = View.GONE;
                    }
                    binding7.badge.setVisibility(i);
                }
                return;
            }
            default: {
                SettingViewHolder holderSafe5 = (SettingViewHolder) holder;
                // A row the player cannot serve is not removed but given 0 by 0 layout params, so
                // it takes no space; an enabled row fills the width and wraps its height.
                boolean enabled0 = this.isRowEnabled(position);
                View rootView = holderSafe5.itemView;
                if (enabled0) {
                    RecyclerView.LayoutParams layout = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    rootView.setLayoutParams(layout);
                } else {
                    RecyclerView.LayoutParams layout1 = new RecyclerView.LayoutParams(0, 0);
                    rootView.setLayoutParams(layout1);
                }
                // Kind 4 indexes its arrays by the position argument, not by the holder's binding
                // position.
                String opt0 = ((String[]) this.source)[position];
                holderSafe5.mainTextView.setText(opt0);
                // Sub-values start as nulls from the constructor, so the second line stays hidden
                // until a value is put into the array.
                String opt1 = ((String[]) this.items)[position];
                TextView valueView = holderSafe5.subTextView;
                if (opt1 == null) {
                    valueView.setVisibility(View.GONE);
                } else {
                    valueView.setText(opt1);
                }
                // The icon array is read at the same position, so it must be at least as long as
                // the labels; a null entry hides the icon.
                Drawable drawable0 = ((Drawable[]) this.extra)[position];
                ImageView iconView = holderSafe5.iconView;
                if (drawable0 == null) {
                    iconView.setVisibility(View.GONE);
                } else {
                    iconView.setImageDrawable(drawable0);
                }
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0: {
                LayoutInflater layoutInflater0 = LayoutInflater.from(parent.getContext());
                // Kind 0 keeps each new binding in extra as well as handing it to the holder,
                // which also gets this adapter and the AccountManager.
                this.extra = (CardItemBinding2) DataBindingUtil.inflate(layoutInflater0, R.layout.item_album_hidden, parent, false);
                CardItemBinding2 binding = (CardItemBinding2) this.extra;
                View root = binding.getRoot();
                AccountManager manager = (AccountManager) this.source;
                RequestManager model = (RequestManager) this.manager;
                ArrayList list = (ArrayList) this.items;
                return new TrackViewHolder2(this, root, model, list, binding, manager);
            }
            case 1: {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // Kind 1 reuses source for the new binding; the holder also gets the fragment held
                // in extra.
                this.source = (ItemTrackBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_video_chapter, parent, false);
                ItemTrackBinding binding1 = (ItemTrackBinding) this.source;
                View expanded1 = binding1.getRoot();
                Fragment fragment = (Fragment) this.extra;
                ArrayList list = (ArrayList) this.items;
                RequestManager requestManager = (RequestManager) this.manager;
                return new MoreViewHolder(expanded1, requestManager, list, binding1, fragment);
            }
            case 2: {
                LayoutInflater layoutInflater1 = LayoutInflater.from(parent.getContext());
                this.extra = (ProfileCardBinding5) DataBindingUtil.inflate(layoutInflater1, R.layout.item_voice_artist_grid, parent, false);
                ProfileCardBinding5 fragViewHolder = (ProfileCardBinding5) this.extra;
                View itemView2 = fragViewHolder.getRoot();
                ArrayList list = (ArrayList) this.items;
                Context itemView0 = (Context) this.source;
                RequestManager requestManager1 = (RequestManager) this.manager;
                return new FooterViewHolder(itemView2, itemView0, requestManager1, list, fragViewHolder);
            }
            case 3: {
                LayoutInflater layoutInflater2 = LayoutInflater.from(parent.getContext());
                ImageCardBaseBinding context0 = (ImageCardBaseBinding) DataBindingUtil.inflate(layoutInflater2, R.layout.item_voice_card_grid, parent, false);
                View itemView1 = context0.getRoot();
                ArrayList list = (ArrayList) this.items;
                // The cast needs extra to hold a VoiceBookFragment, which only the kind 3
                // constructor stores.
                VoiceBookFragment siteVoiceCount = (VoiceBookFragment) this.extra;
                Context imageList = (Context) this.source;
                RequestManager imageAlbum = (RequestManager) this.manager;
                return new ThumbnailViewHolder2(itemView1, imageList, imageAlbum, list, context0, siteVoiceCount);
            }
            default: {
                ControlView optionPopupModal = (ControlView) this.manager;
                // Settings rows inflate with the ControlView's context rather than the parent's,
                // and the holder keeps the ControlView.
                LayoutInflater layoutInflater3 = LayoutInflater.from(optionPopupModal.getContext());
                View voiceCount10 = layoutInflater3.inflate(R.layout.exo_styled_settings_list_item, parent, false);
                return new SettingViewHolder(optionPopupModal, voiceCount10);
            }
        }
    }

    /**
     * Row 0 depends on capability 13, row 1 on both 30 and 29, any other row is always enabled;
     * with no player every row is disabled.
     */
    public boolean isRowEnabled(int row) {
        // manager is cast to ControlView, so only a kind 4 adapter can call this without
        // ClassCastException.
        ControlView controlView = (ControlView) this.manager;
        Player player = controlView.player;
        if (player == null) {
            return false;
        }
        if (row == 0) {
            return player.isCommandAvailable(Player.COMMAND_SET_SPEED_AND_PITCH);
        }
        // For example row 2 returns true without asking the player, while row 1 needs both track
        // commands available.
        return row != 1 || (player.isCommandAvailable(Player.COMMAND_GET_TRACKS) && controlView.player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS));
    }

    /**
     * Kind 1 rows bind Chapter entries; the fragment scopes Glide and is handed to each holder
     * through extra.
     */
    public VoiceListAdapter(Context context, ArrayList items, Fragment fragment) {
        this.kind = 1;
        this.items = items;
        this.manager = Glide.with(fragment);
        this.extra = fragment;
    }

    /**
     * Kind 3 rows bind Playlist entries; the context and fragment go to each holder.
     */
    public VoiceListAdapter(Context context, ArrayList items, VoiceBookFragment fragment) {
        this.kind = 3;
        this.source = context;
        this.items = items;
        this.manager = Glide.with(fragment);
        this.extra = fragment;
    }

    /**
     * Kind 0 rows bind Album entries and need the AccountManager later, when holders are created.
     */
    public VoiceListAdapter(AccountManager member, AlbumHolder holder, ArrayList items, Fragment fragment) {
        this.kind = 0;
        this.source = member;
        this.items = items;
        this.manager = Glide.with(fragment);
    }

    /**
     * Kind 4 holds parallel arrays indexed by row: labels, sub-values allocated here as nulls of
     * the same length, and icons.
     */
    public VoiceListAdapter(ControlView owner, String[] labels, Drawable[] icons) {
        this.kind = 4;
        this.manager = owner;
        this.source = labels;
        this.items = new String[labels.length];
        this.extra = icons;
    }
}
