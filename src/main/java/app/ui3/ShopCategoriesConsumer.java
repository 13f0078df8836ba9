/*
 * Receives the outcome of loading shop categories for ShopMainFragment: kind 0 takes the new list
 * and any other kind takes the failure. Both paths clear isMainLoaded and refresh list visibility.
 */
package app.ui3;

import android.util.Log;

import io.zenderen.zenderen.fragment.ShopMainFragment;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public final class ShopCategoriesConsumer implements Consumer {
	public final ShopMainFragment fragment;
	public final int kind;

	public ShopCategoriesConsumer(ShopMainFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public void accept(Object p0) {
		switch (kind) {
			case 0: {
				ArrayList newItems = (ArrayList) p0;
				ShopMainFragment fragment = this.fragment;
				
				// Replacing the contents in place keeps the same tabItems list object. The adapter
				// gets its own copy of the items and is redrawn only if it already exists.
				fragment.tabItems.clear();
				fragment.tabItems.addAll(newItems);
				
				if (fragment.tabAdapter != null) {
					fragment.tabAdapter.items.clear();
					fragment.tabAdapter.items.addAll(fragment.tabItems);
					fragment.tabAdapter.notifyDataSetChanged();
				}
				
				fragment.isMainLoaded = false;
				fragment.updateListVisibility();
				return;
			}
			default: {
				Throwable throwable = (Throwable) p0;
				ShopMainFragment fragment = this.fragment;
				
				fragment.isMainLoaded = false;
				String TAG = "TAG_ORBITA";
				String failureMessage = "Failed to load shop categories";
				// The throwable is passed to Log.e so its stack trace is logged too.
				Log.e(TAG, failureMessage, throwable);
				fragment.updateListVisibility();
				return;
			}
		}
	}
}
