/*
 * Routes the clicks on a card-view screen by the mode fixed at construction. Mode 0 flips the
 * card. Mode 1 toggles the animating state. Mode 2 opens a bottom sheet with a four-column grid of
 * languages. Mode 3 shows the buttons and logs a high-resolution download through the API. Any
 * other mode closes the screen. Each branch reads and writes CardViewActivity fields directly, so
 * these fields and the activity's update methods must stay consistent with what the branches
 * expect.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import api.ApiService;
import common.FallbackFunction;
import io.zenderen.zenderen.R;
import prefs.PrefsWriter;
import util.AppUtils;
import app.zenderen.util.IncludedLayouts;
import app.player.PlayerState;
import app.player.ZenderenUrls;
import app.viewmodel.AccountManager;

import io.zenderen.zenderen.activity.CardViewActivity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One instance is made per button, and the mode picks which branch runs on every click.
 */
public final class CardViewClickListener implements View.OnClickListener {
    public final int mode;
    public final CardViewActivity activity;

    public CardViewClickListener(CardViewActivity cardViewActivity, int mode) {
        this.mode = mode;
        this.activity = cardViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CardViewActivity cardViewActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The flip only happens when tabTitles has more than one entry, otherwise the
                // click is ignored; isLoading is raised before flipCard receives the current side.
                if (cardViewActivity.tabTitles.length > 1) {
                    AppUtils.logEvent(cardViewActivity, "카드확대", "카드");
                    cardViewActivity.isLoading = true;
                    cardViewActivity.flipCard(cardViewActivity.isFrontSide);
                    cardViewActivity.updateVisibility();
                    return;
                }
                return;
            case 1:
                int languageIndex = CardViewActivity.DEFAULT_INDEX;
                AppUtils.logEvent(cardViewActivity, "카드확대", "언어변경");
                // With an empty bitmapList there is nothing to toggle, so a toast is shown
                // instead.
                if (cardViewActivity.bitmapList.size() > 0) {
                    // The flag is inverted from its old value: the CC_ON event is logged only when
                    // it goes from false to true, and scheduleFlip runs only when it ends up
                    // false.
                    boolean wasAnimating = cardViewActivity.isAnimating;
                    cardViewActivity.isAnimating = !wasAnimating;
                    if (!wasAnimating) {
                        AppUtils.logEvent(cardViewActivity, "카드확대", "CC_ON");
                    }
                    cardViewActivity.updateVisibility();
                    cardViewActivity.updateTitle();
                    if (!cardViewActivity.isAnimating) {
                        cardViewActivity.scheduleFlip();
                        return;
                    }
                    return;
                }
                AppUtils.showToast(cardViewActivity, cardViewActivity.getResources().getString(R.string.card_view_click_toast));
                return;
            case 2:
                int dialogIndex = CardViewActivity.DEFAULT_INDEX;
                BottomSheetDialog sheetDialog = new BottomSheetDialog(cardViewActivity, R.style.BottomSheetTheme);
                sheetDialog.setContentView(R.layout.scroll_layout);
                sheetDialog.show();
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) sheetDialog.findViewById(R.id.actionLayout);
                TextView textView = (TextView) sheetDialog.findViewById(R.id.archiveEditSubtitleText);
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) sheetDialog.findViewById(R.id.backButton);
                textView.setText(cardViewActivity.getResources().getString(R.string.dialogs_and_flags_title_text));
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dialogs_and_flags_title_text, 0, 0, 0);
                // Sorts card.languages in place, but the grid below is built from bitmapList.
                Collections.sort(cardViewActivity.card.languages);
                // Each cell's width is a quarter of the screen width minus 30dp, and items use 90%
                // of that. For example, 1080px wide at density 3 gives (1080 - 90) / 4 = 247, and
                // the item width is (int)(247 * 0.9) = 222.
                int rowWidth = (cardViewActivity.getResources().getDisplayMetrics().widthPixels - ((int) AppUtils.dpToPx(cardViewActivity, 30.0f))) / 4;
                ArrayList arrayList = new ArrayList();
                PlayerState.getInstance().getClass();
                int rowIndex = 0;
                // Rows live in arrayList, and rowIndex points at the row being filled; row 0 must
                // exist before the loop adds the first item.
                PlayerState.addRow(cardViewActivity, arrayList, 0);
                int itemWidth = (int) (rowWidth * 0.9d);
                // position is 1-based so that position % 4 marks the end of a row, and the
                // bitmapList entry is read at position - 1.
                for (int position = 1; position <= cardViewActivity.bitmapList.size(); position++) {
                    RelativeLayout relativeLayout = new RelativeLayout(cardViewActivity);
                    PlayerState playerState = PlayerState.getInstance();
                    LinearLayoutCompat row = (LinearLayoutCompat) arrayList.get(rowIndex);
                    String languageCode = cardViewActivity.languageCode;
                    // An item is shown as selected when the activity's current languageCode
                    // matches the code derived from that language name.
                    Boolean selected = languageCode.equals(AppUtils.languageCodeForName((String) cardViewActivity.bitmapList.get(position - 1)));
                    String language = (String) cardViewActivity.bitmapList.get(position - 1);
                    playerState.getClass();
                    PlayerState.addLanguageItem(cardViewActivity, row, relativeLayout, selected, language, itemWidth);
                    // The 1-based position is passed on, and MultiClickListener mode 0 subtracts
                    // one to find the language.
                    relativeLayout.setOnClickListener(new MultiClickListener(cardViewActivity, position, sheetDialog, 0));
                    // A row is closed when four items fill it or the list ends. With 6 languages,
                    // position 4 gives column 0, which attaches row 0 and opens row 1. Position 6
                    // gives column 2 at the end, which adds 2 empty cells and attaches row 1.
                    int column = position % 4;
                    if (column == 0 || position == cardViewActivity.bitmapList.size()) {
                        if (position == cardViewActivity.bitmapList.size() && column > 0) {
                            // Pad the last row with empty cells so it keeps four columns
                            for (int filler = 0; filler < 4 - column; filler++) {
                                PlayerState fillerState = PlayerState.getInstance();
                                LinearLayoutCompat lastRow = (LinearLayoutCompat) arrayList.get(rowIndex);
                                fillerState.getClass();
                                PlayerState.addEmptyItem(cardViewActivity, lastRow);
                            }
                            linearLayoutCompat.addView((View) arrayList.get(rowIndex));
                        } else {
                            linearLayoutCompat.addView((View) arrayList.get(rowIndex));
                            rowIndex++;
                            PlayerState.getInstance().getClass();
                            PlayerState.addRow(cardViewActivity, arrayList, rowIndex);
                        }
                    }
                }
                // The sheet is handed to DialogDismissListener with mode 1 for the back button.
                appCompatImageButton.setOnClickListener(new DialogDismissListener(1, sheetDialog));
                return;
            case 3:
                int downloadIndex = CardViewActivity.DEFAULT_INDEX;
                AppUtils.logEvent(cardViewActivity, "카드확대", "다운받기");
                // The buttons are shown before the request; ResultObserver handles the response on
                // the main thread.
                cardViewActivity.setButtonsVisible(true);
                AccountManager accountManager = cardViewActivity.secondViewModel;
                int cardNo = cardViewActivity.card.cardNo;
                // The side sent to the server follows isFrontSide, giving "front" or "back".
                String side = cardViewActivity.isFrontSide ? "front" : "back";
                IncludedLayouts repository = accountManager.repository;
                repository.getClass();
                Single logHighResDownload = ((ApiService) repository.apiService).logHighResDownload("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, AppUtils.getDeviceId(), PrefsWriter.getAccessToken(), cardNo, side);
                FallbackFunction fallbackFunction = new FallbackFunction(21);
                logHighResDownload.getClass();
                // Through onErrorReturn with FallbackFunction, a failed request is turned into a
                // fallback value instead of an error. The request runs on the io scheduler and is
                // observed on the main thread.
                new SingleOnErrorReturn(logHighResDownload, fallbackFunction, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(0, cardViewActivity));
                return;
            default:
                int closeIndex = CardViewActivity.DEFAULT_INDEX;
                cardViewActivity.getClass();
                AppUtils.logEvent(cardViewActivity, "카드확대", "닫기");
                // Closing is refused while loadingLayout is visible, so an in-progress load cannot
                // be abandoned by this button.
                if (cardViewActivity.binding.loadingLayout.getVisibility() == View.GONE) {
                    cardViewActivity.finish();
                    return;
                }
                return;
        }
    }
}
