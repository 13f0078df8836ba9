package media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves.
 *
 * The media options of a cast session (MultiTypeCreator kind 14): two class names, an image
 * picker binder, the notification settings and two flags, in parcel fields 2 to 7.
 */
public final class MediaSettings extends AbstractSafeParcelable {

    /** Rebuilds an instance from a parcel (MultiTypeCreator kind 14). */
    public static final Parcelable.Creator<MediaSettings> CREATOR = new MultiTypeCreator(14);

    public final String className;
    public final String activityClassName;
    public final IBinder binder;
    public final NotificationSettings notificationSettings;
    public final boolean flag;
    public final boolean flag2;

    public MediaSettings(String className, String activityClassName, IBinder binder, NotificationSettings notificationSettings, boolean flag, boolean flag2) {
        this.className = className;
        this.activityClassName = activityClassName;
        this.binder = binder;
        this.notificationSettings = notificationSettings;
        this.flag = flag;
        this.flag2 = flag2;
    }

    /** Writes the fields at the numbers MultiTypeCreator reads them from. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.className, false);
        SafeParcelWriter.writeString(dest, 3, this.activityClassName, false);
        SafeParcelWriter.writeIBinder(dest, 4, this.binder, false);
        SafeParcelWriter.writeParcelable(dest, 5, this.notificationSettings, flags, false);
        SafeParcelWriter.writeBoolean(dest, 6, this.flag);
        SafeParcelWriter.writeBoolean(dest, 7, this.flag2);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
