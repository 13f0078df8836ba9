package netcache;

import android.content.Context;

/**
 * Stand-in for NetworkCache of the served Lottie library as its cache-folder lookup (merged into
 * the program's ClickListener) uses it: the class is public there, but the provider of the cache
 * folder, a lambda over the application context, is private: holds the application context whose
 * cache folder keeps the downloaded animations.
 */
public class NetworkCacheHolder {

    /** The application context; its cache folder holds "lottie_network_cache". */
    public final Context context;

    public NetworkCacheHolder(Context context) {
        this.context = context;
    }
}
