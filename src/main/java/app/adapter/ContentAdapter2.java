/*
 * Drives one RecyclerView in one of three modes fixed at construction: a grid of gallery images, a
 * list of gallery images, or a chat thread. The counting, creating and binding callbacks each
 * switch on the viewType field instead of per-row view types, so every row in one adapter uses the
 * same holder class. The gallery modes share the caller's list with a helper object and hand the
 * helper, list, Glide manager and screen width to each holder. Chat mode reserves position 0 for a
 * guide row and maps each later position p to message p - 1, building image rows, link spans, time
 * and date labels and state for it.
 */
package app.adapter;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.Glide;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import androidx.databinding.ViewDataBinding;

import app.cast.CastState;
import app.databinding.ImageCardBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.LayoutBindingBase;
import app.zenderen.util.IncludedLayouts;
import app.listeners.MultiClickListener;
import app.viewmodel.UserSession;
import app.ui3.GalleryFragment;
import util.AppUtils;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.GalleryImage;
import io.zenderen.zenderen.models.TalkMessage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 0: 그리드 이미지, 1: 리스트 이미지, 2: 채팅 메시지
public final class ContentAdapter2 extends RecyclerView.Adapter {
    /**
     * Holds only the binding inflated most recently by onCreateViewHolder; each holder is given
     * its own binding, and binding code reads the holder's copy rather than this field.
     */
    public ViewDataBinding binding;
    /**
     * Mode of the whole adapter, not a per-row type; getItemViewType is not overridden here, so
     * onCreateViewHolder switches on this field instead of its type argument.
     */
    public final int viewType;
    /**
     * GalleryImage elements in modes 0 and 1, TalkMessage elements in mode 2; the same reference
     * is shared with the helper and every holder, and a null list counts as empty.
     */
    public final ArrayList items;
    /**
     * A RequestManager in the gallery modes; in chat mode onCreateViewHolder stores the parent's
     * Context here and passes it to TalkViewHolder as its context.
     */
    public Object glide;
    /**
     * IncludedLayouts for view type 0 (and any other value reaching the first constructor except 1),
     * CastState for 1, UserSession for 2; o casts it according to viewType.
     */
    public final Object helper;
    /**
     * Handed to every holder: the gallery holders use it as their imageSize, and the chat holder
     * divides it to size image cells.
     */
    public final int screenWidth;

