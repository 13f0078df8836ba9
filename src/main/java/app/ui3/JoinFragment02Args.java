/*
 * Holds the navigation arguments of a join screen: the strings email, privatekey and frompage, and
 * an int no. fromBundle checks the keys in that order and throws IllegalArgumentException at the
 * first one that is missing. It also throws when any of the three strings is null, so an instance
 * it returns has all four values. The values live in a single HashMap, which the getters cast back
 * and which equals, hashCode and toString read through the getters.
 */
package app.ui3;

import android.os.Bundle;

import java.util.HashMap;

public final class JoinFragment02Args {
    /**
     * Keys are the bundle key names. The values are Strings, except no, which is stored as an
     * Integer.
     */
    public final HashMap args;

    public JoinFragment02Args() {
        this.args = new HashMap();
    }

    public static JoinFragment02Args fromBundle(Bundle bundle) {
        JoinFragment02Args joinFragment02Args = new JoinFragment02Args();
        // Setting the class loader before any read lets the bundle unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(JoinFragment02Args.class.getClassLoader());
        if (!bundle.containsKey("email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        String email = bundle.getString("email");
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        joinFragment02Args.args.put("email", email);
        if (!bundle.containsKey("privatekey")) {
            throw new IllegalArgumentException("Required argument \"privatekey\" is missing and does not have an android:defaultValue");
        }
        String privatekey = bundle.getString("privatekey");
        if (privatekey == null) {
            throw new IllegalArgumentException("Argument \"privatekey\" is marked as non-null but was passed a null value.");
        }
        joinFragment02Args.args.put("privatekey", privatekey);
        if (!bundle.containsKey("frompage")) {
            throw new IllegalArgumentException("Required argument \"frompage\" is missing and does not have an android:defaultValue");
        }
        String frompage = bundle.getString("frompage");
        if (frompage == null) {
            throw new IllegalArgumentException("Argument \"frompage\" is marked as non-null but was passed a null value.");
        }
        joinFragment02Args.args.put("frompage", frompage);
        // no is a primitive int, so it has no null check. Once no is found, all four values are
        // present and the instance is returned.
        if (bundle.containsKey("no")) {
            joinFragment02Args.args.put("no", Integer.valueOf(bundle.getInt("no")));
            return joinFragment02Args;
        }
        throw new IllegalArgumentException("Required argument \"no\" is missing and does not have an android:defaultValue");
    }

    public final String getEmail() {
        return (String) this.args.get("email");
    }

    public final String getFrompage() {
        return (String) this.args.get("frompage");
    }

    public final int getNo() {
        // Unboxes the stored Integer, so this throws NullPointerException on an instance whose map
        // lacks no, such as one made with the public constructor.
        return ((Integer) this.args.get("no")).intValue();
    }

    public final String getPrivatekey() {
        return (String) this.args.get("privatekey");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This is an exact class match rather than instanceof.
        if (obj == null || JoinFragment02Args.class != obj.getClass()) {
            return false;
        }
        JoinFragment02Args joinFragment02Args = (JoinFragment02Args) obj;
        // Each key is compared first on presence and then on value, so a missing key and a key
        // mapped to null are treated as different.
        if (this.args.containsKey("email") != joinFragment02Args.args.containsKey("email")) {
            return false;
        }
        if (getEmail() != null) {
            if (!getEmail().equals(joinFragment02Args.getEmail())) {
                return false;
            }
        } else if (joinFragment02Args.getEmail() != null) {
            return false;
        }
        if (this.args.containsKey("privatekey") != joinFragment02Args.args.containsKey("privatekey")) {
            return false;
        }
        if (getPrivatekey() != null) {
            if (!getPrivatekey().equals(joinFragment02Args.getPrivatekey())) {
                return false;
            }
        } else if (joinFragment02Args.getPrivatekey() != null) {
            return false;
        }
        if (this.args.containsKey("frompage") != joinFragment02Args.args.containsKey("frompage")) {
            return false;
        }
        if (getFrompage() != null) {
            if (!getFrompage().equals(joinFragment02Args.getFrompage())) {
                return false;
            }
        } else if (joinFragment02Args.getFrompage() != null) {
            return false;
        }
        if (this.args.containsKey("no") != joinFragment02Args.args.containsKey("no")) {
            return false;
        }
        return getNo() == joinFragment02Args.getNo();
    }

    @Override
    public final int hashCode() {
        // Folds the fields as 31 times the running value plus each field's hash, starting from 1,
        // with null strings counting as 0. For example, three null strings with no = 2 give 31^4 +
        // 2 = 923523.
        int hashcode = ((((getEmail() != null ? getEmail().hashCode() : 0) + 31) * 31
                + (getPrivatekey() != null ? getPrivatekey().hashCode() : 0)) * 31
                + (getFrompage() != null ? getFrompage().hashCode() : 0)) * 31;
        return getNo() + hashcode;

    }

    @Override
    public final String toString() {
        String str = "JoinFragment02Args{email=" + getEmail() + ", privatekey=" + getPrivatekey() + ", frompage=" + getFrompage() + ", no=" + getNo() + "}";
        return str;
    }
}
