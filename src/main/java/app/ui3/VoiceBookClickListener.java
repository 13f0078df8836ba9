/*
 * Handles clicks in VoiceBookFragment, with the mode choosing the action. Mode 0 opens a bottom
 * sheet of two display options and marks the one whose tab title equals the fragment's
 * displayMode. Mode 1 shows a SheetFragment whose viewModelFactory is a mode-1 VoiceBookConsumer.
 * Other modes pass the saved voice books to AppUtils.loadVoiceModels with a mode-2
 * VoiceBookConsumer, which takes that class's default branch.
 */
package app.ui3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.listeners.DialogDismissListener;
import app.listeners.MultiClickListener;
import io.zenderen.zenderen.R;
import util.AppUtils;
import app.player.PlayerState;
import app.ui2.SheetFragment;
import io.zenderen.zenderen.fragment.VoiceBookFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class VoiceBookClickListener implements View.OnClickListener {

    public final int mode;

    public final VoiceBookFragment fragment;

    public VoiceBookClickListener(VoiceBookFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VoiceBookFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                ArrayList tabTitles = VoiceBookFragment.tabTitles;
                fragment.getClass();

                com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(fragment.activity, R.style.BottomSheetTheme);
                sheetDialog.setContentView(R.layout.scroll_layout);
                sheetDialog.show();

                ViewGroup optionLayout = (LinearLayoutCompat) sheetDialog.findViewById(R.id.actionLayout);
                TextView titleText = (TextView) sheetDialog.findViewById(R.id.archiveEditSubtitleText);
                View closeButton = (AppCompatImageButton) sheetDialog.findViewById(R.id.backButton);

                // titleText and closeButton are used without null checks, so scroll_layout must
                // contain archiveEditSubtitleText and backButton.
                titleText.setText(fragment.getResources().getString(R.string.dialogs_and_flags_title_text_2));
                titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dialogs_and_flags_title_text_2, 0, 0, 0);

                // Covers indices 0 and 1, so tabTitles and tabDescriptions each need at least two
                // entries. Each row gets a MultiClickListener with its index, the sheet and code
                // 4.
                for (int i = 0; i < 2; i++) {
                    LinearLayoutCompat option = new LinearLayoutCompat(fragment.activity, null);
                    PlayerState playerState = PlayerState.getInstance();
                    Activity activity = fragment.activity;
                    Boolean selected = fragment.displayMode.equals(VoiceBookFragment.tabTitles.get(i));
                    String label = VoiceBookFragment.tabDescriptions.get(i);
                    playerState.getClass();
                    PlayerState.bindOptionItem(activity, option, selected, label);
                    option.setOnClickListener(new MultiClickListener(fragment, i, sheetDialog, 4));
                    Objects.requireNonNull(optionLayout);
                    optionLayout.addView(option);
                }

                // The back button dismisses the sheet through DialogDismissListener code 16.
                closeButton.setOnClickListener(new DialogDismissListener(16, sheetDialog));
                return;
            case 1:
                ArrayList tabTitles2 = VoiceBookFragment.tabTitles;
                fragment.getClass();

                SheetFragment sheetFragment = new SheetFragment();
                sheetFragment.show(fragment.getChildFragmentManager(), "VoiceMyArtistListDialog");
                sheetFragment.viewModelFactory = new VoiceBookConsumer(fragment, 1);
                return;
            default:
                ArrayList savedVoiceBooks = fragment.savedVoiceBooks;

                // With no saved voice books, the click does nothing.
                if (!savedVoiceBooks.isEmpty()) {
                    AppUtils.loadVoiceModels(fragment.voiceBookRepository, savedVoiceBooks, new VoiceBookConsumer(fragment, 2));
                    return;
                }
                return;
        }
    }
}
