/*
 * Runs one of two jobs for the inquiry screen, chosen by kind. Kind 0 opens a web view on the
 * login page, whose return URL points to the consult board write page, through the fragment's
 * pickImageLauncher. Any other kind reloads the inquiry list. The reload detaches observers from
 * the previous LiveData and marks loading. It then requests fetchInquiries with the stored access
 * token, and a TypedHolder callback fills a new MutableLiveData that InquiryListObserver kind 1
 * watches.
 */
package app.ui3;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;
import prefs.PrefsWriter;
import util.AppUtils;
import app.cast.TypedHolder;
import app.zenderen.util.IncludedLayouts;
import app.viewmodel.AccountManager;
import io.zenderen.zenderen.activity.ShopWebviewActivity;
import io.zenderen.zenderen.fragment.InquiryFragment;


public final class InquiryRunnable implements Runnable {
    public final int kind;
    public final InquiryFragment fragment;

    public InquiryRunnable(InquiryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InquiryFragment inquiryFragment = fragment;
                inquiryFragment.getClass();
                Intent intent = new Intent(inquiryFragment.activity, (Class<?>) ShopWebviewActivity.class);
                // The return URL is percent-encoded so that its slashes, question mark and equals
                // sign stay inside the single returnUrl parameter value.
                intent.putExtra("url", AppUtils.getBaseUrl().concat("/member/login.html?returnUrl=%2Fboard%2Fconsult%2Fwrite.html%3Fboard_no%3D9"));
                intent.putExtra("show_toolbar_icons", false);
                // Going through the result launcher lets the fragment receive a callback when the
                // web view activity finishes.
                inquiryFragment.pickImageLauncher.launch(intent);
                break;
            default:
                InquiryFragment inquiryFragment2 = fragment;
                LiveData liveData = inquiryFragment2.itemsLiveData;
                if (liveData != null) {
                    // drop the observers attached to this fragment's view owner
                    LifecycleOwner viewOwner = inquiryFragment2.getViewLifecycleOwner();
                    liveData.removeObservers(viewOwner);
                }
                // Loading is marked and the loading bar updated before the fetch starts.
                inquiryFragment2.isLoading = true;
                inquiryFragment2.updateBottomBar();
                AccountManager accountManager = inquiryFragment2.playerViewModel;
                Activity activity = inquiryFragment2.activity;
                // The token is read as stored, with no login check, unlike the older inquiry form.
                String accessToken = PrefsWriter.getAccessToken();
                IncludedLayouts includedLayouts = accountManager.repository;
                includedLayouts.getClass();
                // Each reload gets a fresh LiveData, so a reply to an earlier request can only
                // reach the old object, which no longer has this view's observers.
                MutableLiveData newLiveData = new MutableLiveData();
                ((ApiService) includedLayouts.apiService).fetchInquiries(accessToken).enqueue(new TypedHolder(includedLayouts, activity, newLiveData, 14));
                // The field is replaced before observing, so the next reload removes observers
                // from this object and not from a stale one.
                inquiryFragment2.itemsLiveData = newLiveData;
                // Observation is tied to the view lifecycle owner, so updates stop once the
                // fragment's view is destroyed.
                newLiveData.observe(inquiryFragment2.getViewLifecycleOwner(), new InquiryListObserver(inquiryFragment2, 1));
                break;
        }
    }
}
