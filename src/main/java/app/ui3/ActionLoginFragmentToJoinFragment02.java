/*
 * Holds the arguments for one navigation action from a login screen to a join screen and hands
 * them to the Navigation library through NavDirections. The constructor fills a single map with an
 * email, a private key, a source page fixed to "LOGIN" and a user number. getArguments copies
 * those entries into a Bundle, and the getters read the same map. equals, hashCode and toString
 * are all built from those four values, and hashCode and toString also use the action id.
 */
package app.ui3;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import io.zenderen.zenderen.R;

import java.util.HashMap;

public final class ActionLoginFragmentToJoinFragment02 implements NavDirections {

    /**
     * Raw map from argument name to value. Because the constructor either stores all four keys or
     * throws, every instance holds "email", "privatekey", "frompage" and "no".
     */
    public final HashMap arguments = new HashMap();

    /**
     * Checks email before the private key, so when both are null the exception message names
     * "email". userNo is autoboxed to an Integer, and this constructor always sets "frompage" to
     * "LOGIN".
     */
    public ActionLoginFragmentToJoinFragment02(String email, int userNo, String privateKey) {
        if (email != null) {
            this.arguments.put("email", email);
            if (privateKey != null) {
                this.arguments.put("privatekey", privateKey);
                this.arguments.put("frompage", "LOGIN");
                this.arguments.put("no", userNo);
                // Reached only after both null checks pass; the two throw statements below run
                // only on the failing branch.
                return;
            }
            throw new IllegalArgumentException("Argument \"privatekey\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        // Builds a new Bundle on every call. Each containsKey guard leaves a key out of the Bundle
        // if it is absent from the map. "no" is unboxed into putInt, while the other three go in
        // as strings.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("email")) {
            bundle.putString("email", (String) this.arguments.get("email"));
        }
        if (this.arguments.containsKey("privatekey")) {
            bundle.putString("privatekey", (String) this.arguments.get("privatekey"));
        }
        if (this.arguments.containsKey("frompage")) {
            bundle.putString("frompage", (String) this.arguments.get("frompage"));
        }
        if (this.arguments.containsKey("no")) {
            bundle.putInt("no", ((Integer) this.arguments.get("no")).intValue());
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // The resource id the Navigation library uses to find this action in the navigation graph.
        return R.id.action_loginFragment_to_joinFragment02;
    }

    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    public String getFrompage() {
        return (String) this.arguments.get("frompage");
    }

    /**
     * Unboxes the stored Integer; this relies on "no" being present, which the constructor
     * ensures.
     */
    public int getNo() {
        return ((Integer) this.arguments.get("no")).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionLoginFragmentToJoinFragment02 other = (ActionLoginFragmentToJoinFragment02) obj;
        // Each of the four keys is checked the same way, in the order email, privatekey, frompage,
        // no. Presence must match on both sides, then the values must be equal, with a null value
        // matching only null. For example, two instances with the same email, key and page but
        // user numbers 3 and 4 pass every string check and return false at the final getNo
        // comparison.
        if (this.arguments.containsKey("email") != other.arguments.containsKey("email")) {
            return false;
        }
        if (getEmail() != null) {
            if (getEmail().equals(other.getEmail())) {
                if (this.arguments.containsKey("privatekey") != other.arguments.containsKey("privatekey")) {
                    return false;
                }
                if (getPrivatekey() != null) {
                    if (getPrivatekey().equals(other.getPrivatekey())) {
                        if (this.arguments.containsKey("frompage") != other.arguments.containsKey("frompage")) {
                            return false;
                        }
                        if (getFrompage() != null) {
                            if (getFrompage().equals(other.getFrompage())) {
                                if (this.arguments.containsKey("no") != other.arguments.containsKey("no")) {
                                    return false;
                                }
                                return getNo() == other.getNo();
                            }
                        } else if (other.getFrompage() == null) {
                            if (this.arguments.containsKey("no") != other.arguments.containsKey("no")) {
                                return false;
                            }
                            return getNo() == other.getNo();
                        }
                        return false;
                    }
                } else if (other.getPrivatekey() == null) {
                    if (this.arguments.containsKey("frompage") != other.arguments.containsKey("frompage")) {
                        return false;
                    }
                    if (getFrompage() != null) {
                        if (getFrompage().equals(other.getFrompage())) {
                            if (this.arguments.containsKey("no") != other.arguments.containsKey("no")) {
                                return false;
                            }
                            return getNo() == other.getNo();
                        }
                    } else if (other.getFrompage() == null) {
                        if (this.arguments.containsKey("no") != other.arguments.containsKey("no")) {
                            return false;
                        }
                        return getNo() == other.getNo();
                    }
                    return false;
                }
                return false;
            }
        } else if (other.getEmail() == null) {
            if (this.arguments.containsKey("privatekey") != other.arguments.containsKey("privatekey")) {
                return false;
            }
            if (getPrivatekey() != null) {
                if (getPrivatekey().equals(other.getPrivatekey())) {
                    if (this.arguments.containsKey("frompage") != other.arguments.containsKey("frompage")) {
                        return false;
                    }
                    if (getFrompage() != null) {
                        if (getFrompage().equals(other.getFrompage())) {
                            if (this.arguments.containsKey("no") != other.arguments.containsKey("no")) {
                                return false;
                            }
                            return getNo() == other.getNo();
                        }
                    } else if (other.getFrompage() == null) {
                        if (this.arguments.containsKey("no") != other.arguments.containsKey("no")) {
                            return false;
                        }
                        return getNo() == other.getNo();
                    }
                    return false;
                }
            } else if (other.getPrivatekey() == null) {
                if (this.arguments.containsKey("frompage") != other.arguments.containsKey("frompage")) {
                    return false;
                }
                if (getFrompage() != null) {
                    if (getFrompage().equals(other.getFrompage())) {
                        if (this.arguments.containsKey("no") != other.arguments.containsKey("no")) {
                            return false;
                        }
                        return getNo() == other.getNo();
                    }
                } else if (other.getFrompage() == null) {
                    if (this.arguments.containsKey("no") != other.arguments.containsKey("no")) {
                        return false;
                    }
                    return getNo() == other.getNo();
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public String getPrivatekey() {
        return (String) this.arguments.get("privatekey");
    }

    @Override
    public int hashCode() {
        // Folds the three strings and the number with the multiplier 31, counting a null string as
        // 0, then adds the action id; int overflow wraps without error. Worked case with all three
        // string hashes 0 and no = 5: 31*31 = 961, *31 = 29791, *31 = 923521, +5 = 923526, *31 =
        // 28629306, then the action id is added.
        return (((((((((getEmail() != null ? getEmail().hashCode() : 0) + 31) * 31) + (getPrivatekey() != null ? getPrivatekey().hashCode() : 0)) * 31) + (getFrompage() != null ? getFrompage().hashCode() : 0)) * 31) + getNo()) * 31) + R.id.action_loginFragment_to_joinFragment02;
    }

    @Override
    public String toString() {
        // Lists the action id and all four values, including the private key. getNo is called here
        // too, so it depends on "no" being stored.
        return "ActionLoginFragmentToJoinFragment02(actionId=" + R.id.action_loginFragment_to_joinFragment02 + "){email=" + getEmail() + ", privatekey=" + getPrivatekey() + ", frompage=" + getFrompage() + ", no=" + getNo() + "}";
    }
}
