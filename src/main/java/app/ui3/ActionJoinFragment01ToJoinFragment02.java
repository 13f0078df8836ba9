/*
 * Describes the navigation action from the first join screen to the second. The constructor checks
 * its arguments and stores them in a map under fixed keys. getArguments copies that map into a
 * Bundle under the same keys, and getActionId supplies the destination action. The getters,
 * equals, hashCode and toString all read the same map, so two actions built from equal inputs
 * compare equal.
 */
package app.ui3;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import io.zenderen.zenderen.R;

import java.util.HashMap;

public final class ActionJoinFragment01ToJoinFragment02 implements NavDirections {
    /**
     * The keys "email", "privatekey", "frompage" and "no" are also the Bundle keys that
     * getArguments writes, so the getters and the receiving screen must use these exact strings.
     */
    public final HashMap args = new HashMap();

    /**
     * A null email or private key throws IllegalArgumentException before the object is usable.
     * userNo is boxed into an Integer so that it can sit in the same untyped map as the strings.
     */
    public ActionJoinFragment01ToJoinFragment02(String email, int userNo, String privateKey) {
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        this.args.put("email", email);
        if (privateKey == null) {
            throw new IllegalArgumentException("Argument \"privatekey\" is marked as non-null but was passed a null value.");
        }
        this.args.put("privatekey", privateKey);
        // "frompage" is always the literal "JOIN" for this action, and no constructor parameter
        // can change it.
        this.args.put("frompage", "JOIN");
        this.args.put("no", Integer.valueOf(userNo));
    }

    @Override // NavDirections
    public final Bundle getArguments() {
        // Each key is copied only if it is present. The constructor always stores all four, so a
        // Bundle built from it holds three strings and one int. "no" is unboxed and written with
        // putInt, not putString.
        Bundle bundle = new Bundle();
        HashMap hashMap = this.args;
        if (hashMap.containsKey("email")) {
            bundle.putString("email", (String) hashMap.get("email"));
        }
        if (hashMap.containsKey("privatekey")) {
            bundle.putString("privatekey", (String) hashMap.get("privatekey"));
        }
        if (hashMap.containsKey("frompage")) {
            bundle.putString("frompage", (String) hashMap.get("frompage"));
        }
        if (hashMap.containsKey("no")) {
            bundle.putInt("no", ((Integer) hashMap.get("no")).intValue());
        }
        return bundle;
    }

    @Override // NavDirections
    public final int getActionId() {
        return R.id.action_JoinFragment01_to_JoinFragment02;
    }

    public final String getEmail() {
        return (String) this.args.get("email");
    }

    public final String getFrompage() {
        return (String) this.args.get("frompage");
    }

    public final int getNo() {
        // The stored Integer is unboxed here. Every instance built by the constructor has "no", so
        // this read does not meet a missing key.
        return ((Integer) this.args.get("no")).intValue();
    }

    /**
     * Each field is compared in two steps: key presence first, then a null-safe value check. The
     * result is false at the first field that differs, and the action id is not compared because
     * both sides are the same class.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionJoinFragment01ToJoinFragment02.class != obj.getClass()) {
            return false;
        }
        ActionJoinFragment01ToJoinFragment02 actionJoinFragment01ToJoinFragment02 = (ActionJoinFragment01ToJoinFragment02) obj;
        if (this.args.containsKey("email") != actionJoinFragment01ToJoinFragment02.args.containsKey("email")) {
            return false;
        }
        if (getEmail() == null ? actionJoinFragment01ToJoinFragment02.getEmail() != null : !getEmail().equals(actionJoinFragment01ToJoinFragment02.getEmail())) {
            return false;
        }
        if (this.args.containsKey("privatekey") != actionJoinFragment01ToJoinFragment02.args.containsKey("privatekey")) {
            return false;
        }
        if (getPrivatekey() == null ? actionJoinFragment01ToJoinFragment02.getPrivatekey() != null : !getPrivatekey().equals(actionJoinFragment01ToJoinFragment02.getPrivatekey())) {
            return false;
        }
        if (this.args.containsKey("frompage") != actionJoinFragment01ToJoinFragment02.args.containsKey("frompage")) {
            return false;
        }
        if (getFrompage() == null ? actionJoinFragment01ToJoinFragment02.getFrompage() != null : !getFrompage().equals(actionJoinFragment01ToJoinFragment02.getFrompage())) {
            return false;
        }
        return this.args.containsKey("no") == actionJoinFragment01ToJoinFragment02.args.containsKey("no") && getNo() == actionJoinFragment01ToJoinFragment02.getNo();
    }

    public final String getPrivatekey() {
        return (String) this.args.get("privatekey");
    }

    public final int hashCode() {
        // Folds the four fields with multiplier 31: (emailHash + 31) * 31, plus the private-key
        // hash, times 31, plus the frompage hash, times 31, plus no, times 31, plus the action id.
        // A null string adds 0. It hashes the same fields that equals compares, so equal objects
        // hash alike.
        return (((((((((getEmail() != null ? getEmail().hashCode() : 0) + 31) * 31) + (getPrivatekey() != null ? getPrivatekey().hashCode() : 0)) * 31) + (getFrompage() != null ? getFrompage().hashCode() : 0)) * 31) + getNo()) * 31) + R.id.action_JoinFragment01_to_JoinFragment02;
    }

    public final String toString() {
        // Prints all four fields; getNo is called here, so the "no" entry has to be present.
        return "ActionJoinFragment01ToJoinFragment02(actionId=2131361864){email=" + getEmail() + ", privatekey=" + getPrivatekey() + ", frompage=" + getFrompage() + ", no=" + getNo() + "}";
    }
}
