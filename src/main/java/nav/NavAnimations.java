package nav;

/**
 * The animations of a navigation (as Navigation's AnimBuilder): animator or animation resource
 * ids, -1 for none set, 0 for no animation.
 */
public final class NavAnimations {
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}
