/*
 * Routes a checkbox or switch change to one of several screens, picking the behaviour by the kind
 * number given at construction and casting target to the type that kind expects. Kinds 0 to 5 each
 * handle a specific holder, dialog or fragment, and every other kind forwards to a chip's own
 * listener. A kind paired with a target of the wrong type fails with ClassCastException at the
 * first change.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import io.zenderen.zenderen.R;
import material.ChipListeners;

import app.player.UserPrefs;
import util.AppUtils;
import app.ui2.ConfirmDialog;
import app.ui3.AlbumEditRunnable;
import app.ui3.MyAlbumDetailRunnable;
import io.zenderen.zenderen.fragment.MemberQuitFragment;
import io.zenderen.zenderen.fragment.MyAlbumDetailFragment;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object target;

    public CheckChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            // Runs the album detail runnable only while the fragment's selectionDirty flag is
            // false; a null flag would throw on unboxing.
            case 0: {
                SelectableViewHolder selectableHolder = (SelectableViewHolder) this.target;
                MyAlbumDetailRunnable viewModel = selectableHolder.viewModel;
                Boolean isUpdated = ((MyAlbumDetailFragment) selectableHolder.listener.fragment).selectionDirty;
                if (!isUpdated.booleanValue()) {
                    viewModel.run();
                    return;
                }
                return;
            }
            // Same pattern as kind 0, gated on the edit fragment's hasChanges flag.
            case 1: {
                ChoiceViewHolder choiceHolder = (ChoiceViewHolder) this.target;
                AlbumEditRunnable viewModel2 = choiceHolder.viewModel;
                Boolean isChanged = choiceHolder.dataModel.fragment.hasChanges;
                if (!isChanged.booleanValue()) {
                    viewModel2.run();
                    return;
                }
                return;
            }
            // Runs the holder's listener on every change, checked or not.
            case 2:
                ((PlaylistViewHolder2) this.target).listener.run();
                return;
            // Reads the checkbox from the dialog binding rather than the isChecked argument, then
            // recolours the status text and enables the confirm button only while it is checked.
            case 3: {
                ConfirmDialog dialog = (ConfirmDialog) this.target;
                boolean isChecked2 = dialog.binding.checkBox.isChecked();
                TextView checkboxText = dialog.binding.statusText;
                int colorRes = isChecked2 ? R.color.album_duration_text : R.color.album_title_text_2;
                Context context = dialog.context;
                checkboxText.setTextColor(context.getColor(colorRes));
                AppUtils.setButtonEnabled((Activity) context, dialog.binding.confirmButton, isChecked2);
                return;
            }
            // Text colour follows the isChecked argument while the confirm button follows
            // agreeCheckBox, so the two match only when this listener sits on that checkbox.
            case 4: {
                MemberQuitFragment fragment = (MemberQuitFragment) this.target;
                fragment.binding.warningText.setTextColor(fragment.activity.getColor(isChecked ? R.color.check_change_warning_text : R.color.album_title_text_2));
                boolean isAgree = fragment.binding.agreeCheckBox.isChecked();
                AppUtils.setButtonEnabled(fragment.activity, fragment.binding.confirmButton, isAgree);
                return;
            }
            // Stores the caption choice on the fragment, redraws the subtitle for the current
            // playback position, then copies the choice into the UserPrefs singleton.
            case 5: {
                PlayerVideoFragment fragment2 = (PlayerVideoFragment) this.target;
                fragment2.captionsEnabled = isChecked;
                fragment2.updateSubtitle(fragment2.getCurrentPosition());
                UserPrefs.getInstance().captionAutoLoad = fragment2.captionsEnabled;
                return;
            }
            // Any kind not matched above lands here; a chip with no listener set ignores the
            // change.
            default: {
                // Chip OnCheckedChangeListener
                ChipListeners chip = (ChipListeners) this.target;
                CompoundButton.OnCheckedChangeListener listener = chip.onCheckedChangeListener;
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                    return;
                }
                return;
            }
        }
    }
}
