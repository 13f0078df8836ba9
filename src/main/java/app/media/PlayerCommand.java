package app.media;

/**
 * A command that a media session runs on its player for a controller, once the step before it
 * (a queue change, or the session's own preparation) is done: IndexedRunnable kind 14 chains it
 * after the wrapped task, and DeferredTaskRunnable mode 1 dispatches it after the queue changed.
 * Its callers only hand it on, so it has no members of its own.
 */
public interface PlayerCommand {
}
