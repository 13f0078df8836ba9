package connection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves: only the
 * members the program calls. Wraps the connection settings of a cast service request; it is written
 * into the request parcel as those settings.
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
