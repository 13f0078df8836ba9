package app.core;

import android.content.Context;

/**
 * A background upload job's host; ClickListener kind 6 works in its context.
 */
public class UploadService {
    public final Context context;

    public UploadService(Context context) {
        this.context = context;
    }
}
