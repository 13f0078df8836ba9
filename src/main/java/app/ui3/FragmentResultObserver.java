/*
 * Receives the result of an RxJava Single for one of three screens, picked by mode. Mode 0 expects
 * an ApiResponse for InquiryDetailFragment, mode 1 an ApiResponse for MemberInfoFragment, and any
 * other mode an ArrayList of items for ShopMainFragment. The fragment is cast per mode, so mode
 * and fragment type must match or the cast throws ClassCastException. refresh has a different role
 * in each mode: it is passed on to the follow-up observer, it chooses between two success flows,
 * or it chooses between replacing and appending a page.
 */
package app.ui3;

import androidx.lifecycle.MutableLiveData;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LiveData;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.InquiryDetailFragment;
import io.zenderen.zenderen.fragment.MemberInfoFragment;
import io.zenderen.zenderen.fragment.ShopMainFragment;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import api.ApiResponse;
import api.ApiService;
import app.listeners.DataChangeObserver;
import logging.ErrorLogger;
import app.zenderen.util.IncludedLayouts;
import util.AppUtils;
import prefs.PrefsWriter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

// ========================================================
// [1] FragmentResultObserver
// ========================================================
// SingleObserver 통합 (mode 0=문의 상세, 1=회원정보, 그 외=쇼핑 목록)
public final class FragmentResultObserver extends DisposableSingleObserver {
	public final int mode;
	public final BaseViewModelFragment fragment;
	/**
	 * Mode 0 passes it to DataChangeObserver; mode 1 uses it to choose the verification flow over
	 * the saved toast; other modes clear the list and treat the result as a first page.
	 */
	public final boolean refresh;

	public FragmentResultObserver(BaseViewModelFragment fragment, boolean refresh, int mode) {
		this.mode = mode;
		this.fragment = fragment;
		this.refresh = refresh;
	}

	@Override
	public void onSuccess(Object o) {
		switch (mode) {
			case 0: {
				ApiResponse response = (ApiResponse) o;
				InquiryDetailFragment frag = (InquiryDetailFragment) fragment;
				// The session-expired check comes first; only a response accepted by isSuccess00
				// continues, and in mode 0 any other response is dropped without a message.
				if (AppUtils.isSuccess05(response)) {
					AppUtils.showSessionExpiredDialog(frag.activity);
				} else if (AppUtils.isSuccess00(response)) {
					try {
						// Gson re-serialises the response data so org.json can read master_no; if
						// that fails, masterNo keeps its previous value and the detail request
						// below still uses it.
						JSONObject jObject = new JSONObject(
								new com.google.gson.Gson().toJson(response.getData()));
						frag.masterNo = jObject.getInt("master_no");
					} catch (JSONException e) {
						ErrorLogger.log(e.getMessage());
					}
					IncludedLayouts repository = frag.playerViewModel.repository;
					Activity activity = frag.activity;
					String token = PrefsWriter.getToken();
					int masterNo = frag.masterNo;
					// Each success creates a fresh LiveData, filled by ListReplyCallback (mode 13)
					// when getInquiryDetail completes and observed with the view lifecycle owner,
					// so delivery stops once the view is destroyed.
					MutableLiveData liveData = new MutableLiveData();
					((ApiService) repository.service).getInquiryDetail(token, masterNo)
							.enqueue(new android.support.v4.media.session.ListReplyCallback(repository, activity, liveData, 13));
					liveData.observe(frag.getViewLifecycleOwner(), new DataChangeObserver(1, this, refresh));
				}
				break;
			}
			case 1: {
				ApiResponse response = (ApiResponse) o;
				MemberInfoFragment frag = (MemberInfoFragment) fragment;
				if (AppUtils.isSuccess05(response)) {
					AppUtils.showSessionExpiredDialog(frag.activity);
				} else if (AppUtils.isSuccess00(response)) {
					// With refresh set, the screen switches from the send step to the verify step:
					// the send button is disabled, the send layout hidden, the verify layout
					// shown, and the input focused with the keyboard requested.
					if (refresh) {
						AppUtils.showToast(frag.activity, response.getMessage());
						frag.binding.sendButton.setEnabled(false);
						frag.binding.sendLayout.setVisibility(View.GONE);
						frag.binding.verifyLayout.setVisibility(View.VISIBLE);
						frag.binding.verifyInput.requestFocus();
						InputMethodManager imm = (InputMethodManager) frag.requireContext()
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.showSoftInput(frag.binding.verifyInput, InputMethodManager.SHOW_IMPLICIT);
					} else {
						AppUtils.showToast(frag.activity,
								frag.activity.getResources().getString(R.string.common_modified_success));
					}
					// rnd is parsed after either success branch; a parse failure leaves
					// originalName unchanged.
					try {
						JSONObject jObject = new JSONObject(
								new com.google.gson.Gson().toJson(response.getData()));
						frag.originalName = jObject.getString("rnd");
					} catch (JSONException e) {
						// As in mode 0, a missing rnd field here is only logged.
						ErrorLogger.log(e.getMessage());
					}
				} else {
					// Any response that is neither session-expired nor successful shows the server
					// message as a toast.
					AppUtils.showToast(frag.activity, response.getMessage());
				}
				break;
			}
			default: {
				ArrayList responseItems = (ArrayList) o;
				ShopMainFragment frag = (ShopMainFragment) fragment;
				// Clearing before prevSize is read makes prevSize 0 on refresh, and the full
				// notifyDataSetChanged below then covers the replaced contents.
				if (refresh) {
					frag.popularItems.clear();
				}
				int prevSize = frag.popularItems.size();
				frag.popularItems.addAll(responseItems);
				if (refresh) {
					frag.popularAdapter.notifyDataSetChanged();
				} else if (!responseItems.isEmpty()) {
					// When appending, only the new range is announced, e.g. 30 existing plus 30
					// received gives notifyItemRangeInserted(30, 30); an empty page sends no
					// notification.
					frag.popularAdapter.notifyItemRangeInserted(prevSize, responseItems.size());
				}
				if (refresh) {
					frag.isPopularLoaded = true;
					frag.updateEmptyView();
				}
				// A page of exactly 30 items counts as full, so currentPage advances and another
				// page may be requested; 29 or fewer stops paging, and a last page of exactly 30
				// leads to one more request that returns empty.
				frag.hasMorePages = responseItems.size() == 30;
				if (frag.hasMorePages)
					frag.currentPage++;
				// Clearing the loading flag last lets the next page request start only after the
				// list and page counters are updated.
				frag.isPageLoading = false;
				break;
			}
		}
	}

	/**
	 * Modes 0 and 1 only log the error; the shop mode also marks a first-page load as finished and
	 * clears isPageLoading so a later request can retry.
	 */
	@Override
	public void onError(Throwable e) {
		switch (mode) {
			case 0: {
				ErrorLogger.log(e.getMessage());
				break;
			}
			case 1: {
				ErrorLogger.log(e.getMessage());
				break;
			}
			default: {
				Log.d("TAG_DEMOAPP", "onError : " + e.getMessage());
				e.printStackTrace();
				ShopMainFragment frag = (ShopMainFragment) fragment;
				if (refresh) {
					frag.isPopularLoaded = true;
					frag.updateEmptyView();
				}
				frag.isPageLoading = false;
				break;
			}
		}
	}
}
