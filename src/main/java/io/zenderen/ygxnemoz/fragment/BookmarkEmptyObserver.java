/*
 * When the b callback runs and the fragment's userRepository reports zero items, builds an
 * AlertBuilder on the fragment's activity with the bookmark-empty text and a confirm button bound
 * to AlertOkListener code 3, sets a.k to false and shows it through d. Callback a does nothing,
 * and a nonzero count leaves the screen unchanged.
 */
package io.zenderen.ygxnemoz.fragment;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.ygxnemoz.R;

import builder.AlertBuilder;

import alert.AlertOkListener;

public final class BookmarkEmptyObserver extends RecyclerView.g_2 {

    private final MemberBookmarkFragment fragment;

    public BookmarkEmptyObserver(final MemberBookmarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void a() {
    }

    @Override
    public final void b() {

        if (fragment.userRepository.getItemCount() == 0) {
            AlertBuilder bookmarkAlert = new AlertBuilder(fragment.activity);
            bookmarkAlert.a.f = fragment.r().getString(R.string.bookmark_empty);
            bookmarkAlert.f(fragment.activity.getResources().getString(R.string.btn_confirm), new AlertOkListener(3, this));
            bookmarkAlert.a.k = false;
            bookmarkAlert.d();
        }

    }

}
