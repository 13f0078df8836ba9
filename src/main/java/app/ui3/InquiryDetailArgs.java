/*
 * Navigation directions for the action from the inquiry screen to the inquiry detail screen. The
 * arguments map holds master_no, category_no and category_guide. getArguments copies whichever
 * keys are present into a Bundle, ints as ints and the guide as a string. equals and hashCode
 * compare these values and the action id, so two instances built from the same numbers are equal
 * and hash alike.
 */
package app.ui3;

import android.os.Bundle;

import prefs.PrefsWriter;
import androidx.navigation.NavDirections;
import io.zenderen.zenderen.R;

import java.util.HashMap;

public final class InquiryDetailArgs implements NavDirections {
    /**
     * The typed getters cast and unbox entries from this raw map, so the int keys must hold
     * non-null Integer values or those getters throw.
     */
    public final HashMap arguments = new HashMap();

    public InquiryDetailArgs(int masterNo) {
        PrefsWriter.putIntArgs(masterNo, arguments, "master_no", 0, "category_no");
        // A freshly built instance holds the empty string here rather than null, so
        // getCategoryGuide never returns null unless the map is changed later.
        arguments.put("category_guide", "");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        // Only keys present in the map are copied; a missing key is left out of the bundle instead
        // of getting a default value.
        if (map.containsKey("master_no")) {
            bundle.putInt("master_no", ((Integer) map.get("master_no")).intValue());
        }
        if (map.containsKey("category_no")) {
            bundle.putInt("category_no", ((Integer) map.get("category_no")).intValue());
        }
        if (map.containsKey("category_guide")) {
            bundle.putString("category_guide", (String) map.get("category_guide"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_inquiryFragment_to_inquiryDetailFragment;
    }

    public final String getCategoryGuide() {
        return (String) this.arguments.get("category_guide");
    }

    public final int getCategoryNo() {
        // Unboxing throws NullPointerException if category_no is missing or null, and the same
        // holds for master_no below.
        return ((Integer) this.arguments.get("category_no")).intValue();
    }

    public final int getMasterNo() {
        return ((Integer) this.arguments.get("master_no")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || InquiryDetailArgs.class != obj.getClass()) {
            return false;
        }
        InquiryDetailArgs inquiryDetailArgs = (InquiryDetailArgs) obj;
        HashMap map = this.arguments;
        // Key presence is compared as well as value. The int getters run inside this check too, so
        // a missing int key throws here instead of returning false.
        if (map.containsKey("master_no") != inquiryDetailArgs.arguments.containsKey("master_no") || getMasterNo() != inquiryDetailArgs.getMasterNo() || map.containsKey("category_no") != inquiryDetailArgs.arguments.containsKey("category_no") || getCategoryNo() != inquiryDetailArgs.getCategoryNo() || map.containsKey("category_guide") != inquiryDetailArgs.arguments.containsKey("category_guide")) {
            return false;
        }
        // The guide compares by equals when non-null, and two null guides count as equal.
        if (getCategoryGuide() == null ? inquiryDetailArgs.getCategoryGuide() != null : !getCategoryGuide().equals(inquiryDetailArgs.getCategoryGuide())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example with masterNo 5, categoryNo 0 and guide "" (hash 0): (5+31)*31 = 1116, 1116*31 +
        // 0 = 34596, and 34596*31 = 1072476, to which the action id is added. Large values wrap
        // silently under int overflow.
        return ((((getMasterNo() + 31) * 31 + getCategoryNo()) * 31 + (getCategoryGuide() != null ? getCategoryGuide().hashCode() : 0)) * 31) + R.id.action_inquiryFragment_to_inquiryDetailFragment;
    }

    @Override
    public final String toString() {
        return "ActionInquiryFragmentToInquiryDetailFragment(actionId=2131361863){masterNo=" + getMasterNo() + ", categoryNo=" + getCategoryNo() + ", categoryGuide=" + getCategoryGuide() + "}";
    }
}
