package n4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the members
 * the program calls. The options a cast service request carries: three numbers and a flag, written
 * in that order.
 */
public class ConnectionOptions implements Parcelable {

    public final int first;
    public final int second;
    public final int third;
    public final boolean flag;

    public ConnectionOptions(int first, int second, int third, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.first);
        dest.writeInt(this.second);
        dest.writeInt(this.third);
        dest.writeInt(this.flag ? 1 : 0);
    }
}
