/*
 * Holds the email and password navigation arguments read from a Bundle in a map, and gives
 * value-based equality, hashing and printing over them.
 */
package app.ui3;

import android.os.Bundle;

import java.util.HashMap;

public final class InquiryOldFragmentArgs {
    public final HashMap values = new HashMap();

    public static InquiryOldFragmentArgs fromBundle(Bundle bundle) {
        InquiryOldFragmentArgs __result = new InquiryOldFragmentArgs();
        // The class loader is set before reading so the bundle can unmarshal its contents; a null
        // bundle throws here.
        bundle.setClassLoader(InquiryOldFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("email")) {
            __result.values.put("email", bundle.getString("email"));
        } else {
            // An absent key is still stored with null, so every instance from fromBundle holds
            // both keys and the getters return null instead of failing.
            __result.values.put("email", null);
        }
        if (bundle.containsKey("password")) {
            __result.values.put("password", bundle.getString("password"));
        } else {
            __result.values.put("password", null);
        }
        return __result;
    }

    public String getEmail() {
        return (String) values.get("email");
    }

    public String getPassword() {
        return (String) values.get("password");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InquiryOldFragmentArgs that = (InquiryOldFragmentArgs) object;
        // The key-presence checks only matter if values is changed directly, since fromBundle
        // always puts both keys.
        if (values.containsKey("email") != that.values.containsKey("email")) {
            return false;
        }
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
            return false;
        }
        if (values.containsKey("password") != that.values.containsKey("password")) {
            return false;
        }
        if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Uses the usual 31 multiplier, with nulls adding 0, so instances equal by equals hash the
        // same; for example, both fields null gives 31*31 = 961.
        __result = 31 * __result + (getEmail() != null ? getEmail().hashCode() : 0);
        __result = 31 * __result + (getPassword() != null ? getPassword().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "InquiryOldFragmentArgs{"
                + "email=" + getEmail()
                + ", password=" + getPassword()
                + "}";
    }
}
