package links;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for an internal class of Firebase Dynamic Links, which no registry serves.
 *
 * One note that comes with a shortened link (MultiTypeCreator kind 13, field 2).
 */
public final class LinkNote extends AbstractSafeParcelable {

    /** Rebuilds an instance from a parcel (MultiTypeCreator kind 13). */
    public static final Parcelable.Creator<LinkNote> CREATOR = new MultiTypeCreator(13);

    public final String text;

    public LinkNote(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.text, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
