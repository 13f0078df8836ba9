package j3;

import android.content.Context;

/**
 * Stand-in for a merged class of a library built into the program's Dispatcher (kind 16), which no
 * counterpart was found for in the served jars, the int picking the use: holds an app context.
 */
public final class ContextProvider {

    public final Context context;
    public final int kind;

    public ContextProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
