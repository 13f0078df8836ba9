package scanning;

/**
 * Stand-in for the camera module's scan listener (com.snaptag, not served): the listener a
 * camera view holds for the codes it detects. The stand-in camera detects nothing, so it is
 * never called.
 */
public interface ScanListener {
}
