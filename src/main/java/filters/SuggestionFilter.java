/*
 * Runs the adapter's full row list through a lowercase, accent-insensitive containment test on the
 * filter's worker thread, then gives the kept rows to the adapter on the UI thread and redraws it.
 */
package filters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.HighlightArrayAdapter;
import sql.SqlUtil;

/**
 * Filter of the search dropdown's rows: keeps the rows whose text contains the typed text,
 * ignoring case and accents; no text keeps every row.
 */
public final class SuggestionFilter extends Filter {
    public final HighlightArrayAdapter adapter;

    public SuggestionFilter(HighlightArrayAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        // Reads allItems, not items, so each query starts again from every row instead of
        // narrowing the previous result.
        List all = this.adapter.allItems;
        if (constraint == null || constraint.length() == 0) {
            results.values = all;
            results.count = all.size();
            return results;
        }
        // The query and each row go through the same normalize and lowercase steps, so both sides
        // compare alike.
        String query = SqlUtil.normalize(constraint.toString()).toLowerCase(Locale.getDefault());
        ArrayList matches = new ArrayList();
        for (Object item : all) {
            // String.valueOf renders each row, so a null row is compared as "null".
            if (SqlUtil.normalize(String.valueOf(item)).toLowerCase(Locale.getDefault()).contains(query)) {
                matches.add(item);
            }
        }
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Only the shown list is replaced; allItems stays whole for the next query.
        this.adapter.items = (List) results.values;
        this.adapter.notifyDataSetChanged();
    }
}
