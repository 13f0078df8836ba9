/*
 * Keeps the hidden album screen in step with its adapter. One callback passes the change on to the
 * adapter's f(), and the other sets emptyView's visibility from the adapter's c() count.
 */
package io.zenderen.ygxnemoz.fragment;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import adapter.HiddenAlbumAdapter;

public final class AlbumHiddenObserver extends RecyclerView.g_2 {
    public final AlbumHiddenFragment fragment;
    public final HiddenAlbumAdapter adapter;

    public AlbumHiddenObserver(AlbumHiddenFragment albumHiddenFragment, HiddenAlbumAdapter hiddenAlbumAdapter) {
        this.fragment = albumHiddenFragment;
        this.adapter = hiddenAlbumAdapter;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g_2
    @SuppressLint({"NotifyDataSetChanged"})
    public void a() {
        this.adapter.f();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g_2
    public void b() {
        // Show the empty view only when the adapter has no items
        this.fragment.binding.emptyView.setVisibility(this.adapter.c() == 0 ? 0 : 8);
    }
}
