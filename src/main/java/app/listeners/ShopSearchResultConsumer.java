/*
 * Rx Consumer that applies a shop search's outcome to ShopSearchActivity, with mode picking the
 * case. Mode 1 receives the list of CategoryItem results, hides the loading view, sorts a copy
 * with SectionComparator, and rebuilds the adapter rows, the section-to-position cache and the
 * letter bar together. Any other mode treats the value as a Throwable, hides loading and shows the
 * load-failure toast. A null or empty list only hides loading, leaving the previous rows and
 * letters in place.
 */
package app.listeners;

import app.adapter.ContentItemAdapter;
import app.adapter.InfoItem;
import io.zenderen.zenderen.activity.ShopSearchActivity;
import io.zenderen.zenderen.models.CategoryItem;
import io.reactivex.rxjava3.functions.Consumer;
import app.ui2.LetterChangeListener;
import sorting.SectionComparator;

import io.zenderen.zenderen.R;
import util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class ShopSearchResultConsumer implements LetterChangeListener, Consumer {

    public final int mode;
    public final ShopSearchActivity activity;

    public ShopSearchResultConsumer(ShopSearchActivity activity,int mode) {
        this.mode = mode;
        this.activity= activity;
    }

    @Override
    public void accept(Object p1) {
        switch (this.mode) {
            case 1: {
                ArrayList result = (ArrayList) p1;
                String[] labels = ShopSearchActivity.SECTION_LABELS;

                this.activity.setLoadingVisible(false);
                if (result != null && !result.isEmpty()) {
                    ContentItemAdapter adapter = this.activity.adapter;

                    // A copy is sorted, so the list passed in keeps its order.
                    ArrayList sorted = new ArrayList<>(result);
                    Collections.sort(sorted, new SectionComparator(this.activity));
                    ArrayList infoItems = new ArrayList<>();

                    // Rebuild search cache and letter index
                    HashMap searchCache = this.activity.searchCache;
                    searchCache.clear();
                    ArrayList letterIndex = this.activity.letterIndex;
                    letterIndex.clear();
                    String lastSection = null;

                    for(Object element : sorted){
                        CategoryItem item = (CategoryItem)element;
                        String key = ShopSearchActivity.toSectionKey(item.title);
                        // The first item always starts a section, because lastSection is still
                        // null and equals(null) is false.
                        boolean isNewSection = !key.equals(lastSection);

                        String title = item.title;
                        InfoItem infoItem = new InfoItem(title, item.categoryNo, isNewSection, key);
                        infoItems.add(infoItem);

                        // Add to cache if this is the first item in the section
                        if (!searchCache.containsKey(key)) {
                            // Worked example: sorted keys A, A, B give rows flagged true, false,
                            // true, searchCache {A=0, B=2} and letterIndex [A, B]; the stored
                            // value is the row's position in the adapter list, since rows are
                            // added in that same order.
                            searchCache.put(key, infoItems.size() - 1);
                            letterIndex.add(key);
                        }
                        lastSection = key;
                    }

                    // The adapter's list is cleared and refilled in place rather than replaced,
                    // then refresh redraws it.
                    ArrayList items = adapter.items;
                    items.clear();
                    items.addAll(infoItems);
                    adapter.refresh();

                    // Update the letter tab bar with all available letters
                    this.activity.binding.letterBar.setLetters((String[]) letterIndex.toArray(new String[0]));
                }

                break;
            }
            default: {
                Throwable error = (Throwable)p1;
                String[] labels = ShopSearchActivity.SECTION_LABELS;

                this.activity.setLoadingVisible(false);
                AppUtils.showToast(this.activity, this.activity.getResources().getString(R.string.common_load_fail));
                break;
            }
        }
    }
}
