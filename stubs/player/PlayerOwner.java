package player;

import analytics.AnalyticsReporter;

/**
 * Stand-in for the served media3 player's private analytics collector field as DispatchTask kind 6
 * reads it: the collector its events are reported through.
 */
public class PlayerOwner {

    public final AnalyticsReporter logger;

    public PlayerOwner(AnalyticsReporter logger) {
        this.logger = logger;
    }
}
