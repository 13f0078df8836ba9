package app.adapter;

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

/**
 * Adapter with two modes chosen by constructor: push items when kind is 0, info items otherwise.
 * The meaning of payload depends on the mode.
 */
public final class ContentItemAdapter extends RecyclerView.Adapter {

    /**
     * Holds the stored push list in push mode and the result consumer in info mode; o() casts it
     * to List only in push mode.
     */
    public final Object payload;

    public final ArrayList items;

    // Selects the list this adapter binds: 0 for push items, otherwise info items.
    public final int kind;

    /**
     * Info mode starts with an empty list that it owns; kind 1 routes every switch to the default
     * branch.
     */
    public ContentItemAdapter(ShopSearchResultConsumer consumer) {
        this.kind = 1;
        this.items = new ArrayList<>();
        this.payload = consumer;
    }

    @Override
    public final int getItemCount() {
        // In push mode the caller's list may be null, so the count falls back to 0. The info list
        // is never null because this class creates it.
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
                // Reads through the holder's own list at its adapter position, not the position
                // argument, so both must refer to the same list the adapter binds.
                Push push = (Push) imageViewHolder.items.get(adapterPosition);
                // An item counts as read only if it appears in the stored list and no stored entry
                // with the same id is still unread. Any unread match shows it as unread.
                boolean allRead = imageViewHolder.storedItems.contains(push);
                if (allRead) {
                    int index = 0;
                    while (true) {
                        if (index >= imageViewHolder.storedItems.size()) {
                            allRead = true;
                            break;
                        } else if (((Push) imageViewHolder.storedItems.get(index)).id != push.id || ((Push) imageViewHolder.storedItems.get(index)).read) {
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
                imageViewHolder.binding.titleText.setTextColor(imageViewHolder.context.getColor(allRead ? 2131099836 : 2131099810));
                imageViewHolder.binding.titleText.setTypeface(I.k.a(imageViewHolder.context, allRead ? 2131296258 : 2131296259));
                String type = push.type;
                // 65535 is the "no match" marker. Unknown types, and unknown media types below,
                // fall to the default icon.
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
                        imageViewHolder.showMedia(2131231483, 55, push.linkUrl, push.imageUrl);
                        break;
                    case 1:
                        // A null mediaType on a CARD item throws here. The upper-casing uses the
                        // root locale so matching does not depend on the device language.
                        String upperCase = push.mediaType.toUpperCase(Locale.ROOT);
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
                                imageViewHolder.showMedia(2131231485, 55, push.linkUrl, push.imageUrl);
                                break;
                            case 1:
                                imageViewHolder.showMedia(2131231482, 87, push.linkUrl, push.imageUrl);
                                break;
                            case 2:
                                imageViewHolder.showMedia(2131231486, 55, push.linkUrl, push.imageUrl);
                                break;
                            default:
                                imageViewHolder.showIcon(2131231585);
                                break;
                        }
                        break;
                    case 2:
                        imageViewHolder.showIcon(2131231584);
                        break;
                    case 3:
                        imageViewHolder.showIcon(2131231585);
                        break;
                    default:
                        imageViewHolder.showIcon(2131231585);
                        break;
                }
                // Parse the creation time and show how long ago it was.
                e9.b_2 formatter = e9.a_2.a("yyyy-MM-dd HH:mm:ss");
                String createdAt = push.createdAt;
                e9.x_2 parser = formatter.b;
                if (parser == null) {
                    throw new UnsupportedOperationException("Parsing not supported");
                }
                J2.f_2 chronology = formatter.b(null);
                e9.s_2 bucket = new e9.s_2(chronology);
                int parsePosition = parser.c(bucket, createdAt, 0);
                if (parsePosition >= 0) {
                    // Trailing text after a valid prefix is treated as a failure, not ignored.
                    if (parsePosition >= createdAt.length()) {
                        long millis = bucket.b(createdAt);
                        a9.g_2 parsedZone = bucket.d;
                        // A zone found in the text overrides the formatter's chronology. The
                        // formatter's own zone, if set, is applied next.
                        J2.f_2 parsedChronology = parsedZone != null ? chronology.u1(parsedZone) : chronology;
                        a9.a_2 createdTime = new a9.a_2(millis, parsedChronology);
                        a9.q_2 formatterZone = formatter.d;
                        if (formatterZone != null) {
                            J2.f_2 zonedChronology = createdTime.v.u1(formatterZone);
                            AtomicReference zoneDefaults = a9.d_2.a;
                            if (zonedChronology == null) {
                                zonedChronology = c9.m_2.C1();
                            }
                            if (zonedChronology != createdTime.v) {
                                long createdMillis = createdTime.t;
                                createdTime = new a9.a_2(createdMillis, zonedChronology);
                            }
                        }
                        AtomicReference timeSource = a9.d_2.a;
                        long currentTimeMillis = System.currentTimeMillis();
                        c9.m_2 isoChronology = c9.m_2.C1();
                        a9.a_2 now = new a9.a_2(currentTimeMillis, isoChronology);
                        AtomicReference nowSource = a9.d_2.a;
                        long nowMillis = now.b();
                        // Times in the future leave dateText untouched, so a recycled view keeps
                        // the previous item's date.
                        if (createdTime.t <= nowMillis) {
                            a9.r_2 zeroYears = a9.r_2.v;
                            // Each unit is counted as a whole amount between the two times, not as
                            // a remainder. For example, 90 minutes gives 1 hour and 90 minutes.
                            // The ladder below picks the largest unit that is at least 1.
                            int yearCount = b9.d_2.a(createdTime, now, a9.j.z);
                            b9.d_2 years;
                            switch (yearCount) {
                                case Integer.MIN_VALUE:
                                    years = a9.r_2.A;
                                    break;
                                case Integer.MAX_VALUE:
                                    years = a9.r_2.z;
                                    break;
                                case 0:
                                    years = a9.r_2.v;
                                    break;
                                case 1:
                                    years = a9.r_2.w;
                                    break;
                                case 2:
                                    years = a9.r_2.x;
                                    break;
                                case 3:
                                    years = a9.r_2.y;
                                    break;
                                default:
                                    years = new a9.r_2(yearCount);
                                    break;
                            }
                            a9.o_2 zeroMonths = a9.o_2.v;
                            int monthCount = b9.d_2.a(createdTime, now, a9.j.A);
                            b9.d_2 months;
                            switch (monthCount) {
                                case Integer.MIN_VALUE:
                                    months = a9.o_2.J;
                                    break;
                                case Integer.MAX_VALUE:
                                    months = a9.o_2.I;
                                    break;
                                case 0:
                                    months = a9.o_2.v;
                                    break;
                                case 1:
                                    months = a9.o_2.w;
                                    break;
                                case 2:
                                    months = a9.o_2.x;
                                    break;
                                case 3:
                                    months = a9.o_2.y;
                                    break;
                                case 4:
                                    months = a9.o_2.z;
                                    break;
                                case 5:
                                    months = a9.o_2.A;
                                    break;
                                case 6:
                                    months = a9.o_2.B;
                                    break;
                                case 7:
                                    months = a9.o_2.C;
                                    break;
                                case 8:
                                    months = a9.o_2.D;
                                    break;
                                case 9:
                                    months = a9.o_2.E;
                                    break;
                                case 10:
                                    months = a9.o_2.F;
                                    break;
                                case 11:
                                    months = a9.o_2.G;
                                    break;
                                case 12:
                                    months = a9.o_2.H;
                                    break;
                                default:
                                    months = new a9.o_2(monthCount);
                                    break;
                            }
                            a9.h_2 zeroDays = a9.h_2.v;
                            int dayCount = b9.d_2.a(createdTime, now, a9.j.C);
                            b9.d_2 days;
                            switch (dayCount) {
                                case Integer.MIN_VALUE:
                                    days = a9.h_2.E;
                                    break;
                                case Integer.MAX_VALUE:
                                    days = a9.h_2.D;
                                    break;
                                case 0:
                                    days = a9.h_2.v;
                                    break;
                                case 1:
                                    days = a9.h_2.w;
                                    break;
                                case 2:
                                    days = a9.h_2.x;
                                    break;
                                case 3:
                                    days = a9.h_2.y;
                                    break;
                                case 4:
                                    days = a9.h_2.z;
                                    break;
                                case 5:
                                    days = a9.h_2.A;
                                    break;
                                case 6:
                                    days = a9.h_2.B;
                                    break;
                                case 7:
                                    days = a9.h_2.C;
                                    break;
                                default:
                                    days = new a9.h_2(dayCount);
                                    break;
                            }
                            a9.k zeroHours = a9.k.v;
                            int hourCount = b9.d_2.a(createdTime, now, a9.j.E);
                            b9.d_2 hours;
                            switch (hourCount) {
                                case Integer.MIN_VALUE:
                                    hours = a9.k.F;
                                    break;
                                case Integer.MAX_VALUE:
                                    hours = a9.k.E;
                                    break;
                                case 0:
                                    hours = a9.k.v;
                                    break;
                                case 1:
                                    hours = a9.k.w;
                                    break;
                                case 2:
                                    hours = a9.k.x;
                                    break;
                                case 3:
                                    hours = a9.k.y;
                                    break;
                                case 4:
                                    hours = a9.k.z;
                                    break;
                                case 5:
                                    hours = a9.k.A;
                                    break;
                                case 6:
                                    hours = a9.k.B;
                                    break;
                                case 7:
                                    hours = a9.k.C;
                                    break;
                                case 8:
                                    hours = a9.k.D;
                                    break;
                                default:
                                    hours = new a9.k(hourCount);
                                    break;
                            }
                            a9.n_2 zeroMinutes = a9.n_2.v;
                            int minuteCount = b9.d_2.a(createdTime, now, a9.j.F);
                            b9.d_2 minutes;
                            switch (minuteCount) {
                                case Integer.MIN_VALUE:
                                    minutes = a9.n_2.A;
                                    break;
                                case Integer.MAX_VALUE:
                                    minutes = a9.n_2.z;
                                    break;
                                case 0:
                                    minutes = a9.n_2.v;
                                    break;
                                case 1:
                                    minutes = a9.n_2.w;
                                    break;
                                case 2:
                                    minutes = a9.n_2.x;
                                    break;
                                case 3:
                                    minutes = a9.n_2.y;
                                    break;
                                default:
                                    minutes = new a9.n_2(minuteCount);
                                    break;
                            }
                            // Under one minute uses a fixed string. Otherwise the largest non-zero
                            // unit is shown as a number plus a suffix, e.g. 2 days with 50 hours
                            // gives "2" and the day suffix.
                            String string = minutes.t < 1 ? imageViewHolder.context.getResources().getString(2132018073) : hours.t < 1 ? minutes.t + imageViewHolder.context.getResources().getString(2132018071) : days.t < 1 ? hours.t + imageViewHolder.context.getResources().getString(2132018070) : months.t < 1 ? days.t + imageViewHolder.context.getResources().getString(2132018069) : years.t < 1 ? months.t + imageViewHolder.context.getResources().getString(2132018072) : years.t + imageViewHolder.context.getResources().getString(2132018074);
                            imageViewHolder.binding.dateText.setText(string);
                        }
                        return;
                    }
                } else {
                    // A negative result encodes the failure position as its bitwise complement;
                    // flipping it back gives the offset used in the message.
                    parsePosition ^= 0xffffffff;
                }
                String message = e9.u_2.c(parsePosition, createdAt);
                throw new IllegalArgumentException(message);
            default:
                InfoItemHolder infoItemHolder = (InfoItemHolder) holder;
                InfoItem infoItem = (InfoItem) this.items.get(position);
                String title = infoItem.title;
                infoItemHolder.titleText.setText(title);
                String description = infoItem.description;
                TextView descriptionText = infoItemHolder.descriptionText;
                descriptionText.setText(description);
                boolean expanded = infoItem.expanded;
                // 0 and 8 are View.VISIBLE and View.GONE. The description and detail view are
                // shown only while the item is expanded.
                descriptionText.setVisibility(expanded ? 0 : 8);
                infoItemHolder.detailView.setVisibility(expanded ? 0 : 8);
                // The click handler gets the adapter and the item so it can toggle expansion; a
                // new listener on each bind replaces the old one.
                infoItemHolder.t.setOnClickListener(new ActionClickListener(8, this, infoItem));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                Context context = viewGroup.getContext();
                ProfileItemBaseBinding profileItemBaseBinding = (ProfileItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), 2131558593, viewGroup, false);
                AppDatabase database = AppDatabase.getInstance(context);
                // Push holders share this adapter's list and the stored list, so changes to either
                // are seen on the next bind.
                return new ImageViewHolder(profileItemBaseBinding.getRoot(), context, this.items, (List) this.payload, profileItemBaseBinding, database, this);
            default:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558610, viewGroup, false);
                return new InfoItemHolder(view);
        }
    }

    /**
     * Push mode: both lists belong to the caller and are used without copying. items may be null.
     */
    public ContentItemAdapter(ArrayList items, List storedItems) {
        this.kind = 0;
        this.items = items;
        this.payload = storedItems;
    }
}
