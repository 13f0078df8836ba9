/*
 * Navigation action from the inquiry category screen to the inquiry detail screen, holding its
 * arguments in a map that getArguments copies into a Bundle. Each key is copied only when present.
 * equals and hashCode use the same three values, so two instances with the same master number,
 * category number and guide compare equal.
 */
package app.ui3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import io.zenderen.zenderen.R;
import prefs.PrefsWriter;

import java.util.HashMap;

public final class InquiryCategoryDirections implements NavDirections {
    /**
     * Keys are master_no and category_no with Integer values and category_guide with a String
     * value; the typed getters cast from this map.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("master_no")) {
            bundle.putInt("master_no", (Integer) hashMap.get("master_no"));
        }
        if (hashMap.containsKey("category_no")) {
            bundle.putInt("category_no", (Integer) hashMap.get("category_no"));
        }
        if (hashMap.containsKey("category_guide")) {
            bundle.putString("category_guide", (String) hashMap.get("category_guide"));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || InquiryCategoryDirections.class != obj.getClass()) {
            return false;
        }
        InquiryCategoryDirections inquiryCategoryDirections = (InquiryCategoryDirections) obj;
        HashMap hashMap = this.arguments;
        boolean containsKey = hashMap.containsKey("master_no");
        HashMap hashMap2 = inquiryCategoryDirections.arguments;
        // Compares key presence and then the value of each argument; the guide comparison treats
        // two nulls as equal.
        return containsKey == hashMap2.containsKey("master_no") && getMasterNo() == inquiryCategoryDirections.getMasterNo() && hashMap.containsKey("category_no") == hashMap2.containsKey("category_no") && getCategoryNo() == inquiryCategoryDirections.getCategoryNo() && hashMap.containsKey("category_guide") == hashMap2.containsKey("category_guide") && (getCategoryGuide() == null ? inquiryCategoryDirections.getCategoryGuide() == null : getCategoryGuide().equals(inquiryCategoryDirections.getCategoryGuide()));
    }

    @Override
    public final int getActionId() {
        return R.id.action_inquiryCategoryFragment_to_inquiryDetailFragment;
    }

    public final String getCategoryGuide() {
        return (String) this.arguments.get("category_guide");
    }

    public final int getCategoryNo() {
        // Unboxes the stored Integer, so calling it when the key is absent throws
        // NullPointerException.
        return (Integer) this.arguments.get("category_no");
    }

    public final int getMasterNo() {
        return (Integer) this.arguments.get("master_no");
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over master number, category number, guide and action id; for
        // example master 0, category 5 and a null guide give ((0 + 31) * 31 + 5) * 31 = 29946
        // before the final * 31 + actionId.
        return ((((getMasterNo() + 31) * 31 + getCategoryNo()) * 31) + (getCategoryGuide() != null ? getCategoryGuide().hashCode() : 0)) * 31 + R.id.action_inquiryCategoryFragment_to_inquiryDetailFragment;
    }

    @Override
    public final String toString() {
        return "ActionInquiryCategoryFragmentToInquiryDetailFragment(actionId=2131361861){masterNo=" + getMasterNo() + ", categoryNo=" + getCategoryNo() + ", categoryGuide=" + getCategoryGuide() + "}";
    }

    public InquiryCategoryDirections(int categoryNo, String categoryGuide) {
        // A new inquiry: "master_no" is 0 and "category_no" is the picked category.
        PrefsWriter.putIntArgs(0, this.arguments, "master_no", categoryNo, "category_no");
        // The guide is required: a null value throws instead of being stored.
        if (categoryGuide != null) {
            this.arguments.put("category_guide", categoryGuide);
            return;
        }
        throw new IllegalArgumentException("Argument \"category_guide\" is marked as non-null but was passed a null value.");
    }
}
