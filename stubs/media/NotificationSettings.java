package media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves.
 *
 * The media notification's options (MultiTypeCreator kind 17): the actions, the indices shown
 * when compact, the skip step, the target activity, 27 resource ids (fields 6 to 32), a binder
 * and two flags.
 */
public final class NotificationSettings extends AbstractSafeParcelable {

    /** Rebuilds an instance from a parcel (MultiTypeCreator kind 17). */
    public static final Parcelable.Creator<NotificationSettings> CREATOR = new MultiTypeCreator(17);

    public final List<String> actions;
    public final int[] compactActionIndices;
    public final long skipStepMs;
    public final String targetActivityClassName;
    /** The resource ids of parcel fields 6 to 32, in field order. */
    public final int[] resIds;
    public final IBinder binder;
    public final boolean showActions;
    public final boolean keepOpen;

    public NotificationSettings(List<String> actions, int[] compactActionIndices, long skipStepMs, String targetActivityClassName,
            int resId6, int resId7, int resId8, int resId9, int resId10, int resId11, int resId12, int resId13, int resId14,
            int resId15, int resId16, int resId17, int resId18, int resId19, int resId20, int resId21, int resId22, int resId23,
            int resId24, int resId25, int resId26, int resId27, int resId28, int resId29, int resId30, int resId31, int resId32,
            IBinder binder, boolean showActions, boolean keepOpen) {
        this.actions = actions;
        this.compactActionIndices = compactActionIndices;
        this.skipStepMs = skipStepMs;
        this.targetActivityClassName = targetActivityClassName;
        this.resIds = new int[] {resId6, resId7, resId8, resId9, resId10, resId11, resId12, resId13, resId14, resId15,
                resId16, resId17, resId18, resId19, resId20, resId21, resId22, resId23, resId24, resId25, resId26, resId27,
                resId28, resId29, resId30, resId31, resId32};
        this.binder = binder;
        this.showActions = showActions;
        this.keepOpen = keepOpen;
    }

    /** Writes the fields at the numbers MultiTypeCreator reads them from. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeStringList(dest, 2, this.actions, false);
        SafeParcelWriter.writeIntArray(dest, 3, this.compactActionIndices, false);
        SafeParcelWriter.writeLong(dest, 4, this.skipStepMs);
        SafeParcelWriter.writeString(dest, 5, this.targetActivityClassName, false);
        for (int i = 0; i < this.resIds.length; i++) {
            SafeParcelWriter.writeInt(dest, 6 + i, this.resIds[i]);
        }
        SafeParcelWriter.writeIBinder(dest, 33, this.binder, false);
        SafeParcelWriter.writeBoolean(dest, 34, this.showActions);
        SafeParcelWriter.writeBoolean(dest, 35, this.keepOpen);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
