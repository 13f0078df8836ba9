package connection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves: only the
 * members the program calls. Settings sent with a request to the cast device: three numbers and a
 * flag, written in that order.
 */
public class ConnectionConfig implements Parcelable {

    public final int firstValue;
    public final int secondValue;
    public final int flags;
    public final boolean enabled;

    public ConnectionConfig(int firstValue, int secondValue, int flags, boolean enabled) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.flags = flags;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.firstValue);
        dest.writeInt(this.secondValue);
        dest.writeInt(this.flags);
        dest.writeInt(this.enabled ? 1 : 0);
    }
}
