/*
 * Handles the result of loading emoji metadata for the EmojiManager held in holder.items. On
 * failure it forwards the error to the manager. On success it stores the repo in the holder and
 * builds the EmojiTextProcessor from it plus the manager's span factory and glyph checker. It then
 * marks the manager loaded and dispatches the manager's waiting callbacks.
 */
package app.emoji;

import app.protocol.SessionHolder;

import android.os.Build;
import app.emoji.EmojiTextProcessor;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

import androidx.emoji2.text.EmojiCompat;

import androidx.emoji2.text.MetadataRepo;

import handlers.LoadNotifier;

import sets.DefaultSets;

public final class MetadataLoadCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final SessionHolder holder;

    public MetadataLoadCallback(SessionHolder sessionHolder) {
        this.holder = sessionHolder;
    }

    @Override
    public final void onFailed(Throwable throwable) {
        ((EmojiManager) this.holder.items).onLoadFailed(throwable);
    }

    @Override
    public final void onLoaded(MetadataRepo emojiMetadataRepo) {
        SessionHolder sessionHolder = this.holder;
        sessionHolder.cache = emojiMetadataRepo;
        EmojiManager manager;
        // Both branches of the SDK check end in DefaultSets.get(), directly or through
        // CertificateHashes.
        sessionHolder.sessions = new EmojiTextProcessor((MetadataRepo) sessionHolder.cache, (manager = (EmojiManager) sessionHolder.items).spanFactory, manager.glyphChecker, Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? CertificateHashes.getCertificateHashes() : DefaultSets.get());
        EmojiManager owner = (EmojiManager) sessionHolder.items;
        // Mark as loaded and hand the pending callbacks over to the main thread
        ArrayList list = new ArrayList<>();
        ((ReadWriteLock) owner.lock).writeLock().lock();
        try {
            owner.loadState = 1;
            // Copying and clearing under the write lock hands each pending callback to exactly one
            // notification.
            list.addAll(owner.pendingCallbacks);
            owner.pendingCallbacks.clear();
        } finally {
            ((ReadWriteLock) owner.lock).writeLock().unlock();
        }
        // The post happens after the lock is released, so the callbacks never run while the lock
        // is held.
        owner.mainHandler.post(new LoadNotifier(list, owner.loadState, null));
    }
}
