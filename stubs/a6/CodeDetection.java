package a6;

/**
 * Stand-in for an internal class of the camera module (com.snaptag), which no registry serves:
 * only the members the program calls, the code-detection worker thread and its stop flag.
 */
public final class CodeDetection {
    /** The thread that runs code detection on the preview; null while none runs. */
    public static Thread thread;
    /** Set to stop the detection loop. */
    public static volatile boolean stopRequested;

    private CodeDetection() {
    }
}
