/*
 * Supplies suggestion rows for a SearchDropdown and styles each row from the dropdown's colours,
 * typeface and current query. items is the list that counts and lookups use, and it starts as the
 * same list as allItems. getFilter hands this adapter to a new SuggestionFilter on each call. Each
 * getView stores its row in the dropdown and reads the dropdown's query and selection, so
 * rendering depends on that shared state.
 */
package app.ui;

import filters.SuggestionFilter;

import sql.SqlUtil;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;
import java.util.Locale;

public final class HighlightArrayAdapter extends ArrayAdapter implements Filterable {
    /**
     * The current list for getCount and getItem. When it is null, the adapter reports zero rows
     * and returns null items.
     */
    public List items;
    public final List allItems;
    public final SearchDropdown dropdown;

    public HighlightArrayAdapter(SearchDropdown searchDropdown, AppCompatActivity activityRef, int resource, List list) {
        super(activityRef, resource, list);
        this.dropdown = searchDropdown;
        this.allItems = list;
        this.items = list;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final int getCount() {
        List list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // android.widget.Filterable
    public final Filter getFilter() {
        return new SuggestionFilter(this);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final Object getItem(int position) {
        List list = this.items;
        if (list != null) {
            return list.get(position);
        }
        return null;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // The row view from ArrayAdapter must be a TextView, or the cast fails.
        TextView textView = (TextView) super.getView(position, view, viewGroup);
        SearchDropdown searchDropdown = this.dropdown;
        // Stores the row in the dropdown; the later steps read it back through itemTextView.
        searchDropdown.itemTextView = textView;
        textView.setTypeface(searchDropdown.typeface);
        SpannableString spannableString = new SpannableString(searchDropdown.itemTextView.getText());
        // A colour value of 0 means unset, and that styling step is skipped.
        if (searchDropdown.backgroundColor != 0) {
            searchDropdown.listContainer.setBackgroundColor(searchDropdown.backgroundColor);
        }
        if (searchDropdown.textColor != 0) {
            searchDropdown.itemTextView.setTextColor(searchDropdown.textColor);
            if (searchDropdown.highlightColor != 0 && searchDropdown.searchView.getQuery() != null && !searchDropdown.searchView.getQuery().toString().isEmpty()) {
                // Both the query and the item text are normalized and lowercased before matching.
                // For example, query "ab" in "xAbc" gives index 1 and a span from 1 to 3.
                String lowerCase = SqlUtil.normalize(searchDropdown.searchView.getQuery().toString()).toLowerCase(Locale.getDefault());
                int indexOf = SqlUtil.normalize(searchDropdown.itemTextView.getText().toString()).toLowerCase(Locale.getDefault()).indexOf(lowerCase);
                // Highlight only when the query occurs in the item text.
                if (indexOf >= 0) {
                    spannableString.setSpan(new ForegroundColorSpan(searchDropdown.highlightColor), indexOf, lowerCase.length() + indexOf, 0);
                    searchDropdown.itemTextView.setText(spannableString, TextView.BufferType.SPANNABLE);
                }
            }
        }
        // Reads the item through the dropdown's adapter. When it equals selectedItem, the selected
        // colour replaces the text colour for the whole row.
        Object item = searchDropdown.adapter.getItem(position);
        if (searchDropdown.selectedTextColor != 0 && position >= 0 && item != null && item.equals(searchDropdown.selectedItem)) {
            searchDropdown.itemTextView.setTextColor(searchDropdown.selectedTextColor);
        }
        return textView;
    }
}
