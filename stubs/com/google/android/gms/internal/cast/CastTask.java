package com.google.android.gms.internal.cast;

import holders.Parameters;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * a cast task with its parameters; running it records that it ran.
 */
public class CastTask implements Runnable {

    public final Parameters parameters;

    public volatile boolean done;

    public CastTask(Parameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public void run() {
        this.done = true;
    }
}
