package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for CommonUtils of Firebase Crashlytics, which no registry serves, as the settings cache
 * reader (Dispatcher.readCachedSettings) uses it: reads a stream whole, closes one logging a failure.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** The stream's bytes as UTF-8 text. */
    public static String streamToString(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int read;
        while ((read = input.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toString("UTF-8");
    }

    /** Closes a stream if there is one; a failure is logged with message. */
    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
