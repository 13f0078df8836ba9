package app.parcel;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves.
 *
 * The options of a cast app launch, written into the launch request (IncludedLayouts kind 20).
 * No caller sets or reads a value, so the written object is empty.
 */
public class LaunchOptions extends AbstractSafeParcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
