package app.work;

import app.ui3.GalleryDetailFragment;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Work run off the main thread that returns its result. Kind 6 downloads the gallery image at the
 * given URL through Glide's cache and returns the downloaded file (the gallery screen then saves
 * it).
 */
public final class WorkCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public WorkCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 6: {
                GalleryDetailFragment fragment = (GalleryDetailFragment) this.target;
                // submit().get() blocks this worker thread until the file is ready.
                return Glide.with(fragment.activity).downloadOnly().load((String) this.argument).submit().get();
            }
            default:
                return null;
        }
    }
}
