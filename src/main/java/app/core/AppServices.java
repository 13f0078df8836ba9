/*
 * Supplies the Android context, clock, logger, configuration and task executor as one dependency,
 * handed to Task subclasses such as DelayedAction.
 */
package app.core;

import android.content.Context;

import config.AppConfig;
import com.google.android.gms.common.util.Clock;

public interface AppServices {
    Context getContext();

    Clock getClock();

    Logger getLogger();

    AppConfig getConfig();

    TaskExecutor getTaskExecutor();
}
