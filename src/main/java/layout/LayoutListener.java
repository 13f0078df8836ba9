package layout;

import android.view.ViewTreeObserver;

import io.zenderen.zenderen.fragment.InquiryDetailFragment;

/**
 * One-shot layout listener of the inquiry thread: once the messages are laid out it removes
 * itself and shows the newest message at the bottom of the list.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final InquiryDetailFragment fragment;

    public LayoutListener(int kind, InquiryDetailFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        if (this.fragment.binding == null) {
            return;
        }
        this.fragment.binding.resultList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int count = this.fragment.attachmentAdapter.getItemCount();
        if (count > 0) {
            this.fragment.binding.resultList.scrollToPosition(count - 1);
        }
    }
}
