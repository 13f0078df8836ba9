/*
 * Supplies a ViewPager with one GalleryImageFragment per gallery image. Fragment adds, removals
 * and lifecycle caps are batched into one pending TransactionRecord. The pager calls startUpdate
 * to check the view id, then instantiateItem, destroyItem and setPrimaryItem, each of which queues
 * work and creates the transaction when needed, and finally finishUpdate, which executes and drops
 * it. fragmentCache keeps the live fragment for each position, and savedStates keeps the state
 * saved when a page was destroyed, so a page that is rebuilt starts from that state. restoreState
 * refills both lists from a bundle.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import app.fragment.FragmentRegistry;
import app.fragment.SavedFragmentState;
import app.fragment.TransactionRecord;
import app.pager.PageAdapter;
import app.ui3.GalleryDetailFragment;
import app.ui3.GalleryDetailFragment2;
import app.ui3.GalleryImageFragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import io.zenderen.zenderen.models.GalleryImage;

import java.util.ArrayList;

public final class GalleryPagerAdapter extends PageAdapter {
    /**
     * Batch shared by the item calls; it is null after finishUpdate until the next call that needs
     * one.
     */
    public TransactionRecord transaction = null;
    /**
     * Indexed by page position and padded with nulls on demand; a null entry means no state was
     * saved for that page.
     */
    public final ArrayList savedStates = new ArrayList();
    /**
     * Indexed by page position; a null entry means no live fragment is held for that page.
     */
    public final ArrayList fragmentCache = new ArrayList();
    public Fragment currentPrimary = null;
    public final FragmentRegistry fragmentManager;
    public ArrayList galleryItems;
    /**
     * Set while finishUpdate is executing the batch, and cleared in finally even if execution
     * throws.
     */
    public boolean committing;
    public String viewType;
    public ArrayList fragmentList;
    /**
     * Every constructor ends in the FragmentRegistry one, which sets this to 1, so new pages are
     * capped at STARTED.
     */
    public final int behavior;
    public ArrayList items;
    public ArrayList pages;

    /**
     * Only this constructor sets viewType, which is passed to each page. items and pages point at
     * the same lists as galleryItems and fragmentList.
     */
    public GalleryPagerAdapter(GalleryDetailFragment2 galleryDetailFragment2, ArrayList arrayList, String viewtype, ArrayList fList) {
        this(galleryDetailFragment2.getChildManager());
        this.galleryItems = arrayList;
        this.viewType = viewtype;
        this.fragmentList = fList;
        this.items = arrayList;
        this.pages = fList;
    }

    @Override
    public final void destroyItem(int i, Fragment fragment) {
        SavedFragmentState savedState;
        TransactionRecord record = this.transaction;
        FragmentRegistry manager = this.fragmentManager;
        if (record == null) {
            this.transaction = new TransactionRecord(manager);
        }
        ArrayList arrayList = this.savedStates;
        while (true) {
            if (arrayList.size() > i) {
                break;
            } else {
                arrayList.add(null);
            }
        }
        // A fragment that was never added has no state to save, so null is stored for it.
        if (fragment.isAdded()) {
            savedState = manager.saveFragmentState(fragment);
        } else {
            savedState = null;
        }
        arrayList.set(i, savedState);
        this.fragmentCache.set(i, null);
        this.transaction.remove(fragment);
        // Clears the primary reference so a later setPrimaryItem does not try to demote a fragment
        // that has been removed.
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override
    public final void finishUpdate() {
        TransactionRecord record = this.transaction;
        if (record != null) {
            if (!this.committing) {
                try {
                    this.committing = true;
                    // A record already marked for the back stack is rejected before anything runs.
                    if (record.addedToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    record.reorderingAllowed = false;
                    record.manager.executeNow(record, true);
                } finally {
                    this.committing = false;
                }
            }
            this.transaction = null;
        }
    }

    @Override
    public final Fragment instantiateItem(ViewGroup viewGroup, int i) {
        Fragment cached;
        SavedFragmentState savedState;
        ArrayList arrayList = this.fragmentCache;
        if (arrayList.size() > i && (cached = (Fragment) arrayList.get(i)) != null) {
            return cached;
        }
        if (this.transaction == null) {
            FragmentRegistry manager = this.fragmentManager;
            this.transaction = new TransactionRecord(manager);
        }
        GalleryImage gallery = (GalleryImage) this.galleryItems.get(i);
        Fragment fragment = new GalleryImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("viewtype", this.viewType);
        bundle.putParcelable("gallery", gallery);
        fragment.setArguments(bundle);
        // fragmentList must already hold at least i + 1 entries, since set does not grow it.
        this.fragmentList.set(i, fragment);
        ArrayList arrayList2 = this.savedStates;
        if (arrayList2.size() > i && (savedState = (SavedFragmentState) arrayList2.get(i)) != null) {
            if (fragment.isAdded()) {
                throw new IllegalStateException("Fragment already added");
            }
            Bundle bundle2 = savedState.state;
            if (bundle2 == null) {
                bundle2 = null;
            }
            // The state is applied before the add op is queued, so the fragment starts from what
            // destroyItem saved.
            fragment.setInitialSavedState(savedState.savedState);
        }
        while (arrayList.size() <= i) {
            arrayList.add(null);
        }
        fragment.setMenuVisibility(false);
        // Mode 0 hides the page through the user-visible hint, and mode 1 caps it at STARTED.
        // setPrimaryItem later raises the shown page to RESUMED.
        if (this.behavior == 0) {
            fragment.setUserVisibleHint(false);
        }
        arrayList.set(i, fragment);
        this.transaction.addOp(viewGroup.getId(), fragment, null, 1);
        if (this.behavior == 1) {
            this.transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        }
        return fragment;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            bundle.setClassLoader(classLoader);
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            ArrayList arrayList = this.savedStates;
            arrayList.clear();
            ArrayList arrayList2 = this.fragmentCache;
            arrayList2.clear();
            if (parcelableArray != null) {
                for (int i = 0; i < parcelableArray.length; i++) {
                    arrayList.add((SavedFragmentState) parcelableArray[i]);
                }
            }
            for (String key : bundle.keySet()) {
                if (key.startsWith("f")) {
                    int index = Integer.parseInt(key.substring(1));
                    Fragment restored = this.fragmentManager.getFragment(key, bundle);
                    if (restored != null) {
                        while (arrayList2.size() <= index) {
                            arrayList2.add(null);
                        }
                        restored.setMenuVisibility(false);
                        arrayList2.set(index, restored);
                    } else {
                        // The slot for this key is left as it is, which may be null or shorter
                        // than the index.
                        Log.w("FragmentStatePagerAdapt", "Bad fragment at key " + key);
                    }
                }
            }
        }
    }

    @Override
    public final void startUpdate(ViewPager viewPager) {
        // A view id is required because instantiateItem uses the pager's id as the container for
        // each added fragment.
        if (viewPager.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    public GalleryPagerAdapter(GalleryDetailFragment galleryDetailFragment, ArrayList arrayList, ArrayList fList) {
        this(galleryDetailFragment.getChildManager());
        this.galleryItems = arrayList;
        this.fragmentList = fList;
        this.items = arrayList;
        this.pages = fList;
    }

    public GalleryPagerAdapter(androidx.fragment.app.FragmentManager manager) {
        this(new FragmentRegistry(manager));
    }

    @Override
    public int getCount() {
        return this.galleryItems == null ? 0 : this.galleryItems.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup viewGroup, int i, Object object) {
        Fragment fragment = (Fragment) object;
        Fragment current = this.currentPrimary;
        if (fragment != current) {
            if (current != null) {
                current.setMenuVisibility(false);
                if (this.transaction == null) {
                    this.transaction = new TransactionRecord(this.fragmentManager);
                }
                this.transaction.setMaxLifecycle(current, Lifecycle.State.STARTED);
            }
            fragment.setMenuVisibility(true);
            if (this.transaction == null) {
                this.transaction = new TransactionRecord(this.fragmentManager);
            }
            this.transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            this.currentPrimary = fragment;
        }
    }

    public GalleryPagerAdapter(FragmentRegistry manager) {
        this.fragmentManager = manager;
        this.behavior = 1;
    }
}
