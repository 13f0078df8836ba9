package app.parcel;

import com.google.android.gms.common.Feature;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: the cast
 * service feature that the status-code dictionaries request of client analytics needs
 * (app.support.Dispatcher.onSuccess). The feature's name is this stand-in's own.
 */
public final class ViewClickListener {

    private ViewClickListener() {
    }

    /** The feature the dictionaries request needs, version 1. */
    public static final Feature FEATURE = new Feature("cast_status_code_dictionaries", 1L);
}
