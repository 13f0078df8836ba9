package app.core;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves. The measurement session's stored state: the last engagement time, the pause and new-
 * session flags, the last activity time and session start, and the installer of the app.
 */
public final class ConfigHolder {

    /** A session ends after 30 minutes without activity. */
    public static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000L;

    /** One stored time or number. */
    public static final class LongValue {
        private final AtomicLong value = new AtomicLong();

        public final void set(long value) {
            this.value.set(value);
        }

        public final void record(long value) {
            this.value.set(value);
        }

        public final long get() {
            return this.value.get();
        }
    }

    /** One stored flag. */
    public static final class Flag {
        private final AtomicBoolean value = new AtomicBoolean();

        public final void set(boolean value) {
            this.value.set(value);
        }

        public final boolean get() {
            return this.value.get();
        }

        public final boolean isSet() {
            return this.value.get();
        }
    }

    /** Tells which store installed the app. */
    public static final class Installer {
        private final Context context;

        public Installer(Context context) {
            this.context = context;
        }

        /** The installing package's name, or null when it is not known. */
        @SuppressWarnings("deprecation")
        public final String getInstallSource() {
            if (this.context == null) {
                return null;
            }
            try {
                String packageName = this.context.getPackageName();
                if (Build.VERSION.SDK_INT >= 30) {
                    return this.context.getPackageManager().getInstallSourceInfo(packageName).getInstallingPackageName();
                }
                return this.context.getPackageManager().getInstallerPackageName(packageName);
            } catch (Exception e) {
                return null;
            }
        }
    }

    public final LongValue engagementTime = new LongValue();
    public final Flag pauseFlag = new Flag();
    public final Flag sessionFlag = new Flag();
    public final LongValue sessionTimer = new LongValue();
    public final LongValue sessionStart = new LongValue();
    public final Installer installer;

    public ConfigHolder(Context context) {
        this.installer = new Installer(context);
    }

    /** True when no activity was recorded yet, or the last one is older than the timeout. */
    public final boolean isSessionExpired(long time) {
        long last = this.sessionTimer.get();
        return last == 0 || time - last > SESSION_TIMEOUT_MS;
    }
}
