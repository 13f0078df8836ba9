package network;

/**
 * Stand-in for TwilightManager.TwilightState of the served appcompat, which is private there: the
 * last computed day and night times of the twilight manager (IncludedLayouts kind 24), all zero
 * until they are computed.
 */
public final class LocationTracker {

    /** Whether it was night when the times were last computed. */
    public boolean isNight;
    public long yesterdaySunset;
    public long todaySunrise;
    public long todaySunset;
    public long tomorrowSunrise;
    /** The time after which the times must be computed again. */
    public long nextUpdate;
}
