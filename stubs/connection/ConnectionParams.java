package connection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves: only the
 * members the program calls. Connection settings written into a request parcel.
 */
public class ConnectionParams implements Parcelable {

    public final ConnectionConfig config;

    public ConnectionParams(ConnectionConfig config) {
        this.config = config;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the settings in the order they were given. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.config.firstValue);
        parcel.writeInt(this.config.secondValue);
        parcel.writeInt(this.config.flags);
        parcel.writeInt(this.config.enabled ? 1 : 0);
    }
}
