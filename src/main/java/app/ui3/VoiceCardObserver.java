/*
 * Reacts to the voice card main screen's data, with mode choosing the handling. Mode 0 copies the
 * top, single, ranked and grid items into the fragment, fills the pager and then binds the
 * content. Any other mode handles only the ranked cards. It reads the current member's locally
 * stored voice book items and shows or hides the ranking header views. It then adds one rank card
 * per entry, flagged when the member already has an item by the same artist.
 */
package app.ui3;

import android.view.View;
import app.cast.ActionHolder;
import app.cast.QueryMapper;
import app.player.UserPrefs;
import app.media.RoomHelper;
import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.fragment.VoiceCardMainFragment;
import io.zenderen.zenderen.models.VoiceBookItem;

import java.util.Iterator;
import java.util.List;

public final class VoiceCardObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final VoiceCardMainFragment fragment;

    public VoiceCardObserver(VoiceCardMainFragment voiceCardMainFragment, int mode) {
        this.mode = mode;
        this.fragment = voiceCardMainFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                io.zenderen.zenderen.models.VoiceCardMainData mainData = (io.zenderen.zenderen.models.VoiceCardMainData) obj;
                VoiceCardMainFragment voiceCardMainFragment = this.fragment;
                voiceCardMainFragment.topItems = mainData.topItems;
                // topItems goes into pagerItems three times, and the pager starts at the first
                // item of the middle copy; for example, 4 top items give 12 pager items and start
                // page 4. pagerItems is appended to here, not cleared.
                voiceCardMainFragment.initialPage = voiceCardMainFragment.topItems.size();
                for (int i8 = 0; i8 < 3; i8++) {
                    voiceCardMainFragment.pagerItems.addAll(voiceCardMainFragment.topItems);
                }
                voiceCardMainFragment.singleItems = mainData.singleItems;
                voiceCardMainFragment.rankedCards = mainData.rankedCards;
                voiceCardMainFragment.gridItems = mainData.gridItems;
                // bindContent runs only after all four fields are assigned.
                voiceCardMainFragment.bindContent();
                return;
            default:
                io.zenderen.zenderen.models.VoiceCardMainData mainData2 = (io.zenderen.zenderen.models.VoiceCardMainData) obj;
                VoiceCardMainFragment voiceCardMainFragment2 = this.fragment;
                voiceCardMainFragment2.rankedCards = mainData2.rankedCards;
                // Null ranked cards leave the views untouched.
                if (voiceCardMainFragment2.rankedCards != null) {
                    ActionHolder actionHolder = voiceCardMainFragment2.appController.database.voiceBookDao();
                    String memberEmail = UserPrefs.getInstance().getMemberEmail();
                    QueryMapper queryMapper = new QueryMapper(memberEmail, 1);
                    List<VoiceBookItem> act = (List<VoiceBookItem>) RoomHelper.runQuery(actionHolder.database, true, false, queryMapper);
                    voiceCardMainFragment2.rankedCount = voiceCardMainFragment2.rankedCards.size();
                    // The header, the more button and the divider share one rule: they are gone
                    // when there are no ranked cards.
                    voiceCardMainFragment2.binding.rankHeader.setVisibility(voiceCardMainFragment2.rankedCount == 0 ? View.GONE : View.VISIBLE);
                    voiceCardMainFragment2.binding.rankMoreButton.setVisibility(voiceCardMainFragment2.rankedCount == 0 ? View.GONE : View.VISIBLE);
                    voiceCardMainFragment2.binding.rankDivider.setVisibility(voiceCardMainFragment2.rankedCount != 0 ? View.VISIBLE : View.GONE);
                    for (int i9 = 0; i9 < voiceCardMainFragment2.rankedCount; i9++) {
                        // The scan has no break, so every stored item is checked for every ranked
                        // card.
                        Iterator<VoiceBookItem> it = act.iterator();
                        // true when the member already owns an item of this artist
                        boolean z7 = false;
                        while (it.hasNext()) {
                            if (voiceCardMainFragment2.rankedCards.get(i9).artistNo == it.next().artistNo) {
                                z7 = true;
                            }
                        }
                        // Glide.with(fragment) ties the image requests to the fragment's
                        // lifecycle.
                        voiceCardMainFragment2.addRankCard(voiceCardMainFragment2.activity, voiceCardMainFragment2.binding.rankContainer, com.bumptech.glide.Glide.with(voiceCardMainFragment2), voiceCardMainFragment2.rankedCards.get(i9), z7);
                    }
                    return;
                }
                return;
        }
    }
}
