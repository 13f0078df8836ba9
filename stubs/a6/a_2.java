package a6;

/**
 * Stand-in for an internal class of the camera module (com.snaptag), which no registry serves:
 * only the members the program calls, the code-detection worker thread and its stop flag.
 */
public final class a_2 {
    /** The thread that runs code detection on the preview; null while none runs. */
    public static Thread x;
    /** Set to stop the detection loop. */
    public static volatile boolean w;

    private a_2() {
    }
}
