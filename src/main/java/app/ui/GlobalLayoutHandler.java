package app.ui;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import album.link.NavigationController;

import app.ui3.VoicePlayerFragment;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.InquiryFragment;

/**
 * One-shot layout listener; the kind says whose view it watches. Kind 2 watches the inquiry list:
 * after its first layout it opens the inquiry that the screen was asked to show (master_no).
 * Kind 3 watches the voice player's album label and detaches itself after the first layout pass
 * that follows a new label.
 */
public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object owner;

    public GlobalLayoutHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 2: {
                InquiryFragment inquiryFragment = (InquiryFragment) owner;
                // Removed first, so only the first layout pass after the list is set navigates.
                inquiryFragment.binding.inquiryListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // A master number of 0 or below means no inquiry was asked to open.
                if (inquiryFragment.masterNo > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("master_no", inquiryFragment.masterNo);
                    bundle.putInt("category_no", 0);
                    NavigationController.getInstance().navigate(R.id.inquiryDetailFragment, bundle);
                    // Cleared, so coming back to the list does not open the same inquiry again.
                    inquiryFragment.masterNo = 0;
                }
                return;
            }
            default: {
                VoicePlayerFragment fragment = (VoicePlayerFragment) owner;
                // The binding is gone once the view is destroyed; nothing is left to detach from.
                if (fragment.binding == null) {
                    return;
                }
                fragment.binding.albumText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }
}
