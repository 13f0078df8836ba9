/*
 * Starts an authentication request when the inquiry screen's view is clicked. Every mode takes the
 * same path: AppUtils.requestAuth receives the fragment's activity and playerViewModel, an
 * InquiryRunnable and an ErrorCallback, both built with mode 0.
 */
package app.ui3;

import android.view.View;

import io.zenderen.zenderen.fragment.InquiryFragment;

import callback.ErrorCallback;
import util.AppUtils;

// ========================================================
// [2] InquiryClickListener
// ========================================================
// OnClickListener 통합 (모든 mode 에서 같은 인증 요청)
public final class InquiryClickListener implements View.OnClickListener {
    public final int mode;
    public final InquiryFragment fragment;

    public InquiryClickListener(InquiryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                InquiryFragment frag = fragment;
                // The mode value only picks this case; the default branch below makes the same
                // call with the same arguments.
                AppUtils.requestAuth(frag.activity, frag.playerViewModel, new InquiryRunnable(frag,0), new ErrorCallback(0));
                break;
            }
            default: {
                InquiryFragment frag = fragment;
                AppUtils.requestAuth(frag.activity, frag.playerViewModel, new InquiryRunnable(frag,0), new ErrorCallback(0));
                break;
            }
        }
    }
}
