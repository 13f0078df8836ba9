/*
 * LiveData observer whose behaviour is chosen by type: 0 renders a loaded inquiry thread in
 * InquiryDetailFragment, 1 appends the matching category guide to that fragment's messages, and
 * any other value handles one page of playlists for LibraryListFragment. The target is cast to the
 * fragment that the branch expects, so the type and the fragment given to the constructor must
 * match. In the playlist branch the observer chains itself: each page that reports more data
 * requests the next page and observes it with a fresh instance of this class, until the last page
 * triggers a search instead.
 */
package app.ui3;

import android.view.View;
import app.adapter.ContentAdapter2;
import androidx.lifecycle.Observer;
import io.zenderen.zenderen.R;
import util.ListUtils;
import app.player.UserPrefs;
import app.cast.ActionCallback;
import app.cast.AlbumDao;
import layout.LayoutListener;
import app.listeners.ResultObserver;
import app.media.RoomHelper;
import util.AppUtils;
import app.viewmodel.UserSession;

import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.fragment.InquiryDetailFragment;
import io.zenderen.zenderen.fragment.LibraryListFragment;
import io.zenderen.zenderen.models.BannerModel;
import io.zenderen.zenderen.models.InquiryItem;
import io.zenderen.zenderen.models.InquiryMessage;
import io.zenderen.zenderen.models.NoticeModel;
import io.zenderen.zenderen.models.PlaylistResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class FragmentDataObserver implements Observer {

    public final int type;
    public final BaseViewModelFragment target;
    /**
     * Passed to ContentAdapter2 in the inquiry branches; in the playlist branch it is the number
     * of the page just loaded.
     */
    public final int userNo;

    public FragmentDataObserver(BaseViewModelFragment baseViewModelFragment, int number, int type) {
        this.type = type;
        this.target = baseViewModelFragment;
        this.userNo = number;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.userNo;
        BaseViewModelFragment baseViewModelFragment = this.target;
        int currentType = this.type;
        int index = 0;
        switch (currentType) {
            case 0:
                NoticeModel noticeModel = (NoticeModel) obj;
                InquiryDetailFragment inquiryDetailFragment = (InquiryDetailFragment) baseViewModelFragment;
                // A null model or a null binding skips the whole update.
                if (noticeModel != null && inquiryDetailFragment.binding != null) {
                    ArrayList arrayList = noticeModel.replies;
                    inquiryDetailFragment.messages = arrayList;
                    // The replies list must hold at least one entry, because the first reply's
                    // date is reused as the date of the original question.
                    String date = ((InquiryMessage) arrayList.get(0)).date;
                    String content = noticeModel.content;
                    InquiryMessage inquiryMessage = new InquiryMessage(content, date);
                    ArrayList arrayList2 = inquiryDetailFragment.messages;
                    // The question text goes in at index 0 so the thread reads question first,
                    // then replies; this list is the same object as the fragment's messages field.
                    arrayList2.add(0, inquiryMessage);
                    ArrayList arrayList3 = inquiryDetailFragment.messages;
                    UserSession userSession = inquiryDetailFragment.userSession;
                    ContentAdapter2 contentAdapter2 = new ContentAdapter2(arrayList3, content, i, userSession);
                    inquiryDetailFragment.attachmentAdapter = contentAdapter2;
                    inquiryDetailFragment.binding.resultList.setAdapter(contentAdapter2);
                    // Status "E" shows the content layout and hides the input row; any other
                    // status does the reverse.
                    if (noticeModel.status.equals("E")) {
                        inquiryDetailFragment.binding.contentLayout.setVisibility(View.VISIBLE);
                        inquiryDetailFragment.binding.inputLayout.setVisibility(View.GONE);
                    } else {
                        inquiryDetailFragment.binding.contentLayout.setVisibility(View.GONE);
                        inquiryDetailFragment.binding.inputLayout.setVisibility(View.VISIBLE);
                    }
                    AlbumDao inquiryDao = inquiryDetailFragment.dataRepository.database.getInquiryDao();
                    int masterNo = inquiryDetailFragment.masterNo;
                    UserPrefs.getInstance();
                    String memberEmail = UserPrefs.getMemberEmail();
                    // After the insert at index 0, index 1 holds the first reply, so its messageNo
                    // goes into the InquiryItem handed to the DAO callback.
                    int messageNo = ((InquiryMessage) ListUtils.get(1, inquiryDetailFragment.messages)).messageNo;
                    InquiryItem inquiryItem = new InquiryItem(masterNo, memberEmail, messageNo);
                    ActionCallback actionCallback = new ActionCallback(inquiryDao, inquiryItem, 0);
                    RoomHelper.performBlocking(inquiryDao.database, false, true, actionCallback);
                    inquiryDetailFragment.binding.resultList.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(1, inquiryDetailFragment));
                }
                break;
            case 1:
                ArrayList arrayList4 = (ArrayList) obj;
                InquiryDetailFragment inquiryDetailFragment2 = (InquiryDetailFragment) baseViewModelFragment;
                if (arrayList4 != null) {
                    int size = arrayList4.size();
                    while (index < size) {
                        Object item = arrayList4.get(index);
                        index++;
                        BannerModel bannerModel = (BannerModel) item;
                        // Every banner whose categoryNo matches the fragment's categoryNo is
                        // handled; if several match, each appends its own guide message and
                        // rebuilds the adapter.
                        if (bannerModel.categoryNo == inquiryDetailFragment2.categoryNo) {
                            // The timestamp is the current device time formatted as yyyy-MM-dd
                            // HH:mm:ss with Locale.ROOT, so nine minutes past two in the afternoon
                            // ends in 14:09:00 whatever the device locale.
                            inquiryDetailFragment2.messages.add(new InquiryMessage(bannerModel.guide, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date())));
                            ArrayList arrayList5 = inquiryDetailFragment2.messages;
                            String guide = bannerModel.guide;
                            UserSession userSession2 = inquiryDetailFragment2.userSession;
                            ContentAdapter2 contentAdapter22 = new ContentAdapter2(arrayList5, guide, i, userSession2);
                            inquiryDetailFragment2.attachmentAdapter = contentAdapter22;
                            inquiryDetailFragment2.binding.resultList.setAdapter(contentAdapter22);
                            String initInquiry = inquiryDetailFragment2.initInquiry;
                            // A non-empty initInquiry is typed into the search field and the
                            // search icon's click handler is run as if the user had tapped it.
                            if (initInquiry != null && !initInquiry.isEmpty()) {
                                inquiryDetailFragment2.binding.searchEdit.setText(inquiryDetailFragment2.initInquiry);
                                inquiryDetailFragment2.binding.searchIcon.performClick();
                            }
                        }
                    }
                }
                break;
            default:
                PlaylistResponse playlistResponse = (PlaylistResponse) obj;
                ArrayList arrayList6 = LibraryListFragment.titles;
                LibraryListFragment libraryListFragment = (LibraryListFragment) baseViewModelFragment;
                if (playlistResponse == null) {
                    // A null value shows a toast and ends the chain, since no further page is
                    // requested.
                    AppUtils.showToast(libraryListFragment.activity, libraryListFragment.getResources().getString(R.string.live_data_toast));
                } else {
                    libraryListFragment.handlePlaylists(playlistResponse, false);
                    if (playlistResponse.isMore) {
                        // Example: after page 1 reports isMore, page 2 is requested and a new
                        // observer with userNo 2 and type 2 watches it.
                        int nextPage = i + 1;
                        libraryListFragment.binding.loadingView.setVisibility(View.VISIBLE);
                        libraryListFragment.accountManager.getPlaylists(libraryListFragment.activity, nextPage).observe(libraryListFragment.viewOwner(), new FragmentDataObserver(libraryListFragment, nextPage, 2));
                    } else {
                        // On the last page the search runs on the io scheduler and is delivered on
                        // the main thread; its observer is kept in the fragment's observer field.
                        Single singleD = libraryListFragment.searchViewModel.search(libraryListFragment.getResources().getString(R.string.fragment_data_single_d), "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        ResultObserver resultObserver = new ResultObserver(12, libraryListFragment);
                        singleD.subscribe(resultObserver);
                        libraryListFragment.observer = resultObserver;
                    }
                }
                break;
        }
    }
}
