/*
 * Reacts to the join form's agreement check boxes, with one listener class serving five branches
 * chosen by kind. Each branch colours its matching label with the primary colour when checked and
 * the body text colour otherwise. Most branches then call updateSubmitButton so the submit button
 * follows the new state, and kind 1 also records marketing consent in the join form.
 */
package app.ui3;

import android.widget.CompoundButton;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.JoinFragment01;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final JoinFragment01 fragment;

    public CheckedChangeListener(JoinFragment01 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Kind picks the label: 0 is label3, 1 is label4, 2 is label5, 3 is label1, and any other
        // value is label2.
        switch (this.kind) {
            case 0: {
                JoinFragment01 joinFragment = this.fragment;
                joinFragment.binding.label3.setTextColor(joinFragment.activity.getColor(isChecked ? R.color.primary_color : R.color.body_text_color));
                joinFragment.updateSubmitButton();
                return;
            }
            case 1: {
                JoinFragment01 joinFragment = this.fragment;
                joinFragment.binding.label4.setTextColor(joinFragment.activity.getColor(isChecked ? R.color.primary_color : R.color.body_text_color));
                // Marketing consent is stored as the string "Y" or "N" in joinForm.marketingAgree.
                String agree = isChecked ? "Y" : "N";
                joinFragment.joinForm.marketingAgree = agree;
                joinFragment.updateSubmitButton();
                return;
            }
            // This branch reads checkBox5's own state instead of isChecked and does not call
            // updateSubmitButton, so it only recolours label5.
            case 2: {
                JoinFragment01 joinFragment = this.fragment;
                boolean checked = joinFragment.binding.checkBox5.isChecked();
                joinFragment.binding.label5.setTextColor(joinFragment.activity.getColor(checked ? R.color.primary_color : R.color.body_text_color));
                return;
            }
            case 3: {
                JoinFragment01 joinFragment = this.fragment;
                joinFragment.binding.label1.setTextColor(joinFragment.activity.getColor(isChecked ? R.color.primary_color : R.color.body_text_color));
                joinFragment.updateSubmitButton();
                return;
            }
            default: {
                JoinFragment01 joinFragment = this.fragment;
                joinFragment.binding.label2.setTextColor(joinFragment.activity.getColor(isChecked ? R.color.primary_color : R.color.body_text_color));
                joinFragment.updateSubmitButton();
                return;
            }
        }
    }
}
