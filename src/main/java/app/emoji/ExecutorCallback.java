/*
 * Wraps a load callback so that the given executor is shut down once loading ends, on success or
 * failure.
 */
package app.emoji;

import java.util.concurrent.ThreadPoolExecutor;

import androidx.emoji2.text.EmojiCompat;

import androidx.emoji2.text.MetadataRepo;

public final class ExecutorCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorCallback(EmojiCompat.MetadataRepoLoaderCallback loadCallback, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = loadCallback;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onFailed(Throwable throwable) {
        // The finally block shuts down the executor even if the delegate throws. Shutdown lets
        // queued tasks finish but rejects new ones.
        try {
            this.delegate.onFailed(throwable);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public final void onLoaded(MetadataRepo emojiMetadataRepo) {
        try {
            this.delegate.onLoaded(emojiMetadataRepo);
        } finally {
            this.executor.shutdown();
        }
    }
}
