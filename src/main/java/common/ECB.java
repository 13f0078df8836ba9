package common;

/** How many tracks a load could fall back to: all of them, and those already excluded. */
public final class ECB {

    public final int trackCount;
    public final int excludedCount;

    public ECB(int trackCount, int excludedCount) {
        this.trackCount = trackCount;
        this.excludedCount = excludedCount;
    }
}