    /**
     * Both branches give their helper the fragment, the same list and a fresh AtomicBoolean; the
     * fragment's context must be an Activity for the width lookup. Chat mode comes from the other
     * constructor, since a viewType of 2 here gets an IncludedLayouts helper that the chat
     * branch's UserSession cast rejects.
     */
    public ContentAdapter2(ArrayList arrayList, GalleryFragment galleryFragment, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 1: {
                this.items = arrayList;
                this.glide = Glide.with(galleryFragment);
                CastState castState = new CastState(6, false);
                castState.fragment = galleryFragment;
                castState.items = arrayList;
                castState.busy = new AtomicBoolean();
                this.helper = castState;
                this.screenWidth = AppUtils.getScreenWidth((Activity) galleryFragment.getContext());
                return;
            }
            default: {
                this.items = arrayList;
                this.glide = Glide.with(galleryFragment);
                IncludedLayouts gridState = new IncludedLayouts('\0', 6);
                gridState.fragment = galleryFragment;
                gridState.items = arrayList;
                gridState.busy = new AtomicBoolean();
                this.helper = gridState;
                this.screenWidth = AppUtils.getScreenWidth((Activity) galleryFragment.getContext());
                return;
            }
        }
    }

    /**
     * Gallery modes show one row per item; chat mode adds the guide row, so a null or empty list
     * still shows the guide (count 1) and three messages give 4.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0: {
                ArrayList arrayList = this.items;
                return arrayList != null ? arrayList.size() : 0;
            }
            case 1: {
                ArrayList arrayList = this.items;
                return arrayList != null ? arrayList.size() : 0;
            }
            default: {
                ArrayList arrayList = this.items;
                return arrayList != null ? arrayList.size() + 1 : 1;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both gallery loads skip Glide's disk cache; the chat image loads further down use
        // Glide's default caching.
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
        switch (this.viewType) {
            case 0: {
                DelayHandler delayHandler = (DelayHandler) holder;
                int adapterPosition = delayHandler.getBindingAdapterPosition();
                GalleryImage galleryImage = (GalleryImage) delayHandler.items.get(adapterPosition);
                // The item comes from the holder's own list at its binding position. Decoding uses
                // half of imageSize, with height scaled by the image's aspect ratio in integer
                // math: imageSize 1080 and an 800x1200 image give override(540, 810);
                // ImageLoadListener2 gets the position and mode 0.
                String url = galleryImage.list;
                ((RequestBuilder) ((RequestBuilder) delayHandler.glide.load(url).diskCacheStrategy(cacheStrategy)).override(delayHandler.imageSize / 2, (galleryImage.height * (delayHandler.imageSize / 2)) / galleryImage.width)).addListener(new ImageLoadListener2(delayHandler, adapterPosition, 0)).into(delayHandler.binding.frontImage);
                // Gives the front image a dimension ratio equal to the image's width:height, e.g.
                // "800:1200", so the grid cell takes that shape; clone copies the layout's current
                // constraints so applyTo changes only the ratio.
                androidx.constraintlayout.widget.ConstraintSet constraintSetHelper = new androidx.constraintlayout.widget.ConstraintSet();
                ConstraintLayout constraintLayout = delayHandler.binding.frameLayout;
                constraintSetHelper.clone(constraintLayout);
                constraintSetHelper.setDimensionRatio(delayHandler.binding.frontImage.getId(), String.format("%d:%d", Integer.valueOf(galleryImage.width), Integer.valueOf(galleryImage.height)));
                constraintSetHelper.applyTo(constraintLayout);
                // The back image marks only zenderenOnly items; it is set both ways because
                // holders are reused for other items.
                delayHandler.binding.backImage.setVisibility(galleryImage.zenderenOnly ? View.VISIBLE : View.GONE);
                // Embedding galleryNo gives each image a distinct transition name for
                // shared-element transitions.
                delayHandler.binding.frontImage.setTransitionName("GRID_IMG" + galleryImage.galleryNo);
                return;
            }
            case 1: {
                GalleryItemHolder galleryItemHolder = (GalleryItemHolder) holder;
                int adapterPosition = galleryItemHolder.getBindingAdapterPosition();
                GalleryImage galleryImage = (GalleryImage) galleryItemHolder.items.get(adapterPosition);
                // List mode decodes at the full imageSize width: 1080 with an 800x1200 image gives
                // override(1080, 1620), and the listener gets mode 1.
                String url = galleryImage.list;
                ((RequestBuilder) ((RequestBuilder) galleryItemHolder.glide.load(url).diskCacheStrategy(cacheStrategy)).override(galleryItemHolder.imageSize, (galleryImage.height * galleryItemHolder.imageSize) / galleryImage.width)).addListener(new ImageLoadListener2(galleryItemHolder, adapterPosition, 1)).into(galleryItemHolder.binding.imageView);
                galleryItemHolder.binding.badgeView.setVisibility(galleryImage.zenderenOnly ? View.VISIBLE : View.GONE);
                galleryItemHolder.binding.imageView.setTransitionName("LIST_IMG" + galleryImage.galleryNo);
                return;
            }
            default: {
                TalkViewHolder talkViewHolder = (TalkViewHolder) holder;
                int adapterPosition = talkViewHolder.getBindingAdapterPosition();
                // Message timestamps must follow this pattern; it parses both the time label and
                // the date divider below.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Context context = talkViewHolder.context;
                LayoutBindingBase talkBinding = talkViewHolder.binding;
                // Any position above 0 is a message at index p - 1; position 0 skips this block
                // and reaches the guide setup at the end.
                if (adapterPosition != 0) {
                    int index = adapterPosition - 1;
                    ArrayList messages = talkViewHolder.items;
                    TalkMessage talkMessage = (TalkMessage) messages.get(index);
                    String type = talkMessage.type;
                    String timestamp = talkMessage.timestamp;
                    type.getClass();
                    // Right-hand bubble by default; only side "A" switches to the left one.
                    String talkType = "RIGHT_TALK";
                    switch (type) {
                        case "CHAT": {
                            talkBinding.progressBar.setVisibility(View.GONE);
                            String side = talkMessage.side;
                            if (side.equals("A")) {
                                talkType = "LEFT_TALK";
                            }
                            talkViewHolder.setTalkType(talkType);
                            ArrayList images = talkMessage.images;
                            // Rows hold at most three cells, and rowCount is ceil(n / 3) in
                            // integer math: 5 images give (4 / 3) + 1 = 2 rows.
                            if (!images.isEmpty()) {
                                int remaining = images.size();
                                int rowCount = ((images.size() - 1) / 3) + 1;
                                // Only the first entry is tested: if it is not an image file,
                                // every cell is drawn locked and galleryImages stays empty.
                                boolean locked = !AppUtils.isImageFile((String) images.get(0));
                                // Unlocked URLs become GalleryImage entries with origin and list
                                // both set to the URL, marked clickable but not checkable, for the
                                // cells' click listeners.
                                ArrayList galleryImages = new ArrayList();
                                if (!locked) {
                                    Iterator it = images.iterator();
                                    while (it.hasNext()) {
                                        String imageUrl = (String) it.next();
                                        GalleryImage galleryImage = new GalleryImage();
                                        galleryImage.origin = imageUrl;
                                        galleryImage.list = imageUrl;
                                        galleryImage.checkable = false;
                                        galleryImage.clickable = true;
                                        galleryImages.add(galleryImage);
                                    }
                                }
                                ArrayList rows = new ArrayList();
                                int imageIndex = 0;
                                for (int row = 0; row < rowCount; row++) {
                                    rows.add(new LinearLayoutCompat(context, null));
                                    ((LinearLayoutCompat) rows.get(row)).setOrientation(LinearLayoutCompat.HORIZONTAL);
                                    ((LinearLayoutCompat) rows.get(row)).setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    // 남은 이미지 수에 따라 한 줄의 칸 수와 이미지 크기를 정함
                                    int widthDivisor;
                                    int heightDivisor;
                                    int columns;
                                    // Traced for 5 images: the first row sees 5 remaining and
                                    // takes 3 cells at width/3 and height/3; the second sees 2 and
                                    // takes 2 cells at width/2, keeping height/3 because the total
                                    // is 5 or more. For 4 images both rows take 2 cells at width/2
                                    // and height/2, and a single image gets one cell at half width
                                    // and half height.
                                    if (remaining == 1 || remaining == 2) {
                                        heightDivisor = images.size() >= 5 ? 3 : 2;
                                        // Here remaining % 3 equals remaining, so the row gets one
                                        // or two cells.
                                        columns = remaining % 3;
                                        widthDivisor = 2;
                                    } else if (remaining == 3) {
                                        heightDivisor = 3;
                                        columns = 3;
                                        widthDivisor = 3;
                                    } else if (remaining == 4) {
                                        heightDivisor = images.size() >= 5 ? 3 : 2;
                                        columns = 2;
                                        widthDivisor = 2;
                                    } else {
                                        heightDivisor = images.size() < 5 ? 2 : 3;
                                        columns = 3;
                                        widthDivisor = 3;
                                    }
                                    for (int column = 0; column < columns; column++) {
                                        RelativeLayout relativeLayout = new RelativeLayout(context);
                                        AppCompatImageView appCompatImageView = new AppCompatImageView(context, null);
                                        // imageIndex runs across all rows, so each cell loads the
                                        // next URL in order.
                                        BaseRequestOptions request = com.bumptech.glide.Glide.with(context).load((String) images.get(imageIndex));
                                        request.getClass();
                                        BaseRequestOptions croppedRequest = (RequestBuilder) request.centerCrop();
                                        // Cell size in pixels: a 1080 screen with both divisors 3
                                        // gives a 360x360 center-cropped bitmap.
                                        int size = talkViewHolder.screenWidth;
                                        int width = size / widthDivisor;
                                        int height = size / heightDivisor;
                                        ((RequestBuilder) croppedRequest.override(width, height)).into(appCompatImageView);
                                        // One pixel of padding on each side leaves a thin gap
                                        // between neighbouring cells.
                                        appCompatImageView.setPadding(1, 1, 1, 1);
                                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                                        relativeLayout.addView(appCompatImageView);
                                        appCompatImageView.setLayoutParams(layoutParams);
                                        // Locked cells add a tinted overlay the same size as the
                                        // bitmap and a centered 29x33 dp lock icon; their click
                                        // listener gets the raw URL list with mode 0.
                                        if (locked) {
                                            View overlay = new RelativeLayout(context);
                                            overlay.setBackgroundColor(context.getColor(R.color.image_tint));
                                            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width, height);
                                            layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT, relativeLayout.getId());
                                            relativeLayout.addView(overlay);
                                            overlay.setLayoutParams(layoutParams2);
                                            AppCompatImageView lockView = new AppCompatImageView(context, null);
                                            ((RequestBuilder) Glide.with(context).load(R.drawable.svg_lock_gray).override((int) AppUtils.dpToPx(context, 29.0f), (int) AppUtils.dpToPx(context, 33.0f))).into(lockView);
                                            relativeLayout.setOnClickListener(new MediaClickListener(talkViewHolder, images, imageIndex, 0));
                                            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            layoutParams3.addRule(RelativeLayout.CENTER_IN_PARENT, lockView.getId());
                                            relativeLayout.addView(lockView);
                                            lockView.setLayoutParams(layoutParams3);
                                        } else {
                                            // Unlocked cells pass the GalleryImage list with mode
                                            // 1; both modes receive the cell's index in the
                                            // message's image list.
                                            relativeLayout.setOnClickListener(new MediaClickListener(talkViewHolder, galleryImages, imageIndex, 1));
                                        }
                                        ((LinearLayoutCompat) rows.get(row)).addView(relativeLayout);
                                        imageIndex++;
                                    }
                                    // The count left over decides the next row's cell count and
                                    // sizes.
                                    remaining -= columns;
                                    View rowView = (View) rows.get(row);
                                    // Each finished row is appended to the footer below the bubble
                                    // text.
                                    talkBinding.footerLayout.addView(rowView);
                                }
                            }
                            String text = talkMessage.text;
                            // 0 and 8 are View.VISIBLE and View.GONE: the actions view shows only
                            // for side "A" messages that have text.
                            int actionsVisibility = (side.equals("A") && !text.isEmpty()) ? 0 : 8;
                            View actionsView = talkBinding.actionsLayout;
                            actionsView.setVisibility(actionsVisibility);
                            // Ten dp of padding separates the text from the image rows, only when
                            // there are images.
                            int bottomPadding = !images.isEmpty() ? (int) AppUtils.dpToPx(context, 10.0f) : 0;
                            TextView subtitleView = talkBinding.subtitleText;
                            subtitleView.setPadding(0, 0, 0, bottomPadding);
                            subtitleView.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
                            SpannableString spannableString = new SpannableString(text);
                            // Records [start, end) of every linked range so later patterns skip
                            // text already linked; emails are matched first and so take priority
                            // over URLs and phone numbers.
                            ArrayList linkRanges = new ArrayList();
                            Matcher emailMatcher = Pattern.compile("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}").matcher(text);
                            while (emailMatcher.find()) {
                                String email = emailMatcher.group(0);
                                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                                spannableString.setSpan(styleSpan, emailMatcher.start(), emailMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // Each email gets a bold span and a LinkSpan in mode 0 over the
                                // same range.
                                spannableString.setSpan(new LinkSpan(talkViewHolder, email, 0), emailMatcher.start(), emailMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                linkRanges.add(new int[]{emailMatcher.start(), emailMatcher.end()});
                            }
                            Matcher urlMatcher = Pattern.compile("(((http(s)?:\\/\\/)(([a-z0-9\\w]+\\.*))?)|(([a-z0-9\\w]+\\.{1,10})))([a-z0-9\\w]+\\.*)([a-z0-9]{2,4})(\\/([a-zA-Z0-9-_]{0,100}))?").matcher(text);
                            urlLoop:
                            while (urlMatcher.find()) {
                                int start = urlMatcher.start();
                                int end = urlMatcher.end();
                                // 이미 링크로 처리된 구간과 겹치면 건너뜀
                                Iterator it = linkRanges.iterator();
                                while (it.hasNext()) {
                                    int[] range = (int[]) it.next();
                                    // Half-open overlap test: a URL match at 2..7 inside an email
                                    // at 0..7 is skipped, while a match starting at 7 is kept.
                                    if (start < range[1] && end > range[0]) {
                                        continue urlLoop;
                                    }
                                }
                                String url = urlMatcher.group(0);
                                spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // URLs are linked with LinkSpan mode 1 and their range recorded
                                // for the phone pass.
                                spannableString.setSpan(new LinkSpan(talkViewHolder, url, 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                linkRanges.add(new int[]{start, end});
                            }
                            // Anchored at both ends without MULTILINE, so it matches only when the
                            // whole text is one phone number of 8 to 16 characters after an
                            // optional leading plus.
                            Matcher phoneMatcher = Pattern.compile("^\\+?\\d[\\d\\s\\-().]{6,14}\\d$").matcher(text);
                            phoneLoop:
                            while (phoneMatcher.find()) {
                                int start = phoneMatcher.start();
                                int end = phoneMatcher.end();
                                Iterator it = linkRanges.iterator();
                                while (it.hasNext()) {
                                    int[] range = (int[]) it.next();
                                    if (start < range[1] && end > range[0]) {
                                        continue phoneLoop;
                                    }
                                }
                                // Only hyphens are removed: "010-1234-5678" becomes "01012345678",
                                // while spaces, dots and parentheses stay in the value given to
                                // LinkSpan mode 2.
                                String phoneNumber = phoneMatcher.group(0).replaceAll("-", "");
                                spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(new LinkSpan(talkViewHolder, phoneNumber, 2), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                linkRanges.add(new int[]{start, end});
                            }
                            subtitleView.setText(spannableString);
                            // LinkMovementMethod passes taps on the text to its clickable spans;
                            // the highlight color shown on pressed links depends on the side.
                            subtitleView.setMovementMethod(LinkMovementMethod.getInstance());
                            subtitleView.setHighlightColor(context.getColor(side.equals("A") ? R.color.background_image_shadow_2 : R.color.background_image_shadow_4));
                            try {
                                // Time label in the device locale with an am/pm marker, e.g. 15:05
                                // shown as "PM 3:05" in English.
                                DateFormat timeFormat = new SimpleDateFormat("a h:mm", Locale.getDefault());
                                Date date = simpleDateFormat.parse(timestamp);
                                Objects.requireNonNull(date);
                                talkBinding.timeText.setText(timeFormat.format(date));
                                View dateDivider = talkBinding.dateDivider;
                                // 이전 메시지와 날짜가 같으면 날짜 구분선을 숨김
                                if ((adapterPosition <= 1 || ((TalkMessage) messages.get(index)).timestamp.substring(0, 10).equals(((TalkMessage) messages.get(adapterPosition - 2)).timestamp.substring(0, 10))) && adapterPosition != 1) {
                                    dateDivider.setVisibility(View.GONE);
                                } else {
                                    dateDivider.setVisibility(View.VISIBLE);
                                    // Style 0 is DateFormat.FULL, so the divider spells out the
                                    // weekday and full date.
                                    DateFormat dateFormat = DateFormat.getDateInstance(0, Locale.getDefault());
                                    Date day = simpleDateFormat.parse(timestamp);
                                    Objects.requireNonNull(day);
                                    talkBinding.dateText.setText(dateFormat.format(day));
                                }
                            } catch (ParseException e) {
                                // A timestamp that fails to parse is only logged; the time and
                                // divider views keep what they last showed.
                                e.printStackTrace();
                            }
                            // Only side "A" messages show their own state and highlight; the other
                            // side is bound with an empty state.
                            if (side.equals("A")) {
                                talkViewHolder.bindState(talkMessage.state, talkMessage.highlighted);
                            } else {
                                talkViewHolder.bindState("", false);
                            }
                            // The actions view passes the message and its adapter position to
                            // MultiClickListener in mode 1.
                            actionsView.setOnClickListener(new MultiClickListener(talkViewHolder, talkMessage, adapterPosition, 1));
                            return;
                        }
                        // A loading row shows a spinner in a right-hand bubble with the footer
                        // hidden, then falls through to the return; any other type leaves the row
                        // as it was.
                        case "LOADING":
                            talkViewHolder.setTalkType("RIGHT_TALK");
                            talkBinding.progressBar.setVisibility(View.VISIBLE);
                            talkBinding.footerLayout.setVisibility(View.GONE);
                        default:
                            return;
                    }
                }
                // Position 0 is the guide row: a close icon, the guide text from resources and an
                // empty state.
                talkViewHolder.setTalkType("TOP_GUIDE");
                talkBinding.closeIcon.setImageResource(R.drawable.svg_close_gray);
                String string = context.getResources().getString(R.string.chat_user_guide_content);
                talkBinding.titleText.setText(string);
                talkViewHolder.bindState("", false);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each mode passes its holder the typed binding, the shared list, the helper cast to its
        // mode's class and the screen width.
        switch (this.viewType) {
            case 0:
                this.binding = (ImageOverlayBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.image_overlay, viewGroup, false);
                return new DelayHandler(((ImageOverlayBinding) this.binding).getRoot(), (RequestManager) this.glide, (IncludedLayouts) this.helper, this.items, (ImageOverlayBinding) this.binding, this.screenWidth);
            case 1:
                this.binding = (ImageCardBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.image_card, viewGroup, false);
                return new GalleryItemHolder(((ImageCardBinding) this.binding).getRoot(), (RequestManager) this.glide, (CastState) this.helper, this.items, (ImageCardBinding) this.binding, this.screenWidth);
            default:
                Context context = viewGroup.getContext();
                // Chat holders need a Context instead of a RequestManager, so the glide field is
                // replaced with the parent's context here.
                this.glide = context;
                this.binding = (LayoutBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_talk, viewGroup, false);
                return new TalkViewHolder(((LayoutBindingBase) this.binding).getRoot(), (Context) this.glide, this.items, this.screenWidth, (LayoutBindingBase) this.binding, (UserSession) this.helper);
        }
    }

    /**
     * Chat-mode constructor: glide stays null until onCreateViewHolder stores a Context in it,
     * because chat images load through Glide.with(context) directly.
     */
    public ContentAdapter2(ArrayList arrayList, String text, int screenWidth, UserSession userSession) {
        this.viewType = 2;
        this.items = arrayList;
        this.screenWidth = screenWidth;
        this.helper = userSession;
    }

    /** Redraws the row at this position (in chat mode, message i is at position i + 1 after the guide). */
    public final void refreshAll(int position) {
        notifyItemChanged(position);
    }
}
