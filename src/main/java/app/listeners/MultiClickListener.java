/*
 * A shared click handler whose mode picks one of five targets. Mode 0 picks a card language. Mode
 * 1 requests a translation of a talk message. Modes 2 and 3 pick a country option in a join or
 * member form. Any other mode picks a voice-book tab. target and payload are untyped, and each
 * branch casts them to the types that mode expects. A mismatched constructor call therefore fails
 * only at click time with a ClassCastException. Every branch except the translation one dismisses
 * a bottom sheet held in payload.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.adapter.TalkViewHolder;
import app.adapter.TranslationObserver;
import api.TranslateApi;
import util.AppUtils;
import app.player.ZenderenUrls;
import app.player.UserPrefs;

import io.zenderen.zenderen.activity.CardViewActivity;
import io.zenderen.zenderen.fragment.JoinFragment01;
import io.zenderen.zenderen.fragment.MemberInfoFragment;
import io.zenderen.zenderen.fragment.VoiceBookFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final int position;

    /**
     * Used by the language grid: the sheet becomes payload, and position is 1-based there.
     */
    public MultiClickListener(Object target, int position, BottomSheetDialog sheetDialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
        this.payload = sheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CardViewActivity cardViewActivity = (CardViewActivity) this.target;
                // position is 1-based in this mode, so bitmapList is read at position - 1.
                cardViewActivity.languageCode = AppUtils.languageCodeForName((String) cardViewActivity.bitmapList.get(this.position - 1));
                UserPrefs.getInstance().getClass();
                // The choice is saved to UserPrefs before updateTitle redraws the title with the
                // new code.
                UserPrefs.setLanguage(cardViewActivity.languageCode);
                cardViewActivity.updateTitle();
                ((BottomSheetDialog) this.payload).dismiss();
                return;
            case 1:
                TalkViewHolder talkViewHolder = (TalkViewHolder) this.target;
                io.zenderen.zenderen.models.TalkMessage talkItem = (io.zenderen.zenderen.models.TalkMessage) this.payload;
                int itemPosition = this.position;
                // A message already marked translated is left alone, and no progress spinner is
                // shown.
                if (!talkItem.translated) {
                    talkViewHolder.binding.translateProgress.setVisibility(View.VISIBLE);
                    // The language is the part of the domain before the first "_", or the whole
                    // domain when there is none or it starts with "_". "ko_KR" gives "KO" because
                    // it is listed, "pt_BR" gives "PT-BR", and an unlisted code such as "de" falls
                    // back to "EN-US".
                    int indexOf = ZenderenUrls.domain.indexOf("_");
                    String language = indexOf > 0 ? ZenderenUrls.domain.substring(0, indexOf) : ZenderenUrls.domain;
                    List asList = Arrays.asList("bg", "cs", "da", "el", "es", "et", "fi", "fr", "hu", "id", "it", "ja", "ko", "lt", "lv", "nb", "pl", "ro", "ru", "sk", "sl", "sv", "tr", "uk", "zh");
                    String targetLanguage = asList.contains(language) ? language.toUpperCase() : language.equals("pt") ? "PT-BR" : "EN-US";
                    ((TranslateApi) talkViewHolder.listener.repository.translationApi).translate("DeepL-Auth-Key YOUR_DEEPL_AUTH_KEY", targetLanguage, talkItem.text).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TranslationObserver(talkViewHolder, itemPosition));
                    return;
                }
                return;
            case 2:
                JoinFragment01 joinFragment01 = (JoinFragment01) this.target;
                joinFragment01.getClass();
                ((BottomSheetDialog) this.payload).dismiss();
                // Here position is 0-based into results. The sheet is dismissed before the choice
                // is applied.
                io.zenderen.zenderen.models.Option joinOption = (io.zenderen.zenderen.models.Option) joinFragment01.results.get(this.position);
                // The selected code goes into the form and the name into the visible text, then
                // updateSubmitButton re-evaluates the submit state.
                joinFragment01.joinForm.country = joinOption.getCode();
                joinFragment01.binding.optionText.setText(joinOption.getName());
                joinFragment01.updateSubmitButton();
                return;
            case 3:
                MemberInfoFragment memberInfoFragment = (MemberInfoFragment) this.target;
                // The same flow as mode 2 against pendingItems, except the sheet is dismissed
                // after the form is updated.
                io.zenderen.zenderen.models.Option memberOption = (io.zenderen.zenderen.models.Option) memberInfoFragment.pendingItems.get(this.position);
                memberInfoFragment.memberInfo.country = memberOption.getCode();
                memberInfoFragment.binding.optionText.setText(memberOption.getName());
                memberInfoFragment.updateSaveButton();
                ((BottomSheetDialog) this.payload).dismiss();
                return;
            default:
                VoiceBookFragment voiceBookFragment = (VoiceBookFragment) this.target;
                TextView textView = voiceBookFragment.binding.tabText;
                ArrayList arrayList = VoiceBookFragment.tabDescriptions;
                // The same index is used for both tabDescriptions and tabTitles, so the two lists
                // must stay parallel.
                int tabPosition = this.position;
                textView.setText((CharSequence) arrayList.get(tabPosition));
                ((BottomSheetDialog) this.payload).dismiss();
                int artistNo = voiceBookFragment.loadedArtistNo;
                boolean saved = voiceBookFragment.showSaved;
                // Reloads voice books for the chosen tab, keeping the fragment's current artist
                // number and saved-only flag.
                voiceBookFragment.loadVoiceBooks(VoiceBookFragment.tabTitles.get(tabPosition), saved, artistNo);
                return;
        }
    }

    /**
     * The general constructor for modes 1 to 4, where payload is a message or a dialog depending
     * on the mode.
     */
    public MultiClickListener(Object target, Object payload, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }
}
