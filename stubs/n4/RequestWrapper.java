package n4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the members
 * the program calls. Wraps the options of a cast service request; it is written as those options.
 */
public class RequestWrapper implements Parcelable {

    public final ConnectionOptions options;

    public RequestWrapper(ConnectionOptions options) {
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.options.writeToParcel(dest, flags);
    }
}
