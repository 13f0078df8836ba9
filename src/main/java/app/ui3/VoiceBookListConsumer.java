/*
 * Acts as the last step after a download check. When the response passes AppUtils.isSuccess00, it
 * starts a download of the list's first PlaybackInfo through UserSession and shows a
 * duplicate-download toast. Both modes run the same code, and a failed check is dropped with no
 * message.
 */
package app.ui3;

import api.ApiResponse;
import util.AppUtils;
import app.player.MediaHelper;
import io.zenderen.zenderen.fragment.VoiceBookFragment;
import io.zenderen.zenderen.models.DetailResponse;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.reactivex.rxjava3.functions.Consumer;
import app.viewmodel.UserSession;

import java.util.ArrayList;

public final class VoiceBookListConsumer implements Consumer {

    public final ArrayList list;

    public final VoiceBookFragment fragment;

    public final int mode;

    public VoiceBookListConsumer(VoiceBookFragment voiceBookFragment, ArrayList arrayList, int mode) {
        this.mode = mode;
        this.fragment = voiceBookFragment;
        this.list = arrayList;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        ArrayList arrayList = this.list;
        // The fragment is held as a BaseViewModelFragment, which provides downloadViewModel and
        // activity here.
        BaseViewModelFragment baseViewModelFragment = this.fragment;
        int i = mode;
        ApiResponse response = (ApiResponse) obj;
        switch (i) {
            case 0:
                ArrayList tabTitles = VoiceBookFragment.tabTitles;
                baseViewModelFragment.getClass();
                if (!AppUtils.isSuccess00(response)) {
                    return;
                }
                UserSession downloadViewModel = baseViewModelFragment.downloadViewModel;
                // Wraps only the first list item, with position 0L and three true flags; any later
                // items are not downloaded.
                DetailResponse detailResponse = new DetailResponse((PlaybackInfo) arrayList.get(0), 0L, true, true, true);
                downloadViewModel.getClass();
                // The getClass call throws if downloadViewModel is null, before the static
                // UserSession.startDownload runs.
                UserSession.startDownload(detailResponse);
                MediaHelper.showAllowDuplicateToast(baseViewModelFragment.activity);
                return;
            default:
                ArrayList tabTitles2 = VoiceBookFragment.tabTitles;
                baseViewModelFragment.getClass();
                if (!AppUtils.isSuccess00(response)) {
                    return;
                }
                UserSession downloadViewModel2 = baseViewModelFragment.downloadViewModel;
                DetailResponse detailResponse2 = new DetailResponse((PlaybackInfo) arrayList.get(0), 0L, true, true, true);
                downloadViewModel2.getClass();
                UserSession.startDownload(detailResponse2);
                MediaHelper.showAllowDuplicateToast(baseViewModelFragment.activity);
                return;
        }
    }
}
