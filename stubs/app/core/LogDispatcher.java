package app.core;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves: the component that hands messages to the measurement log (the context's logger) at the
 * level the caller picks.
 */
public class LogDispatcher extends MediaPlayerEngine<MeasurementContext> {

    public LogDispatcher(MeasurementContext context) {
        super(context);
    }
}
