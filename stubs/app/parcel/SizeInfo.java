package app.parcel;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves.
 *
 * Three numbers read from a parcel (MultiTypeCreator kind 4, fields 2 to 4).
 */
public final class SizeInfo {

    public final int first;
    public final int second;
    public final int third;

    public SizeInfo(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
