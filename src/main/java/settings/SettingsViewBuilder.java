package settings;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;

import util.AppUtils;

/**
 * Builds the rows of the full-screen video player's settings pages in code: menu rows with an icon,
 * a label and a state icon; rows of language cells of a fixed width, padded with empty cells; and
 * option rows whose chosen option is bold.
 */
public final class SettingsViewBuilder {
    public static SettingsViewBuilder sharedInstance;

    private SettingsViewBuilder() {
    }

    /** The one builder. */
    public static synchronized SettingsViewBuilder instance() {
        if (sharedInstance == null) {
            sharedInstance = new SettingsViewBuilder();
        }
        return sharedInstance;
    }

    /**
     * Fills a menu row: the icon, the label and, when stateIconRes is set, that icon while on is
     * true; a row with no state icon shows nothing at its end.
     */
    public final void addMenuItem(Context context, LinearLayoutCompat row, String label, int iconRes, int stateIconRes, boolean on) {
        int padding = (int) AppUtils.dpToPx(context, 15.0f);
        row.setOrientation(LinearLayoutCompat.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconRes);
            row.addView(icon);
        }
        TextView text = new TextView(context);
        text.setText(label);
        text.setPadding(padding, 0, padding, 0);
        row.addView(text, new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        if (stateIconRes != 0 && on) {
            ImageView state = new ImageView(context);
            state.setImageResource(stateIconRes);
            row.addView(state);
        }
    }

    /** Adds a new, empty row of cells at the index of the list. */
    public final void addRow(Context context, ArrayList rows, int index) {
        LinearLayoutCompat row = new LinearLayoutCompat(context);
        row.setOrientation(LinearLayoutCompat.HORIZONTAL);
        row.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rows.add(index, row);
    }

    /** Adds a language cell of the given width to the row: its name, bold when it is the chosen one. */
    public final void addLanguageItem(Context context, LinearLayoutCompat row, RelativeLayout cell, Boolean selected, String label, int width) {
        TextView text = new TextView(context);
        text.setText(label);
        text.setGravity(Gravity.CENTER);
        text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        cell.addView(text, textParams);
        int padding = (int) AppUtils.dpToPx(context, 10.0f);
        cell.setPadding(0, padding, 0, padding);
        row.addView(cell, new LinearLayoutCompat.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Adds an empty cell to the row, so a short last row keeps the cells' width. */
    public final void addEmptyItem(Context context, LinearLayoutCompat row) {
        View empty = new View(context);
        int width = row.getChildCount() > 0 ? row.getChildAt(0).getLayoutParams().width : 0;
        row.addView(empty, new LinearLayoutCompat.LayoutParams(width, 1));
    }

    /** Fills an option row with its label, bold when it is the chosen option. */
    public final void addOptionItem(Context context, LinearLayoutCompat row, Boolean selected, String label) {
        int padding = (int) AppUtils.dpToPx(context, 15.0f);
        row.setOrientation(LinearLayoutCompat.HORIZONTAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        text.setText(label);
        text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        row.addView(text);
    }
}
