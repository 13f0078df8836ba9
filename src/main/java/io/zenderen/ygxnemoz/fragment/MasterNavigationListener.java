/*
 * Global-layout listener that opens the detail screen for an InquiryFragment's pending masterNo
 * once the inquiry list has been laid out.
 */
package io.zenderen.ygxnemoz.fragment;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.navigation.NavController;

import io.zenderen.ygxnemoz.R;
import io.zenderen.ygxnemoz.activity.MainActivity;

public final class MasterNavigationListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final InquiryFragment fragment;

    public MasterNavigationListener(InquiryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        InquiryFragment inquiryFragment = fragment;
        // Removed first, so each registration acts on a single layout pass.
        inquiryFragment.binding.layoutList.getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);

        if (inquiryFragment.masterNo > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("master_no", inquiryFragment.masterNo);
            bundle.putInt("category_no",0);

            NavController navController = MainActivity.navController;
            navController.navigate(R.id.inquiryDetailFragment, bundle, null);
            // Reset so the same inquiry detail is not opened again by a later registration.
            inquiryFragment.masterNo = 0;
        }
    }
}
