package R1;

/**
 * Stand-in for an internal class of androidx.mediarouter, which no registry serves: only the
 * members the program calls. Controls playback on one route.
 */
public class q_2 {
}
