package consumers;

import upload.Uploader;

/**
 * Stand-in for a lambda of the served data transport runtime's WorkInitializer, merged into the
 * program under this name: kind 28 (BackgroundTask kind 12) runs the uploader's scheduling.
 */
public final class TaskConsumer implements Runnable {

    public final int kind;
    public final Object target;

    public TaskConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((Uploader) this.target).schedule.run();
    }
}
