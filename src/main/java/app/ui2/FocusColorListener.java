/*
 * Recolors a strip of the InputFragment layout when a field gains or loses focus: kind 0 paints
 * footerView and any other kind paints headerView, using dispatch_task_inactive_color while
 * focused and focus_color_footer_view otherwise. InputFragment attaches kind 0 to secondInputField
 * and kind 1 to inputField.
 */
package app.ui2;

import android.view.View;
import io.zenderen.zenderen.R;

public final class FocusColorListener implements View.OnFocusChangeListener {
    public final int kind;
    public final InputFragment fragment;

    public FocusColorListener(InputFragment inputFragment, int kind) {
        this.kind = kind;
        this.fragment = inputFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                InputFragment inputFragment = this.fragment;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                inputFragment.binding.footerView.setBackgroundColor(inputFragment.requireContext().getColor(hasFocus ? R.color.dispatch_task_inactive_color : R.color.focus_color_footer_view));
                return;
            default:
                InputFragment inputFragment2 = this.fragment;
                inputFragment2.binding.headerView.setBackgroundColor(inputFragment2.requireContext().getColor(hasFocus ? R.color.dispatch_task_inactive_color : R.color.focus_color_footer_view));
                return;
        }
    }
}
