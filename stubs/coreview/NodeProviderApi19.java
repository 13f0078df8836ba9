package coreview;

import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Stand-in for AccessibilityNodeProviderCompat's platform provider for API 19 to 25 in
 * androidx.core (package-private there), as the program's merged node provider
 * (TaggedDispatcher kind 25) builds it: the platform provider that answers for the compat one.
 */
public class NodeProviderApi19 extends AccessibilityNodeProvider {

    /** The compat provider this one answers for. */
    public final Object compat;

    public NodeProviderApi19(Object compat) {
        this.compat = compat;
    }
}
