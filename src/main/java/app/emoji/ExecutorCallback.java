package app.emoji;

import java.util.concurrent.ThreadPoolExecutor;

import loading.LoadCallback;

import app.zenderen.util.EmojiMetadataRepo;

/**
 * Forwards exactly one result and then shuts down the executor. The finally block shuts it down
 * even if the delegate throws.
 */
public final class ExecutorCallback extends LoadCallback {
    public final LoadCallback delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorCallback(LoadCallback loadCallback, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = loadCallback;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onFailed(Throwable throwable) {
        try {
            this.delegate.onFailed(throwable);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public final void onLoaded(EmojiMetadataRepo emojiMetadataRepo) {
        try {
            this.delegate.onLoaded(emojiMetadataRepo);
        } finally {
            this.executor.shutdown();
        }
    }
}
