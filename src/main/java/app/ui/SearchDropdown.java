package app.ui;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

/**
 * A dropdown list with a search field: typing filters the rows (HighlightArrayAdapter colours the
 * typed text in each row), and the list keeps its selected row in view when the keyboard resizes
 * it. Colours of 0 leave the default styling.
 */
public class SearchDropdown implements SearchView.OnQueryTextListener {
    public Dialog dialog;
    public SearchView searchView;
    public ViewGroup listContainer;
    public ListView listView;
    public ListView resultList;
    public ArrayAdapter adapter;
    public TextView itemTextView;
    public Typeface typeface;

    public int backgroundColor;
    public int textColor;
    public int highlightColor;
    public int selectedTextColor;

    public Object selectedItem;
    public int selectedPosition = -1;

    /** Closes the dropdown's dialog; the flags tell whether a row was picked and whether to notify. */
    public void dismissDialog(boolean picked, boolean notify) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /** Filters the rows by the typed text; an empty query shows every row again. */
    @Override
    public boolean onQueryTextChange(String query) {
        if (this.resultList != null && this.resultList.getAdapter() instanceof ArrayAdapter) {
            ((ArrayAdapter) this.resultList.getAdapter()).getFilter().filter(query == null || query.isEmpty() ? null : query);
        }
        return true;
    }
}
