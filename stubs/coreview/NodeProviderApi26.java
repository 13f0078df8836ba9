package coreview;

import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Stand-in for AccessibilityNodeProviderCompat's platform provider for API 26 and up in
 * androidx.core (package-private there), as the program's merged node provider
 * (TaggedDispatcher kind 25) builds it: the platform provider that answers for the compat one.
 */
public class NodeProviderApi26 extends AccessibilityNodeProvider {

    /** The compat provider this one answers for. */
    public final Object compat;

    public NodeProviderApi26(Object compat) {
        this.compat = compat;
    }
}
