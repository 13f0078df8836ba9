/*
 * Fills the inquiry screen's list views from a LiveData list result. Mode 0 fills inquiryListView
 * and every other mode fills noticeListView. Each delivery clears a loading flag, refreshes the
 * bottom bar, and sets the content, empty and footer visibility only while the matching tab is
 * shown. A non-null list gets a new MixedListAdapter over a copy of itself. A null list only
 * resets the state flag and button visibility, leaving the old adapter in place.
 */
package app.ui3;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.InquiryFragment;
import io.zenderen.zenderen.models.InquiryItem;
import io.zenderen.zenderen.models.NoticeModel;

import app.adapter.MixedListAdapter;
import app.ui.GlobalLayoutHandler;
import app.ui.LayoutChangeListener;

import java.util.ArrayList;
import java.util.List;

// ========================================================
// [3] InquiryListObserver
// ========================================================
// LiveData<ArrayList> 관찰 통합
// mode 0=1:1문의목록, 그 외=공지사항목록
public final class InquiryListObserver implements Observer {
	public final int mode;
	public final InquiryFragment fragment;

	public InquiryListObserver(InquiryFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void onChanged(Object o) {
		ArrayList list = (ArrayList) o;
		switch (mode) {
			case 0: {
				InquiryFragment frag = fragment;
				// Reset on every delivery, including a null list, before anything else is checked.
				frag.isCategoryLoaded = false;
				frag.updateBottomBar();
				if (list != null) {
					if (!list.isEmpty()) {
						frag.isExpanded = true;
						// isExpanded is updated whatever tab is shown, but the views are switched
						// only while the inquiry tab is visible, so the notice tab's display is
						// left alone.
						if (frag.isInquiryTab) {
							frag.binding.inquiryContent.setVisibility(View.VISIBLE);
							frag.binding.inquiryEmptyView.setVisibility(View.GONE);
							frag.binding.inquiryFooter.setVisibility(View.VISIBLE);
						}
						// Each NoticeModel is marked updated when any item with the same masterNo
						// has an updateTime greater than its lastreadInquiryNo, e.g. id 7 with
						// updateTime 120 against masterNo 7 with lastreadInquiryNo 100 gives true;
						// list entries must be NoticeModel and frag.items InquiryItem, or the
						// casts throw.
						for (int i = 0, size = list.size(); i < size; i++) {
							NoticeModel model = (NoticeModel) list.get(i);
							boolean updateExists = false;
							for (InquiryItem item : (List<InquiryItem>) frag.items) {
								if (model.id == item.masterNo) {
									if (model.updateTime > item.lastreadInquiryNo) {
										updateExists = true;
									}
								}
							}
							model.isUpdated = updateExists;
						}
					} else {
						frag.isExpanded = false;
						if (frag.isInquiryTab) {
							frag.binding.inquiryContent.setVisibility(View.GONE);
							frag.binding.inquiryEmptyView.setVisibility(View.VISIBLE);
							frag.binding.inquiryFooter.setVisibility(View.GONE);
						}
						String title = frag.getResources().getString(
								R.string.setting_inquiry_list_empty_msg);
						// With a title such as "ab{cd}ef", sIndex is 2 and eIndex is 5; after the
						// braces are removed the text is "abcdef", and the bold span runs from 2
						// to 4, covering "cd".
						int sIndex = title.indexOf("{");
						int eIndex = title.indexOf("}");
						title = title.replace("{", "");
						title = title.replace("}", "");
						SpannableString spannableString = new SpannableString(title);
						// The end offset is shifted by one for the "{" that is removed; the end
						// offset assumes "{" comes before "}" and that both are present.
						spannableString.setSpan(new StyleSpan(Typeface.BOLD), sIndex, eIndex - 1,
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						frag.binding.inquiryEmptyText.setText(spannableString);
					}
					frag.binding.inquiryListView
							.setLayoutManager(new LinearLayoutManager(frag.activity, LinearLayoutManager.VERTICAL, false));
					// The adapter gets a shallow copy, so later changes to the observed list do
					// not change the rows it shows.
					MixedListAdapter adapter = new MixedListAdapter(
							new ArrayList(list));
					frag.binding.inquiryListView.setAdapter(adapter);
					// A new GlobalLayoutHandler (mode 2) is added on each non-null delivery in
					// this mode only.
					frag.binding.inquiryListView.getViewTreeObserver().addOnGlobalLayoutListener(
							new GlobalLayoutHandler(2, frag));
					frag.updateButtonVisibility();
				} else {
					frag.isExpanded = false;
					frag.updateButtonVisibility();
				}
				break;
			}
			default: {
				InquiryFragment frag = fragment;
				// In this mode isEmptyState is set true for a non-empty list and false for an
				// empty or null one, and no items are marked as updated.
				frag.isLoading = false;
				frag.updateBottomBar();
				if (list != null) {
					if (!list.isEmpty()) {
						frag.isEmptyState = true;
						if (!frag.isInquiryTab) {
							frag.binding.noticeContent.setVisibility(View.VISIBLE);
							frag.binding.noticeEmptyView.setVisibility(View.GONE);
							frag.binding.noticeFooter.setVisibility(View.VISIBLE);
						}
					} else {
						frag.isEmptyState = false;
						if (!frag.isInquiryTab) {
							frag.binding.noticeContent.setVisibility(View.GONE);
							frag.binding.noticeEmptyView.setVisibility(View.VISIBLE);
							frag.binding.noticeFooter.setVisibility(View.GONE);
						}
					}
					frag.binding.noticeListView.setLayoutManager(new LinearLayoutManager(frag.activity, LinearLayoutManager.VERTICAL, false));
					MixedListAdapter adapter = new MixedListAdapter(
							new ArrayList(list));
					frag.binding.noticeListView.setAdapter(adapter);
					frag.updateButtonVisibility();
				} else {
					frag.isEmptyState = false;
					frag.updateButtonVisibility();
				}
				break;
			}
		}
	}
}
