/*
 * Runs once after the chat list's next layout pass. It unregisters itself first, then compares
 * a1() of the list's LinearLayoutManager with the index of the last adapter item. When that value
 * is smaller, it calls r1(true) and sets the same layout manager back on the list.
 */
package io.zenderen.ygxnemoz.fragment;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * <pre>
 * 첫 레이아웃 이후 한 번만 실행되어 채팅 목록의 layout manager를 조정하는 listener
 * </pre>
 */
public final class ScrollToBottomListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final InquiryDetailFragment fragment;

    public ScrollToBottomListener(InquiryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed before any other work, so the check runs for this one layout pass only, even if
        // the code below throws.
        fragment.binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Example: with 10 items the last index is 9; a value of 9 or more leaves the layout
        // manager unchanged.
        if(((LinearLayoutManager) fragment.binding.recyclerView.getLayoutManager()).a1() < fragment.adapter.getItemCount() - 1) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.binding.recyclerView.getLayoutManager();
            layoutManager.r1(true);

            fragment.binding.recyclerView.setLayoutManager(layoutManager);
        }
    }

}
