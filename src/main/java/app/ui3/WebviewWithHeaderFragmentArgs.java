/*
 * Holds the three navigation arguments of the web view screen with a header and reads them from a
 * Bundle. pagetype must be present and non-null, showAppbar falls back to false, and fromMenu must
 * be present. The getters unbox values from the map, and equals, hashCode and toString all work
 * over the same three keys.
 */
package app.ui3;

import android.os.Bundle;

import java.util.HashMap;

public final class WebviewWithHeaderFragmentArgs {
    /**
     * Keys are the argument names and values are a String or Booleans. fromBundle fills all three
     * keys before it returns; on an instance built with new the map is empty, and the two boolean
     * getters throw NullPointerException when unboxing.
     */
    public final HashMap arguments = new HashMap<>();

    public static WebviewWithHeaderFragmentArgs fromBundle(Bundle bundle) {
        WebviewWithHeaderFragmentArgs webviewWithHeaderFragmentArgs = new WebviewWithHeaderFragmentArgs();
        // The class loader is set before any read, so values unparcelled from the bundle can
        // resolve app classes.
        bundle.setClassLoader(WebviewWithHeaderFragmentArgs.class.getClassLoader());
        // A missing key and a present null value throw different messages, so a caller can tell
        // the two cases apart.
        if (bundle.containsKey("pagetype")) {
            String pagetype = bundle.getString("pagetype");
            if (pagetype == null) {
                throw new IllegalArgumentException("Argument \"pagetype\" is marked as non-null but was passed a null value.");
            } else {
                webviewWithHeaderFragmentArgs.arguments.put("pagetype", pagetype);
                // For a bundle with pagetype "home" and fromMenu true but no showAppbar,
                // showAppbar is stored as false.
                if (bundle.containsKey("showAppbar")) {
                    webviewWithHeaderFragmentArgs.arguments.put("showAppbar", Boolean.valueOf(bundle.getBoolean("showAppbar")));
                } else {
                    webviewWithHeaderFragmentArgs.arguments.put("showAppbar", Boolean.FALSE);
                }
                // fromMenu has no default, so a bundle without it throws even after pagetype and
                // showAppbar have been read.
                if (bundle.containsKey("fromMenu")) {
                    webviewWithHeaderFragmentArgs.arguments.put("fromMenu", Boolean.valueOf(bundle.getBoolean("fromMenu")));
                    return webviewWithHeaderFragmentArgs;
                } else {
                    throw new IllegalArgumentException("Required argument \"fromMenu\" is missing and does not have an android:defaultValue");
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"pagetype\" is missing and does not have an android:defaultValue");
        }
    }

    public final boolean getFromMenu() {
        // Unboxing throws NullPointerException if the key is absent, which can happen only on an
        // instance not built by fromBundle.
        return ((Boolean) arguments.get("fromMenu")).booleanValue();
    }

    public final String getPagetype() {
        return (String) arguments.get("pagetype");
    }

    public final boolean getShowAppbar() {
        return ((Boolean) arguments.get("showAppbar")).booleanValue();
    }

    /**
     * Compares key presence first and then values, so for two instances from fromBundle, which
     * always hold all three keys, this reduces to comparing the three values.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            WebviewWithHeaderFragmentArgs webviewWithHeaderFragmentArgs = (WebviewWithHeaderFragmentArgs) obj;
            if (arguments.containsKey("pagetype") != webviewWithHeaderFragmentArgs.arguments.containsKey("pagetype")) {
                return false;
            } else if (getPagetype() != null) {
                if (!getPagetype().equals(webviewWithHeaderFragmentArgs.getPagetype())) {
                    return false;
                }
            } else if (webviewWithHeaderFragmentArgs.getPagetype() != null) {
                return false;
            }
            if (arguments.containsKey("showAppbar") != webviewWithHeaderFragmentArgs.arguments.containsKey("showAppbar")) {
                return false;
            } else if (getShowAppbar() != webviewWithHeaderFragmentArgs.getShowAppbar()) {
                return false;
            } else if (arguments.containsKey("fromMenu") != webviewWithHeaderFragmentArgs.arguments.containsKey("fromMenu")) {
                return false;
            } else {
                return getFromMenu() == webviewWithHeaderFragmentArgs.getFromMenu();
            }
        }
    }

    /**
     * Combines the fields in the order pagetype, showAppbar, fromMenu with factor 31, wrapping on
     * int overflow. With a null pagetype, showAppbar false and fromMenu true: j is (0 + 31) * 31 =
     * 961, i becomes (0 + 961) * 31 = 29791, and the result is 29792. Equal instances have equal
     * fields, so they hash alike.
     */
    public final int hashCode() {
        int i;
        int j;
        int k = 0;
        if (getPagetype() != null) {
            i = getPagetype().hashCode();
        } else {
            i = 0;
        }
        j = (i + 31) * 31;
        if (getShowAppbar()) {
            i = 1;
        } else {
            i = 0;
        }
        i = (i + j) * 31;
        if (getFromMenu()) {
            k = 1;
        }
        return i + k;
    }

    public final String toString() {
        // The getters are called here, so on an instance with missing boolean keys this throws
        // like they do.
        return "WebviewWithHeaderFragmentArgs{pagetype=" + getPagetype() + ", showAppbar=" + getShowAppbar() + ", fromMenu=" + getFromMenu() + "}";
    }
}
