/*
 * Binds one of two row kinds, fixed by constructor. Kind 0 takes a list of Push items plus a
 * stored push list. It marks each row read or unread against the stored pushes, picks a media
 * preview or an icon from the page and card type, and shows the age of pushDate as a relative
 * string. Kind 1 takes a ShopSearchResultConsumer and owns an expandable list of InfoItem rows
 * that setShopSearchItems refills; each row click goes to an ActionClickListener built with this
 * adapter. payload and dataSource hold the same constructor argument in both kinds.
 */
package app.adapter;

import io.zenderen.zenderen.R;
import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Months;
import org.joda.time.Years;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeParser;
import org.joda.time.format.DateTimeParserBucket;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileItemBaseBinding;
import app.listeners.ActionClickListener;
import app.listeners.ShopSearchResultConsumer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.zenderen.zenderen.database.AppDatabase;
import io.zenderen.zenderen.models.Push;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class ContentItemAdapter extends RecyclerView.Adapter {

    /**
     * Holds the stored push list in kind 0, which onCreateViewHolder casts back to List, and the
     * search consumer in kind 1, which this adapter does not read.
     */
    public final Object payload;
    /** The same slot, under the name the result rows read the search consumer by (kind 1). */
    public final Object dataSource;

    /**
     * Kind 0 uses the caller's list by reference; kind 1 owns a fresh list that only this
     * adapter's methods replace.
     */
    public final ArrayList items;

    // Selects the list this adapter binds: 0 for push items, otherwise info items.
    public final int kind;

    public ContentItemAdapter(ShopSearchResultConsumer consumer) {
        // Kind 1 starts with an empty list, so it reports zero rows until results are set.
        this.kind = 1;
        this.items = new ArrayList<>();
        this.payload = consumer;
        this.dataSource = consumer;
    }

    /** Shows these search results in place of the current ones. */
    public final void setShopSearchItems(ArrayList list) {
        // Copies the elements into the owned list, so later changes to the argument list do not
        // show; a null argument makes addAll throw.
        this.items.clear();
        this.items.addAll(list);
        // The whole list may differ, so every row is rebound rather than sending per-item
        // notifications.
        notifyDataSetChanged();
    }

    /** Redraws every row after the list was replaced. */
    public final void refresh() {
        // Rebinds every row from the current list, so in-place edits such as a changed InfoItem
        // expanded flag become visible.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Only kind 0 can hold a null list; kind 1's list is created in its constructor and never
        // reassigned.
        switch (this.kind) {
            case 0:
                ArrayList arrayList = this.items;
                if (arrayList != null) {
                    return arrayList.size();
                }
                return 0;
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                int adapterPosition = imageViewHolder.getBindingAdapterPosition();
                Push push = (Push) imageViewHolder.items.get(adapterPosition);
                // A push is read only if the stored list contains an equal entry and no stored
                // entry with the same pushNo has isNewPush set. For example, stored {pushNo 5,
                // isNewPush false} makes push 5 read, while stored {5, true} or no stored match
                // makes it unread.
                boolean allRead = imageViewHolder.storedItems.contains(push);
                if (allRead) {
                    int index = 0;
                    while (true) {
                        if (index >= imageViewHolder.storedItems.size()) {
                            // The scan reached the end without finding a new entry for this
                            // pushNo, so the push stays read.
                            allRead = true;
                            break;
                        } else if (((Push) imageViewHolder.storedItems.get(index)).pushNo != push.pushNo || !((Push) imageViewHolder.storedItems.get(index)).isNewPush) {
                            index++;
                        } else {
                            allRead = false;
                            break;
                        }
                    }
                } else {
                    allRead = false;
                }
                imageViewHolder.binding.titleText.setText(push.title);
                // Read rows get the duration colour and regular font; unread rows get the second
                // title colour and bold font.
                imageViewHolder.binding.titleText.setTextColor(imageViewHolder.context.getColor(allRead ? R.color.album_duration_text : R.color.album_title_text_2));
                imageViewHolder.binding.titleText.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(imageViewHolder.context, allRead ? R.font.notosanscjkkr_regular : R.font.opensans_bold));
                String type = push.page;
                // 65535 is the char value that no case uses, so a page outside the four known
                // values falls to the default icon; a null page throws NullPointerException in the
                // string switch.
                char typeIndex = 65535;
                switch (type) {
                    case "GALLERY":
                        typeIndex = 0;
                        break;
                    case "CARD":
                        typeIndex = 1;
                        break;
                    case "INQUIRY":
                        typeIndex = 2;
                        break;
                    case "LINK":
                        typeIndex = 3;
                        break;
                }
                switch (typeIndex) {
                    case 0:
                        // GALLERY rows show a media preview with the image count and first image;
                        // only the AUDIO card type below passes 87 instead of 55.
                        imageViewHolder.showMedia(R.drawable.content_item_show_media, 55, push.imageCount, push.image);
                        break;
                    case 1:
                        // Upper-casing with Locale.ROOT lets "dvd" or "Dvd" match DVD regardless
                        // of device locale; any unknown card type gets the same icon as LINK.
                        String upperCase = push.cardType.toUpperCase(Locale.ROOT);
                        char mediaIndex = 65535;
                        switch (upperCase) {
                            case "DVD":
                                mediaIndex = 0;
                                break;
                            case "AUDIO":
                                mediaIndex = 1;
                                break;
                            case "YOUTUBE":
                                mediaIndex = 2;
                                break;
                        }
                        switch (mediaIndex) {
                            case 0:
                                imageViewHolder.showMedia(R.drawable.album_thumbnail_3, 55, push.imageCount, push.image);
                                break;
                            case 1:
                                imageViewHolder.showMedia(R.drawable.album_thumbnail, 87, push.imageCount, push.image);
                                break;
                            case 2:
                                imageViewHolder.showMedia(R.drawable.content_item_show_media_2, 55, push.imageCount, push.image);
                                break;
                            default:
                                imageViewHolder.showIcon(R.drawable.content_item_show_icon_2);
                                break;
                        }
                        break;
                    case 2:
                        // INQUIRY has its own icon; LINK and unknown pages share the second icon.
                        imageViewHolder.showIcon(R.drawable.content_item_show_icon);
                        break;
                    case 3:
                        imageViewHolder.showIcon(R.drawable.content_item_show_icon_2);
                        break;
                    default:
                        imageViewHolder.showIcon(R.drawable.content_item_show_icon_2);
                        break;
                }
                // Parse the creation time and show how long ago it was.
                DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                String createdAt = push.pushDate;
                // The steps below do what DateTimeFormatter.parseDateTime does: parse into a
                // bucket, require the whole text to be consumed, compute the instant and apply any
                // zone. The result is an exception rather than a default time for text that does
                // not fit.
                DateTimeParser parser = formatter.getParser();
                // A formatter with no parser cannot read text, so binding fails at once.
                if (parser == null) {
                    throw new UnsupportedOperationException("Parsing not supported");
                }
                // With no chronology set on the formatter, this is ISO in the default zone, so
                // pushDate is read as local time on the device.
                Chronology chronology = DateTimeUtils.getChronology(formatter.getChronology());
                // The bucket starts from millis 0; fields the pattern does not set keep their
                // values from that base.
                DateTimeParserBucket bucket = new DateTimeParserBucket(0L, chronology, formatter.getLocale(), formatter.getPivotYear(), formatter.getDefaultYear());
                // parseInto returns the position after the parsed text on success, or the bitwise
                // complement of the failing position. For example, "abc" fails at 0 and returns
                // -1.
                int parsePosition = parser.parseInto(bucket, createdAt, 0);
                if (parsePosition >= 0) {
                    // Text left over after the parse is an error. For example, a 20-character
                    // string whose first 19 characters match reaches the message builder with
                    // position 19.
                    if (parsePosition >= createdAt.length()) {
                        long millis = bucket.computeMillis(true, createdAt);
                        // The bucket has a zone only when the parsed text carried one; this
                        // pattern has no zone field, so the chronology's own zone is used.
                        DateTimeZone parsedZone = bucket.getZone();
                        Chronology parsedChronology = parsedZone != null ? chronology.withZone(parsedZone) : chronology;
                        DateTime createdTime = new DateTime(millis, parsedChronology);
                        DateTimeZone formatterZone = formatter.getZone();
                        // A formatter from forPattern carries no zone, so this conversion runs
                        // only when the formatter has one.
                        if (formatterZone != null) {
                            Chronology zonedChronology = createdTime.getChronology().withZone(formatterZone);
                            AtomicReference zoneDefaults = new AtomicReference(DateTimeUtils.getDefaultTimeZoneNames());
                            if (zonedChronology == null) {
                                zonedChronology = ISOChronology.getInstance();
                            }
                            if (zonedChronology != createdTime.getChronology()) {
                                long createdMillis = createdTime.getMillis();
                                createdTime = new DateTime(createdMillis, zonedChronology);
                            }
                        }
                        AtomicReference timeSource = new AtomicReference(DateTimeUtils.getDefaultTimeZoneNames());
                        // Now is taken as an ISO instant in the default zone, the same zone used
                        // to read pushDate, so the differences compare like with like.
                        long currentTimeMillis = System.currentTimeMillis();
                        ISOChronology isoChronology = ISOChronology.getInstance();
                        DateTime now = new DateTime(currentTimeMillis, isoChronology);
                        AtomicReference nowSource = new AtomicReference(DateTimeUtils.getDefaultTimeZoneNames());
                        long nowMillis = now.getMillis();
                        // Times in the future show the same fixed string as times under one
                        // minute ago.
                        if (createdTime.getMillis() <= nowMillis) {
                            Years zeroYears = Years.ZERO;
                            // Counts whole years between the two instants, rounding down.
                            int yearCount = Years.yearsBetween(createdTime, now).getYears();
                            Years years;
                            // This switch and the four below only pick the cached constant for a
                            // count; the resulting value always equals the count itself.
                            switch (yearCount) {
                                case Integer.MIN_VALUE:
                                    years = Years.MIN_VALUE;
                                    break;
                                case Integer.MAX_VALUE:
                                    years = Years.MAX_VALUE;
                                    break;
                                case 0:
                                    years = Years.ZERO;
                                    break;
                                case 1:
                                    years = Years.ONE;
                                    break;
                                case 2:
                                    years = Years.TWO;
                                    break;
                                case 3:
                                    years = Years.THREE;
                                    break;
                                default:
                                    years = Years.years(yearCount);
                                    break;
                            }
                            Months zeroMonths = Months.ZERO;
                            int monthCount = Months.monthsBetween(createdTime, now).getMonths();
                            Months months;
                            switch (monthCount) {
                                case Integer.MIN_VALUE:
                                    months = Months.MIN_VALUE;
                                    break;
                                case Integer.MAX_VALUE:
                                    months = Months.MAX_VALUE;
                                    break;
                                case 0:
                                    months = Months.ZERO;
                                    break;
                                case 1:
                                    months = Months.ONE;
                                    break;
                                case 2:
                                    months = Months.TWO;
                                    break;
                                case 3:
                                    months = Months.THREE;
                                    break;
                                case 4:
                                    months = Months.FOUR;
                                    break;
                                case 5:
                                    months = Months.FIVE;
                                    break;
                                case 6:
                                    months = Months.SIX;
                                    break;
                                case 7:
                                    months = Months.SEVEN;
                                    break;
                                case 8:
                                    months = Months.EIGHT;
                                    break;
                                case 9:
                                    months = Months.NINE;
                                    break;
                                case 10:
                                    months = Months.TEN;
                                    break;
                                case 11:
                                    months = Months.ELEVEN;
                                    break;
                                case 12:
                                    months = Months.TWELVE;
                                    break;
                                default:
                                    months = Months.months(monthCount);
                                    break;
                            }
                            Days zeroDays = Days.ZERO;
                            // Whole days between the instants, taking the zone's calendar days
                            // into account.
                            int dayCount = Days.daysBetween(createdTime, now).getDays();
                            Days days;
                            switch (dayCount) {
                                case Integer.MIN_VALUE:
                                    days = Days.MIN_VALUE;
                                    break;
                                case Integer.MAX_VALUE:
                                    days = Days.MAX_VALUE;
                                    break;
                                case 0:
                                    days = Days.ZERO;
                                    break;
                                case 1:
                                    days = Days.ONE;
                                    break;
                                case 2:
                                    days = Days.TWO;
                                    break;
                                case 3:
                                    days = Days.THREE;
                                    break;
                                case 4:
                                    days = Days.FOUR;
                                    break;
                                case 5:
                                    days = Days.FIVE;
                                    break;
                                case 6:
                                    days = Days.SIX;
                                    break;
                                case 7:
                                    days = Days.SEVEN;
                                    break;
                                default:
                                    days = Days.days(dayCount);
                                    break;
                            }
                            Hours zeroHours = Hours.ZERO;
                            int hourCount = Hours.hoursBetween(createdTime, now).getHours();
                            Hours hours;
                            switch (hourCount) {
                                case Integer.MIN_VALUE:
                                    hours = Hours.MIN_VALUE;
                                    break;
                                case Integer.MAX_VALUE:
                                    hours = Hours.MAX_VALUE;
                                    break;
                                case 0:
                                    hours = Hours.ZERO;
                                    break;
                                case 1:
                                    hours = Hours.ONE;
                                    break;
                                case 2:
                                    hours = Hours.TWO;
                                    break;
                                case 3:
                                    hours = Hours.THREE;
                                    break;
                                case 4:
                                    hours = Hours.FOUR;
                                    break;
                                case 5:
                                    hours = Hours.FIVE;
                                    break;
                                case 6:
                                    hours = Hours.SIX;
                                    break;
                                case 7:
                                    hours = Hours.SEVEN;
                                    break;
                                case 8:
                                    hours = Hours.EIGHT;
                                    break;
                                default:
                                    hours = Hours.hours(hourCount);
                                    break;
                            }
                            Minutes zeroMinutes = Minutes.ZERO;
                            int minuteCount = Minutes.minutesBetween(createdTime, now).getMinutes();
                            Minutes minutes;
                            switch (minuteCount) {
                                case Integer.MIN_VALUE:
                                    minutes = Minutes.MIN_VALUE;
                                    break;
                                case Integer.MAX_VALUE:
                                    minutes = Minutes.MAX_VALUE;
                                    break;
                                case 0:
                                    minutes = Minutes.ZERO;
                                    break;
                                case 1:
                                    minutes = Minutes.ONE;
                                    break;
                                case 2:
                                    minutes = Minutes.TWO;
                                    break;
                                case 3:
                                    minutes = Minutes.THREE;
                                    break;
                                default:
                                    minutes = Minutes.minutes(minuteCount);
                                    break;
                            }
                            // Picks the largest unit that fits. Under one minute gives the fixed
                            // string; for example, 90 minutes ago has 90 minutes, 1 hour and 0
                            // days, so it shows "1" plus the hours suffix. 40 days ago has 1 month
                            // and 0 years, so it shows "1" plus the months suffix.
                            String string = minutes.getMinutes() < 1 ? imageViewHolder.context.getResources().getString(R.string.content_item_string_5) : hours.getHours() < 1 ? minutes.getMinutes() + imageViewHolder.context.getResources().getString(R.string.content_item_string_3) : days.getDays() < 1 ? hours.getHours() + imageViewHolder.context.getResources().getString(R.string.content_item_string_2) : months.getMonths() < 1 ? days.getDays() + imageViewHolder.context.getResources().getString(R.string.content_item_string) : years.getYears() < 1 ? months.getMonths() + imageViewHolder.context.getResources().getString(R.string.content_item_string_4) : years.getYears() + imageViewHolder.context.getResources().getString(R.string.content_item_string_6);
                            imageViewHolder.binding.dateText.setText(string);
                        } else {
                            // Future instants fall here and show the same fixed string as times
                            // under one minute ago.
                            imageViewHolder.binding.dateText.setText(imageViewHolder.context.getResources().getString(R.string.content_item_string_5));
                        }
                        return;
                    }
                } else {
                    // Flips the complement back to the failing index, so -1 becomes 0 and -6
                    // becomes 5.
                    parsePosition ^= 0xffffffff;
                }
                // Both the partial-parse and failed-parse paths end here, so a bad pushDate makes
                // the bind throw.
                String message = createErrorMessage(createdAt, parsePosition);
                throw new IllegalArgumentException(message);
            default:
                // Kind 1 reads from the adapter's own list using the position argument.
                RowHolder infoItemHolder = (RowHolder) holder;
                InfoItem infoItem = (InfoItem) this.items.get(position);
                String title = infoItem.title;
                infoItemHolder.titleView.setText(title);
                String description = infoItem.description;
                TextView descriptionText = infoItemHolder.subtitleView;
                descriptionText.setText(description);
                boolean expanded = infoItem.expanded;
                // Description and divider show only when the item is expanded and are hidden
                // otherwise, so reused rows never keep a stale state.
                descriptionText.setVisibility(expanded ? View.VISIBLE : View.GONE);
                infoItemHolder.divider.setVisibility(expanded ? View.VISIBLE : View.GONE);
                // A new listener on each bind carries this adapter and the current InfoItem, so a
                // recycled row acts on the item it now shows.
                infoItemHolder.itemView.setOnClickListener(new ActionClickListener(8, this, infoItem));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                Context context = viewGroup.getContext();
                ProfileItemBaseBinding profileItemBaseBinding = (ProfileItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_memberpush, viewGroup, false);
                // Each push row holder gets the shared database instance and this adapter
                // alongside both lists.
                AppDatabase database = AppDatabase.getInstance(context);
                // payload holds the stored push list that the read check compares against.
                return new ImageViewHolder(profileItemBaseBinding.getRoot(), context, this.items, (List) this.payload, profileItemBaseBinding, database, this);
            default:
                // Search rows are inflated as plain views without data binding.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shop_search_artist, viewGroup, false);
                return new RowHolder(view);
        }
    }

    public ContentItemAdapter(ArrayList items, List storedItems) {
        // Kind 0 takes both lists by reference, and both names for the second argument point at
        // the same stored list.
        this.kind = 0;
        this.items = items;
        this.payload = storedItems;
        this.dataSource = storedItems;
    }

    /**
     * The message joda-time's parser throws for text it cannot parse (FormatUtils.createErrorMessage,
     * which is not public): the text, cut after 32 characters past the error, and where it failed.
     */
    static String createErrorMessage(String text, int errorPos) {
        // The sample keeps the whole text unless it is longer than errorPos plus 35. For example,
        // at errorPos 0 a 40-character text is cut to 32 characters plus "...", while a
        // 35-character text is kept whole.
        int sampleLen = errorPos + 32;
        String sampleText = text.length() <= sampleLen + 3 ? text : text.substring(0, sampleLen).concat("...");
        // With no known failing position, the message names only the text.
        if (errorPos <= 0) {
            return "Invalid format: \"" + sampleText + '"';
        }
        // A failure at or past the end means the text ended before the pattern did.
        if (errorPos >= text.length()) {
            return "Invalid format: \"" + sampleText + "\" is too short";
        }
        // The tail starts at errorPos within the sample, which always holds at least errorPos
        // characters. For example, "abcde" failing at 2 gives a message ending in malformed at
        // "cde".
        return "Invalid format: \"" + sampleText + "\" is malformed at \"" + sampleText.substring(errorPos) + '"';
    }
}
