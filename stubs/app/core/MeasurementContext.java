package app.core;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.atomic.AtomicInteger;

import config.AppConfig;
import eventstore.EventStore;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves. The measurement context: the app context, clock, log, worker, settings, stored session
 * state, timer state, event logger and event store that the measurement components share. Some
 * callers read the same member under two names (configHolder and config, triggerManager and
 * triggers). The static require and check methods throw when a component is missing or not
 * initialized.
 */
public final class MeasurementContext implements AppServices {

    public final Context appContext;
    public final Context context;
    public final Clock clock = DefaultClock.getInstance();
    public final Logger logger = new Logger();
    public final TaskExecutor executor = new TaskExecutor();
    public final MeasurementSettings settings = new MeasurementSettings();
    public final ConfigHolder configHolder;
    public final ConfigHolder config;
    public final TimerState timerState = new TimerState();
    public final TriggerManager triggerManager;
    public final TriggerManager triggers;
    public EventStore eventStore;
    public final SessionController sessionController;

    /** How many components were made with this context, and how many of them are initialized. */
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();

    public boolean enabled = true;

    public MeasurementContext(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.context = this.appContext;
        this.configHolder = new ConfigHolder(this.appContext);
        this.config = this.configHolder;
        this.triggerManager = new TriggerManager(this);
        this.triggerManager.initialize();
        this.triggers = this.triggerManager;
        this.eventStore = new EventStore(this);
        this.sessionController = new SessionController(this);
        this.sessionController.initialize();
    }

    /** The client of the measurement service, made on first use. */
    public ServiceClient serviceClient;

    public final synchronized ServiceClient getServiceClient() {
        if (this.serviceClient == null) {
            this.serviceClient = new ServiceClient(this);
        }
        return this.serviceClient;
    }

    /** The controller of the current session. */
    public final SessionController getSessionController() {
        return this.sessionController;
    }

    /** True while measurement collection is on. */
    public final boolean isEnabled() {
        return this.enabled;
    }

    /** True when collection is on and every component made with this context is initialized. */
    public final boolean isAvailable() {
        return this.enabled && this.initializedCount.get() == this.componentCount;
    }

    @Override
    public final Context getContext() {
        return this.appContext;
    }

    @Override
    public final Clock getClock() {
        return this.clock;
    }

    @Override
    public final Logger getLogger() {
        return this.logger;
    }

    @Override
    public final AppConfig getConfig() {
        return AppConfig.getInstance();
    }

    @Override
    public final TaskExecutor getTaskExecutor() {
        return this.executor;
    }

    /** Throws when the component was not created. */
    public static void requireCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Throws when the component was not created, or is a component that is not initialized. */
    public static void requireInitialized(Object component) {
        requireCreated(component);
        if (component instanceof MeasurementComponent && !((MeasurementComponent) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void requireActive(Object component) {
        requireInitialized(component);
    }

    public static void ensureInitialized(Object component) {
        requireInitialized(component);
    }

    public static void checkInitialized(Object component) {
        requireInitialized(component);
    }

    public static void requireConfig(Object config) {
        requireCreated(config);
    }

    public static void requireLogger(Object logger) {
        requireInitialized(logger);
    }

    public static void requireTriggers(Object triggers) {
        requireInitialized(triggers);
    }
}
