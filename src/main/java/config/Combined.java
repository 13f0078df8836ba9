package config;

import app.events.Options;

/** A configuration made of limits and event options, as ServiceHost's provider builds it. */
public final class Combined {
    public final Limits limits;
    public final Options options;

    /** The configuration of the given limits and options. */
    public Combined(Limits limits, Options options) {
        this.limits = limits;
        this.options = options;
    }
}
